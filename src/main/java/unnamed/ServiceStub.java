/*
 * Abstract Binder base for the service interface, with a zero version constant.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements ServiceInterface {

    public static final int STUB_VERSION;

    static {
        STUB_VERSION = 0;
    }
}
