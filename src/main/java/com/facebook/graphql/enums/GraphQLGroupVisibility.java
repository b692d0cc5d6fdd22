package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Who can see a group.
 */
public enum GraphQLGroupVisibility {
  OPEN,
  CLOSED,
  SECRET,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  /**
   * @return the visibility of that name, null for null, and UNSET_OR_UNRECOGNIZED_ENUM_VALUE for
   *     any other name
   */
  @JsonCreator
  public static GraphQLGroupVisibility fromString(String name) {
    if (name == null) {
      return null;
    }
    for (GraphQLGroupVisibility visibility : values()) {
      // Matching ignores case, so "open" and "OPEN" both give OPEN. The name
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE also matches itself.
      if (visibility.name().equalsIgnoreCase(name)) {
        return visibility;
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
