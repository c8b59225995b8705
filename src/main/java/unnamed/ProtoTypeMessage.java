/*
 * Message type whose dynamicMethod answers runtime requests by number. Its single default instance
 * is created and registered with GeneratedMessageLite3 when the class loads.
 */
package unnamed;

public final class ProtoTypeMessage extends GeneratedMessageLite3
{
    private static final ProtoTypeMessage DEFAULT_INSTANCE;
    private int zzd;
    private InnerMessage zze;
    private ProtoMessageB zzf;

    @Override
    public final Object dynamicMethod(int i)
    {
        // Requests are 1-based, so i - 1 maps request 1 to case 0. Request 2, and any request
        // outside 1 to 6, reaches throw null, which raises a NullPointerException.
        switch (i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 2:
            Object aobj[] = {
                "", "", ""
            };
            return new RawMessageInfo(DEFAULT_INSTANCE, "", aobj);

        case 3:
            return new ProtoTypeMessage();

        case 4:
            return new ResultWrapper(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        default:
            throw null;
        }
    }

    static 
    {
        ProtoTypeMessage prototypemessage = new ProtoTypeMessage();
        DEFAULT_INSTANCE = prototypemessage;
        // Registers the default instance under this class with the base.
        GeneratedMessageLite3.registerDefaultInstance(ProtoTypeMessage.class, prototypemessage);
    }
}
