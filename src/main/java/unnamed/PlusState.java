package unnamed;

/**
 * The plus plan's state (ServiceLocator.plusState, read by AppJob kind 7, "app.startup.plus.reconcile"); written from
 * that caller: the entitlement is the premium access, and the stored settings count as reconciled while it holds
 * (without it, the job applies the package's feature defaults again). A guess: nothing else in the tree says more.
 */
public final class PlusState {
    public boolean hasEntitlement() {
        return ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
    }

    public boolean isReconciled() {
        return hasEntitlement();
    }
}
