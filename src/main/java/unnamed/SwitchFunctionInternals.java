package unnamed;

/*
 * The kinds of SwitchFunction that nothing in the app builds (no SwitchFunction of these kinds anywhere in the tree),
 * moved here with their lines; SwitchFunction throws for them. Their names are written nowhere: 1/2 a toggle entry's
 * checked state (ToggleEntry), 7 a settings item as a chat message (ChatMessage, MessageSource, SettingsItem.key).
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
import kotlin.jvm.functions.Function1;

public final class SwitchFunctionInternals implements Function1 {
    public final byte kind;

    public SwitchFunctionInternals(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object obj2 = null;
        switch (b) {
            case 1:
                ToggleEntry toggleEntry = (ToggleEntry) obj;
                toggleEntry.getClass();
                return Boolean.valueOf(toggleEntry.state.checked);
            case 2:
                ToggleEntry toggleEntry2 = (ToggleEntry) obj;
                toggleEntry2.getClass();
                return Boolean.valueOf(!toggleEntry2.state.checked);
            case 7:
                SettingsItem settingsItem = (SettingsItem) obj;
                return new ChatMessage(settingsItem.key, MessageSource.APPLICATION, settingsItem, null, null, 24);
            default:
                throw new IllegalStateException("kind " + b + " is in SwitchFunction.java");
        }
    }
}
