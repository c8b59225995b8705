package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;


public final class RemoteKeyInject extends GeneratedMessageLite<RemoteKeyInject, RemoteKeyInject.Builder>
        implements RemoteKeyInjectOrBuilder {

    private RemoteKeyInject() {}
    private static volatile Parser PARSER;
    public static final int KEY_CODE_FIELD_NUMBER = 1;
    private int keyCode_;
    /**
     * <pre>
     * The key code to inject
     * </pre>
     *
     * @return The enum numeric value on the wire for keyCode.
     */
    @Override
    public int getKeyCodeValue() {
        return keyCode_;
    }
    /**
     * <pre>
     * The key code to inject
     * </pre>
     *
     * @return The keyCode.
     */
    @Override
    public RemoteKeyCode getKeyCode() {
        RemoteKeyCode result = RemoteKeyCode.forNumber(keyCode_);
        return result == null ? RemoteKeyCode.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The key code to inject
     * </pre>
     *
     * @param value The enum numeric value on the wire for keyCode to set.
     */
    private void setKeyCodeValue(int value) {
            keyCode_ = value;
    }
    /**
     * <pre>
     * The key code to inject
     * </pre>
     *
     * @param value The keyCode to set.
     */
    private void setKeyCode(RemoteKeyCode value) {
        keyCode_ = value.getNumber();
    }
    /**
     * <pre>
     * The key code to inject
     * </pre>
     */
    private void clearKeyCode() {
        keyCode_ = 0;
    }

    public static final int DIRECTION_FIELD_NUMBER = 2;
    private int direction_;
    /**
     * <pre>
     * The direction of the event
     * </pre>
     *
     * @return The enum numeric value on the wire for direction.
     */
    @Override
    public int getDirectionValue() {
        return direction_;
    }
    /**
     * <pre>
     * The direction of the event
     * </pre>
     *
     * @return The direction.
     */
    @Override
    public RemoteDirection getDirection() {
        RemoteDirection result = RemoteDirection.forNumber(direction_);
        return result == null ? RemoteDirection.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The direction of the event
     * </pre>
     *
     * @param value The enum numeric value on the wire for direction to set.
     */
    private void setDirectionValue(int value) {
            direction_ = value;
    }
    /**
     * <pre>
     * The direction of the event
     * </pre>
     *
     * @param value The direction to set.
     */
    private void setDirection(RemoteDirection value) {
        direction_ = value.getNumber();
    }
    /**
     * <pre>
     * The direction of the event
     * </pre>
     */
    private void clearDirection() {
        direction_ = 0;
    }

 @Override
public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested runtime operation.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                    "keyCode_",
                    "direction_",
                };
                String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new RemoteKeyInject();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteKeyInject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<RemoteKeyInject, RemoteKeyInject.Builder> implements
            RemoteKeyInjectOrBuilder {
        // Construct using RemoteKeyInject.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The key code to inject
         * </pre>
         *
         * @return The enum numeric value on the wire for keyCode.
         */
        @Override
        public int getKeyCodeValue() {
            return ((RemoteKeyInject) instance).getKeyCodeValue();
        }
        /**
         * <pre>
         * The key code to inject
         * </pre>
         *
         * @param value The enum numeric value on the wire for keyCode to set.
         * @return This builder for chaining.
         */
        public Builder setKeyCodeValue(int value) {
            copyOnWrite();
            ((RemoteKeyInject) instance).setKeyCodeValue(value);
            return this;
        }
        /**
         * <pre>
         * The key code to inject
         * </pre>
         *
         * @return The keyCode.
         */
        @Override
        public RemoteKeyCode getKeyCode() {
            return ((RemoteKeyInject) instance).getKeyCode();
        }
        /**
         * <pre>
         * The key code to inject
         * </pre>
         *
         * @param value The keyCode to set.
         * @return This builder for chaining.
         */
        public Builder setKeyCode(RemoteKeyCode value) {
            copyOnWrite();
            ((RemoteKeyInject) instance).setKeyCode(value);
            return this;
        }
        /**
         * <pre>
         * The key code to inject
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearKeyCode() {
            copyOnWrite();
            ((RemoteKeyInject) instance).clearKeyCode();
            return this;
        }

        /**
         * <pre>
         * The direction of the event
         * </pre>
         *
         * @return The enum numeric value on the wire for direction.
         */
        @Override
        public int getDirectionValue() {
            return ((RemoteKeyInject) instance).getDirectionValue();
        }
        /**
         * <pre>
         * The direction of the event
         * </pre>
         *
         * @param value The enum numeric value on the wire for direction to set.
         * @return This builder for chaining.
         */
        public Builder setDirectionValue(int value) {
            copyOnWrite();
            ((RemoteKeyInject) instance).setDirectionValue(value);
            return this;
        }
        /**
         * <pre>
         * The direction of the event
         * </pre>
         *
         * @return The direction.
         */
        @Override
        public RemoteDirection getDirection() {
            return ((RemoteKeyInject) instance).getDirection();
        }
        /**
         * <pre>
         * The direction of the event
         * </pre>
         *
         * @param value The direction to set.
         * @return This builder for chaining.
         */
        public Builder setDirection(RemoteDirection value) {
            copyOnWrite();
            ((RemoteKeyInject) instance).setDirection(value);
            return this;
        }
        /**
         * <pre>
         * The direction of the event
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearDirection() {
            copyOnWrite();
            ((RemoteKeyInject) instance).clearDirection();
            return this;
        }
    }
    public static RemoteKeyInject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final RemoteKeyInject DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RemoteKeyInject();
        GeneratedMessageLite.registerDefaultInstance(RemoteKeyInject.class, DEFAULT_INSTANCE);
    }

    public static RemoteKeyInject parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteKeyInject parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteKeyInject parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteKeyInject parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteKeyInject parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteKeyInject parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteKeyInject parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteKeyInject parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteKeyInject parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteKeyInject parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteKeyInject parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteKeyInject parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RemoteKeyInject prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
