package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.iq0;
import unnamed.j05;
import unnamed.k05;

public interface PairingRequestAckOrBuilder extends k05 {
    @Override
    j05 getDefaultInstanceForType();

    String getServerName();

    iq0 getServerNameBytes();

    /**
     * Set only by a setter; the getter returns an empty string whether set or not.
     */
    boolean hasServerName();

    boolean isInitialized();
}
