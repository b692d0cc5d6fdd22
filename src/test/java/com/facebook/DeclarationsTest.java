/*
 * Robolectric tests that pin down small behaviors of several unrelated classes, each test building
 * its own inputs and reading results back through public methods. They cover a presenter's attach
 * and detach order, record equality and hashing, a config's text form, finding item data through
 * nested wrapper views, faked typeface styles, and singleton creation through the injector. The
 * singleton test also checks that creating the instance leaves the scope state and the thread's
 * injector stack as they were before.
 */
package com.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.notifications.abtest.LockScreenNotificationExperiment$Config;
import com.facebook.photos.base.analytics.efficiency.UriRecord;
import com.facebook.presenter.Presenter;
import com.facebook.ui.typeface.TypefaceUtil;
import com.facebook.video.abtest.FullScreenPlayerHdConfig;
import com.facebook.widget.listview.ListViewItemWithData;
import com.facebook.widget.listview.ListViewItemWithDataUtil;
import com.facebook.widget.listview.WrappingListItemView;
import com.google.common.base.Optional;
import com.google.inject.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeclarationsTest {
  /**
   * Logs "attach X" and "detach X" strings in call order so one assertion can compare the whole
   * sequence. A detach is logged before super runs, so even a detach of a view that is no longer
   * attached shows up in the log.
   */
  static class RecordingPresenter extends Presenter<String> {
    final List<String> events = new ArrayList<String>();

    @Override
    public void detachView(String view) {
      events.add("detach " + view);
      super.detachView(view);
    }

    @Override
    protected void onViewAttached() {
      events.add("attach " + getView().get());
    }
  }

  @Test
  public void presenterSwapsItsViewAndIgnoresAStaleDetach() {
    RecordingPresenter presenter = new RecordingPresenter();
    // Explicit new String gives objects distinct from any interned literal, so the identity checks
    // below depend only on these two instances.
    String first = new String("first");
    String second = new String("second");
    presenter.attachView(first);
    // Attaching the view that is already attached adds no event, and attaching a different view
    // first detaches the old one, as the expected list shows.
    presenter.attachView(first);
    presenter.attachView(second);
    presenter.detachView(first);
    // The stale detach of first is logged by the override but leaves second attached, as the next
    // assertion confirms.
    assertEquals("[attach first, detach first, attach second, detach first]", presenter.events.toString());
    assertSame(second, presenter.getView().get());
    presenter.detachView(second);
    assertFalse(presenter.getView().isPresent());
  }

  @Test
  public void uriRecordsAreEqualOnlyWhenEveryFieldIs() {
    Uri uri = Uri.parse("http://example.test/a.jpg");
    UriRecord record = new UriRecord(uri, 1, 100L, Optional.of(5L), true, false, "feed", "s1");
    assertEquals(record, new UriRecord(uri, 1, 100L, Optional.of(5L), true, false, "feed", "s1"));
    // Two records that share only the URI still share a hash code, yet a change in the long field
    // or in the last string is enough to make them unequal.
    assertEquals(record.hashCode(), new UriRecord(uri, 2, 9L, Optional.<Long>absent(), false, true, "x", "y").hashCode());
    assertNotEquals(record, new UriRecord(uri, 1, 101L, Optional.of(5L), true, false, "feed", "s1"));
    assertNotEquals(record, new UriRecord(uri, 1, 100L, Optional.of(5L), true, false, "feed", "s2"));
  }

  @Test
  public void lockScreenConfigDescribesItself() {
    assertEquals("LockScreenNotificationExperiment.Config: showLockScreenNotification=always, shouldTurnOnScreen=true, "
        + "shouldShowMessages=false, screenTurnOffTimeout=30, priority=-2",
        new LockScreenNotificationExperiment$Config("always", true, false, 30, -2).toString());
  }

  /**
   * The innermost view that carries data; Wrapper exposes its single child as the wrapped view, so
   * wrappers can be nested to any depth.
   */
  static class DataView extends View implements ListViewItemWithData<String> {
    DataView(Context context) {
      super(context);
    }

    public String getData() {
      return "payload";
    }
  }

  static class Wrapper extends FrameLayout implements WrappingListItemView {
    Wrapper(Context context, View child) {
      super(context);
      addView(child);
    }

    public View getWrappedView() {
      return getChildAt(0);
    }
  }

  @Test
  public void itemDataIsFoundThroughNestedWrappers() {
    Context context = RuntimeEnvironment.getApplication();
    // Two wrapper layers are unwrapped to reach the DataView. A chain that ends in a plain View,
    // or a null view, yields null rather than an exception.
    assertEquals("payload", ListViewItemWithDataUtil.<String>extractItemData(new Wrapper(context, new Wrapper(context, new DataView(context)))));
    assertNull(ListViewItemWithDataUtil.extractItemData(new Wrapper(context, new View(context))));
    assertNull(ListViewItemWithDataUtil.extractItemData(null));
  }

  /**
   * Native graphics mode backs Typeface and TextPaint with real graphics code, so the styles and
   * fake flags read back here reflect actual behavior.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void typefaceStylesAreAppliedOrFaked() {
    assertEquals(Typeface.BOLD, TypefaceUtil.getStyledTypeface(null, Typeface.BOLD).getStyle());
    assertEquals(Typeface.ITALIC, TypefaceUtil.getStyledTypeface(Typeface.SERIF, Typeface.ITALIC).getStyle());
    TextPaint paint = new TextPaint();
    // A serif italic typeface asked for bold italic: only bold is missing, so fake bold is set and
    // the skew stays 0.
    TypefaceUtil.applyTypeface(paint, Typeface.create(Typeface.SERIF, Typeface.ITALIC), Typeface.BOLD_ITALIC);
    assertTrue(paint.isFakeBoldText());
    assertEquals(0f, paint.getTextSkewX(), 0f);
    // A typeface without the asked styles gets both faked.
    TypefaceUtil.applyTypeface(paint, Typeface.DEFAULT, Typeface.BOLD_ITALIC);
    assertTrue(paint.isFakeBoldText());
    // A skew of -0.25 is the fake italic, applied because the default typeface lacks italic.
    assertEquals(-0.25f, paint.getTextSkewX(), 0f);
    // A null typeface with NORMAL style clears both fakes left over from the previous calls on the
    // same paint.
    TypefaceUtil.applyTypeface(paint, null, Typeface.NORMAL);
    assertFalse(paint.isFakeBoldText());
    assertEquals(0f, paint.getTextSkewX(), 0f);
  }

  @Test
  public void typefaceUtilIsOneInstanceMadeInTheSingletonScope() {
    Context context = RuntimeEnvironment.getApplication();
    FbInjector injector = FbInjector.get(context);
    assertSame(injector, FbInjector.get(context.getApplicationContext()));
    // The scope set's state is saved as a byte before the lookup so the test can prove that
    // getInstance restores it afterwards.
    byte scopeState = ScopeSet.get().saveState();
    TypefaceUtil util = TypefaceUtil.getInstance(injector);
    assertNotNull(util);
    assertSame(util, TypefaceUtil.getInstance(FbInjector.get(context)));
    // Once created, the same instance is returned even when the injector passed in is null.
    assertSame(util, TypefaceUtil.getInstance(null));
    assertEquals(scopeState, ScopeSet.get().saveState());
    // No injector is left current on this thread after the lookups finish.
    assertNull(InjectorThreadStack.get().getCurrent());
  }

  @Test
  public void bindingAnnotationsKeyInjectorBindings() {
    // The key keeps the binding annotation's type, which is what tells this Boolean binding apart
    // from other Boolean bindings.
    assertEquals(FullScreenPlayerHdConfig.class, Key.get(Boolean.class, FullScreenPlayerHdConfig.class).getAnnotationType());
  }
}
