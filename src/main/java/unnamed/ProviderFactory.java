package unnamed;

public abstract class ProviderFactory {
    public abstract ProvidedValue createInstance();
}
