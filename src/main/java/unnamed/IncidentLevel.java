package unnamed;

/** How serious a runtime incident is; StatusBuilder shows INFO as info, WARNING as caution and anything else as critical. */
public enum IncidentLevel {
    INFO,
    WARNING,
    CRITICAL
}
