package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.Message;
import unnamed.DefaultInstanceProvider;

public interface RemoteImeKeyInjectOrBuilder extends DefaultInstanceProvider {
   boolean hasAppInfo();

   /**
    * Returns the default instance when unset; hasAppInfo() tells the two apart.
    */
   RemoteAppInfo getAppInfo();

   @Override
   Message getDefaultInstanceForType();

   boolean isInitialized();
}
