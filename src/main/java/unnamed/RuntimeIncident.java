package unnamed;

/**
 * A problem the runtime recorded: its title, the detail, the suggested recovery and its level. StatusBuilder reads
 * HealthSnapshot's incidents under this name; HealthSnapshot holds them as {@link Incident}. Written from StatusBuilder,
 * its one reader.
 */
public class RuntimeIncident {
    public final String title;
    public final String detail;
    public final String recovery;
    public final IncidentLevel level;

    public RuntimeIncident(String title, String detail, String recovery, IncidentLevel level) {
        this.title = title;
        this.detail = detail;
        this.recovery = recovery;
        this.level = level;
    }
}
