package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.j05;
import unnamed.k05;

/**
 * Implemented by RemoteStart and its Builder; Builder getters read the builder's current instance.
 */
public interface RemoteStartOrBuilder extends k05 {
  @Override
  j05 getDefaultInstanceForType();

  boolean getStarted();

  boolean isInitialized();
}
