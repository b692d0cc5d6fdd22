package com.facebook.graphql.visitor;

/**
 * A GraphQL model that a visitor can walk, with the key it is cached under.
 */
public interface GraphQLVisitableModel {
  void visit(GraphQLModelVisitor visitor);

  String getPrimaryKey();
}
