/*
 * Provider that builds a new SessionManager on each get call from the held application, a
 * repository and a use case drawn from singleton providers, and the default executor
 * configuration.
 */
package unnamed;

import android.app.Application;

public final class SessionProvider2
implements Provider5 {
    public final CollectionInfoCompat appHolder;
    public final SingletonProvider repoProvider;
    public final SingletonProvider useCaseProvider;

    public SessionProvider2(CollectionInfoCompat a, SingletonProvider repo, SingletonProvider uc) {
        this.appHolder = a;
        this.repoProvider = repo;
        this.useCaseProvider = uc;
    }

    @Override
    public final SessionManager get() {
        Application application = (Application)this.appHolder.info;
        SessionRepository repository = (SessionRepository)this.repoProvider.get();
        SessionUseCase useCase = (SessionUseCase)this.useCaseProvider.get();
        ExecutorConfig config = ExecutorConfigs.DEFAULT;
        // The shared default configuration is checked for null before it is passed to the manager.
        Checks.checkNotNull(config);
        return new SessionManager(application, repository, useCase, config, (byte) 8);
    }
}
