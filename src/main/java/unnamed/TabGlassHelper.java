package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout.Tab;
import com.torlelio.nextui.elements.TabLayout;

/**
 * Liquid glass of a TabLayout: on glass the tabs are spread evenly and the Material indicator is
 * hidden, and the glass indicator sits under the selected tab.
 */
public final class TabGlassHelper extends SelectionIndicator {
    public final TabLayout tabLayout;
    public Drawable savedIndicator;
    public boolean indicatorSaved;

    public TabGlassHelper(TabLayout tabLayout, AttributeSet attrs) {
        super(tabLayout, attrs, GlassMass.MEDIUM);
        this.tabLayout = tabLayout;
    }

    @Override
    public void applyCompactLayout(boolean enabled) {
        tabLayout.setLiquidMobileTabDistributionEnabled$nextui(enabled);
        if (enabled) {
            if (!indicatorSaved) {
                savedIndicator = tabLayout.getTabSelectedIndicator();
                indicatorSaved = true;
            }
            tabLayout.setSelectedTabIndicator((Drawable) null);
        } else if (indicatorSaved) {
            tabLayout.setSelectedTabIndicator(savedIndicator);
            savedIndicator = null;
            indicatorSaved = false;
        }
    }

    @Override
    public boolean focusSelectedItem(Rect rect) {
        int position = tabLayout.getSelectedTabPosition();
        Tab tab = position >= 0 ? tabLayout.getTabAt(position) : null;
        return tab != null && computeBounds(tab.view, rect);
    }
}
