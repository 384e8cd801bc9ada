/* Stand-in for the Google consent SDK (User Messaging Platform): provides one given value. */
package inject;

import java.util.function.Supplier;

public final class ValueProvider implements Supplier<Object> {

    private final Object value;

    public ValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
