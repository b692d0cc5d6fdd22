/*
 * Inflates a menu XML resource into a Menu and reads the popover item attributes. parseMenu walks
 * the pull events and builds a ParsedItem at each item start tag, then adds the item at its end
 * tag. When a menu tag opens inside an item, parseMenu instead adds that item as a submenu at once
 * and recurses into it. applyItemAttributes then copies the parsed values onto the created item,
 * and it sets description and badge text only for a PopoverMenuItem.
 */
package com.facebook.fbui.popover;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;

import com.facebook.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Utility class to inflate menu XML into a popover menu.
 * 
 * Reads its own attributes for popover menu items, to support things not supported
 * by regular menu items (such as a description or badge text)
 */
public class PopoverMenuInflater extends MenuInflater {
  
  private Context context;

  public PopoverMenuInflater(Context context) {
    super(context);
    this.context = context;
  }

  /**
   * XmlPullParserException and IOException are both wrapped in the unchecked InflateException, and
   * the finally block closes the parser whether parsing succeeds or throws.
   */
  public void inflate(int resId, Menu menu) {
    XmlResourceParser parser = null;
    
    try {
      parser = context.getResources().getXml(resId);
      
      AttributeSet attrs = Xml.asAttributeSet(parser);
      parseMenu(parser, attrs, menu);
    } catch (XmlPullParserException e) {
      throw new InflateException("Error inflating menu XML", e);
    } catch (IOException e) {
      throw new InflateException("Error inflating menu XML", e);
    } finally {
      if (parser != null) {
        parser.close();
      }
    }
  }

  /**
   * Runs until the end tag of the current menu or the end of the document. An outer menu start tag
   * is skipped because tempItem is still null, and the same holds for the opening tag that a
   * recursive call starts on.
   */
  private void parseMenu(
      XmlResourceParser parser, AttributeSet attrs, Menu menu) 
      throws IOException, XmlPullParserException {
    
    PopoverMenuInflater$ParsedItem tempItem = null;
    int eventType = parser.getEventType();
    String tagName;
    
    do {
      tagName = parser.getName();
      switch (eventType) {
        case XmlPullParser.START_TAG:
          if (tagName.equals("item")) {
            tempItem = parseItem(attrs);
          } else if (tagName.equals("menu") && tempItem != null) {
            SubMenu subMenu = menu.addSubMenu(
                -1, tempItem.itemId, tempItem.order, tempItem.title);
            
            // The item was added together with its submenu and must not be added again
            tempItem.subMenuAdded = true;
            
            applyItemAttributes(tempItem, subMenu.getItem());
            
            // The recursive call consumes events up to this submenu's closing menu tag and
            // returns; this loop keeps the same tempItem, so the parent item's end tag sees
            // subMenuAdded set and does not add the item twice.
            parseMenu(parser, attrs, subMenu);
          }
          break;
  
        case XmlPullParser.END_TAG:
          tagName = parser.getName();
          if (tagName.equals("item")) {
            // An item without a submenu is added only here, at its end tag, so it is created once
            // with the attributes read at its start tag.
            if (!tempItem.subMenuAdded) {
              MenuItem item = menu.add(
                  -1, tempItem.itemId, tempItem.order, tempItem.title);
                
              applyItemAttributes(tempItem, item);
            }
          } else if (tagName.equals("menu")) {
            // Break from this menu
            return;
          }
          break;
      }
      
      eventType = parser.next();
    } while (eventType != XmlPullParser.END_DOCUMENT);
  }

  private PopoverMenuInflater$ParsedItem parseItem(AttributeSet attrs) {
    PopoverMenuInflater$ParsedItem item = new PopoverMenuInflater$ParsedItem(this, (byte) 0);
    
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PopoverMenuItem);
    
    item.itemId = a.getResourceId(R.styleable.PopoverMenuItem_android_id, -1);
    item.order = a.getInt(R.styleable.PopoverMenuItem_android_orderInCategory, 0);

    int titleId = a.getResourceId(R.styleable.PopoverMenuItem_android_title, 0);
    
    // A resource id greater than zero is resolved to its string; otherwise the attribute is read
    // as literal text, which may be null when the attribute is absent. Description and badge text
    // follow the same rule.
    if (titleId > 0) {
      item.title = context.getString(titleId);
    } else {
      item.title = a.getText(R.styleable.PopoverMenuItem_android_title);
    }

    int descriptionId = a.getResourceId(R.styleable.PopoverMenuItem_android_description, 0);
    
    if (descriptionId > 0) {
      item.description = context.getString(descriptionId);
    } else {
      item.description = a.getText(R.styleable.PopoverMenuItem_android_description);
    }

    int badgeTextId = a.getResourceId(R.styleable.PopoverMenuItem_badgeText, 0);
    
    if (badgeTextId > 0) {
      item.badgeText = context.getString(badgeTextId);
    } else {
      item.badgeText = a.getText(R.styleable.PopoverMenuItem_badgeText);
    }
    
    // An absent icon yields 0, which PopoverMenuItem.setIcon(int) ignores; visible and enabled
    // default to true, and checkable and checked default to false.
    item.iconResId = a.getResourceId(R.styleable.PopoverMenuItem_android_icon, 0);
    item.checkable = a.getBoolean(R.styleable.PopoverMenuItem_android_checkable, false);
    item.checked = a.getBoolean(R.styleable.PopoverMenuItem_android_checked, false);
    item.visible = a.getBoolean(R.styleable.PopoverMenuItem_android_visible, true);
    item.enabled = a.getBoolean(R.styleable.PopoverMenuItem_android_enabled, true);
    
    item.subMenuAdded = false;
    
    // The TypedArray is recycled once every value has been copied into the parsed item.
    a.recycle();
    
    return item;
  }
  
  private static void applyItemAttributes(PopoverMenuInflater$ParsedItem parsed, MenuItem item) {
    item.setVisible(parsed.visible)
      .setEnabled(parsed.enabled)
      .setIcon(parsed.iconResId)
      .setCheckable(parsed.checkable)
      .setChecked(parsed.checked);
    
    if (item instanceof PopoverMenuItem) {
      ((PopoverMenuItem) item).setDescription(parsed.description);
      ((PopoverMenuItem) item).setBadgeText(parsed.badgeText);
    }
  }
  
}
