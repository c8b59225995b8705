/*
 * A text leaf node named #text. Its string form is its outer HTML, and it renders its value
 * through TextEscaper. Each of its clone methods returns a TextNode.
 */
package unnamed;

public class TextNode extends LeafValueNode {

    public static boolean endsWithSpace(StringBuilder stringBuilder) {
        // Returns false for an empty builder, so no negative index is read.
        return stringBuilder.length() != 0 && stringBuilder.charAt(stringBuilder.length() - 1) == ' ';
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    @Override
    public void render(TextWriter textWriter, RenderSettings settings) {
        TextEscaper.escape(textWriter, coreValue(), settings, 1);
    }

    @Override
    public BaseNode cloneNode() {
        return cloneText();
    }

    public TextNode cloneText() {
        return (TextNode) super.cloneNode();
    }

    @Override
    public Object clone() {
        return cloneText();
    }

    public TextNode(String str) {
        super(str);
    }
}
