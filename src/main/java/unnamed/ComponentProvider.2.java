package unnamed;
import kotlin.jvm.internal.Lambda;

public final class ComponentProvider extends Lambda implements Action {
    public ComponentProvider(ComponentContainer container) {
        super(0);
        this.component = container;
    }

    public final ComponentContainer component;

    @Override
    public final Object invoke() {
        return (ServiceComponent) this.component.registry.get(ServiceComponent.class);
    }
}
