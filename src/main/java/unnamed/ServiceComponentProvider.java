package unnamed;
import kotlin.jvm.internal.Lambda;

/** The R8 piece that stood as ComponentProvider.2 (a second class of that name): the lambda giving a container's ServiceComponent. Nothing constructs it. */
public final class ServiceComponentProvider extends Lambda implements Action {
    public ServiceComponentProvider(ComponentContainer container) {
        super(0);
        this.component = container;
    }

    public final ComponentContainer component;

    @Override
    public final Object invoke() {
        return (ServiceComponent) this.component.registry.get(ServiceComponent.class);
    }
}
