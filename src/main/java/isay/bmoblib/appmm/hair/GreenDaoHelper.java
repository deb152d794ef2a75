/*
 * Keeps a SQLite database with two tables. The hair table stores each TryHair as full JSON, with
 * its filter fields copied into columns. The cache table holds named JSON lists for article types,
 * articles per type and photos per type. Hair is upserted by objectId and read back through a
 * filtered, paged query, while each cached list is replaced whole under its name. getInstance()
 * rebuilds the helper whenever AppContext reports another Application.
 */
package isay.bmoblib.appmm.hair;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.init.AppContext;
import data.paging.config.PageConfig;

/**
 * The local store: hair styles in a table that is filtered and paged, and the cached article types,
 * articles and photos as lists under a name.
 */
public class GreenDaoHelper extends SQLiteOpenHelper {
    /**
     * Only the synchronized getInstance() reads and writes it; the other methods take no lock.
     */
    private static GreenDaoHelper instance;
    private final Gson gson = new Gson();
    private final Application app;

    private GreenDaoHelper(Application app) {
        // Schema version 1; onUpgrade does nothing, so raising this number alone leaves the
        // existing tables unchanged.
        super(app, "hair.db", null, 1);
        this.app = app;
    }

    /**
     * One helper per Application.
     */
    public static synchronized GreenDaoHelper getInstance() {
        // Compared by identity, so a different Application instance gets a fresh helper.
        if (instance == null || instance.app != AppContext.getApplication()) {
            instance = new GreenDaoHelper(AppContext.getApplication());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // gender, type and recommend repeat fields of the JSON so that SQL can filter on them;
        // json is what getHairByWhere reads back.
        db.execSQL("CREATE TABLE hair (objectId TEXT PRIMARY KEY, gender INTEGER, type TEXT, recommend INTEGER, json TEXT)");
        db.execSQL("CREATE TABLE cache (name TEXT PRIMARY KEY, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long getHairCount() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM hair", null)) {
            // COUNT(*) yields one row; 0 covers a cursor that cannot move to it.
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    public void clearHair() {
        getWritableDatabase().delete("hair", null, null);
    }

    /**
     * A null list is ignored, and an empty list writes nothing.
     */
    public void saveHair(List<TryHair> list) {
        if (list == null) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        for (TryHair hair : list) {
            ContentValues values = new ContentValues();
            values.put("gender", hair.getGender());
            values.put("type", hair.getType());
            values.put("recommend", hair.getRecommend());
            values.put("json", gson.toJson(hair));
            // Updating first and inserting only when no row matched keeps an existing row's rowid,
            // so the rowid order of getHairByWhere stays the first-insert order. objectId is added
            // to the values only for the insert.
            if (db.update("hair", values, "objectId = ?", new String[]{hair.getObjectId()}) == 0) {
                values.put("objectId", hair.getObjectId());
                db.insert("hair", null, values);
            }
        }
    }

    /**
     * Sets recommend to 1 on the caller's own objects before the upsert.
     */
    public void saveHairRecommend(List<TryHair> list) {
        if (list != null) {
            for (TryHair hair : list) {
                hair.setRecommend(1);
            }
        }
        saveHair(list);
    }

    /**
     * recommend 1 keeps only recommended hairs, gender 0 or 1 one gender, type one type; -1 and null keep
     * all. Page -1 gives every row, any other page that page.
     */
    public List<TryHair> getHairByWhere(int recommend, int gender, String type, int page) {
        // Starting from 1 = 1 lets each filter be appended with AND whether or not others came
        // before it.
        StringBuilder where = new StringBuilder("1 = 1");
        List<String> args = new ArrayList<>();
        if (recommend != -1) {
            where.append(" AND recommend = ?");
            args.add(String.valueOf(recommend));
        }
        if (gender != -1) {
            where.append(" AND gender = ?");
            args.add(String.valueOf(gender));
        }
        if (!TextUtils.isEmpty(type)) {
            where.append(" AND type = ?");
            args.add(type);
        }
        int size = PageConfig.getPageSize();
        // SQLite reads the text as offset,count. Example: page 2 with a page size of 20 gives
        // 40,20, rows 41 to 60 in rowid order.
        String limit = page < 0 ? null : (page * size) + "," + size;
        List<TryHair> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query("hair", new String[]{"json"}, where.toString(),
                args.toArray(new String[0]), null, null, "rowid", limit)) {
            while (c.moveToNext()) {
                list.add(gson.fromJson(c.getString(0), TryHair.class));
            }
        }
        return list;
    }

    /**
     * Returns null when no row was saved under the name, which sets that case apart from a saved
     * empty list.
     */
    private <T> List<T> getList(String name, Class<T> cls) {
        try (Cursor c = getReadableDatabase().query("cache", new String[]{"json"}, "name = ?", new String[]{name},
                null, null, null)) {
            Type type = TypeToken.getParameterized(List.class, cls).getType();
            return c.moveToFirst() ? gson.fromJson(c.getString(0), type) : null;
        }
    }

    private void saveList(String name, List<?> list) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("json", gson.toJson(list));
        // Replace on the name key overwrites the previous list. A null list is stored as the text
        // null and read back as null.
        getWritableDatabase().insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<InformationType> getInformationsType() {
        return getList("information_type", InformationType.class);
    }

    public void saveInformationsType(List<InformationType> list) {
        saveList("information_type", list);
    }

    public List<Information> getInformations(String type) {
        // Each type has its own row, keyed information_ plus the type; a null type yields the key
        // information_null.
        return getList("information_" + type, Information.class);
    }

    public void saveInformations(String type, List<Information> list) {
        saveList("information_" + type, list);
    }

    public List<Photos> getHairPhotos(int type) {
        return getList("photos_" + type, Photos.class);
    }

    public void savePhotos(int type, List<Photos> list) {
        saveList("photos_" + type, list);
    }
}
