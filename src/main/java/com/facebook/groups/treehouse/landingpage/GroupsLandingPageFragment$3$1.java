package com.facebook.groups.treehouse.landingpage;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Plays the settle sound once the released pog has come to rest.
 */
class GroupsLandingPageFragment$3$1 extends TimerTask {
  final GroupsLandingPageFragment$3 outer;
  final Timer timer;

  GroupsLandingPageFragment$3$1(GroupsLandingPageFragment$3 outer, Timer timer) {
    this.outer = outer;
    this.timer = timer;
  }

  @Override
  public void run() {
    outer.fragment.soundUtil.playSound("pog_settle");
    timer.cancel();
  }
}
