package unnamed;

/** The abstract value type ExperimentIds implements (AutoValue's base: an event's clear and encrypted experiment blobs). */
public abstract class ExperimentIdsBase {
}
