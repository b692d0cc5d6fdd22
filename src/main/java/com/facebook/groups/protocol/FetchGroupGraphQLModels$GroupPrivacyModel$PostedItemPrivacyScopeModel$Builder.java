/*
 * Mutable holder for a privacy scope's icon image, id and full name. Every field is public and
 * nullable, and starts null until set.
 */
package com.facebook.groups.protocol;

import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels;

import javax.annotation.Nullable;

public final class FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel$Builder {
    @Nullable
    public FetchComposerTargetDataPrivacyScopeModels.ComposerTargetDataPrivacyScopeFieldsModel.IconImageModel iconImage;
    @Nullable
    public String id;
    @Nullable
    public String fullName;
}
