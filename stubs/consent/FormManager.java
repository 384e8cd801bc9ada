/* Stand-in for the Google consent SDK (User Messaging Platform): the stored answer and the preloaded privacy-options form. */
package consent;

import inject.ValueProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormManager {

    public final ConsentState state;
    /** The FormData of the last answer, read under both names. */
    public final AtomicReference<Object> formRef = new AtomicReference<>();
    public final AtomicReference<Object> formSource = formRef;
    public final AtomicReference<Object> loadedForm = new AtomicReference<>();
    public final Supplier<Object> factoryProvider;
    public final Executor executor;

    public FormManager(ConsentState state) {
        this.state = state;
        factoryProvider = new ValueProvider(new FormComponentFactory(state.component));
        executor = state.component.executorSource;
    }
}
