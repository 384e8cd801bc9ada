/* Stand-in for the Google Mobile Ads SDK: a mediation adapter's listener. */
package mediation;

public interface MediationListener {
}
