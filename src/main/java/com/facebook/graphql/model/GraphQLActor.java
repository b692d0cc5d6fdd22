package com.facebook.graphql.model;

/**
 * An actor (a user or a page) of the GraphQL schema.
 */
public class GraphQLActor {
}
