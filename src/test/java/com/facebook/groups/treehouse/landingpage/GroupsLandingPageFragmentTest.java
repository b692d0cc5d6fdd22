package com.facebook.groups.treehouse.landingpage;

import static com.facebook.groups.treehouse.landingpage.LandingPageTestSupport.groupsState;
import static com.facebook.groups.treehouse.landingpage.LandingPageTestSupport.startServer;
import static com.facebook.groups.treehouse.landingpage.LandingPageTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels;
import com.facebook.groups.treehouse.sounds.GroupsSoundUtil;
import com.facebook.stubs.ApiServerStandIn;
import com.facebook.widget.dragsortgridview.DragSortGridView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class GroupsLandingPageFragmentTest {
  /**
   * Assigned by each test before launching; stopServer uses it after every test.
   */
  private ApiServerStandIn server;

  @After
  public void stopServer() {
    server.stop();
  }

  private static ActivityController<GroupsChromeActivity> start() {
    // setup runs create, start and resume, and visible attaches the window, so the grid is laid
    // out and has child views with positions.
    return Robolectric.buildActivity(GroupsChromeActivity.class).setup().visible();
  }

  private static Activity launch() {
    return start().get();
  }

  private static DragSortGridView grid(Activity activity) {
    return (DragSortGridView) activity.findViewById(R.id.groups_landingpage_grid);
  }

  /**
   * Requires both the adapter count and at least one laid-out child, so data that has arrived but
   * is not yet drawn does not count as shown.
   */
  private static Callable<Boolean> shows(final Activity activity, final int count) {
    return new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return grid(activity).getCount() == count && grid(activity).getChildCount() > 0;
      }
    };
  }

  private static String nameAt(GridView grid, int position) {
    return ((GroupsCommonDataModels.GroupCommonDataModel) grid.getAdapter().getItem(position)).getName();
  }

  /**
   * Clicks the item through the grid, then expects the chrome's selected-group label to show the
   * name the adapter holds at that position.
   */
  private static void tapShowsItsName(Activity activity, int position) {
    grid(activity).performItemClick(grid(activity).getChildAt(position), position, grid(activity).getItemIdAtPosition(position));
    assertEquals(nameAt(grid(activity), position),
        ((TextView) activity.findViewById(R.id.groups_chrome_selected_group)).getText().toString());
  }

  /**
   * Builds an event at the center of over, using its left and top within its parent, and
   * dispatches it to view. The event's down time and its event time are both the current uptime.
   */
  private static void touch(View view, int action, View over) {
    MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
        over.getLeft() + over.getWidth() / 2f, over.getTop() + over.getHeight() / 2f, 0);
    view.dispatchTouchEvent(event);
  }

  @Test
  public void startShowsTheServersGroupsAndATapReportsOne() throws Exception {
    server = startServer(ApiServerStandIn.readSeed());
    ActivityController<GroupsChromeActivity> controller = start();
    Activity activity = controller.get();
    // Polls until the grid holds every group the server seeded and has drawn at least one of them.
    waitUntil(shows(activity, server.groups().size()));
    assertEquals(View.GONE, activity.findViewById(R.id.groups_landingpage_loading).getVisibility());
    assertEquals(View.VISIBLE, grid(activity).getVisibility());
    assertEquals(server.groups().get(0).get("name").asText(),
        ((TextView) ((ViewGroup) grid(activity).getChildAt(0)).getChildAt(1)).getText().toString());
    // At least two columns: the second pog stands beside the first.
    assertEquals(grid(activity).getChildAt(0).getTop(), grid(activity).getChildAt(1).getTop());
    assertEquals(server.groups().get(1).get("name").asText(), nameAt(grid(activity), 1));
    tapShowsItsName(activity, 1);
    // Re-created (a rotation), the activity keeps the one restored page, and a tap still reaches it.
    activity = controller.recreate().get();
    waitUntil(shows(activity, server.groups().size()));
    // Recreation leaves a single fragment and a single child in the content container, not a
    // second page stacked on the restored one.
    assertEquals(1, activity.getFragmentManager().getFragments().size());
    assertEquals(1, ((ViewGroup) activity.findViewById(R.id.groups_chrome_content)).getChildCount());
    tapShowsItsName(activity, 2);
  }

  @Test
  @Config(qualifiers = "w160dp-h1000dp")
  public void aScreenOneColumnWideShowsTheGroupsInOneColumn() throws Exception {
    server = startServer(ApiServerStandIn.readSeed());
    Activity activity = launch();
    waitUntil(shows(activity, server.groups().size()));
    // Equal lefts mean the second cell sits under the first; the next check shows equal margins on
    // both sides, so the column is centered.
    assertEquals(grid(activity).getChildAt(0).getLeft(), grid(activity).getChildAt(1).getLeft());
    assertEquals(grid(activity).getWidth() - grid(activity).getChildAt(0).getRight(), grid(activity).getChildAt(0).getLeft());
  }

  @Test
  public void theLoadingViewShowsUntilTheServerAnswersThenTheEmptyView() throws Exception {
    // The server is stopped at once, so no answer ever comes and the page stays in its loading
    // state until the store is filled directly.
    server = startServer(groupsState(0));
    server.stop();
    Activity activity = launch();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.groups_landingpage_loading).getVisibility());
    assertEquals(View.GONE, grid(activity).getVisibility());
    // The views change right after putGroups returns, so the store's update reaches the page
    // synchronously: an empty list shows the empty view.
    GroupsStore.getInstance(null).putGroups(com.google.common.collect.ImmutableList.<GroupsCommonDataModels.GroupCommonDataModel>of());
    assertEquals(View.GONE, activity.findViewById(R.id.groups_landingpage_loading).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.groups_landingpage_empty).getVisibility());
    GroupsStore.getInstance(null).putGroups(com.google.common.collect.ImmutableList.of(
        new GroupsCommonDataModels.GroupCommonDataModel("g1", "Only group")));
    assertEquals(View.GONE, activity.findViewById(R.id.groups_landingpage_empty).getVisibility());
    assertEquals(View.VISIBLE, grid(activity).getVisibility());
  }

  @Test
  public void aDragMovesAPogWithItsSoundsAndTheOrderOutlivesTheStore() throws Exception {
    server = startServer(groupsState(6));
    Activity activity = launch();
    waitUntil(shows(activity, 6));
    DragSortGridView grid = grid(activity);
    // The long click starts a drag of item 0. After moving over cells 2 and 1 and releasing over
    // cell 1, the first two groups trade places and Group 2 stays put.
    grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
    touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(2));
    touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(1));
    touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(1));
    assertEquals("Group 1", nameAt(grid, 0));
    assertEquals("Group 0", nameAt(grid, 1));
    assertEquals("Group 2", nameAt(grid, 2));
    // Reflection reads the private sound pool so its shadow can report which sounds were played.
    Field soundPoolField = GroupsSoundUtil.class.getDeclaredField("soundPool");
    soundPoolField.setAccessible(true);
    final ShadowSoundPool sounds = shadowOf((SoundPool) soundPoolField.get(GroupsSoundUtil.getInstance(null)));
    // Each sound plays once the pool has loaded it, and at once after that.
    assertFalse(sounds.wasResourcePlayed(R.raw.pog_release));
    // The release sound has not played yet. Each sound plays only once the pool reports it loaded,
    // and all three play after these notifications.
    sounds.notifyResourceLoaded(R.raw.pog_slide_1, true);
    sounds.notifyResourceLoaded(R.raw.pog_slide_2, true);
    sounds.notifyResourceLoaded(R.raw.pog_release, true);
    assertTrue(sounds.wasResourcePlayed(R.raw.pog_slide_1));
    assertTrue(sounds.wasResourcePlayed(R.raw.pog_slide_2));
    assertTrue(sounds.wasResourcePlayed(R.raw.pog_release));
    sounds.clearPlayed();
    // A second drag that is released over its own cell plays the release sound at once, since that
    // sound is already loaded.
    grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
    touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(0));
    assertTrue(sounds.wasResourcePlayed(R.raw.pog_release));
    // notifyResourceLoaded throws IllegalArgumentException until the pool has begun loading the
    // settle sound, so the test polls until the notification succeeds.
    waitUntil(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        try {
          sounds.notifyResourceLoaded(R.raw.pog_settle, true);
          return true;
        } catch (IllegalArgumentException notLoadingYet) {
          return false;
        }
      }
    });
    assertTrue(sounds.wasResourcePlayed(R.raw.pog_settle));
    // A new store over the same database, and a new page, see the saved order.
    LandingPageTestSupport.forgetSingletons(GroupsStore.class, com.facebook.groups.treehouse.sync.Sync.class);
    // With the store and sync singletons forgotten, the new page reads the swapped order from
    // storage rather than from memory.
    Activity again = launch();
    waitUntil(shows(again, 6));
    assertEquals("Group 1", nameAt(grid(again), 0));
    assertEquals("Group 0", nameAt(grid(again), 1));
  }

  @Test
  public void scrollingToTheEndFetchesTheNextPage() throws Exception {
    server = startServer(groupsState(60));
    Activity activity = launch();
    // Two pages, then two more because the store holds more than it delivered.
    waitUntil(shows(activity, 48));
    // Selecting the last loaded item scrolls to the end, which fetches the remaining groups until
    // all 60 are shown.
    grid(activity).setSelection(47);
    waitUntil(shows(activity, 60));
  }

  @Test
  public void theReorderTooltipShowsOnceAndATouchDismissesIt() throws Exception {
    server = startServer(groupsState(10));
    Activity activity = launch();
    waitUntil(shows(activity, 10));
    // The tooltip is the latest popup created after the groups appear.
    PopupWindow tooltip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertNotNull(tooltip);
    assertTrue(tooltip.isShowing());
    // A touch-down anywhere on the grid dismisses the tooltip.
    touch(grid(activity), MotionEvent.ACTION_DOWN, grid(activity).getChildAt(0));
    assertFalse(tooltip.isShowing());
    Activity again = launch();
    waitUntil(shows(again, 10));
    // A second launch makes no new popup, so the latest one is still the first tooltip and the tip
    // is shown only once.
    assertSame(tooltip, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
  }
}
