package unnamed;

import com.torlelio.superapp.features.mainhub.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The hub home's start (HomeSetupCoroutine.showEmptyStateAfterDialog runs it with the activity's
 * lifecycle): the body R8 merged into CoroutineTask5 as its kind 9, split out so the hub does not
 * reach the camera, runtime and ads bodies merged beside it (moved: CoroutineTask5's kind 9 now throws). It launches HomeSetupCoroutine kinds
 * 1 to 5 on the scope it is given.
 */
public final class HomeSetupStarter implements Function2<Object, Object, Object> {
    private final Object argument;

    public HomeSetupStarter(MainActivity mainActivity) {
        this.argument = mainActivity;
    }

    @Override
    public Object invoke(Object subject, Object continuation) {
        CoroutineScope coroutine = (CoroutineScope) subject;
        MainActivity mainActivity2 = (MainActivity) argument;
        CoroutineLauncher.launch(coroutine, null, null, new HomeSetupCoroutine(mainActivity2, null, (byte) 1), 3);
        CoroutineLauncher.launch(coroutine, null, null, new HomeSetupCoroutine(mainActivity2, null, (byte) 2), 3);
        CoroutineLauncher.launch(coroutine, null, null, new HomeSetupCoroutine(mainActivity2, null, (byte) 3), 3);
        CoroutineLauncher.launch(coroutine, null, null, new HomeSetupCoroutine(mainActivity2, null, (byte) 4), 3);
        CoroutineLauncher.launch(coroutine, null, null, new HomeSetupCoroutine(mainActivity2, null, (byte) 5), 3);
        return Unit.INSTANCE;
    }
}
