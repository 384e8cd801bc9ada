/* Stand-in for the Google consent SDK (User Messaging Platform): makes a form's view; none is drawn. */
package consent;

public final class FormViewFactory {

    public FormViewFactory(CachedProvider viewProvider, FormLoaderFactory loaderFactory) {
    }
}
