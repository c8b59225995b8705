/*
 * Creates ViewModel instances. Classes derived from ApplicationScopedBase get an Application
 * through their one-argument Application constructor, and all other classes go to
 * PlainModelCreator. The Application comes from the constructor field when it is set, and
 * otherwise from the extras map under APPLICATION_KEY. createModel requires the field, while
 * createModelWithExtras uses the field when present and the extras when it is not.
 */
package unnamed;
import androidx.lifecycle.ViewModel;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ApplicationViewModelFactory extends ModelFactory {
    public static ApplicationViewModelFactory instance2;
    public static final TypedFactory2 APPLICATION_KEY;
    /**
     * May be null. When it is, createModel always fails, and createModelWithExtras succeeds only
     * if the extras hold an Application or the class is not application-scoped.
     */
    public final Application application;

    public ApplicationViewModelFactory(Application app) {
        this.application = app;
    }

    @Override
    public final ViewModel createModel(Class cls) {
        Application app = this.application;
        if (app != null) {
            return createViewModel(cls, app);
        } else {
            EmptyStateHandler.throwIllegalState("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
            return null;
        }
    }

    @Override
    public final ViewModel createModelWithExtras(Class cls, ExtrasBundle creationExtras) {
        // A factory built with an Application ignores the extras entirely and delegates to
        // createModel.
        if (this.application != null) {
            return createModel(cls);
        }
        TypedFactory2 key = APPLICATION_KEY;
        // A missing entry yields null and falls through to the checks below.
        Application app = (Application) creationExtras.map.get(key);
        if (app != null) {
            return createViewModel(cls, app);
        }
        // With no Application from either source, an application-scoped class is reported through
        // CryptoComponentFactory.throwIllegalArgument, while other classes still reach
        // PlainModelCreator.
        if (ApplicationScopedBase.class.isAssignableFrom(cls)) {
            CryptoComponentFactory.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return PlainModelCreator.create(cls);
    }

    public final ViewModel createViewModel(Class cls, Application app) {
        if (ApplicationScopedBase.class.isAssignableFrom(cls)) {
            ViewModel viewModel;
            try {
                // Reflectively calls the public constructor that takes exactly one Application. A
                // class without one fails with NoSuchMethodException, which is reported like the
                // other three reflection failures, naming the class.
                viewModel = (ViewModel) cls.getConstructor(Application.class).newInstance(app);
            } catch (NoSuchMethodException e) {
                Failures.instantiationFailed("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e) {
                Failures.instantiationFailed("Cannot create an instance of ", cls, e);
                return null;
            } catch (InstantiationException e) {
                Failures.instantiationFailed("Cannot create an instance of ", cls, e);
                return null;
            } catch (InvocationTargetException e) {
                Failures.instantiationFailed("Cannot create an instance of ", cls, e);
                return null;
            }
            viewModel.getClass();
            return viewModel;
        }
        return PlainModelCreator.create(cls);
    }

    static {
        // This is the one key object that createModelWithExtras looks the Application up under, so
        // the extras must be filled using it.
        APPLICATION_KEY = new TypedFactory2((byte) 16);
    }
}
