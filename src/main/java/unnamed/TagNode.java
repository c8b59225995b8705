/*
 * A tag node whose reset also drops its attributes, and whose text form is an opening or
 * self-closing tag.
 */
package unnamed;

public final class TagNode extends TagNodeBase {

    public TagNode(int slot, ParserState state) {
        super(slot, state);
    }

    @Override
    public void recycle() {
        reset();
    }

    @Override
    public TagNodeBase reset() {
        super.reset();
        attributes = null;
        return this;
    }

    @Override
    public String toString() {
        String ending = selfClosing ? "/>" : ">";
        // Empty attributes are left out just like null ones, so both give <br/> rather than <br
        // />.
        if (attributes != null && attributes.size() > 0) {
            return "<" + tagName() + " " + attributes.toString() + ending;
        }
        return "<" + tagName() + ending;
    }
}
