package unnamed;

/** The Torlelio OS runtime of this process, once TorlelioOs.init has run (null before). */
public final class RuntimeHolder {
    public static volatile TorlelioRuntime runtime;
}
