package standin.web;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stand-in for the bank, broker and configuration web services: a small HTTP server on
 * localhost (port: system property stubs.port, else 18080, as the protection stand-in's service
 * URLs and stubs/assets/environment.properties name it). It answers from the data files in
 * stubs/web: the remote configuration ("sinvest") is computed from what the request carries,
 * any other path gets the data file named after its last segment (an empty file answers 204 No
 * Content, a missing one 404). A token (connect/token) needs a client secret; a request with a
 * bearer token must carry the one handed out, else 401. "${port}" in a data file becomes the server's port.
 */
public final class StandInWebServer implements AutoCloseable {
    public static final int DEFAULT_PORT = 18080;

    private final HttpServer server;
    private final Path data;
    private final Map<String, String> files = new ConcurrentHashMap<>();
    private final Map<String, Integer> refused = new ConcurrentHashMap<>();
    /** The requests received, as "METHOD path body", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private StandInWebServer(int port) throws IOException {
        data = Paths.get(System.getProperty("stubs.web", "stubs/web"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on the configured port. */
    public static StandInWebServer start() throws IOException {
        return new StandInWebServer(Integer.parseInt(System.getProperty("stubs.port", String.valueOf(DEFAULT_PORT))));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Answers the endpoint (last path segment) from another data file of stubs/web. */
    public void answer(String endpoint, String file) {
        files.put(endpoint, file);
    }

    /** Refuses the endpoint (last path segment) with the given HTTP status. */
    public void refuse(String endpoint, int status) {
        refused.put(endpoint, status);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        requests.add(exchange.getRequestMethod() + " " + path + " " + body);
        Integer status = refused.get(endpoint);
        if (status == null && !authorized(endpoint, body, exchange.getRequestHeaders().getFirst("Authorization"))) {
            status = 401;
        }
        Path file = data.resolve(files.getOrDefault(endpoint, endpoint + ".json"));
        byte[] answer;
        if (status != null || !Files.isRegularFile(file)) {
            status = status != null ? status : 404;
            answer = new byte[0];
        } else {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${port}", String.valueOf(port()));
            if (endpoint.equals("sinvest") && !text.isBlank()) {
                text = configuration(JsonParser.parseString(text).getAsJsonObject(), JsonParser.parseString(body).getAsJsonObject());
            }
            // an empty data file: an answer without content
            status = text.isBlank() ? 204 : 200;
            answer = text.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /**
     * A token ("token") is handed out only for a client secret, and a request that carries a token
     * must carry the one handed out (token.json's access_token).
     */
    private boolean authorized(String endpoint, String body, String authorization) throws IOException {
        if (endpoint.equals("token")) {
            return body.matches("(?s).*(^|&)client_secret=[^&]+.*");
        }
        if (authorization == null) {
            return true;
        }
        String token = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("token.json")), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        return authorization.equals("Bearer " + token);
    }

    /**
     * The configuration for a request: each bank code asked for gets its entry from the data
     * (CHANGED when the app's hash differs, NOT_CHANGED when it matches, REMOVED for a bank the
     * data doesn't have); the ideas come only when the app's ideas hash is not the current one.
     * The licence flag is always false: the stand-in never licenses.
     */
    private static String configuration(JsonObject data, JsonObject request) {
        JsonObject banks = data.getAsJsonObject("banks");
        JsonObject entries = new JsonObject();
        JsonObject known = request.has("bankCodeEntries") ? request.getAsJsonObject("bankCodeEntries") : new JsonObject();
        for (Map.Entry<String, JsonElement> asked : known.entrySet()) {
            JsonObject entry;
            if (banks != null && banks.has(asked.getKey())) {
                entry = banks.getAsJsonObject(asked.getKey()).deepCopy();
                boolean same = entry.has("hash") && entry.get("hash").getAsString().equals(asked.getValue().getAsString());
                entry.addProperty("status", same ? "NOT_CHANGED" : "CHANGED");
            } else {
                entry = new JsonObject();
                entry.addProperty("status", "REMOVED");
            }
            entries.add(asked.getKey(), entry);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("bankCode", request.has("blz") ? request.get("blz").getAsString() : null);
        answer.add("bankCodeEntries", entries);
        copy(data, answer, "bankName", "killSwitch", "rateData", "bevestorKey", "dekaConnectKey");
        answer.addProperty("sinvestorLicensed", false);
        JsonObject ideas = data.getAsJsonObject("ideas");
        String ideasHash = request.has("ideasHash") ? request.get("ideasHash").getAsString() : "";
        if (ideas != null && !ideas.get("hash").getAsString().equals(ideasHash)) {
            answer.add("ideas", ideas);
        }
        return new Gson().toJson(answer);
    }

    private static void copy(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            if (from.has(name)) {
                to.add(name, from.get(name));
            }
        }
    }
}
