/*
 * Owns the SQLite database that holds the server list, through one shared instance from Instance.
 * onCreate builds the server table, and any version change drops it and builds it again.
 * insertOrUpdate merges downloaded servers by host name, getRow reads one server by its _id, and
 * getAllRows returns a filtered and sorted cursor for the list. anyRowExists tells whether the
 * table holds any rows at all.
 */
package com.bellerel.ovpnmanager.helpers.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bellerel.ovpnmanager.helpers.logcat.Logcat;
import com.bellerel.ovpnmanager.model.Server;

import java.util.List;

public class SQLiteOvpnDBHelper extends SQLiteOpenHelper {

    /**
     * toString gives the SQL keyword that getAllRows appends to its ORDER BY clause.
     */
    public enum EOrder{
        ASC{
            @Override
            public String toString() {
                return "ASC";
            }
        },
        DESC{
            @Override
            public String toString() {
                return "DESC";
            }
        }

    };

    private static final String TAG = SQLiteOvpnDBHelper.class.getSimpleName();
    /**
     * Created on the first call to Instance; the context from that call is the one the helper
     * keeps.
     */
    private static SQLiteOvpnDBHelper mInsatnce = null;
    private static final String DB_NAME = "ovpn.db";
    /**
     * Raising this value runs onUpgrade on existing installs, which deletes every stored server.
     */
    private static final int DB_VERSION = 2;

    public static SQLiteOvpnDBHelper Instance(Context context) {
        if (mInsatnce == null) {
            Logcat.i(TAG, "Create Database helper instance!");
            mInsatnce = new SQLiteOvpnDBHelper(context);
        }
        return mInsatnce;
    }

    private SQLiteOvpnDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    private void createServerTable(SQLiteDatabase pdb) {
        // openvpn_config_data is NOT NULL, so a server without config data cannot be inserted.
        pdb.execSQL("CREATE TABLE " + ServerTable.TABLE_NAME + " (" +
                ServerTable.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                ServerTable.COLUMN_HOST_NAME + " TEXT, " +
                ServerTable.COLUMN_SCORE + " INTEGER, " +
                ServerTable.COLUMN_PING + " TEXT, " +
                ServerTable.COLUMN_COUNTRY_LONG + " TEXT, " +
                ServerTable.COLUMN_COUNTRY_SHORT + " TEXT, " +
                ServerTable.COLUMN_IP + " TEXT, " +
                ServerTable.COLUMN_UPTIME + " INTEGER, " +
                ServerTable.COLUMN_TOTAL_USERS + " INTEGER, " +
                ServerTable.COLUMN_TOTAL_TRAFFIC + " Integer, " +
                ServerTable.COLUMN_LOG_TYPE + " TEXT, " +
                ServerTable.COLUMN_OPERATOR + " TEXT, " +
                ServerTable.COLUMN_SPEED + " INTEGER, " +
                ServerTable.COLUMN_NUM_VPN_SESSIONS + " INTEGER, " +
                ServerTable.COLUMN_MESSAGE + " TEXT, " +
                ServerTable.COLUMN_PORT + " INTEGER, " +
                ServerTable.COLUMN_PROTOCOL + " TEXT, " +
                ServerTable.COLUMN_OPENVPN_CONFIG_DATA + " TEXT NOT NULL);");
    }

    private void dropTabele(SQLiteDatabase pdb){
        pdb.execSQL("DROP TABLE IF EXISTS " + ServerTable.TABLE_NAME);
    }
    //region inserts, updates, deletes, read operations
    public void insertOrUpdate(List<Server> servers){
        // No transaction wraps the loop, so each insert or update is committed on its own.
        SQLiteDatabase db = getWritableDatabase();

        for(Server server : servers) {

            // Existence is checked by host name, and update matches the same rows by host name.
            if(rowExists(db, server))
                update(db, server);
            else
                insert(db, server);
        }

        // The database is closed once the whole list has been written.
        db.close();
    }

    private void insert(SQLiteDatabase db, Server server){
        // insert returns -1 when the row cannot be written, for example on a NOT NULL violation;
        // the id is only logged.
        long id = db.insert(ServerTable.TABLE_NAME, null, server.toContentValues());
        Logcat.i(TAG, "inserted row _id: " + id );
    }

    private void update(SQLiteDatabase db, Server server){

        String whereClause = ServerTable.COLUMN_HOST_NAME + " = ?";
        String[] whereArgs = {  server.hostName  };

        // Every row with this host name is overwritten with the server's values.
        db.update(ServerTable.TABLE_NAME, server.toContentValues(), whereClause, whereArgs);
        Logcat.i(TAG, "updated row host name: " + server.hostName);
    }


    private boolean rowExists(SQLiteDatabase db, Server server){
        boolean exists = false;

        // The host name is bound as an argument, and any matching row makes the server count as
        // existing.
        String selectString = "SELECT * FROM " + ServerTable.TABLE_NAME + " WHERE " + ServerTable.COLUMN_HOST_NAME + " =? ";

        Cursor cursor = db.rawQuery(selectString, new String[] {server.hostName});

        if(cursor.moveToFirst()){
            exists = true;
        }
        cursor.close();

        return exists;
    }


    /**
     * Loads one server by _id. A missing row is raised as a NullPointerException, and
     * try-with-resources closes the cursor either way.
     */
    public Server getRow(long _id){
        SQLiteDatabase db = getReadableDatabase();

        try (Cursor cursor = db.query(
                ServerTable.TABLE_NAME,
                ServerTable.ALL_COLUMNS,
                ServerTable.COLUMN_ID + "=?",
                new String[] { String.valueOf(_id) },
                null,
                null,
                null,
                null)) {

            if(cursor == null || !cursor.moveToFirst()){
                throw new NullPointerException("Row not exists");
            }

            return Server.fromCursor(cursor);
        }
    }

    /**
     * Returns rows whose long or short country name contains the query text. SQLite LIKE ignores
     * ASCII case, so "de" matches "DE". An empty query gives "%%" and matches every non-null
     * country; a null query becomes "%null%". orderCollumn goes into the SQL as text, so it must
     * be a column name. The returned cursor stays open for the caller.
     */
    public  Cursor getAllRows(String orderCollumn, EOrder order, String queryString){
        SQLiteDatabase db = this.getWritableDatabase();

        // the search text is bound as an argument instead of being pasted into the SQL
        String likeArg = "%" + queryString + "%";

        return db.query(
                ServerTable.TABLE_NAME,
                ServerTable.ALL_COLUMNS,
                ServerTable.COLUMN_COUNTRY_LONG + " like  ? or " + ServerTable.COLUMN_COUNTRY_SHORT + " like ? ",
                new String[] { likeArg, likeArg },
                null,
                null,
                orderCollumn +" " + order.toString(),
                null
        );
    }

    /**
     * True as soon as the first row of the table can be read.
     */
    public boolean anyRowExists(){
        boolean exists = false;
        SQLiteDatabase db = this.getWritableDatabase();

        String selectString = "SELECT * FROM " + ServerTable.TABLE_NAME ;

        Cursor cursor = db.rawQuery(selectString, null);

        if(cursor.moveToFirst()){
            exists = true;
        }
        cursor.close();

        return exists;
    }

    //endregion

    //region database events
    @Override
    public void onCreate(SQLiteDatabase db) {
        Logcat.i(TAG, "Create Database tables!");

        createServerTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logcat.i(TAG, "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");

        dropTabele(db);
        onCreate(db);
    }
    //endregion
}
