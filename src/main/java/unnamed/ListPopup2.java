/*
 * Contract for a popup that lists adapter items, exposing dismissal, showing state, title,
 * background, size and horizontal or vertical offsets.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup2 {
    void dismiss();

    Drawable getBackground();

    int getHeight();

    CharSequence getTitle();

    int getWidth();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackground(Drawable drawable);

    void setHeight(int i);

    void setHorizontalOffset(int i);

    void setSize(int i, int i2);

    void setTitle(CharSequence charSequence);

    void setVerticalOffset(int i);
}
