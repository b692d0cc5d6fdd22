/*
 * Empty generic interface whose type parameter must be an enum type.
 */
package com.facebook.widget.compositeadapter;

public interface CompositeAdapter$ItemListener<ITEM_ACTION_TYPES extends Enum> {
}
