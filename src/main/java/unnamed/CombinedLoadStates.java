package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of refresh, prepend and append states plus source and optional mediator;
 * equals compares all five fields.
 */
public final class CombinedLoadStates {
    public final am4 refresh;

    public final am4 prepend;

    public final am4 append;

    public final bm4 source;

    public final bm4 mediator;

    public CombinedLoadStates(am4 refresh, am4 prepend, am4 append, bm4 source, bm4 mediator) {
        // prepend, append and source must be non-null: getClass throws NullPointerException here.
        // mediator may be null.
        prepend.getClass();
        append.getClass();
        source.getClass();
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        this.source = source;
        this.mediator = mediator;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a subclass instance never compares equal.
        if (o == null || CombinedLoadStates.class != o.getClass()) {
            return false;
        }
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) o;
        if (!Intrinsics.areEqual(this.refresh, combinedLoadStates.refresh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepend, combinedLoadStates.prepend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.append, combinedLoadStates.append)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, combinedLoadStates.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediator, combinedLoadStates.mediator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the a flags of the three states with source using multiplier 31; a null mediator
        // adds 0.
        int hashCode = (this.source.hashCode()
                + a17.f(
                        a17.f(Boolean.hashCode(this.refresh.a) * 31, this.prepend.a, 31),
                        this.append.a,
                        31))
                * 31;
        bm4 mediator = this.mediator;
        return hashCode + (mediator != null ? mediator.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CombinedLoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ", source=" + this.source + ", mediator=" + this.mediator + ')';
    }
}
