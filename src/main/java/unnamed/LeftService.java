package unnamed;

/** The first service ServicePair holds; nothing calls a member on it. */
public interface LeftService {
}
