package com.facebook.widget.compositeadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * An adapter whose item views come from a renderer: created when there is no view to reuse, then
 * bound to the item.
 */
public class CompositeAdapter extends BaseAdapter {
  private final CompositeAdapter$Renderer renderer;
  /**
   * Not copied. Changes the caller makes to the list show after notifyDataSetChanged.
   */
  private final List<?> items;
  // Handed to the item views that report actions on their item.
  final CompositeAdapter$ItemListener itemListener = new CompositeAdapter$AdapterItemListener(this);

  public CompositeAdapter(CompositeAdapter$Renderer renderer, List<?> items) {
    this.renderer = renderer;
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so an id does not stay with an item that moves.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // getItemViewType is BaseAdapter's default, 0 for every position, so any convertView is taken
    // to fit.
    View view = convertView != null ? convertView : renderer.createView(getItemViewType(position), parent);
    renderer.bindView(getItem(position), view, position, parent);
    return view;
  }
}
