/*
 * Counts app launches and keeps a starting time in a private preferences file, then offers a
 * rating dialog once either threshold is reached, unless the user opted out. onCreate must run
 * first on each launch: it updates the stored values and copies them into the static fields that
 * shouldShowRateDialog reads. The dialog's buttons write back to the same preferences, either
 * setting the opt-out flag or removing the date and count.
 */
package com.bellerel.ovpnmanager.helpers.rate;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.bellerel.ovpnmanager.R;
import com.bellerel.ovpnmanager.helpers.logcat.Logcat;

import java.util.Date;

public class RateAppHelper {
	private static final String TAG = RateAppHelper.class.getSimpleName();

	/**
	 * With this many recorded launches the dialog is due whatever the elapsed time.
	 */
	public static final int LAUNCH_TIMES = 10;
	public static final int INSTALL_DAYS = 7;
	private static final String PREF_NAME = "RateAppHelper";
	private static final String KEY_INSTALL_DATE = "ra_install_date";
	private static final String KEY_LAUNCH_TIMES = "ralaunch_times";
	private static final String KEY_OPT_OUT = "ra_opt_out";

	/**
	 * Snapshots filled by onCreate; before it runs they hold the class-load time, zero launches
	 * and no opt-out, and changes made by the dialog show up only after the next onCreate.
	 */
	private static Date mInstallDate = new Date();
	private static int mLaunchTimes = 0;
	private static boolean mOptOut = false;

	public static void onCreate(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

		/* check and save if first install */
		long firstInstall = pref.getLong(KEY_INSTALL_DATE, 0);
		// A stored 0 means no date yet, on first run or after clearSharedPreferences removed it,
		// so the current time becomes the new starting point.
		if (firstInstall == 0) {
			Date now = new Date();
			editor.putLong(KEY_INSTALL_DATE, now.getTime());
			Logcat.i(TAG, "First install: " + now.toString());
		}

		/* check and save number of app launches */
		int launchTimes = pref.getInt(KEY_LAUNCH_TIMES, 0);
		// Each call counts one launch, so the first call stores 1.
		launchTimes++;
		editor.putInt(KEY_LAUNCH_TIMES, launchTimes);
		Logcat.i(TAG, "Launch times; " + launchTimes);

		editor.commit();

		// Read back only after commit, because values put into the editor are not visible through
		// pref until they are written.
		mInstallDate = new Date(pref.getLong(KEY_INSTALL_DATE, 0));
		mLaunchTimes = pref.getInt(KEY_LAUNCH_TIMES, 0);
		mOptOut = pref.getBoolean(KEY_OPT_OUT, false);

		printStatus(context);
	}

	public static void showRateDialogIfNeeded(final Context context) {
		if (shouldShowRateDialog()) {
			showRateDialog(context);
		}
	}

	/**
	 * True when not opted out and either the count reached LAUNCH_TIMES or INSTALL_DAYS passed: 3
	 * launches after 8 days gives true, 3 launches after 2 days gives false.
	 */
	private static boolean shouldShowRateDialog() {
		if (mOptOut) {
			return false;
		} else {
			if (mLaunchTimes >= LAUNCH_TIMES) {
				return true;
			}
			// The multiplication is done in int: 7 days gives 604,800,000 ms, and
			// INSTALL_DAYS above 24 would overflow int.
			long thresholdMilliseconds = INSTALL_DAYS * 24 * 60 * 60 * 1000;
			if (new Date().getTime() - mInstallDate.getTime() >= thresholdMilliseconds) {
				return true;
			}
			return false;
		}
	}

	public static void showRateDialog(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(R.string.ra_dialog_title);
		builder.setMessage(R.string.ra_dialog_message);
		builder.setPositiveButton(R.string.ra_dialog_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Tries the store app's market scheme first and falls back to the web page when no
				// activity handles it.
				Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					context.startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					context.startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
				}
				// Reached only if one of the startActivity calls returned; afterwards the dialog
				// is no longer offered.
				setOptOut(context, true);
			}
		});
		builder.setNeutralButton(R.string.ra_dialog_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Removing the date and count makes the next onCreate store a fresh date and a
				// count of 1, so waiting starts over.
				clearSharedPreferences(context);
			}
		});
		builder.setNegativeButton(R.string.ra_dialog_no, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				setOptOut(context, true);
			}
		});

		builder.setOnCancelListener(
				new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						// Cancelling without a button is handled like the neutral button.
						clearSharedPreferences(context);
					}
				});

		builder.create().show();
	}

	/**
	 * The opt-out flag is left in place.
	 */
	private static void clearSharedPreferences(final Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.remove(KEY_INSTALL_DATE);
		editor.remove(KEY_LAUNCH_TIMES);
		editor.commit();
	}

	private static void setOptOut(final Context context, boolean optOut) {
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(KEY_OPT_OUT, optOut);
		editor.commit();
	}

	private static void printStatus(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		Logcat.i(TAG, "*** RateHelper Status ***");
		Logcat.i(TAG, "Install Date: " + new Date(pref.getLong(KEY_INSTALL_DATE, 0)));
		Logcat.i(TAG, "Launch Times: " + pref.getInt(KEY_LAUNCH_TIMES, 0));
		Logcat.i(TAG, "Opt out: " + pref.getBoolean(KEY_OPT_OUT, false));
		Logcat.i(TAG, "*************************");
	}
}
