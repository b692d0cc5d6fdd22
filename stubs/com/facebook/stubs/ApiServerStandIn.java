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
    return null;
  }
}
