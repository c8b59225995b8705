package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;


public final class OuterMessage extends GeneratedMessageLite<OuterMessage, OuterMessage.Builder>
        implements OuterMessageOrBuilder {
    public static final int CONFIGURATION_ACK_FIELD_NUMBER = 31;
    public static final int CONFIGURATION_FIELD_NUMBER = 30;
    private static final OuterMessage DEFAULT_INSTANCE;
    public static final int OPTIONS_FIELD_NUMBER = 20;
    public static final int PAIRING_REQUEST_ACK_FIELD_NUMBER = 11;
    public static final int PAIRING_REQUEST_FIELD_NUMBER = 10;
    public static final int PROTOCOL_VERSION_FIELD_NUMBER = 1;
    public static final int SECRET_ACK_FIELD_NUMBER = 41;
    public static final int SECRET_FIELD_NUMBER = 40;
    public static final int STATUS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private ConfigurationAck configurationAck_;
    private Configuration configuration_;
    private Options options_;
    private PairingRequestAck pairingRequestAck_;
    private PairingRequest pairingRequest_;
    private SecretAck secretAck_;
    private Secret secret_;
    private byte memoizedIsInitialized = 2;
    private int protocolVersion_ = 1;
    private int status_ = 200;

    static {
        OuterMessage defaultInstance = new OuterMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OuterMessage.class, defaultInstance);
    }

    private OuterMessage() {
    }

    private void clearConfiguration() {
        this.configuration_ = null;
        this.bitField0_ &= -33;
    }

    private void clearConfigurationAck() {
        this.configurationAck_ = null;
        this.bitField0_ &= -65;
    }

    private void clearOptions() {
        this.options_ = null;
        this.bitField0_ &= -17;
    }

    private void clearPairingRequest() {
        this.pairingRequest_ = null;
        this.bitField0_ &= -5;
    }

    private void clearPairingRequestAck() {
        this.pairingRequestAck_ = null;
        this.bitField0_ &= -9;
    }

    private void clearProtocolVersion() {
        this.bitField0_ &= -2;
        this.protocolVersion_ = 1;
    }

    private void clearSecret() {
        this.secret_ = null;
        this.bitField0_ &= -129;
    }

    private void clearSecretAck() {
        this.secretAck_ = null;
        this.bitField0_ &= -257;
    }

    private void clearStatus() {
        this.bitField0_ &= -3;
        this.status_ = 200;
    }

    public static OuterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeConfiguration(Configuration configuration) {
        Objects.requireNonNull(configuration);
        Configuration configuration2 = this.configuration_;
        if (configuration2 != null && configuration2 != Configuration.getDefaultInstance()) {
            this.configuration_ = (Configuration) ((Configuration.Builder) Configuration.newBuilder(this.configuration_).mergeFrom(configuration)).buildPartial();
        } else {
            this.configuration_ = configuration;
        }
        this.bitField0_ |= 32;
    }

    private void mergeConfigurationAck(ConfigurationAck configurationAck) {
        Objects.requireNonNull(configurationAck);
        ConfigurationAck configurationAck2 = this.configurationAck_;
        if (configurationAck2 != null && configurationAck2 != ConfigurationAck.getDefaultInstance()) {
            this.configurationAck_ = (ConfigurationAck) ((ConfigurationAck.Builder) ConfigurationAck.newBuilder(this.configurationAck_).mergeFrom(configurationAck)).buildPartial();
        } else {
            this.configurationAck_ = configurationAck;
        }
        this.bitField0_ |= 64;
    }

    private void mergeOptions(Options options) {
        Objects.requireNonNull(options);
        Options options2 = this.options_;
        if (options2 != null && options2 != Options.getDefaultInstance()) {
            this.options_ = (Options) ((Options.Builder) Options.newBuilder(this.options_).mergeFrom(options)).buildPartial();
        } else {
            this.options_ = options;
        }
        this.bitField0_ |= 16;
    }

    private void mergePairingRequest(PairingRequest pairingRequest) {
        Objects.requireNonNull(pairingRequest);
        PairingRequest pairingRequest2 = this.pairingRequest_;
        if (pairingRequest2 != null && pairingRequest2 != PairingRequest.getDefaultInstance()) {
            this.pairingRequest_ = (PairingRequest) ((PairingRequest.Builder) PairingRequest.newBuilder(this.pairingRequest_).mergeFrom(pairingRequest)).buildPartial();
        } else {
            this.pairingRequest_ = pairingRequest;
        }
        this.bitField0_ |= 4;
    }

    private void mergePairingRequestAck(PairingRequestAck pairingRequestAck) {
        Objects.requireNonNull(pairingRequestAck);
        PairingRequestAck pairingRequestAck2 = this.pairingRequestAck_;
        if (pairingRequestAck2 != null && pairingRequestAck2 != PairingRequestAck.getDefaultInstance()) {
            this.pairingRequestAck_ = (PairingRequestAck) ((PairingRequestAck.Builder) PairingRequestAck.newBuilder(this.pairingRequestAck_).mergeFrom(pairingRequestAck)).buildPartial();
        } else {
            this.pairingRequestAck_ = pairingRequestAck;
        }
        this.bitField0_ |= 8;
    }

    private void mergeSecret(Secret secret) {
        Objects.requireNonNull(secret);
        Secret secret2 = this.secret_;
        if (secret2 != null && secret2 != Secret.getDefaultInstance()) {
            this.secret_ = (Secret) ((Secret.Builder) Secret.newBuilder(this.secret_).mergeFrom(secret)).buildPartial();
        } else {
            this.secret_ = secret;
        }
        this.bitField0_ |= 128;
    }

    private void mergeSecretAck(SecretAck secretAck) {
        Objects.requireNonNull(secretAck);
        SecretAck secretAck2 = this.secretAck_;
        if (secretAck2 != null && secretAck2 != SecretAck.getDefaultInstance()) {
            this.secretAck_ = (SecretAck) ((SecretAck.Builder) SecretAck.newBuilder(this.secretAck_).mergeFrom(secretAck)).buildPartial();
        } else {
            this.secretAck_ = secretAck;
        }
        this.bitField0_ |= 256;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OuterMessage outerMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(outerMessage);
    }

    public static OuterMessage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OuterMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OuterMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static OuterMessage parseFrom(ByteString byteBlock) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBlock);
    }

    public static OuterMessage parseFrom(ByteString byteBlock, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBlock, registry);
    }

    public static OuterMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OuterMessage parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static OuterMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static OuterMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static OuterMessage parseFrom(CodedInputStream byteable) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteable);
    }

    public static OuterMessage parseFrom(CodedInputStream byteable, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteable, registry);
    }

    public static OuterMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OuterMessage parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (OuterMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConfiguration(Configuration configuration) {
        Objects.requireNonNull(configuration);
        this.configuration_ = configuration;
        this.bitField0_ |= 32;
    }

    private void setConfigurationAck(ConfigurationAck configurationAck) {
        Objects.requireNonNull(configurationAck);
        this.configurationAck_ = configurationAck;
        this.bitField0_ |= 64;
    }

    private void setOptions(Options options) {
        Objects.requireNonNull(options);
        this.options_ = options;
        this.bitField0_ |= 16;
    }

    private void setPairingRequest(PairingRequest pairingRequest) {
        Objects.requireNonNull(pairingRequest);
        this.pairingRequest_ = pairingRequest;
        this.bitField0_ |= 4;
    }

    private void setPairingRequestAck(PairingRequestAck pairingRequestAck) {
        Objects.requireNonNull(pairingRequestAck);
        this.pairingRequestAck_ = pairingRequestAck;
        this.bitField0_ |= 8;
    }

    private void setProtocolVersion(int n) {
        this.bitField0_ |= 1;
        this.protocolVersion_ = n;
    }

    private void setSecret(Secret secret) {
        Objects.requireNonNull(secret);
        this.secret_ = secret;
        this.bitField0_ |= 128;
    }

    private void setSecretAck(SecretAck secretAck) {
        Objects.requireNonNull(secretAck);
        this.secretAck_ = secretAck;
        this.bitField0_ |= 256;
    }

    private void setStatus(Status status) {
        this.status_ = status.getNumber();
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object, Object object2) {
        int ordinal = method.ordinal();
        int initialized = 0;
        switch (ordinal) {
            default: {
                throw null;
            }
            case 6: {
                Parser localParser;
                Parser parser = PARSER;
                if (parser == null) {
                    Class<OuterMessage> lock = OuterMessage.class;
                    synchronized (lock) {
                        localParser = PARSER;
                        parser = localParser;
                        if (localParser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new Builder(0);
            }
            case 3: {
                return new OuterMessage();
            }
            case 2: {
                object2 = new Object[]{"bitField0_", "protocolVersion_", "status_", Status.internalGetVerifier(), "pairingRequest_", "pairingRequestAck_", "options_", "configuration_", "configurationAck_", "secret_", "secretAck_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001)\t\u0000\u0000\u0007\u0001\u150b\u0000\u0002\u1d0c\u0001\n\u1409\u0002\u000b\u1009\u0003\u0014\u1409\u0004\u001e\u1409\u0005\u001f\u1009\u0006(\u1409\u0007)\u1409\b", (Object[])object2);
            }
            case 1: {
                if (object != null) {
                    initialized = 1;
                }
                this.memoizedIsInitialized = (byte)initialized;
                return null;
            }
            case 0: 
        }
        return this.memoizedIsInitialized;
    }

    @Override
    public Configuration getConfiguration() {
        Configuration configuration;
        Configuration configuration2 = configuration = this.configuration_;
        if (configuration == null) {
            configuration2 = Configuration.getDefaultInstance();
        }
        return configuration2;
    }

    @Override
    public ConfigurationAck getConfigurationAck() {
        ConfigurationAck configurationAck;
        ConfigurationAck configurationAck2 = configurationAck = this.configurationAck_;
        if (configurationAck == null) {
            configurationAck2 = ConfigurationAck.getDefaultInstance();
        }
        return configurationAck2;
    }

    @Override
    public Options getOptions() {
        Options options;
        Options options2 = options = this.options_;
        if (options == null) {
            options2 = Options.getDefaultInstance();
        }
        return options2;
    }

    @Override
    public PairingRequest getPairingRequest() {
        PairingRequest pairingRequest;
        PairingRequest pairingRequest2 = pairingRequest = this.pairingRequest_;
        if (pairingRequest == null) {
            pairingRequest2 = PairingRequest.getDefaultInstance();
        }
        return pairingRequest2;
    }

    @Override
    public PairingRequestAck getPairingRequestAck() {
        PairingRequestAck pairingRequestAck;
        PairingRequestAck pairingRequestAck2 = pairingRequestAck = this.pairingRequestAck_;
        if (pairingRequestAck == null) {
            pairingRequestAck2 = PairingRequestAck.getDefaultInstance();
        }
        return pairingRequestAck2;
    }

    @Override
    public int getProtocolVersion() {
        return this.protocolVersion_;
    }

    @Override
    public Secret getSecret() {
        Secret secret;
        Secret secret2 = secret = this.secret_;
        if (secret == null) {
            secret2 = Secret.getDefaultInstance();
        }
        return secret2;
    }

    @Override
    public SecretAck getSecretAck() {
        SecretAck secretAck;
        SecretAck secretAck2 = secretAck = this.secretAck_;
        if (secretAck == null) {
            secretAck2 = SecretAck.getDefaultInstance();
        }
        return secretAck2;
    }

    @Override
    public Status getStatus() {
        Status status;
        Status status2 = status = Status.forNumber(this.status_);
        if (status == null) {
            status2 = Status.STATUS_OK;
        }
        return status2;
    }

    @Override
    public boolean hasConfiguration() {
        int n = this.bitField0_ & 32;
        boolean bl = false;
        if (n != 0) {
            bl = true;
        }
        return bl;
    }

    @Override
    public boolean hasConfigurationAck() {
        int n = this.bitField0_ & 64;
        boolean bl = false;
        if (n != 0) {
            bl = true;
        }
        return bl;
    }

    @Override
    public boolean hasOptions() {
        boolean bl = (this.bitField0_ & 16) != 0;
        return bl;
    }

    @Override
    public boolean hasPairingRequest() {
        boolean bl = (this.bitField0_ & 4) != 0;
        return bl;
    }

    @Override
    public boolean hasPairingRequestAck() {
        boolean bl = (this.bitField0_ & 8) != 0;
        return bl;
    }

    @Override
    public boolean hasProtocolVersion() {
        boolean bl = (this.bitField0_ & 1) != 0;
        return bl;
    }

    @Override
    public boolean hasSecret() {
        int n = this.bitField0_ & 128;
        boolean bl = false;
        if (n != 0) {
            bl = true;
        }
        return bl;
    }

    @Override
    public boolean hasSecretAck() {
        int n = this.bitField0_ & 256;
        boolean bl = false;
        if (n != 0) {
            bl = true;
        }
        return bl;
    }

    @Override
    public boolean hasStatus() {
        boolean bl = (this.bitField0_ & 2) != 0;
        return bl;
    }

    public enum Status implements Internal.EnumLite {
        STATUS_OK(200),
        STATUS_ERROR(400),
        STATUS_BAD_CONFIGURATION(401),
        STATUS_BAD_SECRET(402);

        public final static int STATUS_BAD_CONFIGURATION_VALUE = 401;
        public final static int STATUS_BAD_SECRET_VALUE = 402;
        public final static int STATUS_ERROR_VALUE = 400;
        public final static int STATUS_OK_VALUE = 200;
        private final static Internal.EnumLiteMap internalValueMap;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap() {

                public Status findStatusByNumber(int n) {
                    return Status.forNumber(n);
                }

                @Override
                public Internal.EnumLite findValueByNumber(int n) {
                    return this.findStatusByNumber(n);
                }
            };
        }

        private Status(int value) {
            this.value = value;
        }

        public static Status forNumber(int n) {
            if (n != 200) {
                if (n != 400) {
                    if (n != 401) {
                        if (n != 402) {
                            return null;
                        }
                        return STATUS_BAD_SECRET;
                    }
                    return STATUS_BAD_CONFIGURATION;
                }
                return STATUS_ERROR;
            }
            return STATUS_OK;
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return StatusVerifier.INSTANCE;
        }

        @Deprecated
        public static Status valueOf(int n) {
            return Status.forNumber(n);
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static final class StatusVerifier
                implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new StatusVerifier();

            private StatusVerifier() {
            }

            @Override
            public boolean isInRange(int n) {
                boolean bl = Status.forNumber(n) != null;
                return bl;
            }
        }

    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<OuterMessage, OuterMessage.Builder>
            implements OuterMessageOrBuilder {
        private Builder() {
            super(OuterMessage.getSharedDefaultInstance());
        }

        public Builder(int n) {
            this();
        }

        public Builder clearConfiguration() {
            this.copyOnWrite();
            ((OuterMessage)this.instance).clearConfiguration();
            return this;
        }

        public Builder clearConfigurationAck() {
            this.copyOnWrite();
            ((OuterMessage)this.instance).clearConfigurationAck();
            return this;
        }

        public Builder clearOptions() {
            this.copyOnWrite();
            ((OuterMessage)this.instance).clearOptions();
            return this;
        }

        public Builder clearPairingRequest() {
            this.copyOnWrite();
            ((OuterMessage)this.instance).clearPairingRequest();
            return this;
        }

        public Builder clearPairingRequestAck() {
            this.copyOnWrite();
            ((OuterMessage)this.instance).clearPairingRequestAck();
            return this;
        }

        public Builder clearProtocolVersion() {
            this.copyOnWrite();
            ((OuterMessage)this.instance).clearProtocolVersion();
            return this;
        }

        public Builder clearSecret() {
            this.copyOnWrite();
            ((OuterMessage)this.instance).clearSecret();
            return this;
        }

        public Builder clearSecretAck() {
            this.copyOnWrite();
            ((OuterMessage)this.instance).clearSecretAck();
            return this;
        }

        public Builder clearStatus() {
            this.copyOnWrite();
            ((OuterMessage)this.instance).clearStatus();
            return this;
        }

        @Override
        public Configuration getConfiguration() {
            return ((OuterMessage)this.instance).getConfiguration();
        }

        @Override
        public ConfigurationAck getConfigurationAck() {
            return ((OuterMessage)this.instance).getConfigurationAck();
        }

        @Override
        public Options getOptions() {
            return ((OuterMessage)this.instance).getOptions();
        }

        @Override
        public PairingRequest getPairingRequest() {
            return ((OuterMessage)this.instance).getPairingRequest();
        }

        @Override
        public PairingRequestAck getPairingRequestAck() {
            return ((OuterMessage)this.instance).getPairingRequestAck();
        }

        @Override
        public int getProtocolVersion() {
            return ((OuterMessage)this.instance).getProtocolVersion();
        }

        @Override
        public Secret getSecret() {
            return ((OuterMessage)this.instance).getSecret();
        }

        @Override
        public SecretAck getSecretAck() {
            return ((OuterMessage)this.instance).getSecretAck();
        }

        @Override
        public Status getStatus() {
            return ((OuterMessage)this.instance).getStatus();
        }

        @Override
        public boolean hasConfiguration() {
            return ((OuterMessage)this.instance).hasConfiguration();
        }

        @Override
        public boolean hasConfigurationAck() {
            return ((OuterMessage)this.instance).hasConfigurationAck();
        }

        @Override
        public boolean hasOptions() {
            return ((OuterMessage)this.instance).hasOptions();
        }

        @Override
        public boolean hasPairingRequest() {
            return ((OuterMessage)this.instance).hasPairingRequest();
        }

        @Override
        public boolean hasPairingRequestAck() {
            return ((OuterMessage)this.instance).hasPairingRequestAck();
        }

        @Override
        public boolean hasProtocolVersion() {
            return ((OuterMessage)this.instance).hasProtocolVersion();
        }

        @Override
        public boolean hasSecret() {
            return ((OuterMessage)this.instance).hasSecret();
        }

        @Override
        public boolean hasSecretAck() {
            return ((OuterMessage)this.instance).hasSecretAck();
        }

        @Override
        public boolean hasStatus() {
            return ((OuterMessage)this.instance).hasStatus();
        }

        public Builder mergeConfiguration(Configuration configuration) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).mergeConfiguration(configuration);
            return this;
        }

        public Builder mergeConfigurationAck(ConfigurationAck configurationAck) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).mergeConfigurationAck(configurationAck);
            return this;
        }

        public Builder mergeOptions(Options options) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).mergeOptions(options);
            return this;
        }

        public Builder mergePairingRequest(PairingRequest pairingRequest) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).mergePairingRequest(pairingRequest);
            return this;
        }

        public Builder mergePairingRequestAck(PairingRequestAck pairingRequestAck) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).mergePairingRequestAck(pairingRequestAck);
            return this;
        }

        public Builder mergeSecret(Secret secret) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).mergeSecret(secret);
            return this;
        }

        public Builder mergeSecretAck(SecretAck secretAck) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).mergeSecretAck(secretAck);
            return this;
        }

        public Builder setConfiguration(Configuration.Builder builder) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setConfiguration((Configuration)builder.build());
            return this;
        }

        public Builder setConfiguration(Configuration configuration) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setConfiguration(configuration);
            return this;
        }

        public Builder setConfigurationAck(ConfigurationAck.Builder builder) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setConfigurationAck((ConfigurationAck)builder.build());
            return this;
        }

        public Builder setConfigurationAck(ConfigurationAck configurationAck) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setConfigurationAck(configurationAck);
            return this;
        }

        public Builder setOptions(Options.Builder builder) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setOptions((Options)builder.build());
            return this;
        }

        public Builder setOptions(Options options) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setOptions(options);
            return this;
        }

        public Builder setPairingRequest(PairingRequest.Builder builder) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setPairingRequest((PairingRequest)builder.build());
            return this;
        }

        public Builder setPairingRequest(PairingRequest pairingRequest) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setPairingRequest(pairingRequest);
            return this;
        }

        public Builder setPairingRequestAck(PairingRequestAck.Builder builder) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setPairingRequestAck((PairingRequestAck)builder.build());
            return this;
        }

        public Builder setPairingRequestAck(PairingRequestAck pairingRequestAck) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setPairingRequestAck(pairingRequestAck);
            return this;
        }

        public Builder setProtocolVersion(int n) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setProtocolVersion(n);
            return this;
        }

        public Builder setSecret(Secret.Builder builder) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setSecret((Secret)builder.build());
            return this;
        }

        public Builder setSecret(Secret secret) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setSecret(secret);
            return this;
        }

        public Builder setSecretAck(SecretAck.Builder builder) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setSecretAck((SecretAck)builder.build());
            return this;
        }

        public Builder setSecretAck(SecretAck secretAck) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setSecretAck(secretAck);
            return this;
        }

        public Builder setStatus(Status status) {
            this.copyOnWrite();
            ((OuterMessage)this.instance).setStatus(status);
            return this;
        }
    }

}
