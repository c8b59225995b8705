package unnamed;

/** A pair of payloads (StorageResult also carries the IOException that ended the attempt). */
public interface FailurePair {
    Payload first();

    Payload second();
}
