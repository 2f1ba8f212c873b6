package com.bellerel.ovpnmanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bellerel.ovpnmanager.helpers.db.SQLiteOvpnDBHelper;
import com.bellerel.ovpnmanager.helpers.parser.CsvServerParser;

import java.lang.reflect.Field;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the app's tests: a fresh database per test, servers stored the way the app
 * stores them, and screens opened as the app opens them.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The helper is a process-wide singleton; each test gets its own application and database. */
    public static void resetDatabase() throws Exception {
        Field instance = SQLiteOvpnDBHelper.class.getDeclaredField("mInsatnce");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** One CSV line in the columns of the server-list API, with a plain profile that it encodes. */
    public static String csvLine(String host, String ip, int score, String countryLong, String countryShort,
                                 String proto, int port) {
        String ovpn = "client\nproto " + proto + "\nremote " + ip + " " + port + "\n";
        return host + "," + ip + "," + score + ",12,1500000," + countryLong + "," + countryShort
                + ",7,3600000,42,2048,2weeks,operator " + host + ",message,"
                + Base64.getEncoder().encodeToString(ovpn.getBytes());
    }

    /** Parses the lines as the download does and stores them through the app's helper. */
    public static void storeServers(String... lines) {
        String csv = "*vpn_servers\n#header\n" + String.join("\n", lines) + "\n*\n";
        SQLiteOvpnDBHelper.Instance(app()).insertOrUpdate(CsvServerParser.Parse(csv));
    }

    /** Opens the activity that the manifest's launcher entry names, as a phone does. */
    public static Activity launch() throws Exception {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Opens the activity that an intent started by the app names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent started) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    /** The first view of the type in the tree, e.g. the button whose android:onClick starts an action. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses a dialog's button as a user does. */
    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work that ends on another thread. */
    public static void waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(20);
        }
    }
}
