/*
 * A ping result: the target plus round-trip statistics, with a localized summary message.
 */
package com.bellerel.ovpnmanager.model;

import android.content.Context;

import com.bellerel.ovpnmanager.R;

public class Ping extends PingParams {

    public Ping(String country, String ipAdress) {
        super(country, ipAdress);
    }

    public double min;
    public double avg;
    public double max;
    public double mdev;

    public String responseMsg(Context context){
        // avg is cut to an int, not rounded, so 23.9 shows as 23.
        return String.format(context.getString(R.string.ping_response_msg),country,ipAdress,((int)avg));
    }

    @Override
    public String toString() {
        return
                "Ping{" +
                        "country='" + country + '\'' +
                        ", ipAdress='" + ipAdress + '\'' +
                        ", min=" + min +
                        ", avg=" + avg +
                        ", max=" + max +
                        ", mdev=" + mdev +
                        '}';
    }
}
