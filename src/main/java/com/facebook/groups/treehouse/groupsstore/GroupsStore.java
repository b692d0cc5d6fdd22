/*
 * Keeps a SQLite copy of the viewer's groups and pushes each query result to every subscriber.
 * fetchGroups and fetchMoreGroups choose the order column and row count, then deliver. putGroups
 * merges a server list into the table and then repeats the last delivery with its saved position
 * and count. reorderGroups only rewrites sort orders and delivers nothing. The data methods are
 * synchronized, since deliver reads the order column, count and server flag that they set.
 */
package com.facebook.groups.treehouse.groupsstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.groups.treehouse.groupsstore.GroupsCacheSchemaPart.GroupsTable;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The viewer's groups, kept in SQLite in their sort order. Every load is delivered to every
 * subscription: fetchState is -1 while nothing is stored and the server has not answered yet, else
 * the number of groups delivered; shouldScroll tells that more groups are stored than delivered.
 */
@Singleton
public class GroupsStore {
  private static volatile GroupsStore instance = null;

  private static GroupsStore createInstance(InjectorLike injector) {
    return new GroupsStore(new GroupsCacheSchemaPart(injector.getInstance(Context.class)));
  }

  private final GroupsCacheSchemaPart schemaPart;
  /**
   * Copy-on-write, so a subscription added or removed while deliver iterates does not disturb that
   * loop.
   */
  private final List<OrderedGroupSubscription> subscriptions;
  /**
   * Set by putGroups and never cleared; once the server has answered, an empty result counts as
   * zero groups rather than as still loading.
   */
  private boolean serverAnswered;
  /**
   * Spliced as text into the ORDER BY of deliver's query, so it has to be a column name of the
   * groups table.
   */
  private String orderColumn;
  private int deliveredCount;
  /**
   * Saved by deliver together with the count, so putGroups can repeat the last delivery; -1 is
   * what fetchGroups delivers.
   */
  private int selectedPosition;

  @Inject
  public GroupsStore(GroupsCacheSchemaPart schemaPart) {
    this.schemaPart = schemaPart;
    this.subscriptions = new CopyOnWriteArrayList<OrderedGroupSubscription>();
    this.orderColumn = GroupsTable.Columns.SORT_ORDER;
    this.selectedPosition = -1;
  }

  /**
   * Returns null while no instance exists and the injector is null. Creation runs inside the
   * singleton scope, and the previous scope state is restored even if creation throws.
   */
  public static GroupsStore getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsStore.class) {
        if (instance == null &&
            injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopeState = scopeSet.saveState();
          try {
            InjectorThreadStack injectorThreadStack =
              injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(previousScopeState);
          }
        }
      }
    }
    return instance;
  }

  public void addSubscription(OrderedGroupSubscription subscription) {
    subscriptions.add(subscription);
  }

  public void removeSubscription(OrderedGroupSubscription subscription) {
    subscriptions.remove(subscription);
  }

  /**
   * Delivers the first count groups in the order of the given column.
   */
  public synchronized void fetchGroups(String column, int count) {
    orderColumn = column;
    deliver(-1, count);
  }

  /**
   * Delivers the groups up to count past offset; the future gives the delivered list.
   */
  public synchronized ListenableFuture<ImmutableList<GroupsCommonDataModels.GroupCommonDataModel>> fetchMoreGroups(
      int selectedPosition, String column, int count, int offset) {
    orderColumn = column;
    // The limit is offset plus count, so the whole prefix is delivered again: offset 20 and count
    // 10 give the first 30 groups. The future is already complete.
    return Futures.immediateFuture(deliver(selectedPosition, offset + count));
  }

  /**
   * Saves the order of the given group ids.
   */
  public synchronized void reorderGroups(List<String> ids) {
    SQLiteDatabase database = schemaPart.getWritableDatabase();
    // One transaction, so either every new position is saved or none is. Ids with no row update
    // nothing, and rows not listed keep their old sort order.
    database.beginTransaction();
    try {
      for (int i = 0; i < ids.size(); i++) {
        ContentValues values = new ContentValues();
        values.put(GroupsTable.Columns.SORT_ORDER, i);
        database.update(GroupsTable.TABLE_NAME, values, GroupsTable.Columns.ID + " = ?", new String[] {ids.get(i)});
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Replaces the stored groups with the server's: known groups keep their place, new ones go last
   * in the server's order, and groups the server no longer has are dropped. Then delivers again.
   */
  public synchronized void putGroups(List<GroupsCommonDataModels.GroupCommonDataModel> groups) {
    SQLiteDatabase database = schemaPart.getWritableDatabase();
    database.beginTransaction();
    try {
      Set<String> ids = new HashSet<String>();
      // One past the highest stored sort order, or 0 for an empty table: stored orders 0 to 4 give
      // 5, so new groups go after every known one.
      long nextSortOrder = DatabaseUtils.longForQuery(database,
          "SELECT IFNULL(MAX(" + GroupsTable.Columns.SORT_ORDER + "), -1) + 1 FROM " + GroupsTable.TABLE_NAME, null);
      for (GroupsCommonDataModels.GroupCommonDataModel group : groups) {
        ids.add(group.getId());
        ContentValues values = new ContentValues();
        values.put(GroupsTable.Columns.NAME, group.getName());
        // A known id keeps its row and sort order and only takes the new name; when no row
        // matched, the group is inserted at the next order. A repeated id therefore ends up as a
        // single row.
        if (database.update(GroupsTable.TABLE_NAME, values, GroupsTable.Columns.ID + " = ?", new String[] {group.getId()}) == 0) {
          values.put(GroupsTable.Columns.ID, group.getId());
          values.put(GroupsTable.Columns.SORT_ORDER, nextSortOrder++);
          database.insert(GroupsTable.TABLE_NAME, null, values);
        }
      }
      // Runs after the inserts, so every row whose id was not in the server list is deleted; an
      // empty list empties the table.
      Cursor cursor = database.query(GroupsTable.TABLE_NAME, new String[] {GroupsTable.Columns.ID}, null, null, null, null, null);
      try {
        while (cursor.moveToNext()) {
          if (!ids.contains(cursor.getString(0))) {
            database.delete(GroupsTable.TABLE_NAME, GroupsTable.Columns.ID + " = ?", new String[] {cursor.getString(0)});
          }
        }
      } finally {
        cursor.close();
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    serverAnswered = true;
    // Repeats the last fetch with its saved position and count, so subscribers see the merged
    // table.
    deliver(selectedPosition, deliveredCount);
  }

  private ImmutableList<GroupsCommonDataModels.GroupCommonDataModel> deliver(int selectedPosition, int count) {
    this.selectedPosition = selectedPosition;
    this.deliveredCount = count;
    SQLiteDatabase database = schemaPart.getReadableDatabase();
    ImmutableList.Builder<GroupsCommonDataModels.GroupCommonDataModel> builder = ImmutableList.builder();
    Cursor cursor = database.rawQuery("SELECT " + GroupsTable.Columns.ID + ", " + GroupsTable.Columns.NAME + " FROM "
        + GroupsTable.TABLE_NAME + " ORDER BY " + orderColumn + " LIMIT ?", new String[] {String.valueOf(count)});
    try {
      while (cursor.moveToNext()) {
        builder.add(new GroupsCommonDataModels.GroupCommonDataModel(cursor.getString(0), cursor.getString(1)));
      }
    } finally {
      cursor.close();
    }
    ImmutableList<GroupsCommonDataModels.GroupCommonDataModel> groups = builder.build();
    // True when rows exist past the limit: 12 stored rows with a count of 8 gives true.
    boolean shouldScroll = DatabaseUtils.queryNumEntries(database, GroupsTable.TABLE_NAME) > groups.size();
    int fetchState = groups.isEmpty() && !serverAnswered ? -1 : groups.size();
    for (OrderedGroupSubscription subscription : subscriptions) {
      // Every caller of deliver is synchronized, so callbacks run on the calling thread while the
      // store's lock is held.
      subscription.callback.onGroupsLoaded(selectedPosition, groups, shouldScroll, fetchState);
    }
    return groups;
  }
}
