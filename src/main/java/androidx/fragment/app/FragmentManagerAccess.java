package androidx.fragment.app;

import java.util.ArrayDeque;

/**
 * Opens the served FragmentManager's package-private record of fragments that started an activity
 * for a result to the app's copy of its result callback (MultiTypeHolder.onActivityResult): the
 * launched entries (newest last), each entry's fragment id and request code, and the fragment
 * lookup by id.
 */
public final class FragmentManagerAccess {
    private FragmentManagerAccess() {}

    public static ArrayDeque<?> launchedFragments(FragmentManager manager) {
        return manager.mLaunchedFragments;
    }

    public static String who(Object launched) {
        return ((FragmentManager.LaunchedFragmentInfo) launched).mWho;
    }

    public static int requestCode(Object launched) {
        return ((FragmentManager.LaunchedFragmentInfo) launched).mRequestCode;
    }

    public static Fragment findFragmentByWho(FragmentManager manager, String who) {
        return manager.findFragmentByWho(who);
    }
}
