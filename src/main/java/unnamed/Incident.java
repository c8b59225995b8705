package unnamed;

/** An incident as HealthSnapshot holds it (latest, blocking, recent): the same data StatusBuilder reads as RuntimeIncident. */
public final class Incident extends RuntimeIncident {
    public Incident(String title, String detail, String recovery, IncidentLevel level) {
        super(title, detail, recovery, level);
    }
}
