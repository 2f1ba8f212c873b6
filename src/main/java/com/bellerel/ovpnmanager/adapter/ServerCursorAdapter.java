/*
 * Shows each row of a server-table cursor as one list item. newView inflates the row layout, and
 * bindView fills it from the cursor's current row: a protocol, IP and port line, the long country
 * name, a labelled score and a flag image. The cursor must carry every column read here; the ones
 * from SQLiteOvpnDBHelper.getAllRows do, since they use ServerTable.ALL_COLUMNS.
 */
package com.bellerel.ovpnmanager.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerel.ovpnmanager.R;
import com.bellerel.ovpnmanager.helpers.db.ServerTable;
import com.bellerel.ovpnmanager.helpers.resource.EDefResType;
import com.bellerel.ovpnmanager.helpers.resource.ResourceHelper;

public class ServerCursorAdapter extends CursorAdapter {

    /**
     * Fetched once in the constructor and reused by newView for every new row.
     */
    private LayoutInflater mInflater;

    public ServerCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);

        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        TextView content = (TextView)view.findViewById(R.id.tvProtocolIpPort);
        String ip = cursor.getString(cursor.getColumnIndex(ServerTable.COLUMN_IP));
        String protocol = cursor.getString(cursor.getColumnIndex(ServerTable.COLUMN_PROTOCOL)).toUpperCase();
        String port = cursor.getString(cursor.getColumnIndex(ServerTable.COLUMN_PORT));
        String protocolIPPort =  String.format("%s (%s : %s)", protocol, ip, port);
        content.setText(protocolIPPort);

        TextView country = (TextView)view.findViewById(R.id.tvCountry);
        country.setText( cursor.getString(cursor.getColumnIndex(ServerTable.COLUMN_COUNTRY_LONG)));

        TextView score = (TextView)view.findViewById(R.id.tvScore);
        // The score is shown after the localized quality label and one space.
        score.setText(context.getString(R.string.quality_colon) + " " + cursor.getString(cursor.getColumnIndex(ServerTable.COLUMN_SCORE)));

        ImageView ivFlag = (ImageView)view.findViewById(R.id.ivFlag);
        String flagName = cursor.getString(cursor.getColumnIndex(ServerTable.COLUMN_COUNTRY_SHORT));
        // The flag drawable is looked up by the short country code. An id of 0 means no match, and
        // then the image is cleared, so a recycled row shows no earlier server's flag.
        int flag = ResourceHelper.GetResourceByName(context, flagName, EDefResType.DRAWABLE);
        if(flag != 0)
            ivFlag.setImageResource(flag);
        else
            ivFlag.setImageDrawable(null);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The parent is passed so the row's layout params resolve, but attachToRoot is false
        // because the list view adds the returned row itself.
        return mInflater.inflate(R.layout.row_server, parent, false);
    }

}
