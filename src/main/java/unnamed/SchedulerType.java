package unnamed;

/** How the runtime schedules its work (HealthSnapshot.schedulerType); STATIC is the one kind the tree names (the default). */
public enum SchedulerType {
    STATIC
}
