/*
 * Tests media helpers in Robolectric's native graphics mode: crop constraints and the graphic ops
 * that apply them, a video encoder and decoder built on ShadowMediaCodec, a CardPhoto parcel round
 * trip, video buffer bookkeeping, a media transform matched by id, and face box sorting. The crop
 * tests read pixels from a fixed banded bitmap, so each expected colour follows from where the
 * crop places its region. The codec tests register shadow codecs for "video/avc" before the
 * factory creates them, and they release buffers and codecs in dequeue order.
 */
package com.facebook.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Parcel;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.greetingcards.model.CardPhoto;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLModels;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels;
import com.facebook.photos.mediagallery.mutation.SimpleMediaTransform;
import com.facebook.photos.mediagallery.tagging.FaceBoxInfoUtils;
import com.facebook.ui.images.sizing.CropRectGraphicOp;
import com.facebook.ui.images.sizing.CropRegionConstraints;
import com.facebook.ui.images.sizing.CropRegionConstraintsBuilder;
import com.facebook.ui.images.sizing.GraphicSizer;
import com.facebook.video.server.VideoBufferManager;
import com.facebook.video.server.VideoBufferManager$VideoBufferMetaInfo;
import com.facebook.video.server.VideoBufferManager$VideoBufferState;
import com.facebook.videocodec.codecs.Constants$MediaCodecType;
import com.facebook.videocodec.codecs.MediaBaseCodecBuffer;
import com.facebook.videocodec.codecs.MediaCodecFactory;
import com.facebook.videocodec.codecs.MediaCodecWrapper;
import com.facebook.videocodec.codecs.MediaFormatBuilderForVideoEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {
  /** 100x100: a green band from y 25 to 75 with its left half yellow, red above, blue below. */
  private static Bitmap bands() {
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.RED);
    Paint paint = new Paint();
    paint.setColor(Color.BLUE);
    canvas.drawRect(0, 75, 100, 100, paint);
    paint.setColor(Color.GREEN);
    canvas.drawRect(0, 25, 100, 75, paint);
    paint.setColor(Color.YELLOW);
    // Yellow is drawn after green, so it overwrites the left half of the band while the right half
    // stays green.
    canvas.drawRect(0, 25, 50, 75, paint);
    return bitmap;
  }

  @Test
  public void aCropKeepsTheRegionOfItsRatioAndASizerRunsIt() {
    // A ratio of 2 with no margins, applied to a 100 by 100 bitmap, keeps a region 100 wide and 50
    // high.
    CropRegionConstraints constraints = new CropRegionConstraintsBuilder().setAspectRatio(2f)
        .setHorizontalMargin(0f).setVerticalMargin(0f).build();
    Bitmap original = bands();
    Bitmap cropped = new CropRectGraphicOp(constraints).process(original);
    assertEquals(100, cropped.getWidth());
    assertEquals(50, cropped.getHeight());
    // The region is centred on rows 25 to 75, so crop row 0 is original row 25, and x 10 falls in
    // the yellow half.
    assertEquals(Color.YELLOW, cropped.getPixel(10, 0));
    // Crop row 49 is original row 74, which is still in the band, and x 90 lies in the green right
    // half.
    assertEquals(Color.GREEN, cropped.getPixel(90, 49));
    // The crop op leaves its input bitmap usable.
    assertFalse(original.isRecycled());
    // The sizer runs the same crop at 100 by 100, and unlike the crop op it recycles its input, so
    // original cannot be drawn from after this call.
    Bitmap sized = new GraphicSizer(constraints, 100, 100).process(original);
    assertEquals(Color.GREEN, sized.getPixel(60, 25));
    assertTrue(original.isRecycled());
  }

  @Test
  public void theCropLeavesOutTheMarginsAndAnEmptyCropChangesNothing() {
    Rect crop = new Rect(0, 0, 200, 100);
    // The same Rect is passed as both source and destination, so the result overwrites it. The
    // default constraints give an 85 by 85 square (143 minus 58, 93 minus 8) inside the 200 by 100
    // area.
    new CropRegionConstraintsBuilder().build().computeCropRect(crop, crop);
    assertEquals(new Rect(58, 8, 143, 93), crop);
    Bitmap original = bands();
    // A ratio of 0 makes process return the very same bitmap instead of a copy.
    assertSame(original, new CropRectGraphicOp(new CropRegionConstraintsBuilder().setAspectRatio(0f).build()).process(original));
  }

  @Test
  public void framesGoThroughAnEncoder() throws Exception {
    // A bitrate of 0 leaves KEY_BIT_RATE out of the format entirely instead of storing 0.
    MediaFormat format = new MediaFormatBuilderForVideoEncoder(Constants$MediaCodecType.VIDEO_H264, 64, 48, 21)
        .setBitrate(0).setIFrameInterval(2).build();
    assertFalse(format.containsKey(MediaFormat.KEY_BIT_RATE));
    assertEquals(15, format.getInteger(MediaFormat.KEY_FRAME_RATE));
    assertEquals(2, format.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL));
    // Registers a shadow encoder with 16-byte input and output buffers. Its codec adds 1 to every
    // byte, so the output shows that the data went through it.
    ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(16, 16, new ShadowMediaCodec.CodecConfig.Codec() {
      @Override
      public void process(ByteBuffer in, ByteBuffer out) {
        while (in.hasRemaining()) {
          out.put((byte) (in.get() + 1));
        }
      }
    }));
    MediaCodecWrapper encoder = MediaCodecFactory.createEncoder(format);
    encoder.start();
    MediaBaseCodecBuffer input = encoder.dequeueInputBuffer(0);
    input.getBuffer().put(new byte[] {1, 2, 3});
    // The buffer is given a size of 3 and a presentation time of 1000, and both must come back
    // unchanged on the output buffer.
    input.setBufferInfo(3, 1000L, 0);
    encoder.queueInputBuffer(input);
    MediaBaseCodecBuffer output = encoder.dequeueOutputBuffer(0);
    if (output != null && !output.isValid()) {
      // The format-change marker comes first and carries no data.
      assertTrue(output.isEndOfStream());
      assertEquals("video/avc", encoder.getOutputFormat().getString(MediaFormat.KEY_MIME));
      encoder.releaseOutputBuffer(output);
      output = encoder.dequeueOutputBuffer(0);
    }
    assertEquals(3, output.getBufferInfo().size);
    assertEquals(1000L, output.getBufferInfo().presentationTimeUs);
    // Input byte 3 at index 2 becomes 4 after the codec adds 1, counted from the buffer info's
    // offset.
    assertEquals(4, output.getBuffer().get(output.getBufferInfo().offset + 2));
    encoder.releaseOutputBuffer(output);
    encoder.release();
  }

  @Test
  public void aDecoderRefusesTheSurfaceOnlyCalls() throws Exception {
    // This shadow decoder copies its input unchanged. It is registered so that createDecoder can
    // build a codec for "video/avc".
    ShadowMediaCodec.addDecoder("video/avc", new ShadowMediaCodec.CodecConfig(16, 16, new ShadowMediaCodec.CodecConfig.Codec() {
      @Override
      public void process(ByteBuffer in, ByteBuffer out) {
        out.put(in);
      }
    }));
    MediaCodecWrapper decoder = MediaCodecFactory.createDecoder(MediaFormat.createVideoFormat("video/avc", 64, 48), null);
    // The catch takes only IllegalArgumentException, so the AssertionError thrown when a call
    // returns normally escapes and fails the test.
    try {
      decoder.getInputSurface();
      throw new AssertionError("a decoder has no input surface");
    } catch (IllegalArgumentException expected) {
    }
    try {
      decoder.signalEndOfInputStream();
      throw new AssertionError("a decoder's input cannot be ended as a surface's");
    } catch (IllegalArgumentException expected) {
    }
    decoder.release();
  }

  private static CardPhoto cardPhoto(float x, float y) {
    // Writes the fields in the order the CREATOR reads them: uri, type name, caption, a null media
    // item, then x and y. The object that is read is then written back through writeToParcel and
    // read again, so both directions are checked.
    Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(Uri.parse("content://photos/7"), 0);
    parcel.writeString("LOCAL_UPLOADED");
    parcel.writeString("Happy birthday");
    parcel.writeParcelable(null, 0);
    parcel.writeFloat(x);
    parcel.writeFloat(y);
    // Rewinds to the start; without this the read would begin at the end of the written data.
    parcel.setDataPosition(0);
    CardPhoto read = CardPhoto.CREATOR.createFromParcel(parcel);
    Parcel again = Parcel.obtain();
    read.writeToParcel(again, 0);
    again.setDataPosition(0);
    return CardPhoto.CREATOR.createFromParcel(again);
  }

  @Test
  public void aCardPhotoGoesThroughAParcelWithOrWithoutAPoint() {
    CardPhoto photo = cardPhoto(0.25f, 0.5f);
    assertEquals(Uri.parse("content://photos/7"), photo.photoUri);
    assertEquals("LOCAL_UPLOADED", photo.type.name());
    assertEquals("Happy birthday", photo.caption);
    assertNull(photo.mediaItem);
    assertEquals(new PointF(0.25f, 0.5f), photo.point);
    // A point of -1, -1 comes back as no point at all.
    assertNull(cardPhoto(-1f, -1f).point);
  }

  @Test
  public void videoBufferingIsFollowedAndHandedOutAsCopies() {
    VideoBufferManager manager = new VideoBufferManager();
    // An id is unknown until buffering starts for it.
    assertNull(manager.getMetaInfo("v1"));
    manager.onBufferingStarted("v1");
    // Right after buffering starts, the rate is 0.
    assertEquals(0L, manager.getBytesPerSecond("v1"));
    manager.onBytesBuffered("v1", 300000L, 1000);
    manager.onBytesBuffered("v1", 200000L, 2000);
    // The copy is taken while buffering, so the later stop does not change its state.
    VideoBufferManager$VideoBufferMetaInfo copy = manager.getMetaInfo("v1");
    manager.onBufferingStopped("v1");
    assertEquals(VideoBufferManager$VideoBufferState.START, copy.state);
    // 300000 plus 200000 bytes.
    assertEquals(500000L, copy.bytesDownloaded);
    assertEquals(VideoBufferManager$VideoBufferState.STOP, manager.getMetaInfo("v1").state);
    // 250000 matches 500000 bytes over 2000 ms, the time given with the last update.
    assertEquals(250000L, manager.getBytesPerSecond("v1"));
  }

  @Test
  public void theMediaTransformChangesOnlyTheMatchingMedia() {
    // A plain Object with no id, used to show that types the transform does not handle pass
    // through as the same instance.
    final Object changed = new Object();
    SimpleMediaTransform transform = new SimpleMediaTransform("m1") {
      @Override
      public GraphQLMedia transformMedia(GraphQLMedia media) {
        return new GraphQLMedia("changed");
      }

      @Override
      public PhotosMetadataGraphQLModels.MediaMetadataModel transformMediaMetadata(PhotosMetadataGraphQLModels.MediaMetadataModel metadata) {
        return new PhotosMetadataGraphQLModels.MediaMetadataModel("changed");
      }
    };
    // Only media whose id matches "m1" is replaced; media "m2" comes back as the same instance.
    assertEquals("changed", ((GraphQLMedia) transform.apply(new GraphQLMedia("m1"))).getId());
    GraphQLMedia other = new GraphQLMedia("m2");
    assertSame(other, transform.apply(other));
    assertEquals("changed", ((PhotosMetadataGraphQLModels.MediaMetadataModel) transform.apply(
        new PhotosMetadataGraphQLModels.MediaMetadataModel("m1"))).getId());
    PhotosDefaultsGraphQLModels.SizeAwareMediaModel sizeAware = new PhotosDefaultsGraphQLModels.SizeAwareMediaModel("m1");
    // A size-aware model is returned unchanged even though its id matches, and null maps to null.
    assertSame(sizeAware, transform.apply(sizeAware));
    assertSame(changed, transform.apply(changed));
    assertNull(transform.apply(null));
  }

  @Test
  public void faceBoxesAreSortedLeftToRightThenTopToBottom() {
    List<PhotosMetadataGraphQLModels.FaceBoxInfoModel> boxes = new ArrayList<PhotosMetadataGraphQLModels.FaceBoxInfoModel>();
    // Each pair is a centre as x, y; every box is 0.1 by 0.1.
    float[][] centres = {{0.6f, 0.2f}, {0.3f, 0.7f}, {0.3f, 0.2f}, {0.1f, 0.9f}};
    for (float[] centre : centres) {
      boxes.add(new PhotosMetadataGraphQLModels.FaceBoxInfoModel(new PointF(centre[0], centre[1]), new PointF(0.1f, 0.1f)));
    }
    new FaceBoxInfoUtils().sortByPosition(boxes);
    List<String> order = new ArrayList<String>();
    for (PhotosMetadataGraphQLInterfaces.FaceBoxInfo box : boxes) {
      order.add(box.getFaceBoxCenter().x + "," + box.getFaceBoxCenter().y);
    }
    // Boxes are ordered by x and then by y, so the two at x 0.3 come as 0.2 before 0.7.
    assertEquals(Arrays.asList("0.1,0.9", "0.3,0.2", "0.3,0.7", "0.6,0.2"), order);
    // The left edge is the centre x 0.3 minus half the 0.1 width, which is 0.25; the tolerance
    // absorbs float rounding.
    assertEquals(0.25f, FaceBoxInfoUtils.getFaceBoxRect(boxes.get(1)).left, 1e-6f);
  }
}
