package unnamed;

/** A model ready to run on one backend: one flat float input in, one flat float output out. */
public interface CompiledRunner extends AutoCloseable {
    Backend getBackend();

    float[] run(float[] input);

    @Override
    void close();
}
