// Stand-in for the app's API server, which cannot be had here: a small HTTP server on loopback
// that keeps its state in memory, seeded from stubs/api_server_seed.json, and answers the
// endpoints that the app calls, JSON in and out. Errors come back as {"error": message}.
package com.facebook.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class ApiServerStandIn {
  public static final File SEED = new File("stubs/api_server_seed.json");
  private static final ObjectMapper objectMapper = new ObjectMapper();

  private final ObjectNode state;
  private final HttpServer server;

  /**
   * Starts the server on the given loopback port (0 for a free one) with the given state.
   */
  public ApiServerStandIn(JsonNode seed, int port) throws IOException {
    this.state = seed.deepCopy();
    this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        answer(exchange);
      }
    });
    server.start();
  }

  public static JsonNode readSeed() throws IOException {
    return objectMapper.readTree(SEED);
  }

  public String address() {
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  /**
   * The viewer's groups as the server holds them now.
   */
  public synchronized ArrayNode groups() {
    return (ArrayNode) state.withArray("groups");
  }

  private void answer(HttpExchange exchange) throws IOException {
    int status = 200;
    JsonNode body;
    try {
      JsonNode request = "POST".equals(exchange.getRequestMethod())
          ? objectMapper.readTree(exchange.getRequestBody()) : objectMapper.nullNode();
      body = handle(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(), request);
    } catch (IllegalArgumentException e) {
      status = 400;
      body = objectMapper.createObjectNode().put("error", e.getMessage());
    }
    if (body == null) {
      status = 404;
      body = objectMapper.createObjectNode().put("error", "No such endpoint: " + exchange.getRequestURI().getPath());
    }
    byte[] bytes = objectMapper.writeValueAsBytes(body);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    OutputStream out = exchange.getResponseBody();
    out.write(bytes);
    out.close();
  }

  /**
   * @return the answer, or null when there is no such endpoint
   * @throws IllegalArgumentException with the message for the client when the request is refused
   */
  private synchronized JsonNode handle(String endpoint, JsonNode request) {
    if (endpoint.equals("GET /me/groups")) {
      return groups();
    }
    if (endpoint.equals("GET /tag_suggestions")) {
      return state.withArray("tag_suggestions");
    }
    if (endpoint.equals("POST /posts/edit")) {
      ObjectNode post = find("posts", request.path("storyId").asText());
      return post.put("message", request.path("message").asText());
    }
    if (endpoint.equals("POST /reviews")) {
      find("pages", request.path("pageId").asText());
      int rating = request.path("rating").asInt();
      if (rating < 1 || rating > 5) {
        throw new IllegalArgumentException("A rating is from 1 to 5, not " + rating);
      }
      return state.withArray("reviews").addObject().put("pageId", request.path("pageId").asText())
          .put("rating", rating).put("text", request.path("reviewText").asText());
    }
    if (endpoint.equals("POST /stories/notify_me")) {
      return find("stories", request.path("storyId").asText()).put("notifyMe", request.path("notifyMe").asBoolean());
    }
    if (endpoint.equals("POST /stories/toggle_like")) {
      ObjectNode story = find("stories", request.path("storyId").asText());
      boolean liked = !story.path("liked").asBoolean();
      return story.put("liked", liked).put("likeCount", story.path("likeCount").asInt() + (liked ? 1 : -1));
    }
    return null;
  }

  /**
   * @return the object of the given id in the named list, which the caller may change
   */
  public synchronized ObjectNode find(String list, String id) {
    for (JsonNode item : state.withArray(list)) {
      if (item.path("id").asText().equals(id)) {
        return (ObjectNode) item;
      }
    }
    throw new IllegalArgumentException("No such item in " + list + ": " + id);
  }
}
