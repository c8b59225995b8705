/*
 * Abstract horizontal scroll view that also receives adapter item selection events; its
 * constructor passes a null Context to the superclass.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {

    protected SelectableHorizontalScrollView() {
        super(null);
    }
}
