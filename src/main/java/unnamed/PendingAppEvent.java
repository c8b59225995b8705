/*
 * Immutable event record made of a category, a message and a creation time in milliseconds.
 * Equality and hashing use all three fields.
 */
package unnamed;

public final class PendingAppEvent {
    public final String category;
    public final String message;
    public final long createdAtMillis;

    public PendingAppEvent(long createdAtMillis, String category, String message) {
        this.category = category;
        this.message = message;
        this.createdAtMillis = createdAtMillis;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingAppEvent) {
                PendingAppEvent other = (PendingAppEvent) obj;
                // Category and message must be non-null, since equals and hashCode call methods on
                // them directly.
                if (this.category.equals(other.category) && this.message.equals(other.message) && this.createdAtMillis == other.createdAtMillis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // The hash adds the time's Long.hashCode to StringFormatter.d, which is applied to 31
        // times the category hash, the message and 31.
        return Long.hashCode(this.createdAtMillis) + StringFormatter.d(this.category.hashCode() * 31, this.message, 31);
    }

    @Override 
    public final String toString() {
        return Errors.x(StringFormatter.v("PendingExampleEvent(category=", this.category, ", message=", this.message, ", createdAtMillis="), this.createdAtMillis, ")");
    }
}
