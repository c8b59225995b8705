/*
 * When invoked, reads the foreground fetch notification permission interval from the owner's
 * config provider into the owner, then reschedules the owner's scheduler and returns the Unit
 * result.
 */
package unnamed;

public final class ForegroundIntervalLoader extends ArityLambda implements Callback0 {
    public final ForegroundOwner owner;

    public ForegroundIntervalLoader(ForegroundOwner foregroundOwner) {
        super(0);
        this.owner = foregroundOwner;
    }

    @Override
    public final Object invoke() {
        ForegroundOwner foregroundOwner = this.owner;
        foregroundOwner.notificationPermissionInterval = ((AppIdProvider) foregroundOwner.configProvider.get()).getForegroundFetchNotificationPermissionInterval();
        foregroundOwner.scheduler.reschedule();
        return UnitResult.INSTANCE;
    }
}
