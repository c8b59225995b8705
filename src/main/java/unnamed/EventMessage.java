package unnamed;

public final class EventMessage extends rbb {
  private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

  // Fields are read reflectively through the message schema.
  private int zzd;
  private int zze;
  private dya zzf;
  private vxa zzg;

  static {
    rbb.k(EventMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object f(int method) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"", "", h7a.j, "", ""};
        return new reb(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new EventMessage();
      case 4:
        return new fxa(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
