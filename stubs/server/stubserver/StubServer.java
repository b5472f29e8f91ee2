/*
 * Stand-in for the app's backend and the web services it calls (the ~30 https hosts under
 * ".example" written into the app's classes, maps.googleapis.com geocode/distance matrix,
 * translation.googleapis.com, the image hosts, Facebook's login dialog and Graph API, Twilio's voice
 * registration and event hosts, and PayPal's approval page). It is
 * a CONNECT proxy on a loopback port that hands every tunnel to its own HttpsServer (certificate
 * made with the JDK's keytool, trusted through javax.net.ssl.trustStore) and every plain request
 * to its own HttpServer; both answer
 * from Api (in-memory state seeded from stubs/server/data). Nothing listens off loopback and
 * nothing outside the run is changed. Endpoints: stubs/server/ENDPOINTS.md.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {

    /** Every host the app names, exactly, plus one-label wildcards for the host families. */
    public static final List<String> HOSTS = Arrays.asList(
            "store.foodplatform.example", "api.foodplatform.example", "assetscdn.foodplatform.example",
            "*.foodplatform.example", "mealsite.example", "shop.example", "api.shop.example",
            "api.shop-backend.example", "share.foodapp.example", "api.foodapp.example", "*.foodapp.example",
            "api.orders.example", "service.example", "api.service.example", "booking.service.example",
            "*.service.example", "api.example", "api.foodorder.example", "api.fooddelivery.example",
            "api.store-service.example", "backend.example", "api.wallet-service.example",
            "api.cardservice.example", "payments-api.example", "assets-cdn.example", "cdn.example",
            "api.delivery.example", "auth.delivery.example", "*.delivery.example",
            "maps.googleapis.com", "translation.googleapis.com", "images.pexels.com",
            "m.facebook.com", "graph.facebook.com", "ers.twilio.com", "eventgw.twilio.com",
            "www.paypal.com");

    public static final String PASSWORD = "stubserver";
    public static final String KEYSTORE = "stub-keystore.p12";
    public static final String TRUSTSTORE = "stub-truststore.p12";

    private static StubServer current;

    private final ServerSocket proxy;
    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Path trustStore;
    final Api api;
    private volatile boolean running = true;

    private StubServer(int port, Path dir, Path data) throws Exception {
        trustStore = makeTrustStore(dir);
        api = new Api(data);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        InetAddress lo = InetAddress.getLoopbackAddress();
        https = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(dir.resolve(KEYSTORE))));
        https.createContext("/", this::serve);
        https.setExecutor(pool);
        https.start();
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        proxy = new ServerSocket(port, 50, lo);
        pool.execute(this::acceptLoop);
    }

    /** Starts a fresh server (fresh seeded state) on a free loopback port. */
    public static StubServer start() throws Exception {
        return start(0);
    }

    public static StubServer start(int port) throws Exception {
        return new StubServer(port, defaultDir(), dataDir());
    }

    /**
     * Starts a fresh server (stopping the one this method started before, if still running) and
     * points this JVM at it: proxy settings for http and https plus the trust store settings.
     */
    public static synchronized StubServer startAndPointJvm() throws Exception {
        if (current != null) current.stop();
        current = start();
        current.pointJvm();
        return current;
    }

    public void pointJvm() {
        String port = String.valueOf(getPort());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** The server startAndPointJvm started, while it runs (the start runner reaches the store's side and the SMS gateway through it). */
    public static synchronized StubServer current() {
        return current;
    }

    /** The proxy port (the only port clients need). */
    public int getPort() {
        return proxy.getLocalPort();
    }

    /** Moves an order on (Accepted, Driver Accepted, Collected, Delivered, Failed) as store and courier would. */
    public boolean setOrderStatus(int orderId, String status) {
        return api.setOrderStatus(orderId, status);
    }

    /** The newest order's id, or 0 when none was placed. */
    public int newestOrderId() {
        return api.newestOrderId();
    }

    /** The code in the last text message the SMS gateway sent (generateOtp), or null. */
    public String lastOtp() {
        return api.lastOtp();
    }

    /** Changes one of the site settings the app reads at launch, as the platform's admin would. */
    public void setSiteSetting(String key, int value) {
        api.setSiteSetting(key, value);
    }

    /** The store closes every day, as its owner would set it (its status is then Closed, or PreOrder if it takes pre-orders). */
    public void closeStore(int storeId) {
        api.closeStore(storeId);
    }

    public Path getTrustStore() {
        return trustStore;
    }

    public void stop() {
        running = false;
        try {
            proxy.close();
        } catch (IOException ignored) {
        }
        https.stop(0);
        http.stop(0);
        pool.shutdownNow();
        synchronized (StubServer.class) {
            if (current == this) current = null;
        }
    }

    // ---------------------------------------------------------------- proxy

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = proxy.accept();
                pool.execute(() -> proxyConnection(s));
            } catch (IOException e) {
                if (running) e.printStackTrace();
            }
        }
    }

    private void proxyConnection(Socket client) {
        try {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            if (head == null) {
                client.close();
                return;
            }
            String first = new String(head, StandardCharsets.ISO_8859_1).split("\r\n", 2)[0];
            String[] parts = first.split(" ");
            if (parts.length < 2) {
                client.close();
                return;
            }
            String host;
            boolean connect = parts[0].equalsIgnoreCase("CONNECT");
            if (connect) {
                host = parts[1].replaceFirst(":\\d+$", "");
            } else if (parts[1].startsWith("http")) {
                host = URI.create(parts[1]).getHost();
            } else {
                host = "127.0.0.1";
            }
            OutputStream out = client.getOutputStream();
            if (!served(host)) {
                out.write(("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                client.close();
                return;
            }
            Socket up = new Socket(InetAddress.getLoopbackAddress(),
                    connect ? https.getAddress().getPort() : http.getAddress().getPort());
            if (connect) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            } else {
                up.getOutputStream().write(head);
            }
            AtomicInteger open = new AtomicInteger(2);
            pool.execute(() -> pipe(up, client, open));
            pipe(client, up, open);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    static boolean served(String host) {
        if (host == null) return false;
        host = host.toLowerCase(Locale.ROOT);
        if (host.equals("127.0.0.1") || host.equals("localhost")) return true;
        for (String h : HOSTS) {
            if (h.equals(host)) return true;
            if (h.startsWith("*.") && host.endsWith(h.substring(1))
                    && host.indexOf('.') == host.length() - h.length() + 1) return true;
        }
        return false;
    }

    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c, state = 0;
        while ((c = in.read()) != -1) {
            b.write(c);
            state = (c == '\r' && (state == 0 || state == 2)) ? state + 1
                    : (c == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
            if (state == 4) return b.toByteArray();
            if (b.size() > 65536) return null;
        }
        return null;
    }

    /** Copies one direction; the sockets are closed when both directions have ended. */
    private static void pipe(Socket from, Socket to, AtomicInteger open) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            open.set(1);
        }
        if (open.decrementAndGet() <= 0) {
            try {
                to.close();
                from.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---------------------------------------------------------------- http

    private void serve(HttpExchange ex) {
        try {
            Api.Req req = new Api.Req();
            req.method = ex.getRequestMethod();
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            URI uri = ex.getRequestURI();
            req.host = (uri.getHost() != null ? uri.getHost()
                    : hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "")).toLowerCase(Locale.ROOT);
            req.path = uri.getPath() == null ? "/" : uri.getPath();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) req.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            req.body = ex.getRequestBody().readAllBytes();
            req.parse(uri.getRawQuery());
            Api.Res res;
            try {
                res = api.handle(req);
            } catch (Throwable t) {
                t.printStackTrace();
                res = Api.json(500, Api.o("status", "error", "result",
                        Api.o("success", 0, "message", "stub server error: " + t)));
            }
            if (!Boolean.getBoolean("stubserver.quiet")) {
                System.err.println("[stub-server] " + req.method + " " + req.host + req.path + " -> " + res.code);
            }
            ex.getResponseHeaders().set("Content-Type", res.type);
            for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            boolean noBody = req.method.equals("HEAD") || res.code == 204 || res.code == 304;
            ex.sendResponseHeaders(res.code, noBody ? -1 : res.body.length);
            if (!noBody) ex.getResponseBody().write(res.body);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- TLS

    private static SSLContext sslContext(Path keyStore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = Security.getProvider("Conscrypt") != null
                ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /**
     * Makes (once) the server key store and the client trust store in dir with the JDK's keytool;
     * they are made again only when the host list changed. Returns the trust store.
     */
    public static synchronized Path makeTrustStore(Path dir) throws Exception {
        dir = dir.toAbsolutePath();
        Files.createDirectories(dir);
        Path ks = dir.resolve(KEYSTORE), ts = dir.resolve(TRUSTSTORE), hosts = dir.resolve("stub-hosts.txt");
        String hostList = String.join("\n", HOSTS);
        if (Files.exists(ks) && Files.exists(ts) && Files.exists(hosts)
                && new String(Files.readAllBytes(hosts), StandardCharsets.UTF_8).equals(hostList)) {
            return ts;
        }
        Files.deleteIfExists(ks);
        Files.deleteIfExists(ts);
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : HOSTS) san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
        san.append(",ip:127.0.0.1");
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Path cer = dir.resolve("stub.cer");
        keytool(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=stub-server", "-ext", san.toString(),
                "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool(keytool, "-exportcert", "-alias", "stub", "-file", cer.toString(),
                "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        keytool(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", cer.toString(),
                "-keystore", ts.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        Files.write(hosts, hostList.getBytes(StandardCharsets.UTF_8));
        return ts;
    }

    private static void keytool(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + String.join(" ", cmd) + "\n" + out);
    }

    /** stubserver.dir, else the folder of a stub trust store already set, else target/stub-server. */
    static Path defaultDir() {
        String d = System.getProperty("stubserver.dir");
        if (d != null && !d.isEmpty()) return Paths.get(d);
        String ts = System.getProperty("javax.net.ssl.trustStore");
        if (ts != null && ts.endsWith(TRUSTSTORE)) return Paths.get(ts).toAbsolutePath().getParent();
        return Paths.get("target", "stub-server");
    }

    /** stubserver.data, else stubs/server/data found from the working folder upwards. */
    static Path dataDir() {
        String d = System.getProperty("stubserver.data");
        if (d != null && !d.isEmpty()) return Paths.get(d);
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path c = p.resolve("stubs/server/data");
            if (Files.isDirectory(c)) return c;
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstubserver.data=<dir>");
    }

    /**
     * {@code --make-truststore <dir>}: make the key store and trust store only.
     * Otherwise run: {@code [--port N] [--dir D] [--data D]}.
     */
    public static void main(String[] args) throws Exception {
        int port = 0;
        Path dir = null;
        List<String> a = new ArrayList<>(Arrays.asList(args));
        for (int i = 0; i < a.size(); i++) {
            switch (a.get(i)) {
                case "--make-truststore":
                    System.out.println(makeTrustStore(Paths.get(a.get(i + 1))));
                    return;
                case "--port":
                    port = Integer.parseInt(a.get(++i));
                    break;
                case "--dir":
                    dir = Paths.get(a.get(++i));
                    break;
                case "--data":
                    System.setProperty("stubserver.data", a.get(++i));
                    break;
                default:
                    throw new IllegalArgumentException("unknown argument " + a.get(i));
            }
        }
        StubServer s = new StubServer(port, dir != null ? dir : defaultDir(), dataDir());
        System.out.println("stub-server proxy on 127.0.0.1:" + s.getPort() + "  trust store " + s.trustStore
                + " (password " + PASSWORD + ")");
        Thread.currentThread().join();
    }
}
