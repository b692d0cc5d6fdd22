package com.facebook.groups.treehouse.landingpage;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The moves made since the order was last saved, so that a fresh list from the store keeps them.
 */
class PogGridAdapter$ReorderCache {
  /**
   * Parallel to movedIds: the id at index i was moved to the position at index i.
   */
  private final List<String> movedIds = Lists.newArrayList();
  private final List<Integer> movedPositions = Lists.newArrayList();

  void recordMove(String groupId, int position) {
    movedIds.add(groupId);
    movedPositions.add(position);
  }

  /**
   * @return a new list holding the given groups with the recorded moves made again, in order
   */
  List<GroupsCommonDataModels.GroupCommonDataModel> applyOrder(List<GroupsCommonDataModels.GroupCommonDataModel> groups) {
    List<GroupsCommonDataModels.GroupCommonDataModel> ordered = Lists.newArrayList(groups);
    // Moves replay in the order they were made; an id missing from the new list is skipped.
    for (int move = 0; move < movedIds.size(); move++) {
      for (int i = 0; i < ordered.size(); i++) {
        if (ordered.get(i).getId().equals(movedIds.get(move))) {
          // The bound is taken before the remove, so a target past the end puts the group last.
          // With 3 groups, position 5 becomes index 2.
          ordered.add(Math.min(movedPositions.get(move), ordered.size() - 1), ordered.remove(i));
          break;
        }
      }
    }
    return ordered;
  }

  void clear() {
    movedIds.clear();
    movedPositions.clear();
  }
}
