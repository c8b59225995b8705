/*
 * Compares RemoteConfigRule objects with a delegate comparator and, on a tie, falls back to a
 * second key that depends on kind.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TieBreakingComparator implements Comparator {
    public final Comparator delegate;
    public final byte kind;

    public TieBreakingComparator(Comparator comparator, byte b) {
        this.delegate = comparator;
        this.kind = b;
    }

    @Override
    public final int compare(Object a, Object b) {
        Comparator comparator = this.delegate;
        switch (kind) {
            case 0:
                int compare = ((TieBreakingComparator) comparator).compare(a, b);
                // Kind 0 breaks ties by ascending order, e.g. orders 2 and 5 give a negative
                // result, so the rule with order 2 sorts first.
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((RemoteConfigRule) a).order), Integer.valueOf(((RemoteConfigRule) b).order)) : compare;
            default:
                int compare2 = ((SwitchComparator) comparator).compare(a, b);
                // Other kinds break ties by descending priority, because b's priority is compared
                // against a's, so the higher-priority rule sorts first.
                return compare2 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(RemoteConfigRules.computeRulePriority((RemoteConfigRule) b)), Integer.valueOf(RemoteConfigRules.computeRulePriority((RemoteConfigRule) a))) : compare2;
        }
    }
}
