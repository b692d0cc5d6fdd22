/*
 * Tests that generated models keep their data across JSON, Parcel and flat buffer forms.
 * throughEveryForm reads JSON into a model and writes it back out, then requires the Parcel copy
 * and the flat buffer copy to produce the same JSON. The tests compare that JSON to expected text,
 * check how missing values and unknown enum names are read, and walk model trees with a visitor
 * that records every node it is offered. A hand-written config is also checked through its
 * serializer, provider and cached deserializer.
 */
package com.facebook.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.apptab.state.NavigationMessagingTabConfig;
import com.facebook.apptab.state.NavigationMessagingTabConfig$Builder;
import com.facebook.apptab.state.NavigationMessagingTabConfigSerializer;
import com.facebook.common.json.FbSerializerProvider;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.flatbuffers.MutableFlatBuffer;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.groups.protocol.FetchGroupGraphQLModels$GroupBasicModel;
import com.facebook.groups.protocol.FetchGroupGraphQLModels$GroupDetailsQueryModel;
import com.facebook.katana.activity.profilelist.CanViewerPostQueryModels$FetchCanViewerPostModel;
import com.facebook.katana.activity.profilelist.CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel;
import com.facebook.katana.activity.profilelist.CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
  private static final ObjectMapper mapper = new ObjectMapper();
  /**
   * BASIC lacks its closing brace so a test can append either "}" or SCOPE, which supplies the
   * closing brace itself.
   */
  private static final String BASIC = "{\"id\":\"g1\",\"full_name\":\"Hikers\",\"visibility\":\"CLOSED\",\"parent_group\":{},"
      + "\"group_icon\":{},\"group_owner_authored_stories\":null";
  private static final String SCOPE = ",\"posted_item_privacy_scope\":{\"icon_image\":{},\"id\":\"s1\",\"full_name\":\"Members\"}}";
  private static final String CAN_POST = "{\"__type__\":{\"name\":\"User\"},\"friends\":{\"nodes\":[{\"id\":\"u1\"},{\"id\":\"u2\"}]}}";

  @Test
  public void theTabConfigGoesToJsonAndBack() throws Exception {
    // This mapper uses the custom serializer provider. The expected JSON also lists the false
    // field, so unset booleans are written out too.
    ObjectMapper provided = new ObjectMapper().setSerializerProvider(new FbSerializerProvider());
    String json = provided.writeValueAsString(new NavigationMessagingTabConfig$Builder().setRemoveMessagingTab(true).build());
    assertEquals("{\"remove_messaging_tab\":true,\"no_messenger_bookmark\":false}", json);
    // The unknown key holds a nested array and object that must be skipped, and the known keys
    // come in the opposite order from how they are written.
    JsonParser parser = mapper.createParser("{\"unknown\":[1,{\"a\":2}],\"no_messenger_bookmark\":true,\"remove_messaging_tab\":true}");
    // The deserializer is called directly, so the parser must first be moved onto the opening
    // START_OBJECT token.
    parser.nextToken();
    NavigationMessagingTabConfig back = (NavigationMessagingTabConfig) GlobalAutoGenDeserializerCache
        .getDeserializer(NavigationMessagingTabConfig.class).deserialize(parser, mapper.getDeserializationContext());
    assertTrue(back.removeMessagingTab);
    assertTrue(back.noMessengerBookmark);
    StringWriter nullJson = new StringWriter();
    JsonGenerator generator = mapper.createGenerator(nullJson);
    // Serializing a null config writes the literal null.
    new NavigationMessagingTabConfigSerializer().serialize(null, generator, mapper.getSerializerProvider());
    generator.close();
    assertEquals("null", nullJson.toString());
  }

  /**
   * Returns the JSON of the model read from the input; along the way it asserts that the Parcel
   * and flat buffer copies write identical JSON.
   */
  private static String throughEveryForm(Class<?> modelClass, String json) throws Exception {
    Object model = mapper.readValue(json, modelClass);
    String written = mapper.writeValueAsString(model);
    Parcel parcel = Parcel.obtain();
    // writeParcelable records the class name, which is why readParcelable needs the model's class
    // loader to rebuild it.
    parcel.writeParcelable((Parcelable) model, 0);
    parcel.setDataPosition(0);
    assertEquals(written, mapper.writeValueAsString(parcel.readParcelable(modelClass.getClassLoader())));
    FlatBufferBuilder builder = new FlatBufferBuilder();
    // pack returns the root offset that finish completes the buffer with; MutableFlatBuffer wraps
    // the finished bytes for reading.
    MutableFlatBuffer buffer = new MutableFlatBuffer(builder.finish(((Flattenable) model).pack(builder)));
    // A model made with the no-arg constructor is filled from the buffer's root, so every model
    // class tested needs such a constructor.
    Flattenable fromBuffer = (Flattenable) modelClass.getDeclaredConstructor().newInstance();
    fromBuffer.initFromBuffer(buffer, buffer.getRootPosition());
    assertEquals(written, mapper.writeValueAsString(fromBuffer));
    return written;
  }

  @Test
  public void modelsKeepEveryFieldThroughJsonParcelAndFlatBuffer() throws Exception {
    // substring(1) drops BASIC's opening brace so the unknown key can lead the object; the output
    // has no unknown key.
    assertEquals(BASIC + "}", throughEveryForm(FetchGroupGraphQLModels$GroupBasicModel.class,
        "{\"unknown\":{\"deep\":[1]}," + BASIC.substring(1) + "}"));
    assertEquals(BASIC + SCOPE, throughEveryForm(FetchGroupGraphQLModels$GroupDetailsQueryModel.class, BASIC + SCOPE));
    assertEquals(CAN_POST, throughEveryForm(CanViewerPostQueryModels$FetchCanViewerPostModel.class, CAN_POST));
    assertEquals("{\"nodes\":[]}", throughEveryForm(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel.class, "{\"nodes\":[]}"));
    // The name is dropped because the node model keeps only its id.
    assertEquals("{\"id\":\"u1\"}", throughEveryForm(CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel$NodesModel.class, "{\"id\":\"u1\",\"name\":\"x\"}"));
  }

  @Test
  public void absentValuesStayAbsent() throws Exception {
    // No type name and no friends: both come back null from every form.
    assertEquals("{\"__type__\":null,\"friends\":null}",
        throughEveryForm(CanViewerPostQueryModels$FetchCanViewerPostModel.class, "{}"));
    assertEquals("{\"id\":null,\"full_name\":null,\"visibility\":null,\"parent_group\":null,\"group_icon\":null,"
        + "\"group_owner_authored_stories\":null}", throughEveryForm(FetchGroupGraphQLModels$GroupBasicModel.class, "{}"));
    // A type with keys besides its name reads as its name alone.
    assertEquals("{\"__type__\":{\"name\":\"User\"},\"friends\":null}", throughEveryForm(
        CanViewerPostQueryModels$FetchCanViewerPostModel.class, "{\"__type__\":{\"name\":\"User\",\"id\":\"t-1\"}}"));
    // A null nodes list reads back as an empty list, not null.
    CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel friends =
        mapper.readValue("{\"nodes\":null}", CanViewerPostQueryModels$FetchCanViewerPostModel$FriendsModel.class);
    assertTrue(friends.getNodes().isEmpty());
    // An enum name the model does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of
    // failing.
    assertEquals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE", mapper.readValue("{\"visibility\":\"PUBLICISH\"}",
        FetchGroupGraphQLModels$GroupBasicModel.class).getVisibility().name());
  }

  /**
   * Lists every model the visitor is offered. Returning accept decides whether the walk descends
   * into that model's children.
   */
  private static List<GraphQLVisitableModel> walk(GraphQLVisitableModel model, final boolean accept) {
    final List<GraphQLVisitableModel> visited = new ArrayList<GraphQLVisitableModel>();
    model.visit(new GraphQLModelVisitor() {
      @Override
      public boolean visit(GraphQLVisitableModel visitedModel) {
        visited.add(visitedModel);
        return accept;
      }
    });
    return visited;
  }

  @Test
  public void aVisitorWalksTheTreeItAccepts() throws Exception {
    FetchGroupGraphQLModels$GroupDetailsQueryModel details = mapper.readValue(
        BASIC.replace("null", "{}") + SCOPE, FetchGroupGraphQLModels$GroupDetailsQueryModel.class);
    assertEquals(6, walk(details, true).size());
    // When the visitor declines, only the root is offered.
    assertEquals(1, walk(details, false).size());
    CanViewerPostQueryModels$FetchCanViewerPostModel canPost = mapper.readValue(CAN_POST, CanViewerPostQueryModels$FetchCanViewerPostModel.class);
    List<GraphQLVisitableModel> visited = walk(canPost, true);
    // Four nodes: the root, friends, u1 and u2; the type name object is not among them. u2 comes
    // last, so the nodes are offered depth-first in document order.
    assertEquals(4, visited.size());
    assertEquals("u2", visited.get(3).getPrimaryKey());
    // When the visitor declines, the friends model offers nothing beyond itself.
    assertFalse(walk(canPost.getFriends(), false).size() > 1);
  }
}
