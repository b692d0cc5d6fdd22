/*
 * Tests the behaviour of individual widgets in an activity that Robolectric builds for each test.
 * The checks cover popover menu inflation and clicks, time picker dialog results, touch
 * interception by direction, measuring and drawing, view stub inflation, entity links, click
 * forwarding, keyboard focus, sectioning by first letter in the profile list adapter, and view
 * reuse in the composite adapter. Where a widget posts work to the main looper, the test idles the
 * looper before asserting.
 */
package com.facebook.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.facebook.R;
import com.facebook.drawablehierarchy.pyrosome.SimpleDrawableHierarchyView;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.fbui.popover.PopoverMenuInflater;
import com.facebook.fbui.popover.PopoverMenuItem;
import com.facebook.katana.activity.profilelist.ProfileListCursorAdapter$Section;
import com.facebook.katana.activity.profilelist.ProfileListNameAdapter;
import com.facebook.rtc.views.VoipTileView;
import com.facebook.translation.ui.TranslatableTextView;
import com.facebook.ui.search.SearchEditText;
import com.facebook.ui.touch.SwipableLinearLayout;
import com.facebook.widget.compositeadapter.CompositeAdapter;
import com.facebook.widget.compositeadapter.CompositeAdapter$Renderer;
import com.facebook.widget.dialog.FbTimePickerDialog;
import com.facebook.widget.images.AspectRatioAwareUrlImage;
import com.facebook.widget.text.TextWithEntitiesView;
import com.facebook.zero.preview.PreviewMegaphoneViewStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
  /**
   * JUnit creates a new test instance for each method, so every test gets its own fully set-up
   * activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void aPopoverMenuIsInflatedFromItsResource() {
    PopoverMenu menu = new PopoverMenu(activity);
    new PopoverMenuInflater(activity).inflate(R.menu.popover_menu_group_actions, menu);
    // The menu resource yields four top-level items.
    assertEquals(4, menu.size());
    PopoverMenuItem share = (PopoverMenuItem) menu.getItem(0);
    assertEquals("Share", share.getTitle());
    assertEquals("New", share.getBadgeText());
    assertNotNull(share.getIcon());
    PopoverMenuItem notifications = (PopoverMenuItem) menu.getItem(1);
    assertEquals("Notifications", notifications.getTitle());
    assertEquals("Hear about new posts", notifications.getDescription());
    assertEquals("3", notifications.getBadgeText());
    // Checkable and checked both come from the menu resource.
    assertTrue(notifications.isCheckable() && notifications.isChecked());
    MenuItem leave = menu.findItem(R.id.popover_group_leave);
    // The leave item is both hidden and disabled.
    assertFalse(leave.isVisible() || leave.isEnabled());
    MenuItem more = menu.getItem(3);
    assertEquals("More", more.getTitle());
    assertEquals("Report", more.getSubMenu().getItem(0).getTitle());
    final List<MenuItem> clicked = new ArrayList<MenuItem>();
    share.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        // ArrayList.add always returns true, so the listener reports every click as handled.
        return clicked.add(item);
      }
    });
    // True because the share listener handled the click. For the hidden, disabled leave item the
    // call returns false.
    assertTrue(menu.performIdentifierAction(R.id.popover_group_share, 0));
    assertEquals(Arrays.<MenuItem>asList(share), clicked);
    assertFalse(menu.performIdentifierAction(R.id.popover_group_leave, 0));
  }

  @Test
  public void theTimePickerReportsTheChosenTimeOnOkOnly() {
    final List<String> times = new ArrayList<String>();
    TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
      @Override
      public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        times.add(hourOfDay + ":" + minute);
      }
    };
    // A 24-hour dialog that starts at 9:30.
    FbTimePickerDialog dialog = new FbTimePickerDialog(activity, listener, 9, 30, true);
    dialog.show();
    // Sets 17:45 as if the user had picked it; no picker view is passed.
    dialog.onTimeChanged(null, 17, 45);
    // Cancelling reports nothing.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    FbTimePickerDialog again = new FbTimePickerDialog(activity, listener, 9, 30, true);
    again.show();
    // Pressing OK on an untouched dialog reports its initial time, 9:30.
    again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The first dialog is shown again and still reports 17:45, so cancelling did not reset the
    // time it had chosen.
    dialog.show();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the main looper's pending tasks so that any posted callbacks fire before the assertion.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("9:30", "17:45"), times);
  }

  /**
   * Sends a down event at 10, 10 and then a move by dx, dy to the same layout, and returns only
   * the answer to the move.
   */
  private static boolean intercepts(ViewGroup layout, float dx, float dy) {
    long now = SystemClock.uptimeMillis();
    layout.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    return layout.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
  }

  @Test
  public void theSwipableLayoutTakesOnlyHorizontalDrags() {
    SwipableLinearLayout layout = new SwipableLinearLayout(activity, null);
    // 200 to the right and 5 down is intercepted; no movement and 200 straight down are not.
    assertTrue(intercepts(layout, 200, 5));
    assertFalse(intercepts(layout, 0, 0));
    assertFalse(intercepts(layout, 5, 200));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theVoipTileIsSquareAndDrawnAtItsWidth() {
    VoipTileView tile = new VoipTileView(activity);
    // Offered exactly 90 wide and 60 high, the tile settles on a 60 by 60 square, the smaller
    // side.
    tile.measure(View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
    assertEquals(60, tile.getMeasuredWidth());
    assertEquals(60, tile.getMeasuredHeight());
    tile.layout(0, 0, 60, 60);
    // The bitmap is larger than the tile, so any drawing below the tile's 60 rows would show.
    Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
    tile.draw(new Canvas(bitmap));
    // Row 58 has painted pixels and row 62 is transparent, so drawing stops at the tile's height.
    assertTrue(Color.alpha(bitmap.getPixel(30, 58)) > 0);
    assertEquals(0, Color.alpha(bitmap.getPixel(30, 62)));
  }

  @Test
  public void theAspectRatioImageDerivesTheSideThatIsNotFixed() {
    AspectRatioAwareUrlImage image = new AspectRatioAwareUrlImage(activity);
    // With the width fixed at 200 and the height wrapping, a ratio of 2 gives 200 / 2 = 100.
    image.setLayoutParams(new ViewGroup.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT));
    image.setAspectRatio(2f);
    image.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
    assertEquals(100, image.getMeasuredHeight());
    // When both sides wrap, there is no fixed side to derive from, and the height measures 0.
    image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    image.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
    assertEquals(0, image.getMeasuredHeight());
  }

  @Test
  public void theMegaphoneStubPutsItsLayoutInItsPlace() {
    FrameLayout parent = new FrameLayout(activity);
    PreviewMegaphoneViewStub stub = new PreviewMegaphoneViewStub(activity);
    parent.addView(new View(activity));
    parent.addView(stub);
    // The inflated view takes the stub's index 1 in the parent, and the stub is removed.
    View megaphone = stub.inflate();
    assertSame(megaphone, parent.getChildAt(1));
    assertNull(stub.getParent());
    // The text comes from the string resource.
    assertEquals(activity.getString(R.string.preview_megaphone_text), ((TextView) megaphone).getText().toString());
  }

  @Test
  public void anEntityLinkOpensItsUrl() {
    TextWithEntitiesView text = new TextWithEntitiesView(activity, null);
    // The entity covers characters 0 to 3, the first word.
    text.setTextWithEntities("Ann likes Hiking Club", Arrays.asList(new TextWithEntitiesView.Entity(0, 3, "https://example.test/ann")));
    // 21 is the length of the text, so the whole text is searched for spans.
    ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, 21, ClickableSpan.class);
    assertEquals(1, spans.length);
    assertEquals(3, ((Spanned) text.getText()).getSpanEnd(spans[0]));
    // Clicking the span starts an ACTION_VIEW intent for the entity's url, and the shadow
    // application records it.
    spans[0].onClick(text);
    Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("https://example.test/ann", started.getDataString());
  }

  @Test
  public void aClickOnTheTranslatableTextIsAClickOnTheView() {
    TranslatableTextView view = new TranslatableTextView(activity, null);
    final int[] clicks = {0};
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        clicks[0]++;
      }
    });
    // A click on the inner first child reaches the listener set on the view itself.
    view.getChildAt(0).performClick();
    assertEquals(1, clicks[0]);
  }

  @Test
  public void theSearchBoxShowsTheKeyboardWhenFocused() {
    SearchEditText search = new SearchEditText(activity, null);
    // The view is attached to the window so that focus can bring up the keyboard; the idle lets
    // the posted show request run.
    activity.setContentView(search);
    search.requestFocus();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).isSoftInputVisible());
  }

  @Test
  public void theProfileListIsSectionedByFirstLetter() {
    MatrixCursor cursor = new MatrixCursor(new String[] {"display_name", "image_url"});
    // The names start with A, A, B, A, in cursor order.
    for (String name : new String[] {"Ann", "Abe", "Bob", "Al"}) {
      cursor.addRow(new Object[] {name, "https://example.test/" + name + ".jpg"});
    }
    ProfileListNameAdapter adapter = new ProfileListNameAdapter(activity, cursor);
    // Sections follow runs of the same first letter in cursor order, so the result is A with two
    // rows, B, then a second A section with one row, three in all.
    assertEquals(3, adapter.getGroupCount());
    assertEquals(2, adapter.getChildrenCount(0));
    // The header for group 1 shows its letter, B.
    assertEquals("B", ((TextView) adapter.getGroupView(1, true, null, null)).getText().toString());
    assertEquals("A", ((ProfileListCursorAdapter$Section) adapter.getGroup(2)).getTitle());
    View row = adapter.getChildView(2, 0, true, null, null);
    assertEquals("Al", ((TextView) row.findViewById(R.id.profile_name)).getText().toString());
    SimpleDrawableHierarchyView picture = (SimpleDrawableHierarchyView) row.findViewById(R.id.profile_image);
    // The image uri comes from the row's image_url column.
    assertEquals("https://example.test/Al.jpg", picture.getImageUri().toString());
    assertNotNull(picture.getDrawable());
    // Passing row as convertView returns the same view, now bound to the second child of group 0.
    assertSame(row, adapter.getChildView(0, 1, false, row, null));
    assertEquals("Abe", ((TextView) row.findViewById(R.id.profile_name)).getText().toString());
    adapter.setCursor(null);
    // With a null cursor, the adapter reports no sections.
    assertEquals(0, adapter.getGroupCount());
    cursor.close();
  }

  @Test
  public void theCompositeAdapterCreatesOnlyWhenNothingIsReused() {
    final int[] created = {0};
    // Counts createView calls, so the test can show that a reused view skips creation.
    CompositeAdapter adapter = new CompositeAdapter(new CompositeAdapter$Renderer() {
      @Override
      public void bindView(Object item, View view, int position, ViewGroup parent) {
        ((TextView) view).setText(position + ":" + item);
      }

      @Override
      public View createView(int viewType, ViewGroup parent) {
        created[0]++;
        return new TextView(parent.getContext());
      }
    }, Arrays.asList("a", "b"));
    FrameLayout parent = new FrameLayout(activity);
    View first = adapter.getView(0, null, parent);
    assertEquals("0:a", ((TextView) first).getText().toString());
    // The passed view is reused and rebound with position 1.
    assertSame(first, adapter.getView(1, first, parent));
    assertEquals("1:b", ((TextView) first).getText().toString());
    // Only the first getView, which had no view to reuse, created one.
    assertEquals(1, created[0]);
  }
}
