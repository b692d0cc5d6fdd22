/*
 * Holds settings for preallocating adapter views into a view group: an order policy, the adapter,
 * the parent group, a count and a UI-thread idle executor. All of them are fixed once the
 * constructor runs. The caller supplies the first four through the assisted provider, and the
 * injector supplies the executor.
 */
package com.facebook.widget.viewadapterpreallocator;

import android.view.ViewGroup;

import com.facebook.common.executors.ForUiThread;
import com.facebook.common.idleexecutor.IdleExecutor;
import com.facebook.inject.Assisted;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class ViewAdapterPreallocator {

  /**
   * Raw-typed map that starts out empty.
   */
  private final HashMap allocations;

  private final ViewAdapterPreallocator$AllocationOrderPolicy allocationOrderPolicy;
  private final PreallocatingAdapter preallocatingAdapter;
  private final ViewGroup viewGroup;

  private final int preallocateCount;

  /**
   * Declared as ExecutorService but assigned the injected IdleExecutor, which compiles only
   * because IdleExecutor is an ExecutorService.
   */
  private final ExecutorService executor;

  @Inject
  public ViewAdapterPreallocator(@Assisted ViewAdapterPreallocator$AllocationOrderPolicy allocationOrderPolicy, @Assisted PreallocatingAdapter preallocatingAdapter, @Assisted ViewGroup viewGroup, @Assisted Integer preallocateCount, @ForUiThread IdleExecutor executor) {
    this.allocations = Maps.newHashMap();
    this.allocationOrderPolicy = allocationOrderPolicy;
    this.preallocatingAdapter = preallocatingAdapter;
    this.viewGroup = viewGroup;
    // Unboxed once here, so a null Integer throws NullPointerException during construction.
    this.preallocateCount = preallocateCount.intValue();
    this.executor = executor;
  }
}
