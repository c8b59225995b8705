package unnamed;

/**
 * Holds mutable counters and int tables as plain public fields: two 16-entry tables, two 512-entry
 * tables and a two-element history array.
 */
public final class CompressionState {
    public short state;
    public int bitPosition;
    public final int[] lengthTable = new int[16];
    public final int[] distanceTable = new int[16];
    /**
     * Unlike the other tables this one is not final, so it can be replaced by a new array.
     */
    public int[] history = new int[2];
    public final int[] literalTable = new int[512];
    public final int[] offsetTable = new int[512];
}
