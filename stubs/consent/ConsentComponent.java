/* Stand-in for the Google consent SDK (User Messaging Platform): the consent objects of one application. */
package consent;

import android.content.Context;

import inject.ValueProvider;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class ConsentComponent {

    private static final Map<Context, ConsentComponent> components = new WeakHashMap<>();

    public final ValueProvider appFactory;
    public final CachedProvider handlerProvider;
    public final CachedProvider loaderProvider;
    public final CachedProvider executorSource;
    public final CachedProvider consentState;
    public final CachedProvider formManager;
    public final FormSettings formSettings = new FormSettings();

    private ConsentComponent(Context app) {
        appFactory = new ValueProvider(app);
        handlerProvider = CachedProvider.of(new ValueProvider(MainThread.handler));
        loaderProvider = CachedProvider.of(new DelegateProvider(appFactory, 0));
        executorSource = CachedProvider.of(new ValueProvider((Executor) MainThread.handler::post));
        ConsentState state = new ConsentState(this);
        consentState = CachedProvider.of(new ValueProvider(state));
        formManager = CachedProvider.of(new ValueProvider(state.formStore));
    }

    public static synchronized ConsentComponent get(Context context) {
        return components.computeIfAbsent(context.getApplicationContext(), ConsentComponent::new);
    }
}
