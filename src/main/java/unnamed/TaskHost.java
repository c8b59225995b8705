package unnamed;

/** The supertype of TaskRunner (a host that runs a step against its ads SDK view state); it adds no members. */
public interface TaskHost {
}
