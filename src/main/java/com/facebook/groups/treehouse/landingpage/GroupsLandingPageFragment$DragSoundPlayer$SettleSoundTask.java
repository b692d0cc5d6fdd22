package com.facebook.groups.treehouse.landingpage;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Plays the settle sound once the released pog has come to rest.
 */
class GroupsLandingPageFragment$DragSoundPlayer$SettleSoundTask extends TimerTask {
  final GroupsLandingPageFragment$DragSoundPlayer outer;
  final Timer timer;

  GroupsLandingPageFragment$DragSoundPlayer$SettleSoundTask(GroupsLandingPageFragment$DragSoundPlayer outer, Timer timer) {
    this.outer = outer;
    this.timer = timer;
  }

  @Override
  public void run() {
    // This runs on the Timer's background thread.
    outer.fragment.soundUtil.playSound("pog_settle");
    // Cancelling ends this release's own timer thread, since each release makes a new timer.
    timer.cancel();
  }
}
