package unnamed;

/**
 * Finds the caller's stack frames for logging. StackGetterLoader first tries the faster platform
 * getters by name (as subclasses of this type) and falls back to this default one, which takes the
 * stack from a Throwable. Nothing calls a member of it yet.
 */
public class StackGetter {
}
