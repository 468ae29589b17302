// Stand-in for the app's backend (dub-server), run on loopback for development and tests.
// This file: the HTTP side. Every POST route of the app goes through one envelope handler
// (req=AES(json)&sec=RSA(key) in, resp=...&sec=... out, or plain JSON where the app reads it
// plain); GET serves the files it hands out, PUT takes the object-storage uploads of the OSS SDK.
// Start (from /work/main): javac -d /tmp/dubserver stubs/server/dubserver/*.java &&
//   java -cp /tmp/dubserver:stubs/server/resources:src/main/resources dubserver.DubServer [port]
package dubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class DubServer {
    /** One route of the table: the request in, the reply model (a Map) or the raw bytes of an image out. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A decoded request: its JSON fields (envelope included), raw body, and who sends it. */
    static final class Req {
        Map<String, Object> p = new HashMap<>();
        byte[] body;
        String contentType = "";
        String uid = "", did = "";

        String s(String key) {
            Object v = p.get(key);
            return v == null ? "" : v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
        }

        /** The caller: the user id, else the device id (the app has no session token). */
        String owner() {
            return uid.isEmpty() ? did : uid;
        }
    }

    private static DubServer running;

    final String base;
    final Path root;
    final Store store;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> plainReplies = Arrays.asList("/v2base/common/addsuggest", "/v2base/common/uploadimg",
            "/v2base/common/uploadmp3", "/v2app/peiyin/wxuploadfile");
    private final PrivateKey serverKey;
    private final PublicKey appKey;
    private final SecureRandom random = new SecureRandom();

    private DubServer(int port) throws Exception {
        Properties keys = new Properties();
        try (InputStream in = DubServer.class.getResourceAsStream("keys.properties")) {
            keys.load(in);
        }
        KeyFactory kf = KeyFactory.getInstance("RSA");
        serverKey = kf.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(keys.getProperty("serverPrivateKey"))));
        appKey = kf.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(keys.getProperty("appPublicKey"))));
        root = Files.createTempDirectory("dubserver");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://" + setting("backend.host", "127.0.0.1") + ":" + http.getAddress().getPort() + "/";
        Map<String, Object> catalog;
        try (InputStream in = DubServer.class.getResourceAsStream("catalog.json")) {
            catalog = Json.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        store = new Store(this, catalog);
        store.routes(routes);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** A setting of the app (src/main/resources/backend.properties) when it is on the class path. */
    static String setting(String key, String def) {
        Properties p = new Properties();
        try (InputStream in = DubServer.class.getClassLoader().getResourceAsStream("backend.properties")) {
            if (in != null) p.load(in);
        } catch (IOException ignored) {
        }
        return p.getProperty(key, def);
    }

    /** Starts the stand-in on the port of the settings (backend.port, else 18765). */
    public static synchronized DubServer start() throws Exception {
        return start(Integer.parseInt(setting("backend.port", "18765")));
    }

    public static synchronized DubServer start(int port) throws Exception {
        if (running == null) {
            System.setProperty("java.awt.headless", "true");
            running = new DubServer(port);
            running.http.start();
            log("listening on " + running.base + " (files in " + running.root + ")");
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            try (Stream<Path> s = Files.walk(running.root)) {
                s.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            } catch (IOException ignored) {
            }
            running = null;
        }
    }

    /** The state of the running stand-in; tests set VIP flags or mark an order paid through it. */
    public static synchronized Store store() {
        return running == null ? null : running.store;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) start(Integer.parseInt(args[0]));
        else start();
    }

    static void log(String s) {
        System.out.println("[dubserver] " + s);
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        try {
            String method = x.getRequestMethod();
            if ("POST".equals(method)) {
                post(x, path);
            } else if ("PUT".equals(method)) {
                // Object storage checks a request by recomputing the HMAC-SHA1 of its string to
                // sign with the secret behind the key id. This stub does not recompute anything.
                // It only lets the upload in when the Authorization header is exactly a signature
                // that osssign issued earlier, whatever text that signature covered.
                if (!store.ossSigned(x.getRequestHeaders().getFirst("Authorization"))) {
                    log("PUT " + path + " refused: not signed by osssign");
                    send(x, 403, "application/xml", "<Error><Code>SignatureDoesNotMatch</Code></Error>".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Files.createDirectories(file(path).getParentFile().toPath());
                Files.write(file(path).toPath(), readAll(x.getRequestBody()));
                log("PUT " + path);
                // For a plain upload, object storage returns the MD5 of the stored bytes as the
                // ETag. Here the ETag is the MD5 of the request path, so it stays the same when
                // different bytes are written to the same key.
                x.getResponseHeaders().add("ETag", "\"" + md5(path) + "\"");
                x.getResponseHeaders().add("x-oss-request-id", rid());
                send(x, 200, "text/plain", new byte[0]);
            } else {
                get(x, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            x.close();
        }
    }

    private void post(HttpExchange x, String path) throws Exception {
        Route route = routes.get(path);
        if (route == null) {
            send(x, 404, "text/plain", new byte[0]);
            return;
        }
        Req r = new Req();
        r.body = readAll(x.getRequestBody());
        String ct = x.getRequestHeaders().getFirst("Content-Type");
        r.contentType = ct == null ? "" : ct;
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (r.contentType.startsWith("application/x-www-form-urlencoded") && text.contains("sec=")) {
            Map<String, String> form = new HashMap<>();
            for (String kv : text.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) form.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            String key = new String(rsa(Cipher.DECRYPT_MODE, serverKey, Base64.getDecoder().decode(form.get("sec"))), StandardCharsets.UTF_8);
            r.p = Json.parseObject(new String(aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(form.get("req"))), StandardCharsets.UTF_8));
        } else if (text.trim().startsWith("{") && !r.contentType.startsWith("multipart")) {
            r.p = Json.parseObject(text);
        }
        r.uid = r.s("uid");
        r.did = r.s("did");
        Object out = route.handle(r);
        if (out instanceof byte[]) {
            log("POST " + path + " -> image");
            send(x, 200, "image/png", (byte[]) out);
            return;
        }
        String json = Json.write(out);
        log("POST " + path + " owner=" + r.owner() + " -> " + json.substring(0, Math.min(json.length(), 160)));
        if (plainReplies.contains(path)) {
            send(x, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String key = randomKey();
        String resp = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, json.getBytes(StandardCharsets.UTF_8)));
        String sec = Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, appKey, key.getBytes(StandardCharsets.UTF_8)));
        String reply = "resp=" + URLEncoder.encode(resp, "UTF-8") + "&sec=" + URLEncoder.encode(sec, "UTF-8");
        send(x, 200, "text/plain;charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
    }

    private void get(HttpExchange x, String path) throws Exception {
        if (path.startsWith("/share/")) {
            String audio = store.shareAudio(path.substring(7));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>配音作品</title></head><body>"
                    + (audio == null ? "<p>作品不存在</p>" : "<audio controls src=\"" + audio + "\"></audio>") + "</body></html>";
            send(x, audio == null ? 404 : 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        File f = file(path);
        if (path.startsWith("/assets/")) store.makeAsset(f);
        if (!f.isFile()) f = findByName(f.getName());
        if (f == null || !f.isFile()) {
            send(x, 404, "text/plain", new byte[0]);
            return;
        }
        String n = f.getName();
        String type = n.endsWith(".mp3") ? "audio/mpeg" : n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") ? "image/jpeg"
                : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".html") ? "text/html;charset=utf-8" : "application/octet-stream";
        send(x, 200, type, Files.readAllBytes(f.toPath()));
    }

    /** The local file behind a path of this server (never outside its folder). */
    File file(String path) {
        Path p = root.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!p.startsWith(root)) throw new IllegalArgumentException("bad path " + path);
        return p.toFile();
    }

    /** The local file behind a URL this server handed out, or null. */
    File fileOf(String url) throws IOException {
        if (url == null || !url.startsWith(base)) return null;
        File f = file("/" + url.substring(base.length()));
        if (!f.isFile()) f = findByName(f.getName());
        return f;
    }

    /** Object-storage keys are unique names; the app may compose their public URL with another prefix. */
    private File findByName(String name) throws IOException {
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(p -> p.getFileName().toString().equals(name)).map(Path::toFile).filter(File::isFile).findFirst().orElse(null);
        }
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = x.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static byte[] rsa(int mode, java.security.Key key, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(mode, key);
        return c.doFinal(data);
    }

    private static byte[] aes(int mode, String key, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return c.doFinal(data);
    }

    String randomKey() {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 16; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    String rid() {
        return "gzf" + (100000000L + (random.nextLong() & Long.MAX_VALUE) % 900000000L);
    }

    static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte v : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", v));
        return b.toString();
    }

    /** Saved under /files/ with a fresh name; returns its URL. */
    String saveFile(byte[] data, String ext) throws IOException {
        String name = Long.toHexString(System.currentTimeMillis()) + Integer.toHexString(random.nextInt()) + "." + ext;
        File f = file("/files/" + name);
        Files.createDirectories(f.getParentFile().toPath());
        Files.write(f.toPath(), data);
        return base + "files/" + name;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
