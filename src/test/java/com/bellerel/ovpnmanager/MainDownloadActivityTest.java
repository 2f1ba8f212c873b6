/*
 * Checks which screen the launcher entry leads to, depending on whether servers are already
 * stored. One test asserts the start screen's wheel and download button with no forwarding; the
 * other asserts an immediate forward to the server list.
 */
package com.bellerel.ovpnmanager;

import static com.bellerel.ovpnmanager.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.bellerel.ovpnmanager.activity.ServerListActivity;
import com.bellerel.ovpnmanager.progress.ProgressWheel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start screen, opened from the manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class MainDownloadActivityTest {

    @Before
    public void setUp() throws Exception {
        // The helper singleton is cleared so that this test's application opens its own database
        // and rows from other tests cannot change the start screen.
        resetDatabase();
    }

    @Test
    public void showsTheWheelAndTheDownloadButtonWhileNothingIsStored() throws Exception {
        Activity activity = launch();

        assertEquals(MainDownloadActivity.class, activity.getClass());
        ProgressWheel wheel = activity.findViewById(R.id.pw_spinner);
        assertNotNull(wheel);
        assertEquals("Download servers", first(activity.findViewById(android.R.id.content), Button.class).getText().toString());
        // With no rows stored, the start screen must not forward anywhere.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void opensTheListAtOnceWhenServersAreStored() throws Exception {
        // Storing a single row is enough to make the next launch forward to the list.
        storeServers(csvLine("h1", "127.0.0.1", 100, "Japan", "JP", "udp", 1194));

        Activity activity = launch();

        // Robolectric records the started intent without opening the activity, so the test checks
        // only the target class.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServerListActivity.class.getName(), started.getComponent().getClassName());
    }
}
