/*
 * Applies each store delivery to the landing page. It marks the load done for the first-draw
 * logger, copies the groups and selected position onto the fragment, refills the adapter and sets
 * the loading state. It runs the loader when more groups are stored than shown, and schedules the
 * tooltip once.
 */
package com.facebook.groups.treehouse.landingpage;

import com.facebook.groups.treehouse.groupsstore.OrderedGroupSubscription;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels;
import com.facebook.widget.dragsortgridview.DragSortGridView;
import com.google.common.collect.ImmutableList;

class GroupsLandingPageFragment$GroupsLoadedCallback implements OrderedGroupSubscription.Callback {
  final GroupsLandingPageFragment fragment;
  final boolean[] loadedFlag;
  final PogGridAdapter adapter;
  final Runnable loader;
  final GroupsLandingPageFragment$ResizeValues values;
  final DragSortGridView gridView;

  GroupsLandingPageFragment$GroupsLoadedCallback(GroupsLandingPageFragment fragment, boolean[] loadedFlag, PogGridAdapter adapter, Runnable loader, GroupsLandingPageFragment$ResizeValues resizeValues, DragSortGridView gridView) {
    this.fragment = fragment;
    this.loadedFlag = loadedFlag;
    this.adapter = adapter;
    this.loader = loader;
    this.values = resizeValues;
    this.gridView = gridView;
  }

  public final void onGroupsLoaded(int selectedPosition, ImmutableList<GroupsCommonDataModels.GroupCommonDataModel> groups, boolean shouldScroll, int fetchState) {
    loadedFlag[0] = true;
    fragment.groups = groups;
    fragment.selectedPosition = selectedPosition;
    adapter.setGroups(groups);
    // A fetchState of -1 gives LOADING, 0 gives EMPTY, and any count above 0 gives LOADED.
    fragment.updateLoadingState(fetchState == -1 ? GroupsLandingPageFragment$LoadingState.LOADING
        : fetchState == 0 ? GroupsLandingPageFragment$LoadingState.EMPTY : GroupsLandingPageFragment$LoadingState.LOADED);
    if (shouldScroll) {
      loader.run();
    }
    // Only the first delivery that is not still loading and holds at least one group posts the
    // tooltip; the flag keeps it to once.
    if (!fragment.initialScrollDone && fetchState != -1 && !fragment.groups.isEmpty()) {
      fragment.initialScrollDone = true;
      fragment.getView().post(new GroupsLandingPageFragment$GroupsLoadedCallback$ShowTooltip(this));
    }
  }
}
