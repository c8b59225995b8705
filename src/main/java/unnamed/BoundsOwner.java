package unnamed;

/** The owner a ViewBoundsHolder is made for; nothing calls a member on it. */
public interface BoundsOwner {
}
