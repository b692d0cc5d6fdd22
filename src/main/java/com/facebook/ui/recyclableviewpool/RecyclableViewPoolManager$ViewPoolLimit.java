package com.facebook.ui.recyclableviewpool;

/**
 * How many views of one class a pool keeps at most.
 */
public class RecyclableViewPoolManager$ViewPoolLimit {
}
