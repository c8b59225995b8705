package unnamed;

import java.util.ArrayList;

public final class OnboardAppSpec {
    public final int appNameRes;
    public final int descriptionRes;
    /**
     * Stored as passed, so later changes to the list change the equals and hashCode results.
     */
    public final ArrayList features;
    public final int titleRes;

    public OnboardAppSpec(int i, int i2, int i3, ArrayList arrayList) {
        this.appNameRes = i;
        this.titleRes = i2;
        this.descriptionRes = i3;
        this.features = arrayList;
    }

    /**
     * Compares all four fields; features uses list equality, so element order matters.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnboardAppSpec) && this.appNameRes == ((OnboardAppSpec) obj).appNameRes && this.titleRes == ((OnboardAppSpec) obj).titleRes && this.descriptionRes == ((OnboardAppSpec) obj).descriptionRes && this.features.equals(((OnboardAppSpec) obj).features);
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same four fields that equals compares, so equal specs hash alike.
        return this.features.hashCode() + StringFormatter.mixHash(this.descriptionRes, StringFormatter.mixHash(this.titleRes, Integer.hashCode(this.appNameRes) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OnboardAppSpec(appNameRes=");
        sb.append(this.appNameRes);
        sb.append(", titleRes=");
        sb.append(this.titleRes);
        sb.append(", descriptionRes=");
        sb.append(this.descriptionRes);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(")");
        return sb.toString();
    }
}
