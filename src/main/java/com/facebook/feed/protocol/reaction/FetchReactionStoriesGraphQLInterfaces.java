/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.facebook.feed.protocol.reaction;

public class FetchReactionStoriesGraphQLInterfaces
{
}
