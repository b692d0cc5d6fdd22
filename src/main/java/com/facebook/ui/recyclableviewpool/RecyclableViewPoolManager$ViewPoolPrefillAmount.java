package com.facebook.ui.recyclableviewpool;

/**
 * How many views of one class a pool allocates when it starts.
 */
public class RecyclableViewPoolManager$ViewPoolPrefillAmount {
}
