/*
 * Tests the composer publish helper, the error message formatter, the UFI service and the default
 * tag suggestion controller. Most tests run against a server started from the seed state. Outcomes
 * are checked three ways: on the server's stored records, through ShadowLog lines under the
 * "ComposerPublish" tag, and through ShadowToast. Log lines and suggestion callbacks arrive after
 * background work, so tests poll with waitUntil instead of asserting right away. The server is
 * stopped after each test that started one.
 */
package com.facebook.photos.mediagallery.tagging;

import static com.facebook.groups.treehouse.landingpage.LandingPageTestSupport.startServer;
import static com.facebook.groups.treehouse.landingpage.LandingPageTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import com.facebook.api.ufiservices.common.SetNotifyMeParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.composer.protocol.PostReviewParams;
import com.facebook.composer.publish.ComposerPublishServiceHelper;
import com.facebook.composer.publish.ErrorMessageFormatter;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.ipc.composer.protocol.EditPostParams;
import com.facebook.photos.data.method.FetchDefaultTagSuggestions;
import com.facebook.stubs.ApiServerStandIn;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ufiservices.UFIService;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
  private final Application application = RuntimeEnvironment.getApplication();
  /**
   * Set only by tests that start a server. Tests that never call startServer leave it null, and
   * stopServer checks for that.
   */
  private ApiServerStandIn server;

  @After
  public void stopServer() {
    if (server != null) {
      server.stop();
    }
  }

  /**
   * Returns a condition that scans every "ComposerPublish" log item for the given substring, for
   * use with waitUntil.
   */
  private static Callable<Boolean> logged(final String text) {
    return new Callable<Boolean>() {
      @Override
      public Boolean call() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ComposerPublish")) {
          if (item.msg.contains(text)) {
            return true;
          }
        }
        return false;
      }
    };
  }

  @Test
  public void anEditIsLoggedAndItsFailureShownToTheUser() throws Exception {
    server = startServer(ApiServerStandIn.readSeed());
    ComposerPublishServiceHelper helper = new ComposerPublishServiceHelper(application);
    // get() waits only for the operation. The log line may come later, so it is awaited
    // separately.
    helper.editPost(new EditPostParams("session-1", "p1", "Hike moved to Sunday")).get();
    waitUntil(logged("edit_post succeeded: session session-1, EDIT"));
    // The server's stored post now holds the new message.
    assertEquals("Hike moved to Sunday", server.find("posts", "p1").get("message").asText());
    // The future is not awaited; the failure is seen through the log and the toast.
    helper.editPost(new EditPostParams("session-2", "p9", "Lost"));
    waitUntil(logged("edit_post failed: session session-2"));
    // The toast shows the server's error text followed by its code.
    assertEquals("No such item in posts: p9 (error 400)", ShadowToast.getTextOfLatestToast());
    // Index 1 is the failure, because the first edit's success was logged at index 0.
    ShadowLog.LogItem failure = ShadowLog.getLogsForTag("ComposerPublish").get(1);
    assertTrue(failure.msg.endsWith(": No such item in posts: p9 (error 400)"));
    assertTrue(failure.throwable instanceof ServiceException);
  }

  @Test
  public void aReviewIsLoggedEitherWayAndNeverShown() throws Exception {
    server = startServer(ApiServerStandIn.readSeed());
    ComposerPublishServiceHelper helper = new ComposerPublishServiceHelper(application);
    helper.publishReview(new PostReviewParams("session-3", "page1", 5, "Great coffee")).get();
    waitUntil(logged("publish_review succeeded: session session-3, RECOMMENDATION"));
    // A rating of 9 lies outside 1 to 5, so the server rejects it; the failure line includes the
    // session, the type, {} and attempt 0.
    helper.publishReview(new PostReviewParams("session-4", "page1", 9, "Too good"));
    waitUntil(logged("publish_review failed: session session-4, RECOMMENDATION, {}, attempt 0: A rating is from 1 to 5, not 9 (error 400)"));
    // Neither the success nor the failure of a review shows a toast.
    assertEquals(0, ShadowToast.shownToastCount());
  }

  @Test
  public void errorMessagesFallBackToTheGenericText() {
    ErrorMessageFormatter formatter = new ErrorMessageFormatter();
    // Code 0 with an empty message gives the generic text.
    assertEquals("Something went wrong. Please try again.", formatter.getErrorMessage(new ServiceException(0, ""), true, true));
    // A non-empty message is returned as it stands.
    assertEquals("Nope", formatter.getErrorMessage(new ServiceException(400, "Nope"), false, true));
    // With a null message and these flags, only the code suffix is returned, with its leading
    // space.
    assertEquals(" (error 7)", formatter.getErrorMessage(new ServiceException(7, null), true, false));
  }

  @Test
  public void notifyMeAndLikesChangeTheStoryOnTheServer() throws Exception {
    server = startServer(ApiServerStandIn.readSeed());
    UFIService service = new UFIService(application);
    OperationResult notifyMe = service.setNotifyMe(new SetNotifyMeParams("s1", true)).get();
    // The result echoes the flag, and the next line shows that the server stored it.
    assertTrue(notifyMe.getResultData().get("notifyMe").asBoolean());
    assertTrue(server.find("stories", "s1").get("notifyMe").asBoolean());
    JsonNode liked = service.togglePostLike(new TogglePostLikeParams("s1")).get().getResultData();
    // The first toggle gives 5 likes and the second gives 4, so each call flips the like on or
    // off.
    assertEquals(5, liked.get("likeCount").asInt());
    assertEquals(4, service.togglePostLike(new TogglePostLikeParams("s1")).get().getResultData().get("likeCount").asInt());
    ListenableFuture<OperationResult> unknown = service.togglePostLike(new TogglePostLikeParams("s404"));
    try {
      // The failure reaches the caller wrapped: get() throws ExecutionException with a
      // ServiceException as its cause.
      unknown.get();
      throw new AssertionError("an unknown story cannot be liked");
    } catch (java.util.concurrent.ExecutionException expected) {
      assertTrue(expected.getCause() instanceof ServiceException);
    }
  }

  /**
   * Keeps every list delivered, in order, so a test can count deliveries as well as compare
   * contents.
   */
  private static class Recorder implements DefaultSuggestionController$DefaultTagSuggestionsListener {
    final List<ImmutableList<TaggingProfile>> loads = new ArrayList<ImmutableList<TaggingProfile>>();

    @Override
    public void onDefaultTagSuggestionsLoaded(ImmutableList<TaggingProfile> suggestions) {
      loads.add(suggestions);
    }
  }

  @Test
  public void defaultSuggestionsAreFetchedOnceForEveryListener() throws Exception {
    ObjectNode state = (ObjectNode) ApiServerStandIn.readSeed();
    // Appends a null entry to the seed's suggestion array before the server starts.
    state.withArray("tag_suggestions").addNull();
    server = startServer(state);
    DefaultSuggestionController controller = new DefaultSuggestionController(new FetchDefaultTagSuggestions(application));
    final Recorder first = new Recorder();
    Recorder second = new Recorder();
    controller.getDefaultSuggestions(first);
    // Both listeners register before the fetch completes, and both must be served from that one
    // fetch.
    controller.getDefaultSuggestions(second);
    waitUntil(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return !first.loads.isEmpty();
      }
    });
    // The first listener got exactly one delivery, a list of three profiles.
    assertEquals(3, first.loads.get(0).size());
    assertEquals("Ann Lee", first.loads.get(0).get(0).name);
    assertEquals(first.loads, second.loads);
    // Once the lists are delivered, no listener is left pending.
    assertTrue(controller.pendingListeners.isEmpty());
    Recorder later = new Recorder();
    controller.getDefaultSuggestions(later);
    // A listener that registers after the load gets the cached list at once, with no waiting.
    assertEquals(first.loads, later.loads);
  }

  @Test
  public void anEmptyAnswerChangesNothing() {
    // No fetcher is needed because the test calls the fetched callback directly.
    DefaultSuggestionController controller = new DefaultSuggestionController(null);
    Recorder waiting = new Recorder();
    controller.pendingListeners.add(waiting);
    new DefaultSuggestionController$SuggestionsFetchedCallback(controller).onSuggestionsFetched(new ArrayList<TaggingProfile>());
    new DefaultSuggestionController$SuggestionsFetchedCallback(controller).onSuggestionsFetched(null);
    // Neither an empty list nor null is cached or delivered, so the listener added before stays
    // pending.
    assertNull(controller.defaultSuggestions);
    assertEquals(1, controller.pendingListeners.size());
    assertTrue(waiting.loads.isEmpty());
  }
}
