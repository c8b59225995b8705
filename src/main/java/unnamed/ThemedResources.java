/*
 * Value pair of Resources and an optional theme. Equality needs the exact same class, equal
 * resources, and equal or both-null themes, and the hash covers both fields.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResources {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResources(final Resources resources, final Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ThemedResources.class == o.getClass()) {
            final ThemedResources themedResources = (ThemedResources) o;
            // resources must be non-null here, while theme may be null on either side.
            if (this.resources.equals((Object) themedResources.resources) && Objects.equals(this.theme, themedResources.theme)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts a null theme and stays consistent with equals.
        return Objects.hash(this.resources, this.theme);
    }
}
