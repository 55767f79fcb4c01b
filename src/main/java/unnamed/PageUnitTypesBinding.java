package unnamed;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Binding of the unit-types page of activity_main: primary is the page (the scroll view
 * unit_types_page), secondary the row holder unit_types_holder. The page is passed twice, as the
 * binding's root and as the page view; kind is the factory's constant and carries nothing.
 */
public final class PageUnitTypesBinding extends MainScreen {

    public PageUnitTypesBinding(NestedScrollView root, LinearLayout unitTypesHolder, NestedScrollView unitTypesPage, byte kind) {
        super(root, unitTypesHolder, unitTypesPage);
    }
}
