package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The device description that each side of a remote session sends in its RemoteConfigure.
 */
public final class RemoteDeviceInfo extends GeneratedMessageLite<RemoteDeviceInfo, RemoteDeviceInfo.Builder>
        implements MessageLiteOrBuilder {
    public static final int MODEL_FIELD_NUMBER = 1;
    public static final int VENDOR_FIELD_NUMBER = 2;
    public static final int UNKNOWN1_FIELD_NUMBER = 3;
    public static final int UNKNOWN2_FIELD_NUMBER = 4;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 5;
    public static final int APP_VERSION_FIELD_NUMBER = 6;
    private static final RemoteDeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser<RemoteDeviceInfo> PARSER;
    private String model_ = "";
    private String vendor_ = "";
    private int unknown1_;
    private String unknown2_ = "";
    private String packageName_ = "";
    private String appVersion_ = "";

    static {
        DEFAULT_INSTANCE = new RemoteDeviceInfo();
        GeneratedMessageLite.registerDefaultInstance(RemoteDeviceInfo.class, DEFAULT_INSTANCE);
    }

    private RemoteDeviceInfo() {
    }

    public String getModel() {
        return model_;
    }

    public String getVendor() {
        return vendor_;
    }

    public int getUnknown1() {
        return unknown1_;
    }

    public String getUnknown2() {
        return unknown2_;
    }

    public String getPackageName() {
        return packageName_;
    }

    public String getAppVersion() {
        return appVersion_;
    }

    public static RemoteDeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoteDeviceInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<RemoteDeviceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteDeviceInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000"
                                + "\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208",
                        new Object[] {"model_", "vendor_", "unknown1_", "unknown2_", "packageName_", "appVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RemoteDeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteDeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteDeviceInfo, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getModel() {
            return instance.getModel();
        }

        public Builder setModel(String value) {
            copyOnWrite();
            instance.model_ = value;
            return this;
        }

        public String getVendor() {
            return instance.getVendor();
        }

        public Builder setVendor(String value) {
            copyOnWrite();
            instance.vendor_ = value;
            return this;
        }

        public int getUnknown1() {
            return instance.getUnknown1();
        }

        public Builder setUnknown1(int value) {
            copyOnWrite();
            instance.unknown1_ = value;
            return this;
        }

        public String getUnknown2() {
            return instance.getUnknown2();
        }

        public Builder setUnknown2(String value) {
            copyOnWrite();
            instance.unknown2_ = value;
            return this;
        }

        public String getPackageName() {
            return instance.getPackageName();
        }

        public Builder setPackageName(String value) {
            copyOnWrite();
            instance.packageName_ = value;
            return this;
        }

        public String getAppVersion() {
            return instance.getAppVersion();
        }

        public Builder setAppVersion(String value) {
            copyOnWrite();
            instance.appVersion_ = value;
            return this;
        }
    }
}
