package unnamed;

/**
 * A singleton constant told apart by identity; its name is only for display (GraphStoppingStatus
 * passes "GRAPH_STOPPING").
 */
public abstract class NamedConstant {
    public final String name;

    public NamedConstant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
