/*
 * Checks through Robolectric that starting the app ends on MainActivity, showing the calculator
 * page under the launcher title. It then checks that one right key press moves to the unit
 * converter page, which hides the calculator page and lists the unit types, pressure among them.
 */
package org.priroto.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.dumberkit.calculator.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.math.activities.MainActivity;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensTheCalculatorAndRightShowsTheUnitTypes() {
        Host host = new Host();
        Activity front = host.launch();
        assertTrue(front instanceof MainActivity);
        assertEquals(front.getString(R.string.app_launcher_name), host.toolbarTitle());
        assertTrue(((MainActivity) front).getBinding().calculatorPage.isShown());

        // The right key changes the page, so the calculator page must stop being shown while the
        // converter title takes its place.
        host.key("DPAD_RIGHT");
        assertEquals(front.getString(R.string.unit_converter), host.toolbarTitle());
        assertFalse(((MainActivity) front).getBinding().calculatorPage.isShown());
        assertTrue(host.texts().contains(front.getString(R.string.unit_pressure)));
    }
}
