/* Stand-in for the Google consent SDK (User Messaging Platform): makes a form's loader; none is drawn. */
package consent;

import inject.ValueProvider;

public final class FormLoaderFactory {

    public FormLoaderFactory(ValueProvider app, CachedProvider viewProvider, CachedProvider loaderProvider, FormSettings settings, DelegateProvider formProvider, CachedProvider executor) {
    }
}
