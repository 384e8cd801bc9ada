/* Stand-in for the Google consent SDK (User Messaging Platform): makes forms for a component. */
package consent;

public final class FormComponentFactory {

    public final ConsentComponent component;

    public FormComponentFactory(ConsentComponent component) {
        this.component = component;
    }
}
