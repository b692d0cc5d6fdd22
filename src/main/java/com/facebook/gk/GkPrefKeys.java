package com.facebook.gk;

import com.facebook.prefs.shared.PrefKey;

/**
 * Keys under which the values of the gatekeepers are stored.
 */
public class GkPrefKeys {
  private static final PrefKey GATEKEEPERS_PREFIX = new PrefKey("/gk/");

  public static PrefKey getPrefKey(String gatekeeperName) {
    // Every key extends the "/gk/" prefix, so all gatekeeper values share it.
    return GATEKEEPERS_PREFIX.extend(gatekeeperName);
  }
}
