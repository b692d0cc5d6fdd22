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
    // This lookup comes after setContentView, because before it the view does not exist.
    final TextView selectedGroup = (TextView) findViewById(R.id.groups_chrome_selected_group);
    // On re-creation the fragment manager has restored the landing page already.
    GroupsLandingPageFragment fragment =
        (GroupsLandingPageFragment) getFragmentManager().findFragmentById(R.id.groups_chrome_content);
    if (fragment == null) {
      fragment = new GroupsLandingPageFragment();
      // commit runs later, not at once. The listener can still be set on the instance right away.
      getFragmentManager().beginTransaction().add(R.id.groups_chrome_content, fragment).commit();
    }
    // A fragment restored by the fragment manager comes back without this listener, so it is set
    // on both paths. It writes into this activity's TextView.
    fragment.setOnGroupSelectedListener(new GroupsLandingPageFragment$OnGroupSelectedListener() {
      @Override
      public void onGroupSelected(GroupsCommonDataModels.GroupCommonDataModel group) {
        selectedGroup.setText(group.getName());
      }
    });
    // The landing page is the shown page, as a pager would tell it, restored or new.
    fragment.setUserVisibleHint(true);
  }
}
