/*
 * Immutable value holder for paging load states, with field-by-field equality, a matching hash and
 * a readable string.
 */
package unnamed;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedLoadStates {
    public final LoadState refresh;

    public final LoadState prepend;

    public final LoadState append;

    public final LoadStates source;

    public final LoadStates mediator;

    /**
     * prepend, append and source must be non-null and throw otherwise; refresh is not checked
     * here, and mediator may be null.
     */
    public CombinedLoadStates(LoadState refresh, LoadState prepend, LoadState append, LoadStates source, LoadStates mediator) {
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
        // refresh, prepend and append contribute only their endOfPaginationReached flags, folded
        // by 31 (true hashes to 1231). States that differ in other ways can share a hash, but
        // equals still tells them apart, and equal objects always hash alike.
        int hashCode = (this.source.hashCode()
                + ((Boolean.hashCode(this.refresh.getEndOfPaginationReached()) * 31
                        + Boolean.hashCode(this.prepend.getEndOfPaginationReached())) * 31
                        + Boolean.hashCode(this.append.getEndOfPaginationReached())) * 31)
                * 31;
        LoadStates mediator = this.mediator;
        return hashCode + (mediator != null ? mediator.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CombinedLoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ", source=" + this.source + ", mediator=" + this.mediator + ')';
    }
}
