package com.facebook.groups.treehouse.landingpage;

import com.facebook.widget.dragsortgridview.DragSortGridView;

import java.util.Timer;

/**
 * Plays the drag sounds; the shared counter lasts across drags for the life of the view.
 */
class GroupsLandingPageFragment$DragSoundPlayer implements DragSortGridView.OnAnimateListener {
  final GroupsLandingPageFragment fragment;
  final Integer[] tapCounter;

  GroupsLandingPageFragment$DragSoundPlayer(GroupsLandingPageFragment fragment, Integer[] tapCounter) {
    this.fragment = fragment;
    this.tapCounter = tapCounter;
  }

  public final void onAnimateSlide() {
    // The counter is an array cell so it is shared with its creator and keeps counting across
    // drags. The cell must hold a value before the first slide, because unboxing null throws.
    Integer previousCount = tapCounter[0];
    tapCounter[0] = tapCounter[0] + 1;
    // Alternate between the two slide sounds
    if (previousCount % 2 == 0) {
      fragment.soundUtil.playSound("pog_slide_1");
    } else {
      fragment.soundUtil.playSound("pog_slide_2");
    }
  }

  public final void onAnimateRelease() {
    fragment.soundUtil.playSound("pog_release");
    // Timer runs its task on a background thread after 300 ms, not on the UI thread; the task
    // cancels the timer once it has run, which ends that thread.
    Timer timer = new Timer();
    timer.schedule(new GroupsLandingPageFragment$DragSoundPlayer$SettleSoundTask(this, timer), 300);
  }
}
