/*
 * Carries the grid's layout numbers and derives from them the page size and the pixel width of a
 * column.
 */
package com.facebook.groups.treehouse.landingpage;

import android.content.res.Resources;

import com.facebook.R;

/**
 * The grid's measures for this screen: item scale, columns and rows of a page, side padding.
 */
class GroupsLandingPageFragment$ResizeValues {
  final double scale;
  final int columnCount;
  final int rowCount;
  final int horizontalPadding;
  private final Resources resources;

  GroupsLandingPageFragment$ResizeValues(double scale, int columnCount, int rowCount, int sidePadding, Resources resources, byte unused) {
    this.scale = scale;
    this.columnCount = columnCount;
    this.rowCount = rowCount;
    this.horizontalPadding = sidePadding;
    this.resources = resources;
  }

  final int pageSize() {
    // Gives the number of groups per screenful, e.g. 4 columns by 3 rows gives 12. The fetch of
    // more groups asks for twice this.
    return columnCount * rowCount;
  }

  final int columnWidth() {
    // Scales the item's total-width dimension and truncates toward zero, e.g. scale 1.5 on 101 px
    // gives 151.
    return (int) (scale * resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_total_width));
  }
}
