package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid's span size lookup; kind tells the screens' lookups apart (3: the hub's apps grid). */
public abstract class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
    public final byte kind;

    public SpanSizeProvider(byte kind) {
        this.kind = kind;
    }
}
