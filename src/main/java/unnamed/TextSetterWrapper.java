/*
 * Each setter calls the inherited c() first, then forwards its value to the inherited b cast to
 * TextSetter.
 */
package unnamed;

public final class TextSetterWrapper
extends uo9 {
    public final void setTitle(String title) {
        this.c();
        ((TextSetter)this.b).setTitle(title);
    }

    public final void setSubtitle(String subtitle) {
        this.c();
        ((TextSetter)this.b).setSubtitle(subtitle);
    }

    public final void setTimeout(long timeout) {
        this.c();
        ((TextSetter)this.b).setTimeout(timeout);
    }

    public TextSetterWrapper(xo9 defaultInstance) {
        super(defaultInstance);
    }
}
