package unnamed;

/** A row of a list adapter: a content row wrapping a value, a header, or the ad slot. */
public interface ListItem {
}
