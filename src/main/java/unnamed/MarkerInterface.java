/*
 * Declares an interface that adds nothing to Provider7.
 */
package unnamed;

public interface MarkerInterface extends Provider7 {}
