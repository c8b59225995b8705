package unnamed;

/** HTML escaping of node text (jsoup's Entities.escape pattern, base entities). */
public final class TextEscaper {
    private TextEscaper() {
    }

    /**
     * Writes text with &amp;, &lt;, &gt; and the no-break space escaped. Mode 1 is text content;
     * any other mode is an attribute value, where a double quote is escaped too.
     */
    public static void escape(TextWriter writer, String text, RenderSettings settings, int mode) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    writer.appendSequence("&amp;");
                    break;
                case '<':
                    writer.appendSequence("&lt;");
                    break;
                case '>':
                    writer.appendSequence("&gt;");
                    break;
                case '\u00a0':
                    writer.appendSequence("&nbsp;");
                    break;
                case '"':
                    writer.appendSequence(mode == 1 ? "\"" : "&quot;");
                    break;
                default:
                    writer.appendChar(c);
                    break;
            }
        }
    }
}
