package com.facebook.widget.compositeadapter;

/**
 * Listener bound to one CompositeAdapter instance, which it holds for its whole lifetime.
 */
class CompositeAdapter$3 implements CompositeAdapter$ItemListener {
  final CompositeAdapter compositeAdapter;

  CompositeAdapter$3(CompositeAdapter compositeAdapter) {
    this.compositeAdapter = compositeAdapter;
  }
}
