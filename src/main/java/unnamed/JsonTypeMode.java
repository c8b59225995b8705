/*
 * Selects one of three JSON typing modes, from none to polymorphic.
 */
package unnamed;

public enum JsonTypeMode {
   NONE,
   ALL_JSON_OBJECTS,
   POLYMORPHIC;

    JsonTypeMode() {
    }
}
