/* Stand-in for the Google Mobile Ads SDK: a mediation adapter. */
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
