package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * The bottom tab bar's listener: a selected or reselected tab goes to onSelected, the tab that
 * lost the selection to onUnselected.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainActivityCallback onSelected;
    public final MainActivityCallback onUnselected;

    public TabSelectedListener(MainActivityCallback onSelected, MainActivityCallback onUnselected) {
        this.onSelected = onSelected;
        this.onUnselected = onUnselected;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        onSelected.handle(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        onUnselected.handle(tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onSelected.handle(tab);
    }
}
