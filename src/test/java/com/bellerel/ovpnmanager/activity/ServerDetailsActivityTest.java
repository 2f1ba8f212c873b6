/*
 * Tests the details screen, reached from the launch through the list row exactly as a user gets
 * there. The tests cover the fields and units shown, the import that writes the profile to a file
 * and offers it to an app handling the OpenVPN MIME type, and the fallback dialog when no such app
 * is installed. Handler apps are faked by registering activities and intent filters with
 * Robolectric's package manager.
 */
package com.bellerel.ovpnmanager.activity;

import static com.bellerel.ovpnmanager.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.bellerel.ovpnmanager.R;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** A server's details, opened from its row, and its import to an OpenVPN app. */
@RunWith(RobolectricTestRunner.class)
public class ServerDetailsActivityTest {

    private ServerDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        resetDatabase();
        storeServers(csvLine("a", "127.0.0.1", 300, "Japan", "JP", "udp", 1194));
        // The launch forwards to the list because one row is stored, and clicking row 0 records
        // the intent that opens the details for that row.
        ServerListActivity list = open(shadowOf(launch()).getNextStartedActivity());
        shadowOf((ListView) list.findViewById(R.id.serversLV)).performItemClick(0);
        details = open(shadowOf(list).getNextStartedActivity());
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /**
     * Adds a component with the filter so that Robolectric resolves matching intents to it, as if
     * that app were installed.
     */
    private static void register(String component, IntentFilter filter) {
        ShadowPackageManager packages = shadowOf(app().getPackageManager());
        ComponentName name = ComponentName.unflattenFromString(component);
        packages.addActivityIfNotPresent(name);
        packages.addIntentFilterForActivity(name, filter);
    }

    private AlertDialog importAndGetDialog() {
        // Clearing the shadow first means the method returns null unless this click itself showed
        // an alert dialog.
        ShadowAlertDialog.reset();
        details.findViewById(R.id.btnImportConfig).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void showsEveryFieldWithSpeedAndTrafficInUnits() {
        assertEquals("Japan", text(R.id.tvCountry));
        assertEquals("a", text(R.id.tvHostName));
        assertEquals("127.0.0.1", text(R.id.tvIp));
        assertEquals("1194", text(R.id.tvPort));
        assertEquals("300", text(R.id.tvScore));
        // csvLine's speed of 1500000 becomes "1 Mbps" by the rule asserted in the units test:
        // 1500000 / 1024 = 1464, then 1464 / 1024 = 1. Traffic 2048 likewise becomes "2 Kb".
        assertEquals("1 Mbps", text(R.id.tvSpeedPing));
        assertEquals("7", text(R.id.tvVpnSessions));
        assertEquals("3600000", text(R.id.tvUpTime));
        assertEquals("42", text(R.id.tvTotalUsers));
        assertEquals("2 Kb", text(R.id.tvTotalTraffic));
        assertEquals("2weeks", text(R.id.tvLogType));
        assertEquals("operator a", text(R.id.tvOperator));
    }

    @Test
    public void unitsChangeOnlyAboveAWholeStepAndStopAtTheLastUnit() throws Exception {
        // ConvertWithUnits is private, so reflection reaches it with its exact parameter types,
        // long and String[].
        Method convert = ServerDetailsActivity.class.getDeclaredMethod("ConvertWithUnits", long.class, String[].class);
        convert.setAccessible(true);
        String[] units = {"b", "Kb", "Mb", "Gb"};

        // 1024 is not above one whole step, so it stays in bytes. 1536 is, and integer division
        // gives 1 Kb.
        assertEquals("1024 b", convert.invoke(details, 1024L, units));
        assertEquals("1 Kb", convert.invoke(details, 1536L, units));
        // 5 << 40 equals 5 * 1024^4. Division stops at the last unit, leaving 5 * 1024 = 5120 Gb
        // instead of moving to a unit beyond the array.
        assertEquals("5120 Gb", convert.invoke(details, 5L << 40, units));
    }

    @Test
    public void importWritesTheProfileAndOffersItToAnOpenVpnApp() throws Exception {
        IntentFilter profiles = new IntentFilter(Intent.ACTION_VIEW);
        profiles.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter matches a VIEW intent with the profile MIME type, so the import finds a
        // handler and starts it directly, without a dialog.
        profiles.addDataType(ServerDetailsActivity.OPENVPN_MIME_TYPE);
        register("vpn.app/.Import", profiles);

        details.findViewById(R.id.btnImportConfig).performClick();

        Intent offered = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, offered.getAction());
        assertEquals(ServerDetailsActivity.OPENVPN_MIME_TYPE, offered.getType());
        // The written file is named after the host name plus ".ovpn".
        assertEquals("a.ovpn", offered.getData().getLastPathSegment());
        // The file holds exactly the profile that csvLine base64-encoded, decoded and unchanged.
        assertEquals("client\nproto udp\nremote 127.0.0.1 1194\n",
                new String(Files.readAllBytes(Paths.get(offered.getData().getPath())), "UTF-8"));
    }

    @Test
    public void withoutAnOpenVpnAppTheDialogOffersTheStore() throws Exception {
        // No handler is registered in this test, so the import shows the dialog instead of
        // starting an app.
        AlertDialog dialog = importAndGetDialog();
        // The negative button closes the dialog and starts nothing.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(details).getNextStartedActivity());

        // With activity checking off, Robolectric records the market intent even though nothing
        // resolves it.
        press(importAndGetDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Uri.parse(ServerDetailsActivity.OVPN_MARKET_URI), shadowOf(details).getNextStartedActivity().getData());

        // Where nothing takes market: addresses, the store's web address opens.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        register("web.browser/.Browse", web);
        // With checking on, starting an intent that no registered filter matches throws. The
        // market address fails, and the only handler the test registers accepts http data.
        shadowOf(app()).checkActivities(true);
        press(importAndGetDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Uri.parse(ServerDetailsActivity.OPENVPN_PLAY_URI), shadowOf(details).getNextStartedActivity().getData());
    }
}
