/*
 * Holds a shared ByteTag constant and sets a popup window's window layout type to 2.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
  public static final ByteTag DEFAULT_LAYER = new ByteTag((byte) 15);
  public static void setOverlayLayoutType(PopupWindow popupWindow) {
    popupWindow.setWindowLayoutType(2);
  }
}
