/*
 * Abstract subclass of TextIndents that declares no members.
 */
package unnamed;

public abstract class BaseIoHolder extends TextIndents {}
