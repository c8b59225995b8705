package unnamed;

import java.util.function.Predicate;

/*
 * OUT OF THE BUILD (not in compile-list.txt). TypeMatchPredicate's kinds 2, 3 and its default, moved here unchanged:
 * the one construction in the tree is SuspendTask2's kind 1 (SuspendTask2 is itself out of the build), and
 * MatchCandidate, FilterCallback and DefaultCallback stand nowhere. TypeMatchPredicate throws "moved to
 * TypeMatchPredicateKinds" for them and keeps kinds 0 and 1.
 */
public final class TypeMatchPredicateKinds implements Predicate {
   public final byte kind;
   public final Object target;

   public TypeMatchPredicateKinds(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

    @Override
    public final boolean test(Object input) {
        switch (kind) {
            case 2:
                return ((Class) target).isInstance((MatchCandidate) input);
            case 3:
                return (Boolean) ((FilterCallback) target).invoke(input);
            default:
                return (Boolean) ((DefaultCallback) target).invoke(input);
        }
    }
}
