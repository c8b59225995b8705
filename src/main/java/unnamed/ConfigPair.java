/*
 * Immutable pair of a session store and a clock; the getClass() calls make a null argument fail at
 * once with NullPointerException.
 */
package unnamed;

public final class ConfigPair {

  public final SessionStore sessionStore;
  public final ClockSource clock;

  public ConfigPair(ClockSource clock, SessionStore sessionStore) {
    sessionStore.getClass();
    clock.getClass();
    this.sessionStore = sessionStore;
    this.clock = clock;
  }
}
