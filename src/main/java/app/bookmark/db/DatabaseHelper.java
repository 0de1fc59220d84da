/*
 * Opens the SQLite database for OrmLite and creates the BookmarkItem and VoiceChatItem tables when
 * they are absent. For databases older than version 8 it also adds an md5 column to the bookmark
 * table and fills it in. DAOs are cached by simple class name, so repeated lookups reuse one
 * instance until close empties and drops the cache.
 */
package app.bookmark.db;

import app.ads.AppUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.bean.VoiceChatItem;

import util.Logger;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {


    public static volatile DatabaseHelper instance;

    public Map<String, Dao> daoCache = new HashMap<>();

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
    }


    @Override
    public void close() {
        super.close();
        instance = null;
        daoCache.clear();
        daoCache = null;
    }

    /**
     * Example: the first call for BookmarkItem asks OrmLite and stores the result under
     * "BookmarkItem", and later calls return that stored DAO. The method is synchronized so two
     * threads cannot both miss and store.
     */
    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        String className = clazz.getSimpleName();

        if (daoCache.containsKey(className)) {
            dao = daoCache.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            daoCache.put(className, dao);
        }
        return dao;
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // Passing 0 as the old version makes a fresh database run both table creation and the
        // version-8 migration.
        onUpgrade(sqLiteDatabase, connectionSource, 0, 0);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource,
                          int oldVer, int newVer) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, BookmarkItem.class);
            TableUtils.createTableIfNotExists(connectionSource, VoiceChatItem.class);
        } catch (Exception e) {
            Logger.error(e);
        }

        // Each row's md5 is md5Hex of str1 followed by str2; for example, "a" and "b" give
        // md5Hex("ab"). A null column becomes the text "null". If the ALTER fails, for example
        // because the column already exists, the whole backfill is skipped and only logged.
        if (oldVer < 8) {
            try {
                sqLiteDatabase.execSQL("ALTER TABLE bookmark ADD COLUMN md5 TEXT;");
                Cursor cursor = sqLiteDatabase.rawQuery("SELECT id,str1,str2 from bookmark ", null);
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String md5 = AppUtils.md5Hex(cursor.getString(1) + cursor.getString(2));
                    ContentValues values = new ContentValues();
                    values.put("md5", md5);
                    int result = sqLiteDatabase.update("bookmark", values, "id=" + id, null);
                    Logger.info("update result=" + result);
                }
                cursor.close();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}
