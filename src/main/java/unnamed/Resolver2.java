/*
 * Single-method interface that derives an object from a ConfigHolder3.
 */
package unnamed;

public interface Resolver2 {
   Object resolve(ConfigHolder3 configHolder2);
}
