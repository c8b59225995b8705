package unnamed;

/** The source an ExecutorKey compares by identity; no member is called on it there (CoroutineTask2Kinds, kept out of the build, reads an executor from it). */
public interface ExecutorSource {
}
