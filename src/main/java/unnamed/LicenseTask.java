package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A SoundWave use case over the licence manager, kinds 1 and 2 (LazyServiceProvider kind 5). Only its
 * construction shows in the tree: what each kind does shows nowhere, so it holds its arguments and runs
 * nothing.
 */
public final class LicenseTask {
    public final PremiumLicenseManager licenseManager;
    public final Continuation completion;
    public final byte kind;

    public LicenseTask(PremiumLicenseManager licenseManager, Continuation completion, byte kind) {
        this.licenseManager = licenseManager;
        this.completion = completion;
        this.kind = kind;
    }
}
