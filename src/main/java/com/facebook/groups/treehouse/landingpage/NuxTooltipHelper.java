/*
 * Shows a tooltip centred over the pog grid and records in private preferences that it was shown,
 * so later calls do nothing. It keeps the popup so that a later dismiss can close it. A single
 * instance is created lazily through the injector's singleton scope. maybeShow must have shown the
 * popup before dismiss has anything to close.
 */
package com.facebook.groups.treehouse.landingpage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.widget.dragsortgridview.DragSortGridView;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows once, ever, a tooltip on the grid telling that pogs can be dragged to reorder them.
 */
@Singleton
public class NuxTooltipHelper {
  /**
   * Volatile, so a thread that sees it non-null outside the lock also sees the fully built helper.
   */
  private static volatile NuxTooltipHelper instance = null;

  private static NuxTooltipHelper createInstance(InjectorLike injector) {
    // The flag lives in its own private preferences file named groups_nux.
    return new NuxTooltipHelper(injector.getInstance(Context.class).getSharedPreferences("groups_nux", Context.MODE_PRIVATE));
  }

  private static final String REORDER_TOOLTIP_SHOWN = "reorder_tooltip_shown";

  private final SharedPreferences preferences;
  private PopupWindow tooltip;

  @Inject
  public NuxTooltipHelper(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public static NuxTooltipHelper getInstance(@Nullable InjectorLike injector) {
    // Double-checked: the lock is taken only while no instance exists. With no instance and a null
    // injector, this returns null.
    if (instance == null) {
      synchronized (NuxTooltipHelper.class) {
        if (instance == null &&
            injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The thread's scope bits and injector stack are restored in finally blocks, so they
          // unwind even when creation throws.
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

  /**
   * Shows the tooltip when there are more groups than one row holds and it has never been shown.
   */
  public void maybeShow(Activity activity, int columnCount, int groupCount, DragSortGridView gridView) {
    // Example: 4 columns and 4 groups fit one row and return early. 5 groups go on, unless the
    // flag is already set.
    if (activity == null || groupCount <= columnCount || preferences.getBoolean(REORDER_TOOLTIP_SHOWN, false)) {
      return;
    }
    // The flag is written before the popup is built, so reaching this point counts as shown. apply
    // writes it in the background.
    preferences.edit().putBoolean(REORDER_TOOLTIP_SHOWN, true).apply();
    TextView text = new TextView(activity);
    text.setText(R.string.groups_reorder_tooltip);
    text.setTextColor(Color.WHITE);
    text.setBackgroundColor(Color.DKGRAY);
    // These padding values are raw pixels, not scaled by screen density.
    text.setPadding(24, 16, 24, 16);
    tooltip = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    tooltip.showAtLocation(gridView, Gravity.CENTER, 0, 0);
  }

  public void dismiss() {
    if (tooltip != null) {
      // Nulling the field makes a second dismiss do nothing.
      tooltip.dismiss();
      tooltip = null;
    }
  }
}
