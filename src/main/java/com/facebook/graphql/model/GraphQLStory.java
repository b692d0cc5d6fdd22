package com.facebook.graphql.model;

/**
 * A feed story of the GraphQL schema.
 */
public class GraphQLStory {
}
