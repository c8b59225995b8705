/*
 * Holds two Payload values and an IOException in final fields; the FailurePair accessors return
 * the two payloads, and error is reachable only through its public field.
 */
package unnamed;

import java.io.IOException;

public final class StorageResult implements FailurePair {

    public final Payload first;

    public final Payload second;

    public final IOException error;

    public StorageResult(Payload first, Payload second, IOException error) {

        this.first = first;
        this.second = second;
        this.error = error;
    }

    @Override
    public final Payload first() {

        return this.first;
    }

    @Override
    public final Payload second() {

        return this.second;
    }

}
