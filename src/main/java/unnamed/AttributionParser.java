/*
 * Parses one JSON object into an OptionalOverrides value, stores it in the result holder's a field
 * and returns Unit. Seven empty holders are filled by field parsers that MathUtils.parseField runs
 * for the keys direct, indirect and unattributed.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.json.JSONObject;

public final class AttributionParser extends ad4 implements Function1 {
    public final sg6 result;
    public final AttributionHelper helper;

    public AttributionParser(sg6 result, AttributionHelper helper) {
        super(1);
        this.result = result;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object json) {
        JSONObject object = (JSONObject) json;
        // The getClass() calls make a null JSON object or a null helper throw NullPointerException
        // before any parsing starts.
        object.getClass();
        this.helper.getClass();
        sg6 direct = new sg6();
        sg6 indirect = new sg6();
        sg6 createdAt = new sg6();
        sg6 updatedAt = new sg6();
        sg6 deleted = new sg6();
        sg6 archived = new sg6();
        sg6 unattributed = new sg6();
        MathUtils.parseField(object, "direct", new DirectFieldParser(deleted));
        MathUtils.parseField(object, "indirect", new IndirectFieldParser(archived, direct, indirect, createdAt, updatedAt));
        MathUtils.parseField(object, "unattributed", new UnattributedFieldParser(unattributed));
        // Each holder's a is cast to Integer or Boolean, so the argument order here decides which
        // parsed value lands in which field.
        this.result.a = new OptionalOverrides((Integer) direct.a, (Integer) indirect.a, (Integer) createdAt.a, (Integer) updatedAt.a, (Boolean) deleted.a, (Boolean) archived.a, (Boolean) unattributed.a);
        return Unit.INSTANCE;
    }
}
