package unnamed;

/** The type WrapperBase implements without adding a member, so it declares no abstract member. */
public interface TrackerClient {
}
