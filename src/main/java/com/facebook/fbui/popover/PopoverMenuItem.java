/*
 * Keeps the state of one popover menu entry and notifies its owning PopoverMenu through
 * onItemsChanged when a displayed value is set. Title, description, badge text and icon notify on
 * every set, while checkable, checked, visible and enabled notify only when their value changes.
 * performClick forwards a click to the listener, and an attached PopoverSubMenu affects
 * visibility. Shortcuts, intents and the condensed title are not stored: their setters return
 * this, and their getters return null or 0.
 */
package com.facebook.fbui.popover;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class PopoverMenuItem implements MenuItem {
  private int itemId;
  private int order;
  private CharSequence title;
  private CharSequence description;
  private Drawable icon;
  private PopoverMenu menu;
  private PopoverSubMenu subMenu;
  private boolean visible;
  private boolean enabled;
  private OnMenuItemClickListener clickListener;
  private boolean checkable = false;
  private boolean checked = false;
  private CharSequence badgeText;

  /**
   * Both constructors set the title through setTitle, which calls menu.onItemsChanged, so the menu
   * must not be null; visible and enabled start as true.
   */
  public PopoverMenuItem(
      PopoverMenu menu, int itemId, int order, int titleId) {
    this.visible = true;
    this.enabled = true;
    this.menu = menu;
    this.itemId = itemId;
    this.order = order;
    
    setTitle(titleId);
  }

  public PopoverMenuItem(
      PopoverMenu menu, int itemId, int order, CharSequence title) {
    this.visible = true;
    this.enabled = true;
    this.menu = menu;
    this.itemId = itemId;
    this.order = order;
    
    setTitle(title);
  }
      
  /**
   * Returns false when no listener is set, and otherwise whatever the listener returns for this
   * item.
   */
  final boolean performClick() {
    return clickListener == null ?
        false : clickListener.onMenuItemClick(this);
  }
  
  /**
   * Attaching a submenu does not notify the menu, but it makes hasSubMenu true and ties isVisible
   * to the submenu's items.
   */
  public final MenuItem setSubMenu(PopoverSubMenu subMenu) {
    this.subMenu = subMenu;
    return this;
  }

  public int getItemId() {
    return itemId;
  }
  
  /**
   * Group ids are not stored, so every item reports group 0.
   */
  public int getGroupId() {
    return 0;
  }

  public int getOrder() {
    return order;
  }

  @Override
  public MenuItem setTitle(CharSequence title) {
    this.title = title;
    menu.onItemsChanged();
    return this;
  }

  @Override
  public MenuItem setTitle(int titleId) {
    String title = menu.getContext().getResources().getString(titleId);
      
    setTitle(title);
    
    return this;
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }
  
  public final MenuItem setDescription(CharSequence description) {
    this.description = description;
    menu.onItemsChanged();
    return this;
  }

  public final CharSequence getBadgeText() {
    return badgeText;
  }
  
  public final MenuItem setBadgeText(CharSequence badgeText) {
    this.badgeText = badgeText;
    menu.onItemsChanged();
    return this;
  }

  public MenuItem setTitleCondensed(CharSequence title) {
    return this;
  }

  public CharSequence getTitleCondensed() {
    return null;
  }

  public final CharSequence getDescription() {
    return description;
  }

  public MenuItem setIcon(Drawable icon) {
    this.icon = icon;
    menu.onItemsChanged();
    return this;
  }

  /**
   * Only ids greater than zero are loaded; 0, which the inflater passes when no icon is given,
   * leaves the current icon unchanged and sends no notification.
   */
  public MenuItem setIcon(int iconResId) {
    if (iconResId > 0) {
      Drawable icon = menu.getContext().getResources().getDrawable(iconResId);
      
      setIcon(icon);
    }
    
    return this;
  }

  public Drawable getIcon() {
    return icon;
  }

  public MenuItem setIntent(Intent intent) {
    return this;
  }

  public Intent getIntent() {
    return null;
  }

  public MenuItem setShortcut(char numericChar, char alphaChar) {
    return this;
  }

  public MenuItem setNumericShortcut(char numericChar) {
    return this;
  }

  public char getNumericShortcut() {
    return 0;
  }

  public MenuItem setAlphabeticShortcut(char alphaChar) {
    return this;
  }

  public char getAlphabeticShortcut() {
    return 0;
  }

  public MenuItem setCheckable(boolean checkable) {
    // Setting the same value again returns without a redundant onItemsChanged call.
    if (this.checkable != checkable) {
      this.checkable = checkable;

      menu.onItemsChanged();
    }
    
    return this;
  }

  public boolean isCheckable() {
    return checkable;
  }

  public MenuItem setChecked(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;

      menu.onItemsChanged();
    }
    
    return this;
  }

  public boolean isChecked() {
    return checked;
  }

  public MenuItem setVisible(boolean visible) {
    if (this.visible != visible) {
      this.visible = visible;
      menu.onItemsChanged();
    }

    return this;
  }

  public boolean isVisible() {
    // An item with a submenu counts as visible only if its own flag is true and the submenu has
    // visible items; for example, a visible flag of true with a submenu whose items are all hidden
    // yields false.
    return hasSubMenu() ? (visible && subMenu.hasVisibleItems()) : visible;
  }

  public MenuItem setEnabled(boolean enabled) {
    if (this.enabled != enabled) {
      this.enabled = enabled;
      
      menu.onItemsChanged();
    }
    
    return this;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean hasSubMenu() {
    return subMenu != null;
  }

  public SubMenu getSubMenu() {
    return subMenu;
  }

  /**
   * The listener replaces any earlier one, and passing null makes performClick return false.
   */
  public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
    this.clickListener = listener;
    return this;
  }

  public ContextMenu.ContextMenuInfo getMenuInfo() {
    return null;
  }

  public void setShowAsAction(int actionEnum) {
  }

  public MenuItem setShowAsActionFlags(int actionEnum) {
    return null;
  }

  public MenuItem setActionView(View view) {
    return null;
  }

  public MenuItem setActionView(int resId) {
    return null;
  }

  public View getActionView() {
    return null;
  }

  public MenuItem setActionProvider(ActionProvider actionProvider) {
    return null;
  }

  public ActionProvider getActionProvider() {
    return null;
  }

  public boolean expandActionView() {
    return false;
  }

  public boolean collapseActionView() {
    return false;
  }

  public boolean isActionViewExpanded() {
    return false;
  }

  public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
    return null;
  }
}
