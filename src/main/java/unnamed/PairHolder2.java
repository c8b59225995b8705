/*
 * Pair of a PairElement (left) and a Runnable2 (right), stored without checks.
 */
package unnamed;

public final class PairHolder2
{
    public final PairElement left;
    public final Runnable2 right;

    public PairHolder2(PairElement element, Runnable2 Runnable2)
    {
        left = element;
        right = Runnable2;
    }
}
