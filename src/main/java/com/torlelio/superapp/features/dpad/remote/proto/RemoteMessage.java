package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.util.Objects;


public final class RemoteMessage extends GeneratedMessageLite<RemoteMessage, RemoteMessage.Builder> implements RemoteMessageOrBuilder {
  // One presence bit per optional message field
  private int bitField0_;
  public static final int REMOTE_CONFIGURE_FIELD_NUMBER = 1;
  private RemoteConfigure remoteConfigure_;
  public static final int REMOTE_SET_ACTIVE_FIELD_NUMBER = 2;
  private RemoteSetActive remoteSetActive_;
  public static final int REMOTE_PING_REQUEST_FIELD_NUMBER = 8;
  private RemotePingRequest remotePingRequest_;
  public static final int REMOTE_PING_RESPONSE_FIELD_NUMBER = 9;
  private RemotePingResponse remotePingResponse_;
  public static final int REMOTE_KEY_INJECT_FIELD_NUMBER = 10;
  private RemoteKeyInject remoteKeyInject_;
  public static final int REMOTE_IME_KEY_INJECT_FIELD_NUMBER = 20;
  private RemoteImeKeyInject remoteImeKeyInject_;
  public static final int REMOTE_IME_BATCH_EDIT_FIELD_NUMBER = 21;
  private RemoteImeBatchEdit remoteImeBatchEdit_;
  public static final int REMOTE_IME_SHOW_REQUEST_FIELD_NUMBER = 22;
  private RemoteImeShowRequest remoteImeShowRequest_;
  public static final int REMOTE_START_FIELD_NUMBER = 40;
  private RemoteStart remoteStart_;
  public static final int REMOTE_SET_VOLUME_LEVEL_FIELD_NUMBER = 50;
  private RemoteSetVolumeLevel remoteSetVolumeLevel_;
  public static final int REMOTE_APP_LINK_LAUNCH_REQUEST_FIELD_NUMBER = 90;
  private RemoteAppLinkLaunchRequest remoteAppLinkLaunchRequest_;

  private RemoteMessage() {
  }

  public static RemoteMessage getDefaultMessage() {
    return DEFAULT_INSTANCE;
  }

  private void clearRemoteAppLinkLaunchRequest() {
    remoteAppLinkLaunchRequest_ = null;
    bitField0_ &= ~0x00000400;
  }

  private void clearRemoteConfigure() {
    remoteConfigure_ = null;
    bitField0_ &= ~0x00000001;
  }

  private void clearRemoteImeBatchEdit() {
    remoteImeBatchEdit_ = null;
    bitField0_ &= ~0x00000040;
  }

  private void clearRemoteImeKeyInject() {
    remoteImeKeyInject_ = null;
    bitField0_ &= ~0x00000020;
  }

  private void clearRemoteImeShowRequest() {
    remoteImeShowRequest_ = null;
    bitField0_ &= ~0x00000080;
  }

  private void clearRemoteKeyInject() {
    remoteKeyInject_ = null;
    bitField0_ &= ~0x00000010;
  }

  private void clearRemotePingRequest() {
    remotePingRequest_ = null;
    bitField0_ &= ~0x00000004;
  }

  private void clearRemotePingResponse() {
    remotePingResponse_ = null;
    bitField0_ &= ~0x00000008;
  }

  private void clearRemoteSetActive() {
    remoteSetActive_ = null;
    bitField0_ &= ~0x00000002;
  }

  private void clearRemoteSetVolumeLevel() {
    remoteSetVolumeLevel_ = null;
    bitField0_ &= ~0x00000200;
  }

  private void clearRemoteStart() {
    remoteStart_ = null;
    bitField0_ &= ~0x00000100;
  }

  public static void clearRemoteAppLinkLaunchRequest2(RemoteMessage message) {
    message.clearRemoteAppLinkLaunchRequest();
  }

  public static void clearRemoteConfigure2(RemoteMessage message) {
    message.clearRemoteConfigure();
  }

  public static void clearRemoteImeBatchEdit2(RemoteMessage message) {
    message.clearRemoteImeBatchEdit();
  }

  public static void clearRemoteImeKeyInject2(RemoteMessage message) {
    message.clearRemoteImeKeyInject();
  }

  public static void clearRemoteImeShowRequest2(RemoteMessage message) {
    message.clearRemoteImeShowRequest();
  }

  public static void clearRemoteKeyInject2(RemoteMessage message) {
    message.clearRemoteKeyInject();
  }

  public static void clearRemotePingRequest2(RemoteMessage message) {
    message.clearRemotePingRequest();
  }

  public static void clearRemotePingResponse2(RemoteMessage message) {
    message.clearRemotePingResponse();
  }

  public static void clearRemoteSetActive2(RemoteMessage message) {
    message.clearRemoteSetActive();
  }

  public static void clearRemoteSetVolumeLevel2(RemoteMessage message) {
    message.clearRemoteSetVolumeLevel();
  }

  public static void clearRemoteStart2(RemoteMessage message) {
    message.clearRemoteStart();
  }

  private void mergeRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest value) {
    Objects.requireNonNull(value);
    if (remoteAppLinkLaunchRequest_ != null &&
        remoteAppLinkLaunchRequest_ != com.torlelio.superapp.features.dpad.remote.proto.RemoteAppLinkLaunchRequest.getDefaultInstance()) {
      remoteAppLinkLaunchRequest_ =
        (RemoteAppLinkLaunchRequest) ((RemoteAppLinkLaunchRequest.Builder) com.torlelio.superapp.features.dpad.remote.proto.RemoteAppLinkLaunchRequest.newBuilder(remoteAppLinkLaunchRequest_).mergeFrom(value)).buildPartial();
    } else {
      remoteAppLinkLaunchRequest_ = value;
    }
    bitField0_ |= 0x00000400;
  }

  private void mergeRemoteConfigure(RemoteConfigure value) {
    Objects.requireNonNull(value);
    if (remoteConfigure_ != null &&
        remoteConfigure_ != com.torlelio.superapp.features.dpad.remote.proto.RemoteConfigure.getDefaultInstance()) {
      remoteConfigure_ =
        (RemoteConfigure) ((RemoteConfigure.Builder) com.torlelio.superapp.features.dpad.remote.proto.RemoteConfigure.newBuilder(remoteConfigure_).mergeFrom(value)).buildPartial();
    } else {
      remoteConfigure_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  private void mergeRemoteImeBatchEdit(RemoteImeBatchEdit value) {
    Objects.requireNonNull(value);
    if (remoteImeBatchEdit_ != null &&
        remoteImeBatchEdit_ != com.torlelio.superapp.features.dpad.remote.proto.RemoteImeBatchEdit.getDefaultInstance()) {
      remoteImeBatchEdit_ =
        (RemoteImeBatchEdit) ((RemoteImeBatchEdit.Builder) com.torlelio.superapp.features.dpad.remote.proto.RemoteImeBatchEdit.newBuilder(remoteImeBatchEdit_).mergeFrom(value)).buildPartial();
    } else {
      remoteImeBatchEdit_ = value;
    }
    bitField0_ |= 0x00000040;
  }

  private void mergeRemoteImeKeyInject(RemoteImeKeyInject value) {
    Objects.requireNonNull(value);
    if (remoteImeKeyInject_ != null &&
        remoteImeKeyInject_ != com.torlelio.superapp.features.dpad.remote.proto.RemoteImeKeyInject.getDefaultInstance()) {
      remoteImeKeyInject_ =
        (RemoteImeKeyInject) ((RemoteImeKeyInject.Builder) com.torlelio.superapp.features.dpad.remote.proto.RemoteImeKeyInject.newBuilder(remoteImeKeyInject_).mergeFrom(value)).buildPartial();
    } else {
      remoteImeKeyInject_ = value;
    }
    bitField0_ |= 0x00000020;
  }

  private void mergeRemoteImeShowRequest(RemoteImeShowRequest value) {
    Objects.requireNonNull(value);
    if (remoteImeShowRequest_ != null &&
        remoteImeShowRequest_ != com.torlelio.superapp.features.dpad.remote.proto.RemoteImeShowRequest.getDefaultInstance()) {
      remoteImeShowRequest_ =
        (RemoteImeShowRequest) ((RemoteImeShowRequest.Builder) com.torlelio.superapp.features.dpad.remote.proto.RemoteImeShowRequest.newBuilder(remoteImeShowRequest_).mergeFrom(value)).buildPartial();
    } else {
      remoteImeShowRequest_ = value;
    }
    bitField0_ |= 0x00000080;
  }

  private void mergeRemoteKeyInject(RemoteKeyInject value) {
    Objects.requireNonNull(value);
    if (remoteKeyInject_ != null &&
        remoteKeyInject_ != com.torlelio.superapp.features.dpad.remote.proto.RemoteKeyInject.getDefaultInstance()) {
      remoteKeyInject_ =
        (RemoteKeyInject) ((RemoteKeyInject.Builder) com.torlelio.superapp.features.dpad.remote.proto.RemoteKeyInject.newBuilder(remoteKeyInject_).mergeFrom(value)).buildPartial();
    } else {
      remoteKeyInject_ = value;
    }
    bitField0_ |= 0x00000010;
  }

  private void mergeRemotePingRequest(RemotePingRequest value) {
    Objects.requireNonNull(value);
    if (remotePingRequest_ != null &&
        remotePingRequest_ != com.torlelio.superapp.features.dpad.remote.proto.RemotePingRequest.getDefaultInstance()) {
      remotePingRequest_ =
        (RemotePingRequest) ((RemotePingRequest.Builder) com.torlelio.superapp.features.dpad.remote.proto.RemotePingRequest.newBuilder(remotePingRequest_).mergeFrom(value)).buildPartial();
    } else {
      remotePingRequest_ = value;
    }
    bitField0_ |= 0x00000004;
  }

  private void mergeRemotePingResponse(RemotePingResponse value) {
    Objects.requireNonNull(value);
    if (remotePingResponse_ != null &&
        remotePingResponse_ != com.torlelio.superapp.features.dpad.remote.proto.RemotePingResponse.getDefaultInstance()) {
      remotePingResponse_ =
        (RemotePingResponse) ((RemotePingResponse.Builder) com.torlelio.superapp.features.dpad.remote.proto.RemotePingResponse.newBuilder(remotePingResponse_).mergeFrom(value)).buildPartial();
    } else {
      remotePingResponse_ = value;
    }
    bitField0_ |= 0x00000008;
  }

  private void mergeRemoteSetActive(RemoteSetActive value) {
    Objects.requireNonNull(value);
    if (remoteSetActive_ != null &&
        remoteSetActive_ != com.torlelio.superapp.features.dpad.remote.proto.RemoteSetActive.getDefaultInstance()) {
      remoteSetActive_ =
        (RemoteSetActive) ((RemoteSetActive.Builder) com.torlelio.superapp.features.dpad.remote.proto.RemoteSetActive.newBuilder(remoteSetActive_).mergeFrom(value)).buildPartial();
    } else {
      remoteSetActive_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  private void mergeRemoteSetVolumeLevel(RemoteSetVolumeLevel value) {
    Objects.requireNonNull(value);
    if (remoteSetVolumeLevel_ != null &&
        remoteSetVolumeLevel_ != com.torlelio.superapp.features.dpad.remote.proto.RemoteSetVolumeLevel.getDefaultInstance()) {
      remoteSetVolumeLevel_ =
        (RemoteSetVolumeLevel) ((RemoteSetVolumeLevel.Builder) com.torlelio.superapp.features.dpad.remote.proto.RemoteSetVolumeLevel.newBuilder(remoteSetVolumeLevel_).mergeFrom(value)).buildPartial();
    } else {
      remoteSetVolumeLevel_ = value;
    }
    bitField0_ |= 0x00000200;
  }

  private void mergeRemoteStart(RemoteStart value) {
    Objects.requireNonNull(value);
    if (remoteStart_ != null &&
        remoteStart_ != com.torlelio.superapp.features.dpad.remote.proto.RemoteStart.getDefaultInstance()) {
      remoteStart_ =
        (RemoteStart) ((RemoteStart.Builder) com.torlelio.superapp.features.dpad.remote.proto.RemoteStart.newBuilder(remoteStart_).mergeFrom(value)).buildPartial();
    } else {
      remoteStart_ = value;
    }
    bitField0_ |= 0x00000100;
  }

  public static void mergeRemoteAppLinkLaunchRequest2(RemoteMessage message, RemoteAppLinkLaunchRequest request) {
    message.mergeRemoteAppLinkLaunchRequest(request);
  }

  public static void mergeRemoteConfigure2(RemoteMessage message, RemoteConfigure configure) {
    message.mergeRemoteConfigure(configure);
  }

  public static void mergeRemoteImeBatchEdit2(RemoteMessage message, RemoteImeBatchEdit edit) {
    message.mergeRemoteImeBatchEdit(edit);
  }

  public static void mergeRemoteImeKeyInject2(RemoteMessage message, RemoteImeKeyInject inject) {
    message.mergeRemoteImeKeyInject(inject);
  }

  public static void mergeRemoteImeShowRequest2(RemoteMessage message, RemoteImeShowRequest request) {
    message.mergeRemoteImeShowRequest(request);
  }

  public static void mergeRemoteKeyInject2(RemoteMessage message, RemoteKeyInject inject) {
    message.mergeRemoteKeyInject(inject);
  }

  public static void mergeRemotePingRequest2(RemoteMessage message, RemotePingRequest request) {
    message.mergeRemotePingRequest(request);
  }

  public static void mergeRemotePingResponse2(RemoteMessage message, RemotePingResponse response) {
    message.mergeRemotePingResponse(response);
  }

  public static void mergeRemoteSetActive2(RemoteMessage message, RemoteSetActive active) {
    message.mergeRemoteSetActive(active);
  }

  public static void mergeRemoteSetVolumeLevel2(RemoteMessage message, RemoteSetVolumeLevel level) {
    message.mergeRemoteSetVolumeLevel(level);
  }

  public static void mergeRemoteStart2(RemoteMessage message, RemoteStart start) {
    message.mergeRemoteStart(start);
  }

  private void setRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest value) {
    Objects.requireNonNull(value);
    remoteAppLinkLaunchRequest_ = value;
    bitField0_ |= 0x00000400;
  }

  private void setRemoteConfigure(RemoteConfigure value) {
    Objects.requireNonNull(value);
    remoteConfigure_ = value;
    bitField0_ |= 0x00000001;
  }

  private void setRemoteImeBatchEdit(RemoteImeBatchEdit value) {
    Objects.requireNonNull(value);
    remoteImeBatchEdit_ = value;
    bitField0_ |= 0x00000040;
  }

  private void setRemoteImeKeyInject(RemoteImeKeyInject value) {
    Objects.requireNonNull(value);
    remoteImeKeyInject_ = value;
    bitField0_ |= 0x00000020;
  }

  private void setRemoteImeShowRequest(RemoteImeShowRequest value) {
    Objects.requireNonNull(value);
    remoteImeShowRequest_ = value;
    bitField0_ |= 0x00000080;
  }

  private void setRemoteKeyInject(RemoteKeyInject value) {
    Objects.requireNonNull(value);
    remoteKeyInject_ = value;
    bitField0_ |= 0x00000010;
  }

  private void setRemotePingRequest(RemotePingRequest value) {
    Objects.requireNonNull(value);
    remotePingRequest_ = value;
    bitField0_ |= 0x00000004;
  }

  private void setRemotePingResponse(RemotePingResponse value) {
    Objects.requireNonNull(value);
    remotePingResponse_ = value;
    bitField0_ |= 0x00000008;
  }

  private void setRemoteSetActive(RemoteSetActive value) {
    Objects.requireNonNull(value);
    remoteSetActive_ = value;
    bitField0_ |= 0x00000002;
  }

  private void setRemoteSetVolumeLevel(RemoteSetVolumeLevel value) {
    Objects.requireNonNull(value);
    remoteSetVolumeLevel_ = value;
    bitField0_ |= 0x00000200;
  }

  private void setRemoteStart(RemoteStart value) {
    Objects.requireNonNull(value);
    remoteStart_ = value;
    bitField0_ |= 0x00000100;
  }

  public static void setRemoteAppLinkLaunchRequest2(RemoteMessage message, RemoteAppLinkLaunchRequest request) {
    message.setRemoteAppLinkLaunchRequest(request);
  }

  public static void setRemoteConfigure2(RemoteMessage message, RemoteConfigure configure) {
    message.setRemoteConfigure(configure);
  }

  public static void setRemoteImeBatchEdit2(RemoteMessage message, RemoteImeBatchEdit edit) {
    message.setRemoteImeBatchEdit(edit);
  }

  public static void setRemoteImeKeyInject2(RemoteMessage message, RemoteImeKeyInject inject) {
    message.setRemoteImeKeyInject(inject);
  }

  public static void setRemoteImeShowRequest2(RemoteMessage message, RemoteImeShowRequest request) {
    message.setRemoteImeShowRequest(request);
  }

  public static void setRemoteKeyInject2(RemoteMessage message, RemoteKeyInject inject) {
    message.setRemoteKeyInject(inject);
  }

  public static void setRemotePingRequest2(RemoteMessage message, RemotePingRequest request) {
    message.setRemotePingRequest(request);
  }

  public static void setRemotePingResponse2(RemoteMessage message, RemotePingResponse response) {
    message.setRemotePingResponse(response);
  }

  public static void setRemoteSetActive2(RemoteMessage message, RemoteSetActive active) {
    message.setRemoteSetActive(active);
  }

  public static void setRemoteSetVolumeLevel2(RemoteMessage message, RemoteSetVolumeLevel level) {
    message.setRemoteSetVolumeLevel(level);
  }

  public static void setRemoteStart2(RemoteMessage message, RemoteStart start) {
    message.setRemoteStart(start);
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    // Dispatches on the ordinal of the requested operation; unknown ordinals throw
    switch (method.ordinal()) {
      case 3: {
        return new RemoteMessage();
      }
      case 4: {
        return new Builder(0);
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "remoteConfigure_",
            "remoteSetActive_",
            "remotePingRequest_",
            "remotePingResponse_",
            "remoteKeyInject_",
            "remoteImeKeyInject_",
            "remoteImeBatchEdit_",
            "remoteImeShowRequest_",
            "remoteStart_",
            "remoteSetVolumeLevel_",
            "remoteAppLinkLaunchRequest_",
          };
          java.lang.String info =
              "\0\u000b\0\u0001\u0001Z\u000b\0\0\0\u0001\u1009\0\u0002\u1009\u0001\b\u1009\u0002\t\u1009\u0003\n\u1009\u0004\u0014\u1009\u0005\u0015\u1009\u0006\u0016\u1009\u0007(\u1009\b2\u1009\tZ\u1009\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RemoteMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case 0: {
        return (byte) 1;
    }
    }
    throw null;
  }

  private static final RemoteMessage DEFAULT_INSTANCE;
  static {
    RemoteMessage defaultInstance = new RemoteMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RemoteMessage.class, defaultInstance);
  }

  public static RemoteMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @java.lang.Override
  public boolean hasRemoteConfigure() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public RemoteConfigure getRemoteConfigure() {
    return remoteConfigure_ == null ? RemoteConfigure.getDefaultInstance() : remoteConfigure_;
  }

  @java.lang.Override
  public boolean hasRemoteSetActive() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public RemoteSetActive getRemoteSetActive() {
    return remoteSetActive_ == null ? RemoteSetActive.getDefaultInstance() : remoteSetActive_;
  }

  @java.lang.Override
  public boolean hasRemotePingRequest() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public RemotePingRequest getRemotePingRequest() {
    return remotePingRequest_ == null ? RemotePingRequest.getDefaultInstance() : remotePingRequest_;
  }

  @java.lang.Override
  public boolean hasRemotePingResponse() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public RemotePingResponse getRemotePingResponse() {
    return remotePingResponse_ == null ? RemotePingResponse.getDefaultInstance() : remotePingResponse_;
  }

  @java.lang.Override
  public boolean hasRemoteKeyInject() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public RemoteKeyInject getRemoteKeyInject() {
    return remoteKeyInject_ == null ? RemoteKeyInject.getDefaultInstance() : remoteKeyInject_;
  }

  @java.lang.Override
  public boolean hasRemoteImeKeyInject() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  public RemoteImeKeyInject getRemoteImeKeyInject() {
    return remoteImeKeyInject_ == null ? RemoteImeKeyInject.getDefaultInstance() : remoteImeKeyInject_;
  }

  @java.lang.Override
  public boolean hasRemoteImeBatchEdit() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @java.lang.Override
  public RemoteImeBatchEdit getRemoteImeBatchEdit() {
    return remoteImeBatchEdit_ == null ? RemoteImeBatchEdit.getDefaultInstance() : remoteImeBatchEdit_;
  }

  @java.lang.Override
  public boolean hasRemoteImeShowRequest() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @java.lang.Override
  public RemoteImeShowRequest getRemoteImeShowRequest() {
    return remoteImeShowRequest_ == null ? RemoteImeShowRequest.getDefaultInstance() : remoteImeShowRequest_;
  }

  @java.lang.Override
  public boolean hasRemoteStart() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  @java.lang.Override
  public RemoteStart getRemoteStart() {
    return remoteStart_ == null ? RemoteStart.getDefaultInstance() : remoteStart_;
  }

  @java.lang.Override
  public boolean hasRemoteSetVolumeLevel() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  @java.lang.Override
  public RemoteSetVolumeLevel getRemoteSetVolumeLevel() {
    return remoteSetVolumeLevel_ == null ? RemoteSetVolumeLevel.getDefaultInstance() : remoteSetVolumeLevel_;
  }

  @java.lang.Override
  public boolean hasRemoteAppLinkLaunchRequest() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  @java.lang.Override
  public RemoteAppLinkLaunchRequest getRemoteAppLinkLaunchRequest() {
    return remoteAppLinkLaunchRequest_ == null ? RemoteAppLinkLaunchRequest.getDefaultInstance() : remoteAppLinkLaunchRequest_;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<RemoteMessage, RemoteMessage.Builder> implements
      RemoteMessageOrBuilder {
    private Builder() {
      super(RemoteMessage.getDefaultMessage());
    }

    public Builder(int i) {
      this();
    }


    public Builder clearRemoteConfigure() {
      copyOnWrite();
      RemoteMessage.clearRemoteConfigure2((RemoteMessage) instance);
      return this;
    }

    public Builder clearRemoteSetActive() {
      copyOnWrite();
      RemoteMessage.clearRemoteSetActive2((RemoteMessage) instance);
      return this;
    }

    public Builder clearRemotePingRequest() {
      copyOnWrite();
      RemoteMessage.clearRemotePingRequest2((RemoteMessage) instance);
      return this;
    }

    public Builder clearRemotePingResponse() {
      copyOnWrite();
      RemoteMessage.clearRemotePingResponse2((RemoteMessage) instance);
      return this;
    }

    public Builder clearRemoteKeyInject() {
      copyOnWrite();
      RemoteMessage.clearRemoteKeyInject2((RemoteMessage) instance);
      return this;
    }

    public Builder clearRemoteImeKeyInject() {
      copyOnWrite();
      RemoteMessage.clearRemoteImeKeyInject2((RemoteMessage) instance);
      return this;
    }

    public Builder clearRemoteImeBatchEdit() {
      copyOnWrite();
      RemoteMessage.clearRemoteImeBatchEdit2((RemoteMessage) instance);
      return this;
    }

    public Builder clearRemoteImeShowRequest() {
      copyOnWrite();
      RemoteMessage.clearRemoteImeShowRequest2((RemoteMessage) instance);
      return this;
    }

    public Builder clearRemoteStart() {
      copyOnWrite();
      RemoteMessage.clearRemoteStart2((RemoteMessage) instance);
      return this;
    }

    public Builder clearRemoteSetVolumeLevel() {
      copyOnWrite();
      RemoteMessage.clearRemoteSetVolumeLevel2((RemoteMessage) instance);
      return this;
    }

    public Builder clearRemoteAppLinkLaunchRequest() {
      copyOnWrite();
      RemoteMessage.clearRemoteAppLinkLaunchRequest2((RemoteMessage) instance);
      return this;
    }

    @java.lang.Override
    public RemoteAppLinkLaunchRequest getRemoteAppLinkLaunchRequest() {
      return ((RemoteMessage) instance).getRemoteAppLinkLaunchRequest();
    }

    @java.lang.Override
    public RemoteConfigure getRemoteConfigure() {
      return ((RemoteMessage) instance).getRemoteConfigure();
    }

    @java.lang.Override
    public RemoteImeBatchEdit getRemoteImeBatchEdit() {
      return ((RemoteMessage) instance).getRemoteImeBatchEdit();
    }

    @java.lang.Override
    public RemoteImeKeyInject getRemoteImeKeyInject() {
      return ((RemoteMessage) instance).getRemoteImeKeyInject();
    }

    @java.lang.Override
    public RemoteImeShowRequest getRemoteImeShowRequest() {
      return ((RemoteMessage) instance).getRemoteImeShowRequest();
    }

    @java.lang.Override
    public RemoteKeyInject getRemoteKeyInject() {
      return ((RemoteMessage) instance).getRemoteKeyInject();
    }

    @java.lang.Override
    public RemotePingRequest getRemotePingRequest() {
      return ((RemoteMessage) instance).getRemotePingRequest();
    }

    @java.lang.Override
    public RemotePingResponse getRemotePingResponse() {
      return ((RemoteMessage) instance).getRemotePingResponse();
    }

    @java.lang.Override
    public RemoteSetActive getRemoteSetActive() {
      return ((RemoteMessage) instance).getRemoteSetActive();
    }

    @java.lang.Override
    public RemoteSetVolumeLevel getRemoteSetVolumeLevel() {
      return ((RemoteMessage) instance).getRemoteSetVolumeLevel();
    }

    @java.lang.Override
    public RemoteStart getRemoteStart() {
      return ((RemoteMessage) instance).getRemoteStart();
    }

    @java.lang.Override
    public boolean hasRemoteAppLinkLaunchRequest() {
      return ((RemoteMessage) instance).hasRemoteAppLinkLaunchRequest();
    }

    @java.lang.Override
    public boolean hasRemoteConfigure() {
      return ((RemoteMessage) instance).hasRemoteConfigure();
    }

    @java.lang.Override
    public boolean hasRemoteImeBatchEdit() {
      return ((RemoteMessage) instance).hasRemoteImeBatchEdit();
    }

    @java.lang.Override
    public boolean hasRemoteImeKeyInject() {
      return ((RemoteMessage) instance).hasRemoteImeKeyInject();
    }

    @java.lang.Override
    public boolean hasRemoteImeShowRequest() {
      return ((RemoteMessage) instance).hasRemoteImeShowRequest();
    }

    @java.lang.Override
    public boolean hasRemoteKeyInject() {
      return ((RemoteMessage) instance).hasRemoteKeyInject();
    }

    @java.lang.Override
    public boolean hasRemotePingRequest() {
      return ((RemoteMessage) instance).hasRemotePingRequest();
    }

    @java.lang.Override
    public boolean hasRemotePingResponse() {
      return ((RemoteMessage) instance).hasRemotePingResponse();
    }

    @java.lang.Override
    public boolean hasRemoteSetActive() {
      return ((RemoteMessage) instance).hasRemoteSetActive();
    }

    @java.lang.Override
    public boolean hasRemoteSetVolumeLevel() {
      return ((RemoteMessage) instance).hasRemoteSetVolumeLevel();
    }

    @java.lang.Override
    public boolean hasRemoteStart() {
      return ((RemoteMessage) instance).hasRemoteStart();
    }

    public Builder mergeRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest request) {
      copyOnWrite();
      RemoteMessage.mergeRemoteAppLinkLaunchRequest2((RemoteMessage) instance, request);
      return this;
    }

    public Builder mergeRemoteConfigure(RemoteConfigure configure) {
      copyOnWrite();
      RemoteMessage.mergeRemoteConfigure2((RemoteMessage) instance, configure);
      return this;
    }

    public Builder mergeRemoteImeBatchEdit(RemoteImeBatchEdit edit) {
      copyOnWrite();
      RemoteMessage.mergeRemoteImeBatchEdit2((RemoteMessage) instance, edit);
      return this;
    }

    public Builder mergeRemoteImeKeyInject(RemoteImeKeyInject inject) {
      copyOnWrite();
      RemoteMessage.mergeRemoteImeKeyInject2((RemoteMessage) instance, inject);
      return this;
    }

    public Builder mergeRemoteImeShowRequest(RemoteImeShowRequest request) {
      copyOnWrite();
      RemoteMessage.mergeRemoteImeShowRequest2((RemoteMessage) instance, request);
      return this;
    }

    public Builder mergeRemoteKeyInject(RemoteKeyInject inject) {
      copyOnWrite();
      RemoteMessage.mergeRemoteKeyInject2((RemoteMessage) instance, inject);
      return this;
    }

    public Builder mergeRemotePingRequest(RemotePingRequest request) {
      copyOnWrite();
      RemoteMessage.mergeRemotePingRequest2((RemoteMessage) instance, request);
      return this;
    }

    public Builder mergeRemotePingResponse(RemotePingResponse response) {
      copyOnWrite();
      RemoteMessage.mergeRemotePingResponse2((RemoteMessage) instance, response);
      return this;
    }

    public Builder mergeRemoteSetActive(RemoteSetActive active) {
      copyOnWrite();
      RemoteMessage.mergeRemoteSetActive2((RemoteMessage) instance, active);
      return this;
    }

    public Builder mergeRemoteSetVolumeLevel(RemoteSetVolumeLevel level) {
      copyOnWrite();
      RemoteMessage.mergeRemoteSetVolumeLevel2((RemoteMessage) instance, level);
      return this;
    }

    public Builder mergeRemoteStart(RemoteStart start) {
      copyOnWrite();
      RemoteMessage.mergeRemoteStart2((RemoteMessage) instance, start);
      return this;
    }

    public Builder setRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest.Builder builder) {
      copyOnWrite();
      RemoteMessage.setRemoteAppLinkLaunchRequest2((RemoteMessage) instance, (RemoteAppLinkLaunchRequest) builder.build());
      return this;
    }

    public Builder setRemoteAppLinkLaunchRequest(RemoteAppLinkLaunchRequest request) {
      copyOnWrite();
      RemoteMessage.setRemoteAppLinkLaunchRequest2((RemoteMessage) instance, request);
      return this;
    }

    public Builder setRemoteConfigure(RemoteConfigure.Builder builder) {
      copyOnWrite();
      RemoteMessage.setRemoteConfigure2((RemoteMessage) instance, (RemoteConfigure) builder.build());
      return this;
    }

    public Builder setRemoteConfigure(RemoteConfigure configure) {
      copyOnWrite();
      RemoteMessage.setRemoteConfigure2((RemoteMessage) instance, configure);
      return this;
    }

    public Builder setRemoteImeBatchEdit(RemoteImeBatchEdit.Builder builder) {
      copyOnWrite();
      RemoteMessage.setRemoteImeBatchEdit2((RemoteMessage) instance, (RemoteImeBatchEdit) builder.build());
      return this;
    }

    public Builder setRemoteImeBatchEdit(RemoteImeBatchEdit edit) {
      copyOnWrite();
      RemoteMessage.setRemoteImeBatchEdit2((RemoteMessage) instance, edit);
      return this;
    }

    public Builder setRemoteImeKeyInject(RemoteImeKeyInject.Builder builder) {
      copyOnWrite();
      RemoteMessage.setRemoteImeKeyInject2((RemoteMessage) instance, (RemoteImeKeyInject) builder.build());
      return this;
    }

    public Builder setRemoteImeKeyInject(RemoteImeKeyInject inject) {
      copyOnWrite();
      RemoteMessage.setRemoteImeKeyInject2((RemoteMessage) instance, inject);
      return this;
    }

    public Builder setRemoteImeShowRequest(RemoteImeShowRequest.Builder builder) {
      copyOnWrite();
      RemoteMessage.setRemoteImeShowRequest2((RemoteMessage) instance, (RemoteImeShowRequest) builder.build());
      return this;
    }

    public Builder setRemoteImeShowRequest(RemoteImeShowRequest request) {
      copyOnWrite();
      RemoteMessage.setRemoteImeShowRequest2((RemoteMessage) instance, request);
      return this;
    }

    public Builder setRemoteKeyInject(RemoteKeyInject.Builder builder) {
      copyOnWrite();
      RemoteMessage.setRemoteKeyInject2((RemoteMessage) instance, (RemoteKeyInject) builder.build());
      return this;
    }

    public Builder setRemoteKeyInject(RemoteKeyInject inject) {
      copyOnWrite();
      RemoteMessage.setRemoteKeyInject2((RemoteMessage) instance, inject);
      return this;
    }

    public Builder setRemotePingRequest(RemotePingRequest.Builder builder) {
      copyOnWrite();
      RemoteMessage.setRemotePingRequest2((RemoteMessage) instance, (RemotePingRequest) builder.build());
      return this;
    }

    public Builder setRemotePingRequest(RemotePingRequest request) {
      copyOnWrite();
      RemoteMessage.setRemotePingRequest2((RemoteMessage) instance, request);
      return this;
    }

    public Builder setRemotePingResponse(RemotePingResponse.Builder builder) {
      copyOnWrite();
      RemoteMessage.setRemotePingResponse2((RemoteMessage) instance, (RemotePingResponse) builder.build());
      return this;
    }

    public Builder setRemotePingResponse(RemotePingResponse response) {
      copyOnWrite();
      RemoteMessage.setRemotePingResponse2((RemoteMessage) instance, response);
      return this;
    }

    public Builder setRemoteSetActive(RemoteSetActive.Builder builder) {
      copyOnWrite();
      RemoteMessage.setRemoteSetActive2((RemoteMessage) instance, (RemoteSetActive) builder.build());
      return this;
    }

    public Builder setRemoteSetActive(RemoteSetActive active) {
      copyOnWrite();
      RemoteMessage.setRemoteSetActive2((RemoteMessage) instance, active);
      return this;
    }

    public Builder setRemoteSetVolumeLevel(RemoteSetVolumeLevel.Builder builder) {
      copyOnWrite();
      RemoteMessage.setRemoteSetVolumeLevel2((RemoteMessage) instance, (RemoteSetVolumeLevel) builder.build());
      return this;
    }

    public Builder setRemoteSetVolumeLevel(RemoteSetVolumeLevel level) {
      copyOnWrite();
      RemoteMessage.setRemoteSetVolumeLevel2((RemoteMessage) instance, level);
      return this;
    }

    public Builder setRemoteStart(RemoteStart.Builder builder) {
      copyOnWrite();
      RemoteMessage.setRemoteStart2((RemoteMessage) instance, (RemoteStart) builder.build());
      return this;
    }

    public Builder setRemoteStart(RemoteStart start) {
      copyOnWrite();
      RemoteMessage.setRemoteStart2((RemoteMessage) instance, start);
      return this;
    }
  }

  public static RemoteMessage parseFrom(
      CodedInputStream data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoteMessage parseFrom(
      CodedInputStream data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoteMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoteMessage parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteMessage parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoteMessage parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoteMessage parseFrom(java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoteMessage parseFrom(
      java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RemoteMessage parseDelimitedFrom(InputStream in)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, in);
  }
  public static RemoteMessage parseDelimitedFrom(
      java.io.InputStream in,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(
      com.torlelio.superapp.features.dpad.remote.proto.RemoteMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

}
