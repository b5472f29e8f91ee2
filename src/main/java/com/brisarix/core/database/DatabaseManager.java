package com.brisarix.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brisarix.core.model.CartDetails;

/**
 * The legacy SQLite cart, one row per added item. Callers read getAll() by column index, in this
 * order: 0 id, 1 menu_id, 2 res_id, 3 menu_name, 4 menu_type, 5 menu_size, 6 menu_price,
 * 7 addon_name, 8 addon_price, 9 quantity, 10 total_price, 11 instruction, 12 product_vat.
 * The cart holds items of one restaurant at a time (the callers check getResId before adding).
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "cart_details.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_CART = "cart";

    private static DatabaseManager instance;

    private DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CART + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "menu_id TEXT, "
                + "res_id TEXT, "
                + "menu_name TEXT, "
                + "menu_type TEXT, "
                + "menu_size TEXT, "
                + "menu_price REAL, "
                + "addon_name TEXT, "
                + "addon_price REAL, "
                + "quantity INTEGER, "
                + "total_price REAL, "
                + "instruction TEXT, "
                + "product_vat TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        getWritableDatabase();
    }

    public void closeDatabase() {
        close();
    }

    public void insert(CartDetails cartDetails) {
        ContentValues values = new ContentValues();
        values.put("menu_id", cartDetails.getMenuId());
        values.put("res_id", cartDetails.getResId());
        values.put("menu_name", cartDetails.getMenuName());
        values.put("menu_type", cartDetails.getMenuType());
        values.put("menu_size", cartDetails.getMenuSize());
        values.put("menu_price", cartDetails.getMenuPrice());
        values.put("addon_name", cartDetails.getAddonName());
        values.put("addon_price", cartDetails.getAddonPrice());
        values.put("quantity", cartDetails.getQuantity());
        values.put("total_price", cartDetails.getTotalPrice());
        values.put("instruction", cartDetails.getInstruction());
        values.put("product_vat", cartDetails.getProductVat());
        getWritableDatabase().insert(TABLE_CART, null, values);
    }

    /**
     * Number of cart rows.
     */
    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_CART);
    }

    /**
     * The restaurant of the cart, "" when it is empty.
     */
    public String getResId() {
        try (Cursor cursor = getReadableDatabase().query(TABLE_CART, new String[]{"res_id"}, null, null, null, null, "id", "1")) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    /**
     * Total quantity of the menu in the cart, "0" when it is not there.
     */
    public String getQuantity(String menuId) {
        return DatabaseUtils.stringForQuery(getReadableDatabase(),
                "SELECT IFNULL(SUM(quantity), 0) FROM " + TABLE_CART + " WHERE menu_id = ?", new String[]{menuId});
    }

    /**
     * Sum of the rows' total prices, "0" for an empty cart.
     */
    public String getSubTotal() {
        return DatabaseUtils.stringForQuery(getReadableDatabase(),
                "SELECT IFNULL(SUM(total_price), 0) FROM " + TABLE_CART, null);
    }

    /**
     * Every row in insertion order; the caller closes the cursor.
     */
    public Cursor getAll() {
        return getReadableDatabase().query(TABLE_CART, null, null, null, null, null, "id");
    }
}
