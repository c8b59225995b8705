/*
 * Named function whose evaluate ignores both its context and its arguments and returns a fixed
 * result by mode. Modes 1 and 2 return the node itself, mode 3 returns an nr9 of 0.0, and mode 0
 * or any other value returns ju9.Rp.
 */
package unnamed;

import java.util.List;

public final class FunctionNode extends NamedFunctionBase {
    public final byte mode;

    public FunctionNode(String name, byte b) {
        super(name);
        this.mode = b;
    }

    @Override
    public final ju9 evaluate(EvalContext context, List list) {
        switch (mode) {
            case 0:
                return ju9.Rp;
            case 1:
                return this;
            case 2:
                return this;
            case 3:
                return new nr9(0.0);
            default:
                return ju9.Rp;
        }
    }


}
