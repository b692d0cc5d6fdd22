/*
 * Builds a vertical grid cell: a square placeholder pog over a one-line name. On bind, it sizes
 * both from dimension resources multiplied by the grid's scale and sets the name. hasSameContent
 * tells whether two groups have the same id and name.
 */
package com.facebook.groups.widget.groupgriditem;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentInterfaces;
import com.google.common.base.Objects;

/**
 * A group's pog with the group's name under it, sized by the grid's scale.
 */
public class GroupsGroupGridItemView extends LinearLayout {
  private final ImageView pogView;
  private final TextView nameView;

  public GroupsGroupGridItemView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);
    pogView = new ImageView(context);
    pogView.setImageResource(R.drawable.groups_pog_placeholder);
    // FIT_XY stretches the drawable to fill the square size set in bind.
    pogView.setScaleType(ImageView.ScaleType.FIT_XY);
    addView(pogView);
    nameView = new TextView(context);
    nameView.setGravity(Gravity.CENTER);
    nameView.setSingleLine(true);
    // Long names stay on one line and end with an ellipsis.
    nameView.setEllipsize(TextUtils.TruncateAt.END);
    addView(nameView);
  }

  public void bind(GroupsGroupGridItemFragmentInterfaces.GroupsGroupGridItemFragment group, double scale) {
    Resources resources = getResources();
    // Example: scale 0.5 on a 120 px image size gives a 60 by 60 pog; the cast truncates any
    // fraction.
    int imageSize = (int) (scale * resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_image_size));
    pogView.setLayoutParams(new LayoutParams(imageSize, imageSize));
    nameView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
        (int) (scale * resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_name_height))));
    nameView.setPadding(0, (int) (scale * resources.getDimensionPixelSize(R.dimen.groups_groupgriditem_name_spacing_top)), 0, 0);
    // getDimension keeps the fractional pixel size, and COMPLEX_UNIT_PX stops the text size being
    // scaled again by density.
    nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (scale * resources.getDimension(R.dimen.groups_groupgriditem_name_text_size)));
    nameView.setText(group.getName());
  }

  public static boolean hasSameContent(GroupsGroupGridItemFragmentInterfaces.GroupsGroupGridItemFragment a,
      GroupsGroupGridItemFragmentInterfaces.GroupsGroupGridItemFragment b) {
    // a and b must be non-null. Their ids and names may be null, and two nulls count as equal.
    return Objects.equal(a.getId(), b.getId()) && Objects.equal(a.getName(), b.getName());
  }
}
