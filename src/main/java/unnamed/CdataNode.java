/*
 * Renders a text node as a CDATA section around its content value.
 */
package unnamed;

public final class CdataNode extends TextContentNode {
    @Override
    public final String toString() {
        return "<![CDATA[" + this.content.getValue() + "]]>";
    }
}
