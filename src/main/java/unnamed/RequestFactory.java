package unnamed;

import java.util.List;

public interface RequestFactory {

    DefaultContext DEFAULT_PROVIDER = DefaultContext.INSTANCE;

    static DeferredTaskRunner create(SessionHolder session, Interceptor interceptorM, RequestParameter requestParameter, AwbMode awbMode, List list, List list2, List list3, int i) {
        // Each set bit in i nulls one argument. For example, i = 3 drops the interceptor and the
        // request parameter. The fourth factory argument is always null, and bits 8 and 16 are not
        // read.
        Interceptor interceptor = (i & 1) != 0 ? null : interceptorM;
        RequestParameter requestParameter2 = (i & 2) != 0 ? null : requestParameter;
        AwbMode awbMode2 = (i & 4) != 0 ? null : awbMode;
        List list4 = (i & 32) != 0 ? null : list;
        List list5 = (i & 64) != 0 ? null : list2;
        List list6 = (i & 128) != 0 ? null : list3;

        // The call reaches session.factory only while guard.isOpen() is false. Otherwise
        // Assertions.failWithMessage is called and null is returned.
        if (!session.guard.isOpen()) {
            return session.factory.create(interceptor, requestParameter2, awbMode2, null, list4, list5, list6);
        }
        Assertions.failWithMessage("Cannot call update3A on ", session, " after close.");
        return null;
    }
}
