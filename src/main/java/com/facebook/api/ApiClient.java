package com.facebook.api;

import android.content.Context;

import com.facebook.R;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Talks JSON over HTTP to the app's API server, whose address is the api_server_address setting
 * (the system property of that name overrides it).
 */
public class ApiClient {
  /**
   * One mapper is shared by every client and thread; a Jackson ObjectMapper is thread-safe once
   * configured.
   */
  private static final ObjectMapper objectMapper = new ObjectMapper();

  private final String serverAddress;
  private final ListeningExecutorService operationExecutor;

  public ApiClient(Context context) {
    // The system property is read once, here, so changing it later does not affect this client.
    this.serverAddress = System.getProperty("api_server_address", context.getString(R.string.api_server_address));
    // Single thread, so postOperation calls run one after another in submission order.
    this.operationExecutor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
  }

  public JsonNode get(String path) throws IOException {
    return send("GET", path, null);
  }

  public JsonNode post(String path, Object body) throws IOException {
    return send("POST", path, body);
  }

  /**
   * Posts an operation in the background, one at a time.
   *
   * @return the future of the server's answer; it fails with a ServiceException when refused
   */
  public ListenableFuture<OperationResult> postOperation(final String path, final Object params) {
    return operationExecutor.submit(new Callable<OperationResult>() {
      @Override
      public OperationResult call() throws Exception {
        // Any exception from post, ServiceException included, fails the returned future instead of
        // reaching the caller.
        return OperationResult.forSuccess(post(path, params));
      }
    });
  }

  /**
   * @throws ServiceException with the server's error code and message when it refuses the request
   */
  private JsonNode send(String method, String path, Object body) throws IOException {
    // The path is appended to the address verbatim, so the path must supply its own separator.
    HttpURLConnection connection = (HttpURLConnection) new URL(serverAddress + path).openConnection();
    try {
      connection.setRequestMethod(method);
      // Only a non-null body sends output and a Content-Type header; GET passes null.
      if (body != null) {
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        OutputStream out = connection.getOutputStream();
        try {
          objectMapper.writeValue(out, body);
        } finally {
          out.close();
        }
      }
      int status = connection.getResponseCode();
      // Codes of 400 and above use the error stream, because getInputStream throws for them.
      InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
      JsonNode answer;
      try {
        answer = objectMapper.readTree(in);
      } finally {
        in.close();
      }
      if (status >= 400) {
        // A missing code or error falls back to the status: a 404 answer without them gives code
        // 404 and "HTTP 404".
        throw new ServiceException(answer.path("code").asInt(status), answer.path("error").asText("HTTP " + status));
      }
      return answer;
    } finally {
      // Runs even when reading throws or the ServiceException is thrown.
      connection.disconnect();
    }
  }
}
