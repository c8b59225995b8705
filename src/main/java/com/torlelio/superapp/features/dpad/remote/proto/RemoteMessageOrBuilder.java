/*
 * Read accessors for an envelope message that can carry eleven kinds of remote-control payload,
 * from key and IME input to app-link launch, ping, volume, activity state and configuration. Each
 * payload has a has* method that reports whether it is present and a get* method that returns it.
 */
package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoteMessageOrBuilder extends MessageLiteOrBuilder {
   @Override
   MessageLite getDefaultInstanceForType();

   RemoteAppLinkLaunchRequest getRemoteAppLinkLaunchRequest();

   RemoteConfigure getRemoteConfigure();

   RemoteImeBatchEdit getRemoteImeBatchEdit();

   RemoteImeKeyInject getRemoteImeKeyInject();

   RemoteImeShowRequest getRemoteImeShowRequest();

   RemoteKeyInject getRemoteKeyInject();

   RemotePingRequest getRemotePingRequest();

   RemotePingResponse getRemotePingResponse();

   RemoteSetActive getRemoteSetActive();

   RemoteSetVolumeLevel getRemoteSetVolumeLevel();

   RemoteStart getRemoteStart();

   /**
    * Check presence here before reading: in protobuf lite, a getter for an unset message field
    * returns that type's default instance, never null.
    */
   boolean hasRemoteAppLinkLaunchRequest();

   boolean hasRemoteConfigure();

   boolean hasRemoteImeBatchEdit();

   boolean hasRemoteImeKeyInject();

   boolean hasRemoteImeShowRequest();

   boolean hasRemoteKeyInject();

   boolean hasRemotePingRequest();

   boolean hasRemotePingResponse();

   boolean hasRemoteSetActive();

   boolean hasRemoteSetVolumeLevel();

   boolean hasRemoteStart();

   boolean isInitialized();
}
