/*
 * Posted to the fragment's view after the first real load. It shows the tooltip only if the page
 * is still visible when it runs, passing the column and group counts.
 */
package com.facebook.groups.treehouse.landingpage;

class GroupsLandingPageFragment$GroupsLoadedCallback$ShowTooltip implements Runnable {
  final GroupsLandingPageFragment$GroupsLoadedCallback outer;

  GroupsLandingPageFragment$GroupsLoadedCallback$ShowTooltip(GroupsLandingPageFragment$GroupsLoadedCallback outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    if (outer.fragment.userVisible) {
      outer.fragment.nuxTooltipHelper.maybeShow(outer.fragment.getActivity(), outer.values.columnCount,
          outer.fragment.groups.size(), outer.gridView);
    }
  }
}
