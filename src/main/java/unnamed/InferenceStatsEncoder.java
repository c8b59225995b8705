package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceStatsEncoder
    implements Acceptor
{
    public static final FieldDescriptor eventCountDescriptor;
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final FieldDescriptor inferenceDurationDescriptor;
    public static final FieldDescriptor logEventKeyDescriptor;

    public InferenceStatsEncoder()
    {
    }

    @Override
    public final void encode(Object obj, Object obj1)
        throws IOException
    {
        InferenceStats inferencestats = (InferenceStats)obj;
        obj1 = (ValueWriter)obj1;
        ((ValueWriter) (obj1)).writeObject(logEventKeyDescriptor, inferencestats.logEventKey);
        ((ValueWriter) (obj1)).writeObject(eventCountDescriptor, inferencestats.eventCount);
        ((ValueWriter) (obj1)).writeObject(inferenceDurationDescriptor, inferencestats.inferenceDurationStats);
    }

    static 
    {
        HashMap map = ChainBuilder.chainFor(CallbackBinding.class, new ChainStep(1));
        logEventKeyDescriptor = EncoderFields.descriptor("logEventKey", ProfileAppender.annotate(map));
        HashMap map1 = ChainBuilder.chainFor(CallbackBinding.class, new ChainStep(2));
        eventCountDescriptor = EncoderFields.descriptor("eventCount", ProfileAppender.annotate(map1));
        HashMap map2 = ChainBuilder.chainFor(CallbackBinding.class, new ChainStep(3));
        inferenceDurationDescriptor = EncoderFields.descriptor("inferenceDurationStats", ProfileAppender.annotate(map2));
    }
}
