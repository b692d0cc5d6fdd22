package com.facebook.widget.viewadapterpreallocator;

/**
 * Adapter whose views can be preallocated by a ViewAdapterPreallocator.
 */
public interface PreallocatingAdapter {
}
