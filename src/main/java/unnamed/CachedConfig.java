/*
 * Casts five untyped slots of a ConfigBundle2 into typed final fields. The slot order is fixed:
 * owner, switchPref, listPref, editPref, state. A slot holding another type throws
 * ClassCastException when the object is built.
 */
package unnamed;

public final class CachedConfig {
    public final Long timestamp;
    public final ConfigRecord config;
    public final Boolean enabled;
    public final Boolean active;
    public final Boolean paused;

    public CachedConfig(ConfigBundle2 configBundle2) {
        this.timestamp = (Long) configBundle2.owner;
        this.config = (ConfigRecord) configBundle2.switchPref;
        this.enabled = (Boolean) configBundle2.listPref;
        this.active = (Boolean) configBundle2.editPref;
        this.paused = (Boolean) configBundle2.state;
    }
}
