/*
 * Item listener holding its owning CompositeAdapter, which creates one at construction.
 */
package com.facebook.widget.compositeadapter;

class CompositeAdapter$AdapterItemListener implements CompositeAdapter$ItemListener {
  final CompositeAdapter compositeAdapter;

  CompositeAdapter$AdapterItemListener(CompositeAdapter compositeAdapter) {
    this.compositeAdapter = compositeAdapter;
  }
}
