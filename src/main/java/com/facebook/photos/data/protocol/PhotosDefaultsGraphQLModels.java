package com.facebook.photos.data.protocol;

/**
 * Models of the photos defaults queries.
 */
public class PhotosDefaultsGraphQLModels {
  /**
   * A photo or video with the sizes it is offered in.
   */
  public static class SizeAwareMediaModel {
    private final String id;

    public SizeAwareMediaModel(String id) {
      // The id is stored as given, null included.
      this.id = id;
    }

    public String getId() {
      return id;
    }
  }
}
