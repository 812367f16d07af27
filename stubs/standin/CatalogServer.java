// Stand-in for the app catalog's server, which can't be reached from here: serves apps.json, with
// {base} set to its own address so that the icon URLs point back at it, and icon.png, on 127.0.0.1.
// Any other path answers 404.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class CatalogServer {
  private final HttpServer server;

  /** Starts serving on the port; 0 takes a free one. */
  public CatalogServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", exchange -> {
      String name = exchange.getRequestURI().getPath().substring(1);
      byte[] body = null;
      if (name.equals("apps.json") || name.equals("icon.png")) {
        try (InputStream in = CatalogServer.class.getResourceAsStream(name)) {
          body = in.readAllBytes();
        }
      }
      if (name.equals("apps.json")) {
        body = new String(body, StandardCharsets.UTF_8).replace("{base}", base()).getBytes(StandardCharsets.UTF_8);
      }
      exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
      if (body != null) {
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(body);
        }
      }
      exchange.close();
    });
    server.start();
  }

  public String base() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }
}
