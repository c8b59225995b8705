package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.iq0;
import unnamed.j05;
import unnamed.k05;

/**
 * Implemented by both PairingRequest and its Builder, so fields are readable before building.
 */
public interface PairingRequestOrBuilder extends k05 {
    String getClientName();

    iq0 getClientNameBytes();

    @Override
    j05 getDefaultInstanceForType();

    String getServiceName();

    iq0 getServiceNameBytes();

    boolean hasClientName();

    boolean hasServiceName();

    boolean isInitialized();
}
