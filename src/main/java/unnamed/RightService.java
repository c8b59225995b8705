package unnamed;

/** The second service ServicePair holds; nothing calls a member on it. */
public interface RightService {
}
