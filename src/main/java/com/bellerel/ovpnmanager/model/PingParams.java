/*
 * Holds a ping target's country and address and builds the localized message shown when pinging it
 * fails.
 */
package com.bellerel.ovpnmanager.model;

import android.content.Context;

import com.bellerel.ovpnmanager.R;

public class PingParams {

    protected final String country;
    protected final String ipAdress;

    public PingParams(String country, String ipAdress) {
        this.country = country;
        this.ipAdress = ipAdress;
    }

    public String exceptionMsg(Context context){
        return String.format(context.getString(R.string.ping_exception_msg),country,ipAdress);
    }
}
