/*
 * Base for tokens whose kind is fixed at construction, with the isKind methods testing it against
 * a constant. index starts at -1 and offset at 0, while reset sets both to -1.
 */
package unnamed;

public abstract class TypedToken {
    public int index = -1;
    public int offset;

    public final int kind;

    public TypedToken(int kind) {
        this.kind = kind;
    }

    public final boolean isKind4() {
        return this.kind == 4;
    }

    public final boolean isKind1() {
        return this.kind == 1;
    }

    public final boolean isKind7() {
        return this.kind == 7;
    }

    public final boolean isKind3() {
        return this.kind == 3;
    }

    public final boolean isKind2() {
        return this.kind == 2;
    }

    public void reset() {
        this.offset = -1;
        this.index = -1;
    }
}
