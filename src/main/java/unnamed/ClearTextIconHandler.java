package unnamed;

import android.widget.EditText;

/**
 * A text field's clear-text end icon (Material's clear-text end icon, ClickHandler kind 6): the field it clears and
 * the refresh of the icon once the text changed. Nothing in the tree builds that kind, so the refresh is left to the
 * icon's owner.
 */
public abstract class ClearTextIconHandler {
    public EditText editText;

    public abstract void refreshClearIcon();
}
