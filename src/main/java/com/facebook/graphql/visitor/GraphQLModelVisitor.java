package com.facebook.graphql.visitor;

/**
 * Visits the models of a tree; returning false keeps the walk out of the model's children.
 */
public interface GraphQLModelVisitor {
  boolean visit(GraphQLVisitableModel model);
}
