/*
 * Immutable value object holding an execution record, attribute and key lists, a background flag,
 * process details and a UI orientation, with value-based equality. equals, hashCode and toString
 * all walk the fields in the same order. Every field except execution and uiOrientation may be
 * null and is compared null-safely, while execution is dereferenced directly and so must be
 * non-null.
 */
package unnamed;

import java.util.List;

public final class ApplicationData extends SessionApplication {

    /**
     * Must be non-null, because equals and hashCode call its methods without a null check.
     */
    public final ApplicationExecution execution;

    public final List customAttributes;

    public final List internalKeys;

    public final Boolean background;

    public final ProcessDetails currentProcessDetails;

    public final List appProcessDetails;

    /**
     * Stored as a plain int and compared with ==, so it takes part in equality and hashing as its
     * raw value.
     */
    public final int uiOrientation;

    public ApplicationData(
            ApplicationExecution execution,
            List customAttributes,
            List internalKeys,
            Boolean background,
            ProcessDetails currentProcessDetails,
            List appProcessDetails,
            int uiOrientation


     ) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // The type test accepts any SessionApplication, and the object is then cast to
        // ApplicationData. Nullable fields match when both are null or when equals holds, and
        // execution is compared with its own equals.
        if (o instanceof SessionApplication) {
            ApplicationData that = (ApplicationData) (SessionApplication) o;
            return this.execution.equals(that.execution) &&
                    ((this.customAttributes == null) ?
                            (that.customAttributes == null) :
                            this.customAttributes.equals(that.customAttributes)
                    ) &&
                    ((this.internalKeys == null) ?
                            (that.internalKeys == null) :
                            this.internalKeys.equals(that.internalKeys)
                    ) &&
                    ((this.background == null) ?
                            (that.background == null) :
                            this.background.equals(that.background)
                    ) &&
                    ((this.currentProcessDetails == null) ?
                            (that.currentProcessDetails == null) :
                            this.currentProcessDetails.equals(that.currentProcessDetails)
                    ) &&
                    ((this.appProcessDetails == null) ?
                            (that.appProcessDetails == null) :
                            this.appProcessDetails.equals(that.appProcessDetails)
                    ) && this.uiOrientation == that.uiOrientation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in turn by multiplying by 1000003 and XOR-ing its hash, with null
        // counting as 0. For example, the first step gives 1 * 1000003 = 1000003, which is then
        // XOR-ed with execution's hash. Equal objects get equal hashes because the same fields
        // feed both methods.
        int h = 1;
        h *= 1000003;
        h ^= this.execution.hashCode();
        h *= 1000003;
        h ^= (this.customAttributes == null) ? 0 : this.customAttributes.hashCode();
        h *= 1000003;
        h ^= (this.internalKeys == null) ? 0 : this.internalKeys.hashCode();
        h *= 1000003;
        h ^= (this.background == null) ? 0 : this.background.hashCode();
        h *= 1000003;
        h ^= (this.currentProcessDetails == null) ? 0 : this.currentProcessDetails.hashCode();
        h *= 1000003;
        h ^= (this.appProcessDetails == null) ? 0 : this.appProcessDetails.hashCode();
        h *= 1000003;
        h ^= this.uiOrientation;
        return h;
    }

    @Override
    public final String toString() {
        // Builds the text up to "uiOrientation=" and leaves the orientation value and the closing
        // brace to TextBuilders.appendEnd.
        StringBuilder builder = new StringBuilder("Application{execution=").append(execution)
                .append(", customAttributes=").append(customAttributes)
                .append(", internalKeys=").append(internalKeys)
                .append(", background=").append(background)
                .append(", currentProcessDetails=").append(currentProcessDetails)
                .append(", appProcessDetails=").append(appProcessDetails)
                .append(", uiOrientation=");
        return TextBuilders.appendEnd(uiOrientation, "}", builder);
    }
}
