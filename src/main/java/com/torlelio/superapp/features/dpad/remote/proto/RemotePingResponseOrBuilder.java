package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.DefaultInstanceProvider;
import unnamed.MessageLite;

public interface RemotePingResponseOrBuilder extends DefaultInstanceProvider {
   @Override
   MessageLite getDefaultInstanceForType();

   /**
    * Zero on the default instance and after clearVal1; setVal1 stores any int unchecked.
    */
   int getVal1();

   boolean isInitialized();
}
