package unnamed;

public interface ServiceProvider {
    ProvidedService provide(Class serviceInterface);

    boolean supports(Class serviceInterface);
}
