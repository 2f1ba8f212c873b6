/*
 * Opens the about item from the menu of the start screen, the list and the details, reaching each
 * screen the way the app does. assertAboutOpensFrom checks that an AboutDialog is showing, with
 * its title and the opening words of both raw texts, and then dismisses it.
 */
package com.bellerel.ovpnmanager.dialog;

import static com.bellerel.ovpnmanager.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.bellerel.ovpnmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The about dialog, from the menu of each of the three screens. */
@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {

    private static void assertAboutOpensFrom(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.menuAbout);

        Dialog about = ShadowDialog.getLatestDialog();
        // The failure message names the screen's class, so a failure shows which screen's menu
        // broke.
        assertTrue(screen.getClass().getSimpleName(), about instanceof AboutDialog && about.isShowing());
        assertEquals("About", shadowOf(about).getTitle().toString());
        assertTrue(((TextView) about.findViewById(R.id.info_text)).getText().toString()
                .startsWith("OpenVPN Manager lists public OpenVPN servers"));
        assertTrue(((TextView) about.findViewById(R.id.legal_text)).getText().toString()
                .startsWith("Server data comes from a public list"));
        // The dialog is dismissed so that it does not stay open over the screens opened after it.
        about.dismiss();
    }

    @Test
    public void eachScreensMenuOpensTheAboutDialog() throws Exception {
        // The database is reset before the first launch, so nothing is stored and the launch stays
        // on the start screen.
        resetDatabase();
        assertAboutOpensFrom(launch());

        // Once a row is stored, the next launch forwards to the list, whose row then leads to the
        // details.
        storeServers(csvLine("a", "127.0.0.1", 300, "Japan", "JP", "udp", 1194));
        Activity list = open(shadowOf(launch()).getNextStartedActivity());
        assertAboutOpensFrom(list);

        shadowOf((ListView) list.findViewById(R.id.serversLV)).performItemClick(0);
        assertAboutOpensFrom(open(shadowOf(list).getNextStartedActivity()));
    }
}
