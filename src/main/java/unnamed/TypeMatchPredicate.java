package unnamed;

import java.util.function.Predicate;

public final class TypeMatchPredicate implements Predicate {
   public final byte kind;
   public final Object target;

   public TypeMatchPredicate(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

    @Override
    public final boolean test(Object input) {
        // Kind 0 checks the target against the input class; kind 2 checks the input against the
        // target class. The callback kinds must return a Boolean, and unknown kinds use the
        // default callback. Kinds 2, 3 and the default stand in TypeMatchPredicateKinds.
        switch (kind) {
            case 0:
                return ((Class) input).isInstance(target);
            case 1:
                return (Boolean) ((WorkDatabaseAction) target).invoke(input);
            case 2: case 3: default:
                throw new IllegalStateException("moved to TypeMatchPredicateKinds");
        }
    }
}
