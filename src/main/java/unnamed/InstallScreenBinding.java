package unnamed;

/**
 * The views of an install screen, in layout order: kind 7 (InstallTvAppActivity) root, inset root and
 * store button; kind 6 (InstallMobileAppQrActivity) scroll root, close button and QR code image.
 */
public final class InstallScreenBinding {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public InstallScreenBinding(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kind 6's QR code image (showQrCode draws into it). */
    public android.widget.ImageView getQrImage() {
        return (android.widget.ImageView) third;
    }
}
