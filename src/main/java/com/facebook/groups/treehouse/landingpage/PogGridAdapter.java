/*
 * Grid adapter that keeps the groups in display order, with matching lists of group ids and stable
 * item ids that must stay index-aligned. setGroups replaces the data after passing it through the
 * reorder cache, so drags not yet saved are applied again over fresh data. moveItem makes a drag
 * in all three lists, records it in the cache and tells the reorder listener. saveOrder sends the
 * current id order to the store and clears the cache. Stable ids come from a per-group counter
 * kept for the adapter's lifetime, so a group keeps its item id across reloads and moves.
 */
package com.facebook.groups.treehouse.landingpage;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels;
import com.facebook.groups.widget.groupgriditem.GroupsGroupGridItemView;
import com.facebook.widget.dragsortgridview.AbstractDragSortGridAdapter;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PogGridAdapter extends AbstractDragSortGridAdapter {
  private List<GroupsCommonDataModels.GroupCommonDataModel> groups;
  private GroupsStore groupsStore;
  private double gridScale;
  private PogGridAdapter$ReorderListener reorderListener;
  private PogGridAdapter$ReorderCache reorderCache;
  private List<String> groupIds;
  /**
   * Parallel to groups and groupIds. Every change must move all three lists together.
   */
  private List<Long> stableIds;
  private long nextStableId;
  /**
   * Never cleared, so it holds one entry for each distinct group id the adapter has seen.
   */
  private final Map<String, Long> stableIdMap;

  public PogGridAdapter(GroupsStore groupsStore, double gridScale) {
    this.groups = Lists.newArrayList();
    this.groupIds = Lists.newArrayList();
    this.stableIds = Lists.newArrayList();
    this.nextStableId = 0;
    this.stableIdMap = new HashMap<>();
    this.gridScale = gridScale;
    this.reorderCache = new PogGridAdapter$ReorderCache();
    this.groupsStore = groupsStore;
  }

  public final void setReorderListener(PogGridAdapter$ReorderListener reorderListener) {
    this.reorderListener = reorderListener;
  }

  public final void moveItem(int originPosition, int newPosition) {
    // A target at or past the end leaves the lists unchanged. originPosition is not range-checked
    // here.
    if (newPosition < getCount()) {
      String removedGroupId;
      GroupsCommonDataModels.GroupCommonDataModel removedDataModel = groups.remove(originPosition);
      groups.add(newPosition, removedDataModel);
      removedGroupId = groupIds.remove(originPosition);
      groupIds.add(newPosition, removedGroupId);
      Long stableId = stableIds.remove(originPosition);
      stableIds.add(newPosition, stableId);
      // Recording the move lets a later setGroups keep this order until saveOrder clears the
      // cache.
      reorderCache.recordMove(removedGroupId, newPosition);
      if (reorderListener != null) {
        reorderListener.onReorder(originPosition, newPosition);
      }
    }
  }

  public final int getItemCount() {
    return groups.size();
  }

  @Override
  public int getCount() {
    return groups.size();
  }

  @Override
  public Object getItem(int position) {
    return groups.get(position);
  }

  @Override
  public long getItemId(int position) {
    return stableIds.get(position).longValue();
  }

  @Override
  public View getView(int position, View gridItemView, ViewGroup parent) {
    GroupsGroupGridItemView groupsGroupGridItemView;
    if (gridItemView == null) {
      groupsGroupGridItemView = new GroupsGroupGridItemView(parent.getContext());
    } else {
      groupsGroupGridItemView = (GroupsGroupGridItemView) gridItemView;
    }
    // Recycled views are bound again with the new data and the shared scale.
    groupsGroupGridItemView.bind(groups.get(position), gridScale);
    groupsGroupGridItemView.setId(R.id.pog_item_view);
    return groupsGroupGridItemView;
  }

  public final void setGroups(List<GroupsCommonDataModels.GroupCommonDataModel> sections) {
    List<GroupsCommonDataModels.GroupCommonDataModel> previousGroups = groups;
    // The reorder cache runs over the new list before it is stored, so ids and stable ids below
    // are built in the reordered order.
    groups = reorderCache.applyOrder(sections);
    groupIds = Lists.newArrayList();
    stableIds = Lists.newArrayList();
    for (int i = 0; i < groups.size(); i++) {
      groupIds.add(groups.get(i).getId());
      stableIds.add(getStableId(groups.get(i)));
    }
    // Views are only invalidated when the content differs position by position. An identical
    // reload skips the redraw but still rebuilds the id lists.
    if (!sameGroups(previousGroups, groups)) {
      notifyDataSetChanged();
    }
  }

  private static boolean sameGroups(List<GroupsCommonDataModels.GroupCommonDataModel> groups1,
      List<GroupsCommonDataModels.GroupCommonDataModel> groups2) {
    // A null list or a size change always counts as different. Otherwise each index is compared by
    // grid-item content.
    if (groups1 == null || groups2 == null || groups1.size() != groups2.size()) {
      return false;
    }
    for (int i = 0; i < groups1.size(); i++) {
      if (!GroupsGroupGridItemView.hasSameContent(groups1.get(i), groups2.get(i))) {
        return false;
      }
    }
    return true;
  }

  private Long getStableId(GroupsCommonDataModels.GroupCommonDataModel group) {
    String groupId = group.getId();
    if (!stableIdMap.containsKey(groupId)) {
      // The counter is increased before use, so ids start at 1. Groups A and B get 1 and 2, and A
      // seen again keeps 1.
      nextStableId++;
      stableIdMap.put(groupId, nextStableId);
    }
    return stableIdMap.get(groupId);
  }

  public final void saveOrder() {
    // The current groupIds order is what the store saves, including every move made since the last
    // save.
    groupsStore.reorderGroups(groupIds);
    reorderCache.clear();
  }
}
