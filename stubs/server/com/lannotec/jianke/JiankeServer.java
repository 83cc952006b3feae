// Stand-in for the app's "jianke" backend (http://203.0.113.10:9080/jianke/jk/, its https twin on
// 8443 and the image folder http://203.0.113.10:9080/app/): an HTTP server on 127.0.0.1 that
// answers the paths the app posts to (companyUser/*, dictionary/*, wallet/*) from state kept in
// memory (JiankeState, seeded from seed.json), and serves the uploaded images under /app/.
// The app's clients read the system property jianke.base.url (set it to getBaseUrl()).
package com.lannotec.jianke;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class JiankeServer {
    static final String PATH = "/jianke/jk/";

    private final JiankeState state = new JiankeState();
    private final AccountApi account = new AccountApi(state);
    private final JobsApi jobs = new JobsApi(state);
    private final ApplicantsApi applicants = new ApplicantsApi(this, state);
    private final WalletApi wallet = new WalletApi(state);
    private HttpServer server;

    /**
     * Starts on a free port of 127.0.0.1; if jianke.base.url already names a local port (an
     * earlier server of this JVM: the app's clients read the property only once), that port again.
     */
    public void start() throws IOException {
        int port = 0;
        String old = System.getProperty("jianke.base.url", "");
        if (old.startsWith("http://127.0.0.1:")) {
            port = Integer.parseInt(old.substring(17, old.indexOf('/', 17)));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::api);
        server.createContext("/app/", this::image);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** The server's data, for a test to read or change. */
    public JiankeState state() {
        return state;
    }

    /** Full address of an image kept under /app/ (as ImageLoaderHelper builds it). */
    String imageUrl(String name) {
        return name.isEmpty() ? "" : "http://127.0.0.1:" + server.getAddress().getPort() + "/app/" + name;
    }

    static JsonObject ok(JsonElement object) {
        JsonObject answer = fail("操作成功");
        answer.addProperty("code", 1);
        if (object != null) {
            answer.add("object", object);
        }
        return answer;
    }

    static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", message);
        return answer;
    }

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PATH.length());
        Map<String, String> p = new HashMap<String, String>();
        Map<String, byte[]> files = new HashMap<String, byte[]>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), p, files);
        } else {
            form(new String(body, StandardCharsets.UTF_8), p);
        }
        int status = 200;
        byte[] bytes;
        synchronized (state) {
            JsonObject answer;
            try {
                answer = answer(path, p, files);
            } catch (NumberFormatException e) {
                answer = fail("参数错误");
            } catch (RuntimeException e) {
                answer = fail("服务器错误：" + e);
                status = 500;
            }
            if (answer == null) {
                answer = fail("没有这个接口：" + path);
                status = 404;
            }
            bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        send(ex, status, "application/json;charset=UTF-8", bytes);
    }

    private JsonObject answer(String path, Map<String, String> p, Map<String, byte[]> files) {
        if (path.startsWith("wallet/") && WalletApi.NAMES.contains(path.substring(7))) {
            return wallet.answer(path.substring(7), p);
        }
        if (path.startsWith("dictionary/")) {
            return account.dictionary(path.substring(11), p);
        }
        if (!path.startsWith("companyUser/")) {
            return null;
        }
        String name = path.substring(12);
        if (AccountApi.NAMES.contains(name)) {
            return account.answer(name, p, files);
        }
        if (JobsApi.NAMES.contains(name)) {
            return jobs.answer(name, p);
        }
        if (ApplicantsApi.NAMES.contains(name)) {
            return applicants.answer(name, p);
        }
        return null;
    }

    private void image(HttpExchange ex) throws IOException {
        byte[] bytes;
        synchronized (state) {
            bytes = state.images.get(ex.getRequestURI().getPath().substring(5));
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, "image/*", bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // a later server of this JVM takes the same port: no kept-alive connection may outlive this one
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
