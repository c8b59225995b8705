package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * What the SoundWave controller view model (ViewModelHolder, made by SoundWaveViewModelFactory kind 1 for
 * SoundWaveActivity.audioViewModel) is given: the licence manager's premium-access flow and four
 * suspend use cases over the offer/promotion settings (JobScope) and the licence manager, in
 * LazyServiceProvider kind 5's order. Nothing in the tree runs the use cases yet, so they are held only.
 */
public final class SoundWaveUseCases {
    public final Flow premiumAccess;
    public final JobScopeTask scopeTask0;
    public final LicenseTask licenseTask1;
    public final LicenseTask licenseTask2;
    public final JobScopeTask scopeTask1;

    public SoundWaveUseCases(Flow premiumAccess, JobScopeTask scopeTask0, LicenseTask licenseTask1, LicenseTask licenseTask2,
            JobScopeTask scopeTask1) {
        this.premiumAccess = premiumAccess;
        this.scopeTask0 = scopeTask0;
        this.licenseTask1 = licenseTask1;
        this.licenseTask2 = licenseTask2;
        this.scopeTask1 = scopeTask1;
    }
}
