/*
 * Abstract TaskCallback base that adds no members or behaviour of its own.
 */
package unnamed;

public abstract class BaseCallback implements TaskCallback {}
