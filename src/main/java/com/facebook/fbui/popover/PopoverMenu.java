/*
 * Implements Android's Menu on a list of items kept in ascending order. Every add path builds a
 * PopoverMenuItem and goes through addItem, which places the item and calls onItemsChanged. A
 * submenu is a PopoverSubMenu whose header item sits in this list, and findItem walks into
 * submenus depth first, so performIdentifierAction can click nested items. Group, shortcut,
 * intent-option and qwerty calls have no effect.
 */
package com.facebook.fbui.popover;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu shown in a popover. Items are kept sorted by their order; groups, shortcuts and intent
 * options are not supported.
 */
public class PopoverMenu implements Menu {
  private final Context context;
  /**
   * Holds top-level items only, ascending by order; submenu items live in the submenu's own list.
   */
  private final List<PopoverMenuItem> items = new ArrayList<PopoverMenuItem>();

  public PopoverMenu(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  /**
   * Called when an item changes; the menu is drawn from its items each time it shows, so it keeps
   * nothing to refresh.
   */
  public void onItemsChanged() {
  }

  /**
   * Scans linearly for the first item with a strictly larger order, so items with equal orders
   * keep their insertion order. With orders 0, 2, 2, 5, a new item of order 2 goes to index 3,
   * after both existing 2s.
   */
  private MenuItem addItem(PopoverMenuItem item) {
    int index = 0;
    while (index < items.size() && items.get(index).getOrder() <= item.getOrder()) {
      index++;
    }
    items.add(index, item);
    onItemsChanged();
    return item;
  }

  @Override
  public MenuItem add(CharSequence title) {
    return add(0, 0, 0, title);
  }

  @Override
  public MenuItem add(int titleRes) {
    return add(0, 0, 0, titleRes);
  }

  /**
   * groupId is dropped.
   */
  @Override
  public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
    return addItem(new PopoverMenuItem(this, itemId, order, title));
  }

  @Override
  public MenuItem add(int groupId, int itemId, int order, int titleRes) {
    return addItem(new PopoverMenuItem(this, itemId, order, titleRes));
  }

  @Override
  public SubMenu addSubMenu(CharSequence title) {
    return addSubMenu(0, 0, 0, title);
  }

  @Override
  public SubMenu addSubMenu(int titleRes) {
    return addSubMenu(0, 0, 0, context.getString(titleRes));
  }

  /**
   * Adds the submenu's header item to this menu.
   */
  @Override
  public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
    // The item is linked to its submenu before it is added, so it already reports its submenu once
    // it is in the list.
    PopoverMenuItem item = new PopoverMenuItem(this, itemId, order, title);
    PopoverSubMenu subMenu = new PopoverSubMenu(context, item);
    item.setSubMenu(subMenu);
    addItem(item);
    return subMenu;
  }

  @Override
  public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
    return addSubMenu(groupId, itemId, order, context.getString(titleRes));
  }

  @Override
  public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
      Intent intent, int flags, MenuItem[] outSpecificItems) {
    return 0;
  }

  @Override
  public void removeItem(int id) {
    // Removes from this menu's own list. An unknown id makes findItem return null, which matches
    // no entry, so the list is left as it was.
    items.remove(findItem(id));
    onItemsChanged();
  }

  @Override
  public void removeGroup(int groupId) {
  }

  @Override
  public void clear() {
    items.clear();
    onItemsChanged();
  }

  @Override
  public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
  }

  @Override
  public void setGroupVisible(int group, boolean visible) {
  }

  @Override
  public void setGroupEnabled(int group, boolean enabled) {
  }

  @Override
  public boolean hasVisibleItems() {
    // Checks top-level items only; an empty menu gives false.
    for (PopoverMenuItem item : items) {
      if (item.isVisible()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Looks in the submenus too.
   */
  @Override
  public MenuItem findItem(int id) {
    // Searches depth first: each item is tested, then its submenu, before the next item. If A (id
    // 1) holds B (id 2) in its submenu and C (id 2) comes after A, findItem(2) returns B.
    for (PopoverMenuItem item : items) {
      if (item.getItemId() == id) {
        return item;
      }
      MenuItem found = item.hasSubMenu() ? item.getSubMenu().findItem(id) : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public MenuItem getItem(int index) {
    return items.get(index);
  }

  @Override
  public void close() {
  }

  @Override
  public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
    return false;
  }

  @Override
  public boolean isShortcutKey(int keyCode, KeyEvent event) {
    return false;
  }

  /**
   * Clicks the item with the given id, if it is there and enabled.
   */
  @Override
  public boolean performIdentifierAction(int id, int flags) {
    // The cast holds because this menu and its submenus hold only PopoverMenuItem.
    PopoverMenuItem item = (PopoverMenuItem) findItem(id);
    // A missing or disabled item gives false with no click; flags are ignored.
    return item != null && item.isEnabled() && item.performClick();
  }

  @Override
  public void setQwertyMode(boolean isQwerty) {
  }
}
