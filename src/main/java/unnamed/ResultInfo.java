package unnamed;

/**
 * The result handed to ErrorHandler.onResult; nothing in the code reads a member of it.
 */
public class ResultInfo {
}
