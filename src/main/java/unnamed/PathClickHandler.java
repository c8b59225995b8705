package unnamed;

import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A storage pane breadcrumb's target (kind 3): a click on a crumb opens its path in the pane. */
public final class PathClickHandler implements Function1<Object, Object> {
    public final StorageFragment fragment;
    public final byte kind;

    public PathClickHandler(StorageFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object path) {
        fragment.loadPath((String) path);
        return Unit.INSTANCE;
    }
}
