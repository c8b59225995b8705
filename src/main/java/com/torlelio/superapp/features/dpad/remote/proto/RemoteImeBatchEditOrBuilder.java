package com.torlelio.superapp.features.dpad.remote.proto;

import java.util.List;

import unnamed.Message;
import unnamed.DefaultInstanceProvider;

public interface RemoteImeBatchEditOrBuilder extends DefaultInstanceProvider {
   @Override
   Message getDefaultInstanceForType();

   List<RemoteEditInfo> getEditInfoList();

   int getEditInfoCount();

   /**
    * Index counts from zero and must stay below getEditInfoCount().
    */
   RemoteEditInfo getEditInfo(int index);

   int getImeCounter();

   int getFieldCounter();

   boolean isInitialized();
}
