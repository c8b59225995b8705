/*
 * Holds a RadioGroup, a map of settings keyed by id and a list of buttons, with data-class style
 * equals, hashCode and toString over all three. Nothing is null-checked, so equals, hashCode and
 * toString depend on the three references given. LinkedHashMap equality ignores insertion order,
 * while list equality depends on it.
 */
package unnamed;

import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PermissionOptions {
    public final RadioGroup group;
    public final LinkedHashMap settingsById;
    public final ArrayList buttons;

    public PermissionOptions(RadioGroup radioGroup, LinkedHashMap linkedHashMap, ArrayList arrayList) {
        this.group = radioGroup;
        this.settingsById = linkedHashMap;
        this.buttons = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this != obj) {
            if (obj instanceof PermissionOptions) {
                PermissionOptions permissionOptions = (PermissionOptions) obj;
                // True only when the group, the map and the button list are all equal, in that
                // order of checks.
                if (this.group.equals(permissionOptions.group) && this.settingsById.equals(permissionOptions.settingsById) && this.buttons.equals(permissionOptions.buttons)) {
                    same = true;
                } else {
                    same = false;
                }
                if (same) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hash = (groupHash * 31 + mapHash) * 31 + buttonsHash. For example, hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        return this.buttons.hashCode() + ((this.settingsById.hashCode() + (this.group.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PermissionOptions(group=" + this.group + ", settingsById=" + this.settingsById + ", buttons=" + this.buttons + ")";
    }
}
