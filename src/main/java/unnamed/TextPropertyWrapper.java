/*
 * Builder exposing the title of its message: reads go straight to the instance, and writes copy it
 * first.
 */
package unnamed;

public final class TextPropertyWrapper extends MessageBuilder {
    public TextPropertyWrapper(LiteMessage message) {
        super(message);
    }

    public final String getTitle() {
        return ((TitleMessage) this.instance).getTitle();
    }

    public final void setTitle(String str) {
        // The copy is made before the setter runs, so a shared message instance is never changed
        // in place.
        copyOnWrite();
        ((TitleMessage) this.instance).setTitle(str);
    }
}
