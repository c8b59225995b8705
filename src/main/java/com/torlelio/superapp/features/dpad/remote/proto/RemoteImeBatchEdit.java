package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * A batch of IME edits: the counters that name the IME and text field, and the edits themselves.
 */
public final class RemoteImeBatchEdit extends GeneratedMessageLite<RemoteImeBatchEdit, RemoteImeBatchEdit.Builder>
        implements RemoteImeBatchEditOrBuilder {
    public static final int IME_COUNTER_FIELD_NUMBER = 1;
    public static final int FIELD_COUNTER_FIELD_NUMBER = 2;
    public static final int EDIT_INFO_FIELD_NUMBER = 3;
    private static final RemoteImeBatchEdit DEFAULT_INSTANCE;
    private static volatile Parser<RemoteImeBatchEdit> PARSER;
    private int imeCounter_;
    private int fieldCounter_;
    private Internal.ProtobufList<RemoteEditInfo> editInfo_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new RemoteImeBatchEdit();
        GeneratedMessageLite.registerDefaultInstance(RemoteImeBatchEdit.class, DEFAULT_INSTANCE);
    }

    private RemoteImeBatchEdit() {
    }

    @Override
    public int getImeCounter() {
        return imeCounter_;
    }

    @Override
    public int getFieldCounter() {
        return fieldCounter_;
    }

    @Override
    public List<RemoteEditInfo> getEditInfoList() {
        return editInfo_;
    }

    @Override
    public int getEditInfoCount() {
        return editInfo_.size();
    }

    @Override
    public RemoteEditInfo getEditInfo(int index) {
        return editInfo_.get(index);
    }

    private void ensureEditInfoIsMutable() {
        Internal.ProtobufList<RemoteEditInfo> tmp = editInfo_;
        if (!tmp.isModifiable()) {
            editInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static RemoteImeBatchEdit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoteImeBatchEdit prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<RemoteImeBatchEdit> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteImeBatchEdit();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000"
                                + "\u0001\u0004\u0002\u0004\u0003\u001b",
                        new Object[] {"imeCounter_", "fieldCounter_", "editInfo_", RemoteEditInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RemoteImeBatchEdit> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteImeBatchEdit.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteImeBatchEdit, Builder>
            implements RemoteImeBatchEditOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getImeCounter() {
            return instance.getImeCounter();
        }

        public Builder setImeCounter(int value) {
            copyOnWrite();
            instance.imeCounter_ = value;
            return this;
        }

        @Override
        public int getFieldCounter() {
            return instance.getFieldCounter();
        }

        public Builder setFieldCounter(int value) {
            copyOnWrite();
            instance.fieldCounter_ = value;
            return this;
        }

        @Override
        public List<RemoteEditInfo> getEditInfoList() {
            return instance.getEditInfoList();
        }

        @Override
        public int getEditInfoCount() {
            return instance.getEditInfoCount();
        }

        @Override
        public RemoteEditInfo getEditInfo(int index) {
            return instance.getEditInfo(index);
        }

        public Builder addEditInfo(RemoteEditInfo value) {
            copyOnWrite();
            instance.ensureEditInfoIsMutable();
            instance.editInfo_.add(value);
            return this;
        }
    }
}
