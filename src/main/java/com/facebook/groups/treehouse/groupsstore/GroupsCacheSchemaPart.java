/*
 * Opens the groups cache database through SQLiteOpenHelper, which calls onCreate to build the
 * groups table when the database does not exist yet.
 */
package com.facebook.groups.treehouse.groupsstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The groups cache's database and its one table.
 */
public class GroupsCacheSchemaPart extends SQLiteOpenHelper {
  private static final String DATABASE_NAME = "groups_cache";
  /**
   * Raising this makes SQLiteOpenHelper call onUpgrade on databases that already exist.
   */
  private static final int VERSION = 1;

  public GroupsCacheSchemaPart(Context context) {
    super(context, DATABASE_NAME, null, VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    // The text primary key allows one row per group id, which GroupsStore relies on when it
    // updates by id before inserting.
    database.execSQL("CREATE TABLE " + GroupsTable.TABLE_NAME + " ("
        + GroupsTable.Columns.ID + " TEXT PRIMARY KEY, "
        + GroupsTable.Columns.NAME + " TEXT, "
        + GroupsTable.Columns.SORT_ORDER + " INTEGER)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
  }

  public static class GroupsTable {
    public static final String TABLE_NAME = "groups";

    public static class Columns {
      public static final String ID = "id";
      public static final String NAME = "name";
      public static final String SORT_ORDER = "sort_order";
    }
  }
}
