package com.bellerel.ovpnmanager.helpers.rate;

import static com.bellerel.ovpnmanager.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rate-app prompt on the list screen. */
@RunWith(RobolectricTestRunner.class)
public class RateAppHelperTest {

    private Activity list;

    @Before
    public void setUp() throws Exception {
        resetDatabase();
        storeServers(csvLine("a", "127.0.0.1", 300, "Japan", "JP", "udp", 1194));
    }

    /** Opens the list from the app's start and returns the prompt it shows, if any. */
    private AlertDialog openList() throws Exception {
        ShadowAlertDialog.reset();
        list = open(shadowOf(launch()).getNextStartedActivity());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The prompt comes on the tenth launch of the list since the count began, and not before. */
    private AlertDialog launchesUntilPrompt() throws Exception {
        for (int launch = 1; launch < RateAppHelper.LAUNCH_TIMES; launch++) {
            assertNull("launch " + launch, openList());
        }
        AlertDialog prompt = openList();
        assertNotNull(prompt);
        return prompt;
    }

    @Test
    public void okOpensTheStoreAndNeverAsksAgain() throws Exception {
        press(launchesUntilPrompt(), AlertDialog.BUTTON_POSITIVE);

        assertEquals("market://details?id=com.bellerel.ovpnmanager",
                shadowOf(list).getNextStartedActivity().getData().toString());
        assertNull(openList());
    }

    @Test
    public void laterWaitsAgainAndNoNeverAsksAgain() throws Exception {
        press(launchesUntilPrompt(), AlertDialog.BUTTON_NEUTRAL);

        press(launchesUntilPrompt(), AlertDialog.BUTTON_NEGATIVE);

        assertNull(openList());
    }
}
