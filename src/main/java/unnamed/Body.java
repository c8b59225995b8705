package unnamed;

/**
 * A body whose content reads as a string (StringBody).
 */
public interface Body {
    String value();
}
