/* Stand-in for the Google consent SDK (User Messaging Platform): keeps the first value its source gives; a provider of an Executor runs tasks on it. */
package consent;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class CachedProvider implements Supplier<Object>, Executor {

    private final Supplier<?> source;
    private Object value;

    private CachedProvider(Supplier<?> source) {
        this.source = source;
    }

    public static CachedProvider of(Supplier<?> source) {
        return new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }

    @Override
    public void execute(Runnable task) {
        ((Executor) get()).execute(task);
    }
}
