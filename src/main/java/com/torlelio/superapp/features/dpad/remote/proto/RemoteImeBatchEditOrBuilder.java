/*
 * Read-only accessors shared by the batch-edit message and its builder: a list of edit entries
 * plus two int counters.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;


public interface RemoteImeBatchEditOrBuilder extends MessageLiteOrBuilder {
   @Override
   MessageLite getDefaultInstanceForType();

   List<RemoteEditInfo> getEditInfoList();

   int getEditInfoCount();

   /**
    * Valid indexes run from 0 to getEditInfoCount() minus 1.
    */
   RemoteEditInfo getEditInfo(int index);

   int getImeCounter();

   int getFieldCounter();

   boolean isInitialized();
}
