/*
 * Describes a fold in a window as its bounds plus a type and a state, with value-style equality,
 * hashing and text output. The constructor checks the bounds before the object can be used.
 */
package unnamed;

public final class FoldFeature {
    public final PlayCoreTaskHelper state;
    public final PlayCoreTaskHelper type;
    public final WindowBounds2 bounds;

    public FoldFeature(WindowBounds2 bounds, PlayCoreTaskHelper type, PlayCoreTaskHelper state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;
        // Rejected only when both width and height are zero; bounds 0,0 to 0,500 have width 0 and
        // pass.
        if (bounds.right - bounds.left == 0 && bounds.bottom - bounds.top == 0) {
            CryptoComponentFactory.illegalArgument("Bounds must be non zero");
            throw null;
        } else if (bounds.left != 0 && bounds.top != 0) {
            CryptoComponentFactory.illegalArgument("Bounding rectangle must start at the top or left window edge for folding features");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals a FoldFeature.
        if ((obj == null ? null : obj.getClass()) != FoldFeature.class) {
            return false;
        }
        FoldFeature other = (FoldFeature) obj;
        // type and state are compared by reference, while bounds use equals.
        if (!this.bounds.equals(other.bounds) || this.type != other.type) {
            return false;
        }
        return this.state == other.state;
    }

    @Override
    public final int hashCode() {
        WindowBounds2 windowBounds = this.bounds;
        // This is (bounds.hashCode() * 31 + type.hashCode()) * 31 + state.hashCode(), built from
        // the same three fields that equals compares.
        return this.state.hashCode() + ((this.type.hashCode() + (windowBounds.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Output looks like "FoldFeature { <bounds>, type=<type>, state=<state> }".
        String simpleName = FoldFeature.class.getSimpleName();
        StringBuilder sb = new StringBuilder();
        sb.append(simpleName);
        sb.append(" { ");
        sb.append(this.bounds);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(" }");
        return sb.toString();
    }
}
