package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;


public final class Options extends GeneratedMessageLite<Options, Options.Builder>
        implements OptionsOrBuilder {
    public static final int INPUT_ENCODINGS_FIELD_NUMBER = 1;
    public static final int OUTPUT_ENCODINGS_FIELD_NUMBER = 2;
    public static final int PREFERRED_ROLE_FIELD_NUMBER = 3;
    private static final Options DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int preferredRole_;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList inputEncodings_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList outputEncodings_ = GeneratedMessageLite.emptyProtobufList();

    static {
        Options options;
        DEFAULT_INSTANCE = options = new Options();
        GeneratedMessageLite.registerDefaultInstance(Options.class, options);
    }

    private Options() {
    }

    private void addAllInputEncodings(Iterable<? extends Encoding> iterable) {
        this.ensureInputEncodingsIsMutable();
        AbstractMessageLite.addAll(iterable, this.inputEncodings_);
    }

    private void addAllOutputEncodings(Iterable<? extends Encoding> iterable) {
        this.ensureOutputEncodingsIsMutable();
        AbstractMessageLite.addAll(iterable, this.outputEncodings_);
    }

    private void addInputEncodings(int n, Encoding encoding) {
        Objects.requireNonNull(encoding);
        this.ensureInputEncodingsIsMutable();
        this.inputEncodings_.add(n, encoding);
    }

    private void addInputEncodings(Encoding encoding) {
        Objects.requireNonNull(encoding);
        this.ensureInputEncodingsIsMutable();
        this.inputEncodings_.add(encoding);
    }

    private void addOutputEncodings(int n, Encoding encoding) {
        Objects.requireNonNull(encoding);
        this.ensureOutputEncodingsIsMutable();
        this.outputEncodings_.add(n, encoding);
    }

    private void addOutputEncodings(Encoding encoding) {
        Objects.requireNonNull(encoding);
        this.ensureOutputEncodingsIsMutable();
        this.outputEncodings_.add(encoding);
    }

    private void clearInputEncodings() {
        this.inputEncodings_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearOutputEncodings() {
        this.outputEncodings_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPreferredRole() {
        this.bitField0_ = -2 & this.bitField0_;
        this.preferredRole_ = 0;
    }

    // Replaces a shared immutable list with a mutable copy before it is changed.
    private void ensureInputEncodingsIsMutable() {
        Internal.ProtobufList protobufList = this.inputEncodings_;
        if (!protobufList.isModifiable()) {
            this.inputEncodings_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureOutputEncodingsIsMutable() {
        Internal.ProtobufList protobufList = this.outputEncodings_;
        if (!protobufList.isModifiable()) {
            this.outputEncodings_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void addAllInputEncodings2(Options options, Iterable iterable) {
        options.addAllInputEncodings(iterable);
    }

    public static void addAllOutputEncodings2(Options options, Iterable iterable) {
        options.addAllOutputEncodings(iterable);
    }

    public static Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addInputEncodings3(Options options, int n, Encoding encoding) {
        options.addInputEncodings(n, encoding);
    }

    public static void addInputEncodings2(Options options, Encoding encoding) {
        options.addInputEncodings(encoding);
    }

    public static void addOutputEncodings3(Options options, int n, Encoding encoding) {
        options.addOutputEncodings(n, encoding);
    }

    public static void addOutputEncodings2(Options options, Encoding encoding) {
        options.addOutputEncodings(encoding);
    }

    public static void clearInputEncodings2(Options options) {
        options.clearInputEncodings();
    }

    public static void clearOutputEncodings2(Options options) {
        options.clearOutputEncodings();
    }

    public static void clearPreferredRole2(Options options) {
        options.clearPreferredRole();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Options options) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(options);
    }

    public static void removeInputEncodings2(Options options, int n) {
        options.removeInputEncodings(n);
    }

    public static void removeOutputEncodings2(Options options, int n) {
        options.removeOutputEncodings(n);
    }

    public static Options parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Options parseDelimitedFrom(InputStream inputStream,
                                             ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistry);
    }

    public static Options parseFrom(ByteString byteBlock) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBlock);
    }

    public static Options parseFrom(ByteString byteBlock,
                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBlock,
                extensionRegistry);
    }

    public static Options parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Options parseFrom(InputStream inputStream,
                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistry);
    }

    public static Options parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Options parseFrom(ByteBuffer byteBuffer,
                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistry);
    }

    public static Options parseFrom(CodedInputStream readerBuffer) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, readerBuffer);
    }

    public static Options parseFrom(CodedInputStream readerBuffer,
                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, readerBuffer,
                extensionRegistry);
    }

    public static Options parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public static Options parseFrom(byte[] byArray,
                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Options) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setInputEncodings2(Options options, int n, Encoding encoding) {
        options.setInputEncodings(n, encoding);
    }

    public static void setOutputEncodings2(Options options, int n, Encoding encoding) {
        options.setOutputEncodings(n, encoding);
    }

    private void removeInputEncodings(int n) {
        this.ensureInputEncodingsIsMutable();
        this.inputEncodings_.remove(n);
    }

    private void removeOutputEncodings(int n) {
        this.ensureOutputEncodingsIsMutable();
        this.outputEncodings_.remove(n);
    }

    public static void setPreferredRole2(Options options, RoleType roleType) {
        options.setPreferredRole(roleType);
    }

    private void setInputEncodings(int n, Encoding encoding) {
        Objects.requireNonNull(encoding);
        this.ensureInputEncodingsIsMutable();
        this.inputEncodings_.set(n, encoding);
    }

    private void setOutputEncodings(int n, Encoding encoding) {
        Objects.requireNonNull(encoding);
        this.ensureOutputEncodingsIsMutable();
        this.outputEncodings_.set(n, encoding);
    }

    private void setPreferredRole(RoleType roleType) {
        this.preferredRole_ = roleType.getNumber();
        this.bitField0_ |= 1;
    }

    public static Options defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Encoding getInputEncodings(int n) {
        return (Encoding) this.inputEncodings_.get(n);
    }

    @Override
    public int getInputEncodingsCount() {
        return this.inputEncodings_.size();
    }

    @Override
    public List<Encoding> getInputEncodingsList() {
        return this.inputEncodings_;
    }

    public EncodingOrBuilder getInputEncodingsOrBuilder(int n) {
        return (EncodingOrBuilder) this.inputEncodings_.get(n);
    }

    public List<? extends EncodingOrBuilder> getInputEncodingsOrBuilderList() {
        return this.inputEncodings_;
    }

    @Override
    public Encoding getOutputEncodings(int n) {
        return (Encoding) this.outputEncodings_.get(n);
    }

    @Override
    public int getOutputEncodingsCount() {
        return this.outputEncodings_.size();
    }

    @Override
    public List<Encoding> getOutputEncodingsList() {
        return this.outputEncodings_;
    }

    public EncodingOrBuilder getOutputEncodingsOrBuilder(int n) {
        return (EncodingOrBuilder) this.outputEncodings_.get(n);
    }

    public List<? extends EncodingOrBuilder> getOutputEncodingsOrBuilderList() {
        return this.outputEncodings_;
    }

    @Override
    public RoleType getPreferredRole() {
        RoleType roleType = RoleType.forNumber(this.preferredRole_);
        RoleType roleType2 = roleType;
        if (roleType == null) {
            roleType2 = RoleType.ROLE_TYPE_UNKNOWN;
        }
        return roleType2;
    }

    @Override
    public boolean hasPreferredRole() {
        boolean bl = (this.bitField0_ & 1) != 0;
        return bl;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (object != null ? 1 : 0);
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{"bitField0_", "inputEncodings_", Encoding.class, "outputEncodings_", Encoding.class, "preferredRole_", RoleType.internalGetVerifier()};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0002\u0001\u041b\u0002\u041b\u0003\u180c\u0000", objectArray);
            }
            case 3: {
                return new Options();
            }
            case 4: {
                return new Builder(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Options.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = (PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<Options, Options.Builder>
            implements OptionsOrBuilder {
        private Builder() {
            super(Options.defaultInstance());
        }

        // The argument is not used.
        public Builder(int n) {
            this();
        }

        public Builder addAllInputEncodings(Iterable<? extends Encoding> iterable) {
            this.copyOnWrite();
            Options.addAllInputEncodings2((Options) this.instance, iterable);
            return this;
        }

        public Builder addAllOutputEncodings(Iterable<? extends Encoding> iterable) {
            this.copyOnWrite();
            Options.addAllOutputEncodings2((Options) this.instance, iterable);
            return this;
        }

        public Builder addInputEncodings(int n, Encoding.Builder builder) {
            this.copyOnWrite();
            Options.addInputEncodings3((Options) this.instance, n, (Encoding) builder.build());
            return this;
        }

        public Builder addInputEncodings(int n, Encoding encoding) {
            this.copyOnWrite();
            Options.addInputEncodings3((Options) this.instance, n, encoding);
            return this;
        }

        public Builder addInputEncodings(Encoding.Builder builder) {
            this.copyOnWrite();
            Options.addInputEncodings2((Options) this.instance, (Encoding) builder.build());
            return this;
        }

        public Builder addInputEncodings(Encoding encoding) {
            this.copyOnWrite();
            Options.addInputEncodings2((Options) this.instance, encoding);
            return this;
        }

        public Builder addOutputEncodings(int n, Encoding.Builder builder) {
            this.copyOnWrite();
            Options.addOutputEncodings3((Options) this.instance, n, (Encoding) builder.build());
            return this;
        }

        public Builder addOutputEncodings(int n, Encoding encoding) {
            this.copyOnWrite();
            Options.addOutputEncodings3((Options) this.instance, n, encoding);
            return this;
        }

        public Builder addOutputEncodings(Encoding.Builder builder) {
            this.copyOnWrite();
            Options.addOutputEncodings2((Options) this.instance, (Encoding) builder.build());
            return this;
        }

        public Builder addOutputEncodings(Encoding encoding) {
            this.copyOnWrite();
            Options.addOutputEncodings2((Options) this.instance, encoding);
            return this;
        }

        public Builder clearInputEncodings() {
            this.copyOnWrite();
            Options.clearInputEncodings2((Options) this.instance);
            return this;
        }

        public Builder clearOutputEncodings() {
            this.copyOnWrite();
            Options.clearOutputEncodings2((Options) this.instance);
            return this;
        }

        public Builder clearPreferredRole() {
            this.copyOnWrite();
            Options.clearPreferredRole2((Options) this.instance);
            return this;
        }

        @Override
        public Encoding getInputEncodings(int n) {
            return ((Options) this.instance).getInputEncodings(n);
        }

        @Override
        public int getInputEncodingsCount() {
            return ((Options) this.instance).getInputEncodingsCount();
        }

        @Override
        public List<Encoding> getInputEncodingsList() {
            return Collections.unmodifiableList(((Options) this.instance).getInputEncodingsList());
        }

        @Override
        public Encoding getOutputEncodings(int n) {
            return ((Options) this.instance).getOutputEncodings(n);
        }

        @Override
        public int getOutputEncodingsCount() {
            return ((Options) this.instance).getOutputEncodingsCount();
        }

        @Override
        public List<Encoding> getOutputEncodingsList() {
            return Collections.unmodifiableList(((Options) this.instance).getOutputEncodingsList());
        }

        @Override
        public RoleType getPreferredRole() {
            return ((Options) this.instance).getPreferredRole();
        }

        @Override
        public boolean hasPreferredRole() {
            return ((Options) this.instance).hasPreferredRole();
        }

        public Builder removeInputEncodings(int n) {
            this.copyOnWrite();
            Options.removeInputEncodings2((Options) this.instance, n);
            return this;
        }

        public Builder removeOutputEncodings(int n) {
            this.copyOnWrite();
            Options.removeOutputEncodings2((Options) this.instance, n);
            return this;
        }

        public Builder setInputEncodings(int n, Encoding.Builder builder) {
            this.copyOnWrite();
            Options.setInputEncodings2((Options) this.instance, n, (Encoding) builder.build());
            return this;
        }

        public Builder setInputEncodings(int n, Encoding encoding) {
            this.copyOnWrite();
            Options.setInputEncodings2((Options) this.instance, n, encoding);
            return this;
        }

        public Builder setOutputEncodings(int n, Encoding.Builder builder) {
            this.copyOnWrite();
            Options.setOutputEncodings2((Options) this.instance, n, (Encoding) builder.build());
            return this;
        }

        public Builder setOutputEncodings(int n, Encoding encoding) {
            this.copyOnWrite();
            Options.setOutputEncodings2((Options) this.instance, n, encoding);
            return this;
        }

        public Builder setPreferredRole(RoleType roleType) {
            this.copyOnWrite();
            Options.setPreferredRole2((Options) this.instance, roleType);
            return this;
        }
    }

    public static final class Encoding
            extends GeneratedMessageLite<Encoding, Encoding.Builder>
            implements EncodingOrBuilder {
        public static final int SYMBOL_LENGTH_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final Encoding DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int bitField0_;
        private int symbolLength_;
        private int type_;
        private byte memoizedIsInitialized = 2;

        static {
            Encoding encoding;
            DEFAULT_INSTANCE = encoding = new Encoding();
            GeneratedMessageLite.registerDefaultInstance(Encoding.class, encoding);
        }

        private Encoding() {
        }

        private void clearSymbolLength() {
            this.bitField0_ = -3 & this.bitField0_;
            this.symbolLength_ = 0;
        }

        private void clearType() {
            this.bitField0_ = -2 & this.bitField0_;
            this.type_ = 0;
        }

        public static void clearSymbolLength2(Encoding encoding) {
            encoding.clearSymbolLength();
        }

        public static void clearType2(Encoding encoding) {
            encoding.clearType();
        }

        public static Encoding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setSymbolLength2(int n, Encoding encoding) {
            encoding.setSymbolLength(n);
        }

        public static void setType2(Encoding encoding, EncodingType encodingType) {
            encoding.setType(encodingType);
        }

        public static Encoding defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Encoding encoding) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(encoding);
        }

        public static Encoding parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Encoding parseDelimitedFrom(InputStream inputStream,
                                                  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                    extensionRegistry);
        }

        public static Encoding parseFrom(ByteString byteBlock) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBlock);
        }

        public static Encoding parseFrom(ByteString byteBlock,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBlock,
                    extensionRegistry);
        }

        public static Encoding parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Encoding parseFrom(InputStream inputStream,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                    extensionRegistry);
        }

        public static Encoding parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Encoding parseFrom(ByteBuffer byteBuffer,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                    extensionRegistry);
        }

        public static Encoding parseFrom(CodedInputStream readerBuffer) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, readerBuffer);
        }

        public static Encoding parseFrom(CodedInputStream readerBuffer,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, readerBuffer,
                    extensionRegistry);
        }

        public static Encoding parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
        }

        public static Encoding parseFrom(byte[] byArray,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Encoding) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setSymbolLength(int n) {
            this.bitField0_ |= 2;
            this.symbolLength_ = n;
        }

        private void setType(EncodingType encodingType) {
            this.type_ = encodingType.getNumber();
            this.bitField0_ |= 1;
        }

        @Override
        public int getSymbolLength() {
            return this.symbolLength_;
        }

        @Override
        public EncodingType getType() {
            EncodingType encodingType = EncodingType.forNumber(this.type_);
            EncodingType encodingType2 = encodingType;
            if (encodingType == null) {
                encodingType2 = EncodingType.ENCODING_TYPE_UNKNOWN;
            }
            return encodingType2;
        }

        @Override
        public boolean hasSymbolLength() {
            boolean bl = (this.bitField0_ & 2) != 0;
            return bl;
        }

        @Override
        public boolean hasType() {
            boolean bl = (this.bitField0_ & 1) != 0;
            return bl;
        }

        // Dispatches on the ordinal of the requested operation.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object object, Object object2) {
            switch (methodToInvoke.ordinal()) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    this.memoizedIsInitialized = (byte) (object != null ? 1 : 0);
                    return null;
                }
                case 2: {
                    Object[] objectArray = new Object[]{"bitField0_", "type_", EncodingType.internalGetVerifier(), "symbolLength_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1d0c\u0000\u0002\u150b\u0001", objectArray);
                }
                case 3: {
                    return new Encoding();
                }
                case 4: {
                    return new Builder(0);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Encoding.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = (PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE));
                            }
                        }
                    }
                    return parser;
                }
                default: {
                    throw null;
                }
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<Encoding, Encoding.Builder>
                implements EncodingOrBuilder {
            private Builder() {
                super(Encoding.defaultInstance());
            }

            // The argument is not used.
            public Builder(int n) {
                this();
            }

            public Builder clearSymbolLength() {
                this.copyOnWrite();
                Encoding.clearSymbolLength2((Encoding) this.instance);
                return this;
            }

            public Builder clearType() {
                this.copyOnWrite();
                Encoding.clearType2((Encoding) this.instance);
                return this;
            }

            @Override
            public int getSymbolLength() {
                return ((Encoding) this.instance).getSymbolLength();
            }

            @Override
            public EncodingType getType() {
                return ((Encoding) this.instance).getType();
            }

            @Override
            public boolean hasSymbolLength() {
                return ((Encoding) this.instance).hasSymbolLength();
            }

            @Override
            public boolean hasType() {
                return ((Encoding) this.instance).hasType();
            }

            public Builder setSymbolLength(int n) {
                this.copyOnWrite();
                Encoding.setSymbolLength2(n, (Encoding) this.instance);
                return this;
            }

            public Builder setType(EncodingType encodingType) {
                this.copyOnWrite();
                Encoding.setType2((Encoding) this.instance, encodingType);
                return this;
            }
        }

        public static enum EncodingType implements Internal.EnumLite
        {
            ENCODING_TYPE_UNKNOWN(0),
            ENCODING_TYPE_ALPHANUMERIC(1),
            ENCODING_TYPE_NUMERIC(2),
            ENCODING_TYPE_HEXADECIMAL(3),
            ENCODING_TYPE_QRCODE(4);
            public static final int ENCODING_TYPE_ALPHANUMERIC_VALUE = 1;
            public static final int ENCODING_TYPE_HEXADECIMAL_VALUE = 3;
            public static final int ENCODING_TYPE_NUMERIC_VALUE = 2;
            public static final int ENCODING_TYPE_QRCODE_VALUE = 4;
            public static final int ENCODING_TYPE_UNKNOWN_VALUE = 0;
            private static final Internal.EnumLiteMap internalValueMap;
            private final int value;

            static {
                internalValueMap = new Internal.EnumLiteMap(){

                    public EncodingType findValueByNumber(int n) {
                        return EncodingType.forNumber(n);
                    }
                };
            }

            private EncodingType(int n2) {
                this.value = n2;
            }

            public static EncodingType forNumber(int n) {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                if (n != 4) {
                                    return null;
                                }
                                return ENCODING_TYPE_QRCODE;
                            }
                            return ENCODING_TYPE_HEXADECIMAL;
                        }
                        return ENCODING_TYPE_NUMERIC;
                    }
                    return ENCODING_TYPE_ALPHANUMERIC;
                }
                return ENCODING_TYPE_UNKNOWN;
            }

            public static Internal.EnumLiteMap internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return EncodingTypeVerifier.INSTANCE;
            }

            @Deprecated
            public static EncodingType valueOf(int n) {
                return EncodingType.forNumber(n);
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static final class EncodingTypeVerifier
                    implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new EncodingTypeVerifier();

                private EncodingTypeVerifier() {
                }

                @Override
                public boolean isInRange(int n) {
                    boolean bl = EncodingType.forNumber(n) != null;
                    return bl;
                }
            }
        }
    }

    public static interface EncodingOrBuilder
            extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getSymbolLength();

        Encoding.EncodingType getType();

        boolean hasSymbolLength();

        boolean hasType();

        boolean isInitialized();
    }

    public static enum RoleType implements Internal.EnumLite
    {
        ROLE_TYPE_UNKNOWN(0),
        ROLE_TYPE_INPUT(1),
        ROLE_TYPE_OUTPUT(2);
        public static final int ROLE_TYPE_INPUT_VALUE = 1;
        public static final int ROLE_TYPE_OUTPUT_VALUE = 2;
        public static final int ROLE_TYPE_UNKNOWN_VALUE = 0;
        private static final Internal.EnumLiteMap internalValueMap;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap(){

                public RoleType findValueByNumber(int n) {
                    return RoleType.forNumber(n);
                }
            };
        }

        private RoleType(int n2) {
            this.value = n2;
        }

        public static RoleType forNumber(int n) {
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        return null;
                    }
                    return ROLE_TYPE_OUTPUT;
                }
                return ROLE_TYPE_INPUT;
            }
            return ROLE_TYPE_UNKNOWN;
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return RoleTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static RoleType valueOf(int n) {
            return RoleType.forNumber(n);
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static final class RoleTypeVerifier
                implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new RoleTypeVerifier();

            private RoleTypeVerifier() {
            }

            @Override
            public boolean isInRange(int n) {
                boolean bl = RoleType.forNumber(n) != null;
                return bl;
            }
        }
    }

}
