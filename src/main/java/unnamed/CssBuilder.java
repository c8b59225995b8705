package unnamed;

import java.util.List;

/** Builds the element-hiding stylesheet a page gets for its cosmetic-filter selectors. */
public final class CssBuilder {
    private CssBuilder() {
    }

    /**
     * One rule per chunk of selectors: "a, b, c { display: none !important; }", rules separated by new lines. At most
     * maxSelectors selectors are used (all when it is 0 or less); a chunk size of 0 or less puts them in one rule.
     * Returns null when there is no selector.
     */
    public static String build(List selectors, StyleOptions options) {
        int count = selectors.size();
        if (options.maxSelectors > 0 && options.maxSelectors < count) {
            count = options.maxSelectors;
        }
        if (count == 0) {
            return null;
        }
        int chunk = options.chunkSize > 0 ? options.chunkSize : count;
        String declaration = (options.styleMode == null || options.styleMode.isEmpty() ? "display: none" : options.styleMode)
                + (options.important ? " !important" : "");
        StringBuilder css = new StringBuilder();
        for (int start = 0; start < count; start += chunk) {
            int end = Math.min(count, start + chunk);
            if (css.length() > 0) {
                css.append('\n');
            }
            for (int i = start; i < end; i++) {
                if (i > start) {
                    css.append(", ");
                }
                css.append(selectors.get(i));
            }
            css.append(" { ").append(declaration).append("; }");
        }
        return css.toString();
    }
}
