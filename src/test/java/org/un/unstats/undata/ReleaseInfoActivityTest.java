/*
 * Robolectric tests check that the release-info activity writes device, SDK and package details
 * into one text view, and that its exit button finishes it. The first test fixes the time zone and
 * the package's install times before launching, so the expected text does not depend on the
 * machine.
 */
package org.un.unstats.undata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.widget.TextView;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReleaseInfoActivityTest {

    @Test
    public void showsReleaseInfo() {
        // UTC keeps the formatted dates in the expected string the same on any host.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("org.un.unstats.undata");
        // 1000000000000 ms after the epoch is the "Sun, 9 Sep 2001 01:46:40 UTC" expected below.
        info.firstInstallTime = 1000000000000L;
        info.lastUpdateTime = 1500000000000L;
        TextView text = Robolectric.setupActivity(ReleaseInfoActivity.class).findViewById(R.id.textIR);
        assertEquals("Current Android version:" + Build.VERSION.RELEASE
                + "\nCurrent SDK version: " + Build.VERSION.SDK_INT
                + "\n\nApplication ID: org.un.unstats.undata\nMinimum SDK version: 14"
                + "\nTarget SDK version: 23\nInstalled: Sun, 9 Sep 2001 01:46:40 UTC"
                + "\nLast update: Fri, 14 Jul 2017 02:40:00 UTC\nVersion name: 1.0\nVersion code: 1\n",
                text.getText().toString());
    }

    @Test
    public void exitFinishes() {
        ReleaseInfoActivity activity = Robolectric.setupActivity(ReleaseInfoActivity.class);
        // The click runs the button's listener at once, so the finishing state can be checked
        // right after.
        activity.findViewById(R.id.buttonExit).performClick();
        assertTrue(activity.isFinishing());
    }
}
