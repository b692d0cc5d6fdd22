package com.facebook.graphql.visitor;

/**
 * A GraphQL model that a visitor can walk, with the key it is cached under.
 */
public interface GraphQLVisitableModel {
  void visit(GraphQLModelVisitor visitor);

  /**
   * @return the key the model is cached under; null for a model that has none
   */
  default String getPrimaryKey() {
    return null;
  }
}
