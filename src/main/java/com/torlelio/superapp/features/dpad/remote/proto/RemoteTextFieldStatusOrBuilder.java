package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.iq0;
import unnamed.j05;
import unnamed.k05;

/**
 * Implemented by the message and its Builder, so both expose identical getters.
 */
public interface RemoteTextFieldStatusOrBuilder extends k05 {
    int getCounterField();

    @Override
    j05 getDefaultInstanceForType();

    int getEnd();

    int getStart();

    String getValue();

    iq0 getValueBytes();

    boolean isInitialized();
}
