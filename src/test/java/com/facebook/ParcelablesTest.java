/*
 * Robolectric tests that write parcelable values to a Parcel and read them back through their
 * CREATOR, checking which fields survive, how nulls and a missing parent id are encoded, and which
 * builder fields are required. Two helpers prepare the parcels: one round-trips an object, and the
 * other lays down raw strings for a creator to read as if another writer had produced them.
 */
package com.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.api.ufiservices.common.DeleteCommentParams;
import com.facebook.api.ufiservices.common.DeleteCommentParams$Builder;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.notifications.model.SystemTrayClearNotification;
import com.facebook.pages.common.protocol.methods.FetchPageActivityMethod$Result;
import com.facebook.pages.common.protocol.methods.PageIdParam;
import com.facebook.platform.opengraph.server.PublishOpenGraphActionOperation$Params;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelablesTest {
  /**
   * Writes the value, rewinds to position 0 so the creator reads from the first byte, and returns
   * what it builds. Without the rewind, the read would start past the written data.
   */
  static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    return creator.createFromParcel(parcel);
  }

  /**
   * Writes each string in order and rewinds, giving a creator hand-made input instead of output
   * from writeToParcel.
   */
  static Parcel parcelOf(String... strings) {
    Parcel parcel = Parcel.obtain();
    for (String string : strings) {
      parcel.writeString(string);
    }
    parcel.setDataPosition(0);
    return parcel;
  }

  @Test
  public void deleteCommentParamsKeepTheirIdsWithAndWithoutParent() {
    DeleteCommentParams reply = roundTrip(new DeleteCommentParams$Builder().setCommentId("c1")
        .setFeedbackId("f1").setParentCommentId("p1").build(), DeleteCommentParams.CREATOR);
    assertEquals("c1", reply.commentId);
    assertEquals("f1", reply.feedbackId);
    assertEquals("p1", reply.parentCommentId);
    // A value written after a top-level comment's params is read in its own place.
    Parcel parcel = Parcel.obtain();
    // The params have no parent id. The extra string written after them must still be read back
    // intact, so the creator has to consume exactly what writeToParcel wrote.
    new DeleteCommentParams$Builder().setCommentId("c2").setFeedbackId("f2").build().writeToParcel(parcel, 0);
    parcel.writeString("next");
    parcel.setDataPosition(0);
    DeleteCommentParams topLevel = DeleteCommentParams.CREATOR.createFromParcel(parcel);
    assertEquals("c2", topLevel.commentId);
    assertNull(topLevel.parentCommentId);
    assertEquals("next", parcel.readString());
  }

  /**
   * Building without a comment id throws NullPointerException at build time.
   */
  @Test(expected = NullPointerException.class)
  public void deleteCommentParamsNeedACommentId() {
    new DeleteCommentParams$Builder().setFeedbackId("f1").build();
  }

  @Test(expected = NullPointerException.class)
  public void deleteCommentParamsNeedAFeedbackId() {
    new DeleteCommentParams$Builder().setCommentId("c1").build();
  }

  @Test
  public void trayClearNotificationWritesNullTextsAsEmpty() {
    Parcel parcel = Parcel.obtain();
    // Raw input: a null tag, id 42, then a null message. Reading keeps the nulls, but writing
    // turns them into empty strings, as the round trip below shows.
    parcel.writeString(null);
    parcel.writeInt(42);
    parcel.writeString(null);
    parcel.setDataPosition(0);
    SystemTrayClearNotification read = SystemTrayClearNotification.CREATOR.createFromParcel(parcel);
    assertNull(read.tag);
    SystemTrayClearNotification again = roundTrip(read, SystemTrayClearNotification.CREATOR);
    assertEquals("", again.tag);
    assertEquals(42, again.notificationId);
    assertEquals("", again.message);
  }

  @Test
  public void pageIdAndPageActivityResultSurviveAParcel() {
    // The page id is read from a single string.
    PageIdParam param = PageIdParam.CREATOR.createFromParcel(parcelOf("1234"));
    assertEquals("1234", roundTrip(param, PageIdParam.CREATOR).getPageId());
    FetchPageActivityMethod$Result result = roundTrip(
        new FetchPageActivityMethod$Result(DataFreshnessResult.FROM_CACHE, 777L, null), FetchPageActivityMethod$Result.CREATOR);
    assertEquals(DataFreshnessResult.FROM_CACHE, result.freshness);
    assertEquals(777L, result.clientTimeMs);
  }

  @Test
  public void openGraphParamsCarryTheActionAsJson() {
    PublishOpenGraphActionOperation$Params params =
        PublishOpenGraphActionOperation$Params.CREATOR.createFromParcel(parcelOf("{ \"og:type\" : \"book\", \"n\": 3 }"));
    Parcel out = Parcel.obtain();
    params.writeToParcel(out, 0);
    out.setDataPosition(0);
    assertEquals("{\"og:type\":\"book\",\"n\":3}", out.readString());
  }

  @Test
  public void openGraphParamsThatAreNotJsonReadAsNull() {
    // Malformed JSON makes the creator return null instead of throwing.
    assertNull(PublishOpenGraphActionOperation$Params.CREATOR.createFromParcel(parcelOf("{not json")));
  }
}
