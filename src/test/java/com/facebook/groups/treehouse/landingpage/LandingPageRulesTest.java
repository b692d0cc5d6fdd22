/*
 * Tests the landing page's grid and store rules under Robolectric: the reorder cache, the grid
 * resize values, the end-of-grid scroll trigger, the group store's subscription callbacks and the
 * tab bar's link to a ViewPager. The two static helpers build group models from single-letter ids
 * and read a result back as one id string, so an expected order can be written as "cbd". Each test
 * builds its own objects. The store test first clears the store's static instance so that it
 * starts without state from earlier tests.
 */
package com.facebook.groups.treehouse.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivityDelegate$Tab;
import com.facebook.groups.treehouse.groupsstore.GroupsCacheSchemaPart;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.OrderedGroupSubscription;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels.GroupCommonDataModel;
import com.facebook.groups.widget.tabbar.GroupsTabBarIndicator;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LandingPageRulesTest {
  /**
   * Makes one model per id, in the given order, named "Group " followed by the id.
   */
  private static List<GroupCommonDataModel> groups(String... ids) {
    List<GroupCommonDataModel> groups = new ArrayList<GroupCommonDataModel>();
    for (String id : ids) {
      groups.add(new GroupCommonDataModel(id, "Group " + id));
    }
    return groups;
  }

  /**
   * Joins the ids with no separator, so single-letter ids give a string such as "cbda" and an
   * empty list gives "".
   */
  private static String ids(List<GroupCommonDataModel> groups) {
    StringBuilder ids = new StringBuilder();
    for (GroupCommonDataModel group : groups) {
      ids.append(group.getId());
    }
    return ids.toString();
  }

  @Test
  public void theReorderCacheReappliesUnsavedMovesToAFreshList() {
    PogGridAdapter$ReorderCache cache = new PogGridAdapter$ReorderCache();
    cache.recordMove("c", 0);
    cache.recordMove("a", 9);
    // "a" is not in b, c, d, so its recorded move has nothing to act on, and c moves to index 0:
    // c, b, d.
    assertEquals("cbd", ids(cache.applyOrder(groups("b", "c", "d"))));
    // Moving c to index 0 gives c, a, b, d; the target index 9 for "a" lies past the end, so a
    // ends up last: c, b, d, a.
    assertEquals("cbda", ids(cache.applyOrder(groups("a", "b", "c", "d"))));
    cache.clear();
    // Once the cache is cleared, the list comes back in the order it was given.
    assertEquals("abcd", ids(cache.applyOrder(groups("a", "b", "c", "d"))));
  }

  @Test
  public void aPageIsColumnsTimesRowsAndColumnsTakeTheScaledItemWidth() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    // The scale 0.5 halves the item width, 3 times 4 gives the page size of 12, and 7 is the
    // horizontal padding.
    GroupsLandingPageFragment$ResizeValues values = new GroupsLandingPageFragment$ResizeValues(0.5, 3, 4, 7, resources, (byte) 0);
    assertEquals(12, values.pageSize());
    // The pixel size is halved with integer division, so an odd width rounds down.
    assertEquals(resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_total_width) / 2, values.columnWidth());
    assertEquals(7, values.horizontalPadding);
  }

  @Test
  public void reachingTheEndLoadsOnceUntilTheGridLeavesTheEnd() {
    // A one-element array lets the anonymous Runnable change a count held in an effectively final
    // local.
    final int[] loads = {0};
    GroupsLandingPageFragment$EndOfGridScrollListener listener = new GroupsLandingPageFragment$EndOfGridScrollListener(null, new Runnable() {
      @Override
      public void run() {
        loads[0]++;
      }
    });
    // A grid with zero items triggers no load.
    listener.onScroll(null, 0, 0, 0);
    assertEquals(0, loads[0]);
    // The first visible item 4 plus 6 visible items reaches the total of 10, which is the end. The
    // repeated identical scroll must not load a second time.
    listener.onScroll(null, 4, 6, 10);
    listener.onScroll(null, 4, 6, 10);
    assertEquals(1, loads[0]);
    // 2 plus 6 is 8, which is short of 10, so the grid has left the end and the next arrival at
    // the end loads again.
    listener.onScroll(null, 2, 6, 10);
    listener.onScroll(null, 4, 6, 10);
    assertEquals(2, loads[0]);
  }

  @Test
  public void theStoreTellsLoadingEmptyAndWhetherMoreGroupsAreStored() throws Exception {
    // Nulls the store's static instance so that the new store does not share state with an earlier
    // test.
    LandingPageTestSupport.forgetSingletons(GroupsStore.class);
    GroupsStore store = new GroupsStore(new GroupsCacheSchemaPart(RuntimeEnvironment.getApplication()));
    final List<String> loads = new ArrayList<String>();
    store.addSubscription(new OrderedGroupSubscription(new OrderedGroupSubscription.Callback() {
      @Override
      public void onGroupsLoaded(int selectedPosition, ImmutableList<GroupCommonDataModel> groups, boolean shouldScroll, int fetchState) {
        // Writes each callback as position:ids:shouldScroll:fetchState, so the whole sequence can
        // be compared as one list.
        loads.add(selectedPosition + ":" + ids(groups) + ":" + shouldScroll + ":" + fetchState);
      }
    }));
    String order = GroupsCacheSchemaPart.GroupsTable.Columns.SORT_ORDER;
    store.fetchGroups(order, 2);
    store.putGroups(ImmutableList.<GroupCommonDataModel>of());
    store.putGroups(ImmutableList.copyOf(groups("a", "b", "c")));
    assertEquals("abc", ids(store.fetchMoreGroups(5, order, 2, 2).get()));
    store.reorderGroups(Arrays.asList("c", "a", "b"));
    store.putGroups(ImmutableList.copyOf(groups("b", "d", "c")));
    // The callbacks arrive in this order. "ab" with true comes while three groups are stored under
    // a limit of 2. The 5 passed to fetchMoreGroups later appears as the selected position, and
    // after the reorder and the second put the list reads c, b, d.
    assertEquals(Arrays.asList("-1::false:-1", "-1::false:0", "-1:ab:true:2", "5:abc:false:3", "5:cbd:false:3"), loads);
  }

  @Test
  public void tappingATabShowsItsPage() {
    ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
    // instantiateItem has to add the page to the container, and isViewFromObject compares by
    // identity because the returned object is the page view itself.
    pager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return GroupsChromeActivityDelegate$Tab.values().length;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return GroupsChromeActivityDelegate$Tab.values()[position].name();
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        View page = new View(container.getContext());
        container.addView(page);
        return page;
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }
    });
    GroupsTabBarIndicator indicator = new GroupsTabBarIndicator(RuntimeEnvironment.getApplication(), null);
    indicator.setViewPager(pager);
    // The indicator is expected to hold one child per page, four in all.
    assertEquals(4, indicator.getChildCount());
    // View.performClick returns true only when a click listener ran, so this also proves that the
    // tab has one.
    assertTrue(indicator.getChildAt(2).performClick());
    assertEquals(2, pager.getCurrentItem());
    indicator.getChildAt(0).performClick();
    assertEquals(0, pager.getCurrentItem());
  }
}
