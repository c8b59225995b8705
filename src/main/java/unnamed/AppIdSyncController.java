package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Refreshes the App ID when the "appId" key changes or the mode becomes NORMAL. */
public final class AppIdSyncController implements ModelListener, FieldListener {
  public final ConfigHolder service;
  public final ListenerRegistry registry;
  public final ProcessorCallback callback;

  static {
    new Companion(null);
  }

  public AppIdSyncController(final ConfigHolder service, final ListenerRegistry registry, final ProcessorCallback callback) {
    this.service = service;
    this.registry = registry;
    this.callback = callback;
  }

  /**
   * Registers this controller for updates and performs the initial App ID refresh.
   */
  @Override
  public void start() {
    // Registers on the service's own registry, not on the registry field.
    service.registry.register(this);
    refreshAppId();
  }

  @Override
  public void onPropertyChanged(final ModelChange change, final String value) {
    // Changes to other keys are ignored, and the value argument is not used.
    if (!change.key.equals("appId")) return;

    refreshAppId();
  }

  @Override
  public void onStateChanged(final ModelFields fields, final String mode) {
    // Only a change to NORMAL refreshes. Every other mode is ignored.
    if (!mode.equals("NORMAL")) return;

    refreshAppId();
  }

  // Launches a refresh task for the current App ID, if one is set.
  public void refreshAppId() {
    // The provider must be an AppIdProvider, or the cast throws.
    final AppIdProvider provider = (AppIdProvider) service.getProvider();

    final String appId = provider.getAppId();

    // An empty App ID means none is set, so no task starts.
    if (appId.length() == 0) return;

    TaskRunner.run(true, new AppIdRefreshTask(appId, this, null));
  }

  public static final class Companion { 
    private Companion() {}
    public Companion(final DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
