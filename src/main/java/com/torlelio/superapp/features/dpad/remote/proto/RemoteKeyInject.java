package com.torlelio.superapp.features.dpad.remote.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.b93;
import unnamed.f93;
import unnamed.h93;
import unnamed.iq0;
import unnamed.k54;
import unnamed.ll2;
import unnamed.m61;
import unnamed.tx5;
import unnamed.y83;

public final class RemoteKeyInject extends h93
        implements RemoteKeyInjectOrBuilder {

    private RemoteKeyInject() {}
    private static volatile tx5 PARSER;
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
public final Object dynamicMethod(f93 method, Object arg0, Object arg1) {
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
                tx5 parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteKeyInject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b93(DEFAULT_INSTANCE);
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
            y83 implements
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
        h93.registerDefaultInstance(RemoteKeyInject.class, DEFAULT_INSTANCE);
    }

    public static RemoteKeyInject parseFrom(
            ByteBuffer data)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteKeyInject parseFrom(
            ByteBuffer data,
            ll2 extensionRegistry)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteKeyInject parseFrom(iq0 data)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteKeyInject parseFrom(
            iq0 data,
            ll2 extensionRegistry)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteKeyInject parseFrom(byte[] data)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteKeyInject parseFrom(
            byte[] data,
            ll2 extensionRegistry)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteKeyInject parseFrom(InputStream input)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteKeyInject parseFrom(
            InputStream input,
            ll2 extensionRegistry)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteKeyInject parseDelimitedFrom(InputStream input)
            throws k54 {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteKeyInject parseDelimitedFrom(
            InputStream input,
            ll2 extensionRegistry)
            throws k54 {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteKeyInject parseFrom(
            m61 input)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteKeyInject parseFrom(
            m61 input,
            ll2 extensionRegistry)
            throws k54 {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RemoteKeyInject prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static tx5 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
