package unnamed;

import com.torlelio.superapp.features.dpad.remote.proto.RemoteKeyCode;

/** The keys the D-pad remote sends to the TV. */
public enum TvItem {
    UP(RemoteKeyCode.KEYCODE_DPAD_UP),
    DOWN(RemoteKeyCode.KEYCODE_DPAD_DOWN),
    LEFT(RemoteKeyCode.KEYCODE_DPAD_LEFT),
    RIGHT(RemoteKeyCode.KEYCODE_DPAD_RIGHT),
    OK(RemoteKeyCode.KEYCODE_DPAD_CENTER),
    BACK(RemoteKeyCode.KEYCODE_BACK),
    HOME(RemoteKeyCode.KEYCODE_HOME),
    VOLUME_UP(RemoteKeyCode.KEYCODE_VOLUME_UP),
    VOLUME_DOWN(RemoteKeyCode.KEYCODE_VOLUME_DOWN),
    MUTE(RemoteKeyCode.KEYCODE_MUTE),
    POWER(RemoteKeyCode.KEYCODE_POWER);

    public final RemoteKeyCode keyCode;

    TvItem(RemoteKeyCode keyCode) {
        this.keyCode = keyCode;
    }
}
