package unnamed;

/**
 * Resolves the identity an operation is sent under and the token that goes
 * with it, depending on the identity verification state.
 */
public abstract class ExternalIdResolver
{
    /**
     * Uses the operation's external id when identity verification is active
     * and the id is known; otherwise falls back to the given onesignal id.
     */
    public static final IvBackendParams resolveExternalId(final ModelBase operation, final String onesignalId, final JwtTokenStore jwtTokenStore, final IdentityVerificationState gate) {
        operation.getClass();
        onesignalId.getClass();
        if (gate.isResolved()) {
            if (!gate.isEnabled()) {
                return IvBackendParams.Companion.forOneSignalId(onesignalId);
            }
            final String externalId = operation.getExternalId();
            if (externalId == null) {
                final SdkLogger instance = SdkLogger.INSTANCE;
                SdkLogger.logInternal(LogLevel.ERROR, "IV active but op has null externalId; falling back to onesignal_id", null);
                return IvBackendParams.Companion.forOneSignalId(onesignalId);
            }
            return new IvBackendParams("external_id", externalId, jwtTokenStore.getToken(externalId));
        }
        else {
            return IvBackendParams.Companion.forOneSignalId(onesignalId);
        }
    }

    /**
     * Returns the token stored for the operation's external id, or null when
     * identity verification is inactive or the operation has no external id.
     */
    public static final String externalIdForRequest(final ModelBase operation, final JwtTokenStore jwtTokenStore, final IdentityVerificationState gate) {
        operation.getClass();
        if (gate.isResolved() && gate.isEnabled()) {
            final String externalId = operation.getExternalId();
            if (externalId != null) {
                return jwtTokenStore.getToken(externalId);
            }
            return null;
        }
        return null;
    }
}
