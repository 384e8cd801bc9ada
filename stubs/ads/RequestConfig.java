/* Stand-in for the Google Mobile Ads SDK: an ad request, made from its builder. */
package ads;

import consent.DelegatingCallback;

public final class RequestConfig {

    public RequestConfig(DelegatingCallback builder) {
    }
}
