/*
 * Each constant's toString gives the resource type name getIdentifier expects.
 */
package com.bellerel.ovpnmanager.helpers.resource;

public enum EDefResType {
	DRAWABLE {
		public String toString() {
			return "drawable";
		}
	},
	STRING {
		public String toString() {
			return "string";
		}
	};
}
