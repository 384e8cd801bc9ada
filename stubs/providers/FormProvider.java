/* Stand-in for the Google consent SDK (User Messaging Platform): makes a form for the application's consent state. */
package providers;

import android.content.Context;

import consent.CachedProvider;
import consent.ConsentComponent;
import consent.ConsentState;
import consent.FormController;
import consent.FormViewFactory;

import inject.ValueProvider;

import java.util.function.Supplier;

public final class FormProvider implements Supplier<Object> {

    private final ValueProvider app;

    public FormProvider(ValueProvider app, CachedProvider handler, CachedProvider view, CachedProvider executor, ValueProvider data, FormViewFactory viewFactory) {
        this.app = app;
    }

    @Override
    public Object get() {
        return new FormController((ConsentState) ConsentComponent.get((Context) app.get()).consentState.get());
    }
}
