/*
 * Looks up a resource id in the app's own package by name and type.
 */
package com.bellerel.ovpnmanager.helpers.resource;

import android.content.Context;

import java.util.Locale;

public class ResourceHelper {
	public static int GetResourceByName(Context context, String longName, EDefResType defType) {
		int id = 0;
		// Locale.ROOT keeps case mapping the same on every device; getIdentifier returns 0 when
		// nothing matches.
		String name = longName.toLowerCase(Locale.ROOT);
		String packageName = context.getPackageName();

		/* look up the resource id by its name */
		id = context.getResources().getIdentifier(name,
				defType.toString(),packageName);

		return id;
	}
}
