package unnamed;

import android.view.View;

public final class SheetItemClickListener implements View.OnClickListener {
    public final byte variant;
    public final SheetCallbacks host;
    public final ByteSource item;

    public SheetItemClickListener(SheetCallbacks host, ByteSource item, byte variant) {
        this.variant = variant;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 runs the primary action. Every other variant value runs the secondary action.
        // Both receive the same item.
        switch (this.variant) {
            case 0:
                this.host.primaryAction.invoke(this.item);
                return;
            default:
                this.host.secondaryAction.invoke(this.item);
                return;
        }
    }
}
