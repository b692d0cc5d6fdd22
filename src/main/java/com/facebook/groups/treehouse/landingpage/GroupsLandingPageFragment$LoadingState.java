package com.facebook.groups.treehouse.landingpage;

/**
 * What the landing page shows: the loading view, the empty view or the grid.
 */
enum GroupsLandingPageFragment$LoadingState {
  /**
   * This comes from fetchState: -1 gives LOADING, 0 gives EMPTY, and any other count gives LOADED.
   */
  LOADING,
  EMPTY,
  LOADED
}
