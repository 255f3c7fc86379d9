// Stand-in of the app's backend, used by the tests and the app's start: a small HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver plus Gson) that answers the app's JSON endpoints, takes
// uploads and serves fileserver/ pages and pictures. SMS codes are printed to stdout.
package com.dalvetor.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubServer {
    static final String API = "/appfrontservice/app/", FILES = "/fileserver/";
    private static final Gson GSON = new Gson();

    /** All server state; lock it (synchronized (store)) to read it while requests may run. */
    public final Store store = new Store();
    /** The data directory: system property dalvetor.stub.data, else stubs/server/data under user.dir. */
    public final File dataDir;
    private final Api api = new Api(store);
    private final HttpServer http;

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8084);
        System.out.println("Stub server at " + s.baseUrl());
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        String dir = System.getProperty("dalvetor.stub.data");
        dataDir = dir != null ? new File(dir) : new File(System.getProperty("user.dir"), "stubs/server/data");
        loadData();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The latest SMS code issued to that phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            String code = null;
            for (Store.SmsCode c : store.smsCodes.values()) if (c.phone.equals(phone)) code = c.code;
            return code;
        }
    }

    /** The order the approval of an application makes (apply/queryApplyResult): its plan from amount, periods and rate. */
    public Store.Order makeOrder(Store.Application a) {
        synchronized (store) {
            return api.makeOrder(a);
        }
    }

    private void loadData() throws IOException {
        try (Reader m = Files.newBufferedReader(new File(dataDir, "merchants.json").toPath(), StandardCharsets.UTF_8);
             Reader a = Files.newBufferedReader(new File(dataDir, "areas.json").toPath(), StandardCharsets.UTF_8)) {
            List<Store.Merchant> merchants = GSON.fromJson(m, new TypeToken<List<Store.Merchant>>() {}.getType());
            Map<String, List<Store.Area>> areas = GSON.fromJson(a, new TypeToken<Map<String, List<Store.Area>>>() {}.getType());
            store.merchants.addAll(merchants);
            store.areas.putAll(areas);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals(API + "file/uploadFile") && method.equals("POST")) {
                upload(ex);
            } else if (path.startsWith(API) && method.equals("POST")) {
                JsonObject body;
                try {
                    body = GSON.fromJson(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), JsonObject.class);
                } catch (JsonParseException e) {
                    sendJson(ex, Api.reply(400, "请求格式错误", null));
                    return;
                }
                Map<String, Object> reply;
                synchronized (store) {
                    reply = api.call(path.substring(API.length()), new Api.Req(body));
                }
                if (reply == null) send(ex, 404, "text/plain; charset=utf-8", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                else sendJson(ex, reply);
            } else if (path.startsWith(FILES) && method.equals("GET")) {
                serveFile(ex, path.substring(FILES.length()));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, Api.reply(500, "服务器错误", null));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, Object reply) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** multipart/form-data with a part named "file": stored under upload/<uuid><extension>. */
    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        byte[] body = readAll(ex.getRequestBody());
        Store.Upload part = b < 0 ? null : filePart(body, ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1));
        if (part == null || part.bytes.length == 0) {
            sendJson(ex, Api.reply(1, "上传失败：没有文件", Api.map("imageUrl", null)));
            return;
        }
        String name = part.originalName == null ? "" : part.originalName;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).toLowerCase().replaceAll("[^.a-z0-9]", "") : "";
        part.path = "upload/" + UUID.randomUUID().toString().replace("-", "") + ext;
        synchronized (store) {
            store.uploads.put(part.path, part);
        }
        sendJson(ex, Api.reply(0, "上传成功", Api.map("imageUrl", part.path)));
    }

    private static Store.Upload filePart(byte[] body, byte[] boundary) {
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headStart = start + boundary.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = headEnd < 0 ? -1 : indexOf(body, boundary, headEnd + 4);
            if (next < 0) return null;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.matches("(?is).*content-disposition:[^\\r\\n]*\\bname=\"file\".*")) {
                Store.Upload u = new Store.Upload();
                java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                u.originalName = fn.find() ? fn.group(1) : null;
                java.util.regex.Matcher ct = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                u.contentType = ct.find() ? ct.group(1).trim() : null;
                int end = next - 2; // the CRLF before the boundary
                u.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                return u;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Uploads from memory; appfile/ pages and logo/ pictures from the data directory. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        Store.Upload u;
        synchronized (store) {
            u = store.uploads.get(path);
        }
        if (u != null) {
            send(ex, 200, u.contentType != null ? u.contentType : contentType(path), u.bytes);
            return;
        }
        File f = new File(dataDir, path);
        boolean inside = (path.startsWith("appfile/") || path.startsWith("logo/")) && !path.contains("..");
        if (!inside || !f.isFile()) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(path), Files.readAllBytes(f.toPath()));
    }

    static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".html") || p.endsWith(".htm")) return "text/html; charset=utf-8";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }
}
