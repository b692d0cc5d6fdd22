/*
 * Declares an empty interface with no methods, so implementers need write no code.
 */
package com.facebook.android.maps;

public abstract interface FacebookMap$OnMapClickListener
{
}
