/*
 * Four allocation-order choices; ViewAdapterPreallocator stores whichever one it receives,
 * unchanged.
 */
package com.facebook.widget.viewadapterpreallocator;

public enum ViewAdapterPreallocator$AllocationOrderPolicy {

  CONTROL,
  VIEWTYPE,
  POSITION_IN_ORDER,
  POSITION_FAN_OUT;

  private ViewAdapterPreallocator$AllocationOrderPolicy() {
  }
}
