package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import kotlin.jvm.functions.Function2;

/** AppearanceRuntime::resolveTypeface, handed to ViewStyler (kind 0 for fragments, 1 for activities). */
public final class TypefaceReference implements Function2<Context, AppFontChoice, Typeface> {
    public final AppearanceRuntime receiver;
    public final byte kind;

    public TypefaceReference(int arity, AppearanceRuntime receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Typeface invoke(Context context, AppFontChoice font) {
        return AppearanceRuntime.resolveTypeface(context, font);
    }
}
