package unnamed;

/**
 * A node of the app's small HTML node model (jsoup's Node pattern): its name, how it renders
 * itself as HTML, and a shallow copy. outerHtml renders with default settings.
 */
public abstract class BaseNode implements Cloneable {
    public abstract String nodeName();

    public abstract void render(TextWriter textWriter, RenderSettings settings);

    public String outerHtml() {
        StringBuilder builder = new StringBuilder();
        render(TextWriter.ofBuilder(builder), new RenderSettings());
        return builder.toString();
    }

    /** A shallow copy of this node. */
    public BaseNode cloneNode() {
        try {
            return (BaseNode) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
