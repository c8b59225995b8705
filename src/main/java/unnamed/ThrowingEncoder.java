/*
 * Encoder whose encode always throws the exception that Errors.createException builds from the
 * object. When the class loads, it creates INSTANCE and builds a four-step chain for
 * CallbackBinding, each step numbered and derived from the previous map. It passes the final chain
 * to ChainBuilder.build and discards the return value.
 */
package unnamed;

import java.util.HashMap;

public final class ThrowingEncoder
    implements Acceptor
{
    public static final ThrowingEncoder INSTANCE;

    @Override
    public final void encode(Object obj, Object obj1)
    {
        throw Errors.createException(obj);
    }

    static 
    {
        INSTANCE = new ThrowingEncoder();
        Class class1 = CallbackBinding.class;
        HashMap obj1 = ChainBuilder.chainFor(class1, new ChainStep(1));
        HashMap obj = ChainBuilder.chainFor(class1, ChainBuilder.nextStep(obj1, 2));
        obj1 = ChainBuilder.chainFor(class1, ChainBuilder.nextStep(obj, 3));
        obj = ChainBuilder.chainFor(class1, ChainBuilder.nextStep(obj1, 4));
        ChainBuilder.build(obj);
    }
}
