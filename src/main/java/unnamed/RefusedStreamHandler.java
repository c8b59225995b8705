/*
 * Closes a refused stream's session with the REFUSED_STREAM error code.
 */
package unnamed;

public final class RefusedStreamHandler extends StreamHandler {
    @Override
    public final void onRefused(StreamSession session) {
        session.closeWith(StreamErrorCode.REFUSED_STREAM, null);
    }
}
