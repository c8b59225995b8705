package unnamed;

/**
 * What supplies the runtime's intelligence scheduler (TorlelioConfiguration.intelligenceSchedulerProvider); written
 * from that one holder, which calls no member of it.
 */
public interface SchedulerProvider {
}
