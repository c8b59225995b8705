package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.j05;
import unnamed.k05;

/**
 * Read-only view shared by RemoteImeShowRequest and its Builder, so callers can accept either.
 */
public interface RemoteImeShowRequestOrBuilder extends
    k05 {

    @Override
    j05 getDefaultInstanceForType();

    /**
     * @return Whether the remoteTextFieldStatus field is set.
     */
    boolean hasRemoteTextFieldStatus();
    /**
     * @return The remoteTextFieldStatus.
     */
    RemoteTextFieldStatus getRemoteTextFieldStatus();

    boolean isInitialized();
}
