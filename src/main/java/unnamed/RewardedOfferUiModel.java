/*
 * Immutable value holder for the dialog's four strings and its placement, with equality, hashing
 * and text form built from all five fields.
 */
package unnamed;

/**
 * UI model for a rewarded offer dialog.
 */
public final class RewardedOfferUiModel {

    public final String title;

    public final String message;

    public final String confirmLabel;

    public final String cancelLabel;

    public final AdPlacement placement;

    public RewardedOfferUiModel(String title, String message, String confirmLabel,
                                String cancelLabel, AdPlacement placement) {
        // Only placement is null-checked, since getClass throws NullPointerException on null; the
        // strings are not checked, yet equals and hashCode call methods on them, so they must be
        // non-null for those to work.
        placement.getClass();

        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.cancelLabel = cancelLabel;
        this.placement = placement;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // RewardedOfferUiModel whose four strings match by equals and whose placement is the same
        // object.
        if (this != other) {
            if (other instanceof RewardedOfferUiModel) {
                RewardedOfferUiModel model = (RewardedOfferUiModel) other;
                if (this.title.equals(model.title)
                        && this.message.equals(model.message)
                        && this.confirmLabel.equals(model.confirmLabel)
                        && this.cancelLabel.equals(model.cancelLabel)
                        && this.placement == model.placement) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes with multiplier 31, so equal models hash alike: hashes a to e give
        // (((a*31+b)*31+c)*31+d)*31+e, with int overflow wrapping.
        int result = this.title.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.confirmLabel.hashCode();
        result = result * 31 + this.cancelLabel.hashCode();
        return result * 31 + this.placement.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder ("RewardedOfferUiModel(title=") ;
        sb.append (this.title);
        sb.append (", message=");
        sb.append (this.message);
        sb.append (", confirmLabel=");
        sb.append (this.confirmLabel);
        sb.append (", cancelLabel=");
        sb.append (this.cancelLabel);
        sb.append (", placement=");
        sb.append (this.placement);
        sb.append (")");

        return sb.toString();
    }
}
