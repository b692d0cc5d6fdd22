/*
 * Submenu that is itself a PopoverMenu with its own item list. Its header title and icon are not
 * stored here but written onto the parent's item, so the parent menu shows them.
 */
package com.facebook.fbui.popover;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A submenu of a popover menu; its header is the item that opens it in the parent menu.
 */
public class PopoverSubMenu extends PopoverMenu implements SubMenu {
  private final PopoverMenuItem item;

  public PopoverSubMenu(Context context, PopoverMenuItem item) {
    super(context);
    this.item = item;
  }

  @Override
  public MenuItem getItem() {
    return item;
  }

  /**
   * Each header setter writes through to the item and returns this for chaining; setIcon does the
   * same as setHeaderIcon.
   */
  @Override
  public SubMenu setHeaderTitle(int titleRes) {
    item.setTitle(titleRes);
    return this;
  }

  @Override
  public SubMenu setHeaderTitle(CharSequence title) {
    item.setTitle(title);
    return this;
  }

  @Override
  public SubMenu setHeaderIcon(int iconRes) {
    item.setIcon(iconRes);
    return this;
  }

  @Override
  public SubMenu setHeaderIcon(Drawable icon) {
    item.setIcon(icon);
    return this;
  }

  /**
   * Custom header views are ignored.
   */
  @Override
  public SubMenu setHeaderView(View view) {
    return this;
  }

  @Override
  public void clearHeader() {
  }

  @Override
  public SubMenu setIcon(int iconRes) {
    item.setIcon(iconRes);
    return this;
  }

  @Override
  public SubMenu setIcon(Drawable icon) {
    item.setIcon(icon);
    return this;
  }
}
