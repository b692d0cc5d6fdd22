/*
 * Mutable holder for one nullable privacy-scope field, which starts null until assigned.
 */
package com.facebook.groups.protocol;

import javax.annotation.Nullable;

public final class FetchGroupGraphQLModels$GroupPrivacyModel$Builder {
    @Nullable
    public FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel postedItemPrivacyScope;
}
