/*
 * Integer codes that broadcast receivers read to tell progress, success and error apart.
 */
package com.bellerel.ovpnmanager.service;

public class CommandType {
    public static final int ERROR = -1;
    public static final int DOWNLOADED = 1;
    public static final int UPDATE_PROGRESS = 2;
}
