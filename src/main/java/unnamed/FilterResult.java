package unnamed;

import java.util.List;

/**
 * The accelerator backends the option filter leaves for a model, best first. {@code invalid} is set
 * when the order came from cached timings, so the caller has nothing left to measure.
 */
public final class FilterResult {
    public final List items;
    public final boolean invalid;

    public FilterResult(List items, boolean invalid) {
        this.items = items;
        this.invalid = invalid;
    }
}
