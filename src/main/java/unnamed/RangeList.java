package unnamed;

import java.util.ArrayList;

/** The range-set builder of Guava's collectors (MergeOperator kind 0 combines two): the ranges added so far, in order. */
public final class RangeList {
    public final ArrayList ranges = new ArrayList();
}
