/*
 * Marks the landing page as drawn in the perf and startup loggers and in the choreographer, but
 * only on a draw after the groups have loaded.
 */
package com.facebook.groups.treehouse.landingpage;

import com.facebook.widget.OnDrawListenerSet;

class GroupsLandingPageFragment$FirstDrawLogger implements OnDrawListenerSet.OnDrawListener {
  final GroupsLandingPageFragment fragment;
  final boolean[] loadedFlag;

  GroupsLandingPageFragment$FirstDrawLogger(GroupsLandingPageFragment fragment, boolean[] loadedFlag) {
    this.fragment = fragment;
    this.loadedFlag = loadedFlag;
  }

  public final boolean onFirstDraw() {
    // Flag shared with GroupsLoadedCallback, which sets it; until then, this returns false.
    if (!loadedFlag[0]) {
      return false;
    }
    fragment.perfLogger.markLandingPageDrawn();
    fragment.startupLogger.markFirstDraw();
    fragment.choreographer.onLandingPageDrawn();
    return true;
  }
}
