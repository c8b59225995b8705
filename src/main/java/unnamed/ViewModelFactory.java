/*
 * ViewModelCreator whose constructor accepts identity, session, OS context and preference
 * collaborators.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelCreator {

    public ViewModelFactory(
            IdentityHolder identityHolder,
            SessionRepository sessionRepository,
            OsContext osContext,
            PreferenceRepository preferenceRepository) {
    }
}
