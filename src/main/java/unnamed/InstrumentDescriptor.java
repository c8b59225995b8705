package unnamed;

/**
 * The metric instrument an ObserverRegistry (an observed measurement) belongs to; CallbackRegistration
 * only collects these into its list and prints them, so the instrument is known by its name.
 */
public final class InstrumentDescriptor {
    public final String name;

    public InstrumentDescriptor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "InstrumentDescriptor{name=" + name + "}";
    }
}
