/*
 * Test helpers shared by the landing page and services tests. They reset singletons by writing
 * null into each class's static "instance" field through reflection, start an ApiServerStandIn and
 * publish its address, build a JSON state holding a list of groups, and poll a condition while
 * running the Robolectric main looper. startServer resets the singletons before it creates the
 * server, so a test that calls it starts from fresh static state.
 */
package com.facebook.groups.treehouse.landingpage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.perf.TreehousePerfLogger;
import com.facebook.groups.treehouse.perf.TreehouseStartupSequenceLogger;
import com.facebook.groups.treehouse.sounds.GroupsSoundUtil;
import com.facebook.groups.treehouse.sync.Sync;
import com.facebook.springs.SpringSystem;
import com.facebook.stubs.ApiServerStandIn;
import com.facebook.ui.futures.TasksManager;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Starts the server stand-in for a test and gives each test fresh singletons, as a new process would.
 */
public class LandingPageTestSupport {
  /**
   * Every class listed here must declare its own static field named "instance". Otherwise
   * forgetSingletons throws NoSuchFieldException and startServer fails before any server exists.
   */
  static final Class<?>[] SINGLETONS = {GroupsSoundUtil.class, SpringSystem.class, GroupsStore.class, TasksManager.class,
      Sync.class, TreehousePerfLogger.class, TreehouseStartupSequenceLogger.class, GroupsLandingPageChoreographer.class,
      NuxTooltipHelper.class};

  public static void forgetSingletons(Class<?>... classes) throws Exception {
    for (Class<?> singleton : classes) {
      // getDeclaredField finds only fields declared on the class itself and not inherited ones.
      // setAccessible lets a private field be written, and the null receiver works because the
      // field is static.
      Field instance = singleton.getDeclaredField("instance");
      instance.setAccessible(true);
      instance.set(null, null);
    }
  }

  public static ApiServerStandIn startServer(JsonNode state) throws Exception {
    // The reset runs before the server is created, so no singleton keeps state or an address from
    // an earlier test.
    forgetSingletons(SINGLETONS);
    ApiServerStandIn server = new ApiServerStandIn(state, 0);
    // The address is published as the system property api_server_address, and it stays set after
    // the test until the next call overwrites it.
    System.setProperty("api_server_address", server.address());
    return server;
  }

  static JsonNode groupsState(int count) {
    ObjectNode state = new ObjectMapper().createObjectNode();
    ArrayNode groups = state.putArray("groups");
    for (int i = 0; i < count; i++) {
      // For count 3 this gives groups g0, g1 and g2 named "Group 0" to "Group 2". A count of 0
      // leaves an empty "groups" array.
      groups.addObject().put("id", "g" + i).put("name", "Group " + i);
    }
    return state;
  }

  /**
   * Runs the main thread until the condition holds, while background work goes on.
   */
  public static void waitUntil(Callable<Boolean> condition) throws Exception {
    // The loop runs at most 200 rounds. Each round moves the main looper's clock on 20 ms, running
    // any tasks that are due, and then sleeps 20 ms of real time so background threads can
    // progress. That gives about four seconds of each kind of time.
    for (int i = 0; i < 200 && !condition.call(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
    // The condition is checked once more, so one that never became true fails the test here.
    assertTrue(condition.call());
  }
}
