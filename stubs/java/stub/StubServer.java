package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Backend stand-in (not the app's code): the app's PHP backend can't be had, so this small HTTP
 * server on 127.0.0.1 answers the app's https://<host>/admin/api/<name>.php calls from one
 * in-memory {@link Store} seeded from seed.json. Every https URL the app opens is redirected to
 * http://127.0.0.1:<port>/<host><path>, so the app's own URLs stay as they are. One store serves
 * every host: endpoints are found by path alone.
 */
public final class StubServer {

    /** System property holding the port; the https redirect reads it at each call. */
    public static final String PORT_PROPERTY = "stub.port";

    public interface Endpoint {
        /** Returns a JSONObject (sent as JSON, HTTP 200), a {@link Reply}, or throws (HTTP 500). */
        Object handle(Request r) throws Exception;
    }

    private static StubServer running;
    private static boolean redirectInstalled;

    public final Store store = new Store();
    /** Endpoints by name: "login" answers /admin/api/login.php on every host. */
    public final Map<String, Endpoint> api = new HashMap<>();
    /** Other pages by path (no host), such as the billing pages. */
    public final Map<String, Endpoint> pages = new HashMap<>();
    private final HttpServer http;

    private StubServer() throws IOException {
        AccountApi.register(this);
        ServicesApi.register(this);
        UsedApi.register(this);
        InstructorApi.register(this);
        ShopApi.register(this);
        Billing.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /**
     * Starts the stand-in once (per class loader: Robolectric loads these classes once per
     * sandbox) and points the app's https hosts at it.
     */
    public static synchronized StubServer start() {
        try {
            if (running == null) running = new StubServer();
            System.setProperty(PORT_PROPERTY, String.valueOf(running.http.getAddress().getPort()));
            installRedirect();
            return running;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void installRedirect() {
        if (redirectInstalled || System.getProperty("stub.redirect") != null) return;
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                String port = System.getProperty(PORT_PROPERTY);
                if (port == null) throw new IOException("backend stand-in not started");
                return new URL("http://127.0.0.1:" + port + "/" + u.getHost() + u.getFile()).openConnection();
            }
        });
        System.setProperty("stub.redirect", "installed");
        redirectInstalled = true;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request r = new Request(ex);
            Endpoint e = null;
            if (r.path.startsWith("/admin/api/") && r.path.endsWith(".php")) {
                e = api.get(r.path.substring(11, r.path.length() - 4));
            } else if (r.path.startsWith("/assets/img/")) {
                e = this::image;
            } else {
                e = pages.get(r.path);
            }
            if (e == null) {
                reply = Reply.text(404, "text/plain", "not found: " + r.path);
            } else {
                Object out;
                synchronized (store) {
                    out = e.handle(r);
                }
                reply = out instanceof Reply ? (Reply) out : Reply.json(out);
            }
        } catch (Exception e) {
            reply = Reply.text(500, "text/plain", String.valueOf(e));
        }
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
        ex.close();
    }

    /** An uploaded file, or a generated one-colour placeholder for any other image name. */
    private Object image(Request r) {
        byte[] b = store.files.get(r.path);
        if (b != null) return new Reply(200, "application/octet-stream", b);
        return new Reply(200, "image/png", Placeholder.png(r.path));
    }

    /** A raw reply: status, content type, body and an optional redirect. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public String location;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(Object o) {
            return new Reply(200, "application/json; charset=utf-8", String.valueOf(o).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(int status, String contentType, String s) {
            return new Reply(status, contentType + "; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply redirect(String location) {
            Reply r = new Reply(302, "text/plain", new byte[0]);
            r.location = location;
            return r;
        }
    }
}
