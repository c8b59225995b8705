/*
 * Value holder for a card's value text, hint text and tone, with equality, hash and string forms
 * that all use the three fields.
 */
package unnamed;

public final class StatusCard {
    public final String hint;
    public final Tone tone;
    public final String value;

    public StatusCard(String value, String hint, Tone tone) {
        this.value = value;
        this.hint = hint;
        this.tone = tone;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatusCard) {
                StatusCard statusCard = (StatusCard) obj;
                // value and hint are compared with equals, so both must be non-null, while tone is
                // compared by reference.
                if (this.value.equals(statusCard.value) && this.hint.equals(statusCard.hint) && this.tone == statusCard.tone) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // All three fields feed the hash, so cards that are equal by equals get equal hashes; hint
        // is mixed in through StringFormatter.hashMix.
        return this.tone.hashCode() + StringFormatter.hashMix(this.value.hashCode() * 31, this.hint, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds text shaped like StatusCard(value=..., hint=..., tone=...), with the tone's own
        // toString in the last slot.
        StringBuilder startBuilder = StringFormatter.startBuilder("StatusCard(value=", this.value, ", hint=", this.hint, ", tone=");
        startBuilder.append(this.tone);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
