/*
 * Matches elements by their text in one of two modes that the kind byte selects in cost, matches
 * and toString. Substring mode is built from a query string, which is prepared and lowercased once
 * when the selector is constructed. Regex mode is built from a pattern.
 */
package unnamed;

public final class ElementSelector extends Evaluator {
    public final byte kind;
    public final Object operand;

    public ElementSelector(String q) {
        this.kind = (byte) 0;
        StringBuilder builder = TextBuilders.borrowBuilder();
        TextBuilders.appendNormalisedWhitespace(q, builder, false);
        // Lowercasing the query here lets matches lowercase only the element text, so a query of
        // Foo matches text containing foo.
        this.operand = EmptyKt.toLowerNullSafe(TextBuilders.releaseBuilder(builder));
    }

    @Override
    public final int cost() {
        // Regex mode reports a higher cost than substring mode.
        switch (this.kind) {
            case 0:
                return 6;
            default:
                return 8;
        }
    }

    public ElementSelector(RegexPattern pattern) {
        this.kind = (byte) 1;
        this.operand = pattern;
    }

    @Override
    public final boolean matches(Element element) {
        switch (this.kind) {
            case 1:
                // find succeeds when the pattern occurs anywhere in the text, not only when it
                // covers the whole text.
                return ((RegexPattern) this.operand).matcher(element.getText()).find();
            default:
                return EmptyKt.toLowerNullSafe(element.getText()).contains((String) this.operand);
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return Errors.concat(":contains(", (String) this.operand, ")");
            default:
                return String.format(":matches(%s)", (RegexPattern) this.operand);
        }
    }
}
