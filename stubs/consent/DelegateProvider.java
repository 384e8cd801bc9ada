/* Stand-in for the Google consent SDK (User Messaging Platform): provides what its delegate, bound once, provides. */
package consent;

import java.util.function.Supplier;

public final class DelegateProvider implements Supplier<Object> {

    public Supplier<?> delegate;

    public DelegateProvider() {
    }

    public DelegateProvider(Supplier<?> delegate, int mode) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
