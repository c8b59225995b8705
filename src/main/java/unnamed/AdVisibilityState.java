package unnamed;

/**
 * The burn-in fixer home screen's rewarded-ad flag (BurnInFixerHomeFragment.stateHolder): true
 * while a rewarded ad for a tool is showing and its result is still to come, so a second tap does
 * not start another ad and a result is handled at most once; cleared with the view.
 */
public final class AdVisibilityState {
    public boolean showing;
}
