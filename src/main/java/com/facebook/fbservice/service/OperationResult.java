package com.facebook.fbservice.service;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The result of an operation that succeeded: what the server answered.
 */
public class OperationResult {
  private final JsonNode resultData;

  private OperationResult(JsonNode resultData) {
    this.resultData = resultData;
  }

  /**
   * The constructor is private, so every result comes from here. Failures arrive as
   * ServiceException instead.
   */
  public static OperationResult forSuccess(JsonNode resultData) {
    return new OperationResult(resultData);
  }

  public JsonNode getResultData() {
    return resultData;
  }
}
