/*
 * Passes the tapped group to the fragment's group-selected listener.
 */
package com.facebook.groups.treehouse.landingpage;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels;

class GroupsLandingPageFragment$GroupClickListener implements AdapterView.OnItemClickListener {
  final GroupsLandingPageFragment fragment;
  final PogGridAdapter adapter;

  GroupsLandingPageFragment$GroupClickListener(GroupsLandingPageFragment fragment, PogGridAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The cast holds because the loaded callback fills the adapter with GroupCommonDataModel
    // lists.
    GroupsCommonDataModels.GroupCommonDataModel group =
        (GroupsCommonDataModels.GroupCommonDataModel) adapter.getItem(position);
    // A tap is dropped while no listener is set.
    if (fragment.groupSelectedListener != null) {
      fragment.groupSelectedListener.onGroupSelected(group);
    }
  }
}
