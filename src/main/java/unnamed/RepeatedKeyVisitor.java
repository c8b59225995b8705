/*
 * Sends each value of a repeated key to a sink, and kind 0 does nothing.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatedKeyVisitor {
    public final byte kind;

    public RepeatedKeyVisitor(byte b) {
        this.kind = b;
    }

    private final void visitEmpty(LogTagSpec spec, Iterator it, KeyValueSink sink) {
    }

    public final void visitRepeatedKeys(LogTagSpec spec, Iterator it, KeyValueSink sink) {
        switch (this.kind) {
            case 0:
                break;
            default:
                if (spec.repeated) {
                    // Past a request iteration depth of 20 with flattening on, values go straight
                    // to the sink under spec.name instead of through visitAll.
                    if (spec.flatten && ((RecursionDepth) RecursionDepth.current.get()).iterateRequestList > 20) {
                        while (it.hasNext()) {
                            String key = spec.name;
                            sink.accept(it.next(), key);
                        }
                    } else {
                        spec.visitAll(it, sink);
                    }
                } else {
                    // Calling this with a non-repeated spec is treated as an error.
                    Failures.illegalState("non repeating key");
                }
                break;
        }
    }
}
