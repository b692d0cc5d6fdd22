package com.facebook.groups.treehouse.chrome;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels;
import com.facebook.groups.treehouse.landingpage.GroupsLandingPageFragment;
import com.facebook.groups.treehouse.landingpage.GroupsLandingPageFragment$OnGroupSelectedListener;

/**
 * The app's start: the groups landing page, with the name of the group last tapped above it.
 */
public class GroupsChromeActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.groups_chrome_activity);
    final TextView selectedGroup = (TextView) findViewById(R.id.groups_chrome_selected_group);
    GroupsLandingPageFragment fragment = new GroupsLandingPageFragment();
    fragment.setOnGroupSelectedListener(new GroupsLandingPageFragment$OnGroupSelectedListener() {
      @Override
      public void onGroupSelected(GroupsCommonDataModels.GroupCommonDataModel group) {
        selectedGroup.setText(group.getName());
      }
    });
    // The landing page is the shown page, as a pager would tell it.
    fragment.setUserVisibleHint(true);
    getFragmentManager().beginTransaction().add(R.id.groups_chrome_content, fragment).commit();
  }
}
