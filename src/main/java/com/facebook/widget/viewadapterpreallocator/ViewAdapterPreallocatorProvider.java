/*
 * Assisted-injection provider that builds ViewAdapterPreallocator from arguments the caller
 * supplies.
 */
package com.facebook.widget.viewadapterpreallocator;

import com.facebook.inject.AbstractAssistedProvider;

public class ViewAdapterPreallocatorProvider extends AbstractAssistedProvider<ViewAdapterPreallocator> {
}
