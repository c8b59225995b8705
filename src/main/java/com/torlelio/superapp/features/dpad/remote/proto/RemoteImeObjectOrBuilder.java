package com.torlelio.superapp.features.dpad.remote.proto;

import unnamed.ByteBlock;
import unnamed.Message;
import unnamed.DefaultInstanceProvider;

public interface RemoteImeObjectOrBuilder extends DefaultInstanceProvider {
   /**
    * Zero when unset or cleared.
    */
   int getStart();

   int getEnd();

   String getValue();

   /**
    * Same text as getValue(), encoded as UTF-8.
    */
   ByteBlock getValueBytes();

   @Override
   Message getDefaultInstanceForType();

   boolean isInitialized();
}
