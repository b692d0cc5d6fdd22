/*
 * Transform that picks out models whose id equals a fixed media id and passes them to a hook for
 * their type, returning every other object unchanged. apply checks three model types in order:
 * GraphQLMedia, then SizeAwareMediaModel, then MediaMetadataModel. The first type and id match
 * decides which hook runs. Each hook here returns its input as is, so the transform changes
 * nothing until a subclass overrides a hook.
 */
package com.facebook.photos.mediagallery.mutation;

import com.facebook.graphql.executor.cache.RecursiveModelTransformer;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLModels;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SimpleMediaTransform implements RecursiveModelTransformer.Transform {
    @Nonnull
    private String mediaId;

    public SimpleMediaTransform(@Nonnull String mediaId) {
        // A null id throws here, so apply can call equals on mediaId with no null check.
        Preconditions.checkNotNull(mediaId);
        this.mediaId = mediaId;
    }

    public GraphQLMedia transformMedia(GraphQLMedia media) {
        return media;
    }

    public PhotosDefaultsGraphQLModels.SizeAwareMediaModel transformSizeAwareMedia(PhotosDefaultsGraphQLModels.SizeAwareMediaModel media) {
        return media;
    }

    public PhotosMetadataGraphQLModels.MediaMetadataModel transformMediaMetadata(PhotosMetadataGraphQLModels.MediaMetadataModel mediaMetadata) {
        return mediaMetadata;
    }

    /**
     * A null object fails every instanceof test and comes back as null.
     */
    public final Object apply(@Nullable Object object) {
        if ((object instanceof GraphQLMedia) && this.mediaId.equals(((GraphQLMedia) object).getId())) {
            return transformMedia((GraphQLMedia) object);
        }
        if ((object instanceof PhotosDefaultsGraphQLModels.SizeAwareMediaModel) && this.mediaId.equals(((PhotosDefaultsGraphQLModels.SizeAwareMediaModel) object).getId())) {
            return transformSizeAwareMedia((PhotosDefaultsGraphQLModels.SizeAwareMediaModel) object);
        }
        // Any object that is not a metadata model, or whose id differs, is returned unchanged. For
        // example, a GraphQLMedia with another id fails the first check and ends up here.
        if (!(object instanceof PhotosMetadataGraphQLModels.MediaMetadataModel) || !this.mediaId.equals(((PhotosMetadataGraphQLModels.MediaMetadataModel) object).getId())) {
            return object;
        }
        return transformMediaMetadata((PhotosMetadataGraphQLModels.MediaMetadataModel) object);
    }
}
