/*
 * Immutable pairing of a ResultSource2 with a ResultSink, fixed at construction.
 */
package unnamed;

public final class BoundPair {
    public final ResultSource2 first;
    public final ResultSink second;

    public BoundPair(ResultSource2 resultSource2, ResultSink resultSink) {
        this.first = resultSource2;
        this.second = resultSink;
    }
}
