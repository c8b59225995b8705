package unnamed;

import java.util.function.IntUnaryOperator;

/**
 * Counter step of a suppression count (ActionDispatcher kind 0 ends one suppression of a screen,
 * kind 3 here): one less, never below zero.
 */
public final class IntUpdater implements IntUnaryOperator {
    public final byte kind;

    public IntUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(int count) {
        return count > 0 ? count - 1 : 0;
    }
}
