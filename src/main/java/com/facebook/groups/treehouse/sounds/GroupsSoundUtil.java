package com.facebook.groups.treehouse.sounds;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plays the landing page's short sounds, each a raw resource named by the sound, from one pool.
 */
@Singleton
public class GroupsSoundUtil {
  private static volatile GroupsSoundUtil instance = null;

  private static GroupsSoundUtil createInstance(InjectorLike injector) {
    return new GroupsSoundUtil(injector.getInstance(Context.class));
  }

  private final Context context;
  private final SoundPool soundPool;
  private final Map<String, Integer> soundIds;
  private final Set<Integer> loadedSoundIds;

  @Inject
  public GroupsSoundUtil(Context context) {
    this.context = context;
    // Up to two streams play at once. The last argument is the sample quality, which SoundPool
    // ignores.
    this.soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
    this.soundIds = new HashMap<String, Integer>();
    this.loadedSoundIds = new HashSet<Integer>();
    this.soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
      @Override
      public void onLoadComplete(SoundPool pool, int soundId, int status) {
        // Status 0 means success. A failed load is never marked loaded and never retried, so that
        // name stays silent.
        onSoundLoaded(soundId, status == 0);
      }
    });
  }

  /**
   * Returns null if no instance exists yet and the injector is null. Once created, every call
   * returns the same one.
   */
  public static GroupsSoundUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsSoundUtil.class) {
        if (instance == null &&
            injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopeState = scopeSet.saveState();
          try {
            InjectorThreadStack injectorThreadStack =
              injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(previousScopeState);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Plays the raw resource of the given name, loading it into the pool the first time; a sound still
   * loading plays once the pool has it.
   */
  public synchronized void playSound(String name) {
    Integer soundId = soundIds.get(name);
    if (soundId == null) {
      // Gives 0 when no raw resource has this name.
      int resourceId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
      soundId = soundPool.load(context, resourceId, 1);
      // Stored before the load completes, so later calls do not load the same name again.
      soundIds.put(name, soundId);
    }
    // Calls made while the sound is still loading play nothing themselves. onSoundLoaded plays it
    // once, however many calls came in.
    if (loadedSoundIds.contains(soundId)) {
      soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }
  }

  /**
   * A sound is loaded by its first play, so one that has just loaded has that play waiting.
   */
  private synchronized void onSoundLoaded(int soundId, boolean success) {
    // Synchronized with playSound, so a play cannot check loadedSoundIds while this updates it.
    if (success) {
      loadedSoundIds.add(soundId);
      soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }
  }
}
