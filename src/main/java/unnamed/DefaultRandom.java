package unnamed;

import java.io.Serializable;

/**
 * Routes nextDouble and both bounded int draws to the inherited defaultRandom instance.
 */
public final class DefaultRandom extends RandomBase implements Serializable {

    @Override
    public final double nextDouble() {
        return defaultRandom.nextDouble();
    }

    @Override
    public final int nextInt(int from, int until) {
        return defaultRandom.nextInt(from, until);
    }

    @Override
    public final double sampleDouble() {
        throw null;
    }

    /**
     * Uses the underlying generator from getImpl(), so the bound i follows that generator's
     * nextInt rules.
     */
    public final int nextIntBelow(int i) {
        return defaultRandom.getImpl().nextInt(i);
    }

    @Override
    public final long nextLong() {
        throw null;
    }

    public DefaultRandom() {
        super(0);
    }
}
