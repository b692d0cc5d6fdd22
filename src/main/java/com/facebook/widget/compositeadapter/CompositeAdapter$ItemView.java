/*
 * Member-less interface whose type parameter is limited to enum types.
 */
package com.facebook.widget.compositeadapter;

public interface CompositeAdapter$ItemView<ITEM_ACTION_TYPES extends Enum> {
}
