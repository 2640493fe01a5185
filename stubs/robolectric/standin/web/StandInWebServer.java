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
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stand-in for the bank, broker and configuration web services: a small HTTP server on
 * localhost (port: system property stubs.port, else 18080, as the protection stand-in's service
 * URLs and stubs/assets/environment.properties name it). It answers from the data files in
 * stubs/web: the remote configuration ("sinvest") is computed from what the request carries,
 * any other path gets the data file named after its last segment (before a version segment such as "v2": the
 * fund house's "bankingapp/depots/v2" gets depots.json; an empty file answers 204 No Content, a missing one 404). A token (connect/token) needs a client secret; a request with a
 * bearer token must carry the one handed out, else 401. "${port}" in a data file becomes the server's port,
 * "${fundServiceBlz}" and "${fundHouseBlz}" the bank codes the app knows the fund service's and the fund house's depots by,
 * "${phoneType}" the type of a bank's phone number that the contact screen lists.
 * A service whose data file carries user accounts (sbroker.json, bevestor.json, dekaconnect.json) logs users in and answers only
 * for the logged-in user's depots (see account()); its depot pages need a session id from a login (see session(), page()).
 * The fund house's banking app unseals the user and PIN that its requests carry sealed (cred header) with the private key
 * deka-key.pem and answers only a user of depots.json with that PIN (its depots, their holdings, turnovers and orders),
 * else 401 (see fundHouse()).
 * The multi-service endpoint (".../service/multi/", named by its last non-empty segment) answers each
 * service item of the request from multi.json, by service key and bank code (see services()).
 * The portfolio valuation service ("pvs") logs in with a JSON web token signed by a key the test hands over and values
 * the posted depots (see valuation()); the watchlist depot's service logs a contract in, adds a known instrument to its
 * depot, answers the depot's totals and, after the signed login for the watchlist's page, serves that page (see watchlist()).
 */
public final class StandInWebServer implements AutoCloseable {
    public static final int DEFAULT_PORT = 18080;

    private final HttpServer server;
    private final Path data;
    private final Map<String, String> files = new ConcurrentHashMap<>();
    private final Map<String, Integer> refused = new ConcurrentHashMap<>();
    /** The tokens handed out for a login: token, then "service/user". */
    private final Map<String, String> issued = new ConcurrentHashMap<>();
    /** The positions added to a contract's watchlist depot ("addPos"), by contract. */
    private final Map<String, List<JsonObject>> watchlistAdded = new ConcurrentHashMap<>();
    /** The portfolio valuation's keys that the test hands over (trustValuationKey), by key id. */
    private final Map<String, PublicKey> valuationKeys = new ConcurrentHashMap<>();
    /** The requests received, as "METHOD path body -> status", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private StandInWebServer(int port) throws IOException {
        data = Paths.get(System.getProperty("stubs.web", "stubs/web"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on the configured port. */
    public static StandInWebServer start() throws IOException {
        int port = Integer.parseInt(System.getProperty("stubs.port", String.valueOf(DEFAULT_PORT)));
        // the port may still be held by another test run's stand-in: wait for it (up to two minutes)
        for (int attempt = 1; ; attempt++) {
            try {
                return new StandInWebServer(port);
            } catch (java.net.BindException busy) {
                if (attempt == 120) {
                    throw busy;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Answers the endpoint (last path segment), or a service with user accounts (first segment), from another data file of stubs/web. */
    public void answer(String endpoint, String file) {
        files.put(endpoint, file);
    }

    /** Lets the portfolio valuation's login take tokens signed with the private half of this key, under this key id. */
    public void trustValuationKey(String keyId, PublicKey key) {
        valuationKeys.put(keyId, key);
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
        String trimmed = path.replaceAll("/+$", "");
        String endpoint = trimmed.substring(trimmed.lastIndexOf('/') + 1);
        if (endpoint.matches("v\\d+")) { // a versioned path (".../depots/v2"): named by the segment before its version
            String rest = trimmed.substring(0, trimmed.lastIndexOf('/'));
            endpoint = rest.substring(rest.lastIndexOf('/') + 1);
        }
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Integer status = refused.get(endpoint);
        String service = path.split("/").length > 1 ? path.split("/")[1] : "";
        Path accounts = data.resolve(files.getOrDefault(service, service + ".json"));
        String text = null;
        if (status == null && service.equals("pvs")) {
            try {
                text = valuation(endpoint, body, exchange.getRequestHeaders());
            } catch (Refusal refusal) {
                status = refusal.status;
            }
        } else if (status == null && service.equals("watchlist")) {
            try {
                text = watchlist(path, endpoint, body, exchange.getRequestHeaders());
            } catch (Refusal refusal) {
                status = refusal.status;
            }
        } else if (status == null && path.contains("/bankingapp/")) {
            try {
                text = fundHouse(endpoint, body, exchange.getRequestHeaders().getFirst("cred"));
            } catch (Refusal refusal) {
                status = refusal.status;
            }
        } else if (status == null && Files.isRegularFile(accounts)) {
            // a service with user accounts: every answer is worked out for the logged-in user
            try {
                JsonObject store = JsonParser.parseString(read(accounts)).getAsJsonObject();
                text = body.contains("GetSessionId") ? session(service, store, body)
                        : path.contains("/portfolio/") ? page(service, endpoint, store, exchange.getRequestURI().getQuery())
                        : endpoint.equals("token") && exchange.getRequestMethod().equals("GET")
                        ? productPage(service, store, exchange.getRequestURI().getQuery(), exchange.getRequestHeaders().getFirst("Authorization"))
                        : account(service, endpoint, store, body, exchange.getRequestHeaders().getFirst("Authorization"));
            } catch (Refusal refusal) {
                status = refusal.status;
            }
        }
        if (status == null && text == null && !authorized(endpoint, body, exchange.getRequestHeaders().getFirst("Authorization"))) {
            status = 401;
        }
        Path file = data.resolve(files.getOrDefault(endpoint, endpoint + ".json"));
        byte[] answer;
        if (status == null && text == null && Files.isRegularFile(file)) {
            text = read(file);
            if (endpoint.equals("sinvest") && !text.isBlank()) {
                text = configuration(JsonParser.parseString(text).getAsJsonObject(), JsonParser.parseString(body).getAsJsonObject());
            } else if (endpoint.equals("multi") && !text.isBlank()) {
                text = services(JsonParser.parseString(text).getAsJsonObject(), JsonParser.parseString(body).getAsJsonObject());
            }
        }
        if (status != null || text == null) {
            status = status != null ? status : 404;
            answer = new byte[0];
        } else {
            // an empty data file: an answer without content
            status = text.isBlank() ? 204 : 200;
            answer = text.getBytes(StandardCharsets.UTF_8);
        }
        requests.add(exchange.getRequestMethod() + " " + path + " " + body + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", (text == null || !text.startsWith("<") ? "application/json"
                : text.startsWith("<html") ? "text/html" : "text/xml") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${port}", String.valueOf(port()))
                .replace("${fundServiceBlz}", fundServiceBlz()).replace("${fundHouseBlz}", fundHouseBlz())
                .replace("${phoneType}", phoneType());
    }

    /**
     * The type of a bank's phone number that the depot's contact screen keeps (app.core.DepotContacts.contactsFromBankCode):
     * built with the same expressions as there (the data files name it "${phoneType}").
     */
    private static String phoneType() {
        char[] cs1 = new char[9];
        cs1[0] = (char) (0xffffe2b3 ^ 0xffffe2e7);
        cs1[2] = (char) (cs1[0] ^ 0x18);
        cs1[6] = (char) (cs1[2] ^ 3);
        cs1[3] = (char) (cs1[2] ^ 9);
        cs1[1] = (char) (cs1[0] ^ 0x11);
        cs1[4] = (char) (cs1[2] ^ 0x1c);
        cs1[7] = (char) (cs1[4] ^ 0x1e);
        cs1[5] = (char) (cs1[6] ^ 7);
        cs1[8] = (char) (cs1[1] ^ 0);
        return new String(cs1);
    }

    /**
     * The fund service's internal bank code, which the app (app.core.DepotAccounts.detectDepotType) knows its
     * product depots by: built with the same expressions as there (the data files name it "${fundServiceBlz}").
     */
    private static String fundServiceBlz() {
        char[] text1 = new char[8];
        text1[0] = (char) (0xffffe695 ^ 0xffffe6a5);
        text1[4] = (char) (text1[0] ^ 0x98-0x98);
        text1[3] = (char) (text1[4] ^ 0x98-0x98);
        text1[2] = (char) (text1[4] ^ 0x98-0x98 + 0x08);
        text1[6] = (char) (text1[4] ^ 0x98-0x98);
        text1[7] = (char) (text1[6] ^ 0x98-0x98);
        text1[5] = (char) (text1[6] ^ 0x98-0x98);
        text1[1] = (char) (text1[4] ^ 0x98-0x98 + 0x09);
        return new String(text1);
    }

    /** The fund house's bank code, as app.core.DepotAccounts.detectDepotType builds it (data files: "${fundHouseBlz}"). */
    private static String fundHouseBlz() {
        char[] text6 = new char[8];
        text6[3] = (char) (0x4068 ^ 0x4058);
        text6[5] = (char) (text6[3] ^ 0);
        text6[6] = (char) (text6[3] ^ 0);
        text6[4] = (char) (text6[3] ^ 0);
        text6[2] = (char) (text6[3] ^ 0);
        text6[1] = (char) (text6[2] ^ 0);
        text6[7] = (char) (text6[1] ^ 2);
        text6[0] = (char) (text6[2] ^ 0);
        return new String(text6);
    }

    /**
     * The fund house's banking app ("bankingapp/..."): each request carries the user and PIN sealed into its "cred"
     * header (app.core.EnvelopeSealer: Base64 of the wrapped key's length, the key wrapped with the public key of
     * stubs/assets/environment.properties, the IV and the sealed JSON {"user", "pin"}), which the stand-in unseals
     * with the private key deka-key.pem of the data files (the PKCS8 PEM that openssl genpkey made with the public key,
     * as the comment in environment.properties shows). Only a user of depots.json ("users") with that PIN is answered, else 401 (an
     * unreadable cred too): "depots" lists that user's depots ("depotDetails"); for each depot number asked for (one of
     * that user's depots, else 403) "depotbestaende" gives its holdings ("bestaende" of the user's "depots") with its
     * hash and value (the sum of units times price) as of the latest price date, "depotumsaetze" its turnovers between
     * the dates asked for and "orderbuch" its orders, each with its amount (units times price); other paths are
     * answered from their data files (null).
     */
    private String fundHouse(String endpoint, String body, String cred) throws IOException {
        JsonObject store = JsonParser.parseString(read(data.resolve(files.getOrDefault("depots", "depots.json")))).getAsJsonObject();
        JsonObject user;
        try {
            JsonObject login = JsonParser.parseString(unseal(cred)).getAsJsonObject();
            user = store.getAsJsonObject("users").getAsJsonObject(login.get("user").getAsString());
            if (user == null || !user.get("pin").getAsString().equals(login.get("pin").getAsString())) {
                throw new Refusal(401);
            }
        } catch (RuntimeException | GeneralSecurityException | IOException unreadable) {
            throw unreadable instanceof Refusal ? (Refusal) unreadable : new Refusal(401);
        }
        JsonObject answer = new JsonObject();
        if (endpoint.equals("depots")) {
            answer.add("depotDetails", user.get("depotDetails"));
            return answer.toString();
        }
        if (!java.util.Set.of("depotbestaende", "depotumsaetze", "orderbuch").contains(endpoint)) {
            return null;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        com.google.gson.JsonArray numbers = new com.google.gson.JsonArray();
        if (request.get("depot_nr").isJsonArray()) {
            numbers = request.getAsJsonArray("depot_nr");
        } else {
            numbers.add(request.get("depot_nr"));
        }
        com.google.gson.JsonArray found = new com.google.gson.JsonArray();
        for (JsonElement number : numbers) {
            JsonObject detail = null;
            for (JsonElement owned : user.getAsJsonArray("depotDetails")) {
                detail = owned.getAsJsonObject().get("depot_nr").equals(number) ? owned.getAsJsonObject() : detail;
            }
            if (detail == null) {
                throw new Refusal(403);
            }
            JsonObject depot = user.getAsJsonObject("depots").getAsJsonObject(number.getAsString());
            if (endpoint.equals("depotbestaende")) {
                BigDecimal value = BigDecimal.ZERO;
                String date = "";
                for (JsonElement holding : depot.getAsJsonArray("bestaende")) {
                    value = value.add(holding.getAsJsonObject().get("stueck").getAsBigDecimal()
                            .multiply(holding.getAsJsonObject().get("akt_kurs").getAsBigDecimal()));
                    String priced = holding.getAsJsonObject().get("kurs_datum").getAsString();
                    date = priced.compareTo(date) > 0 ? priced : date;
                }
                JsonObject balance = new JsonObject();
                balance.add("hash", detail.get("hash"));
                balance.add("depot_nr", number);
                balance.addProperty("depot_saldo", value.setScale(2, RoundingMode.HALF_UP));
                balance.addProperty("depot_saldo_datum", date);
                balance.add("bestaende", depot.get("bestaende"));
                found.add(balance);
                continue;
            }
            String from = request.has("von_datum") ? request.get("von_datum").getAsString() : "";
            String to = request.has("bis_datum") && !request.get("bis_datum").isJsonNull() ? request.get("bis_datum").getAsString() : "9999";
            boolean turnovers = endpoint.equals("depotumsaetze");
            for (JsonElement listed : depot.getAsJsonArray(turnovers ? "umsaetze" : "orders")) {
                JsonObject item = listed.getAsJsonObject().deepCopy();
                String date = item.get(turnovers ? "abrechnungsdatum" : "auftragsdatum").getAsString();
                if (!turnovers || date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    item.addProperty(turnovers ? "abrechnungsbetrag" : "betrag", item.get("stueckzahl").getAsBigDecimal()
                            .multiply(item.get("kurs").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP).toPlainString());
                    found.add(item);
                }
            }
            answer.add("depot_nr", number);
        }
        answer.add(endpoint.equals("depotbestaende") ? "depots" : endpoint.equals("depotumsaetze") ? "umsaetze" : "orders", found);
        return answer.toString();
    }

    /** The sealed text of a cred header, split in the order app.core.EnvelopeSealer.encrypt writes it. */
    private String unseal(String cred) throws IOException, GeneralSecurityException {
        java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(Base64.getDecoder().decode(cred)));
        byte[] wrapped = new byte[in.readInt()];
        in.readFully(wrapped);
        String pem = read(data.resolve("deka-key.pem")).replaceAll("-----[A-Z ]+-----", "");
        java.security.PrivateKey privateKey = java.security.KeyFactory.getInstance(sealKeyFactory())
                .generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(pem)));
        javax.crypto.Cipher unwrap = javax.crypto.Cipher.getInstance(sealWrapCipher());
        unwrap.init(javax.crypto.Cipher.UNWRAP_MODE, privateKey);
        java.security.Key key = unwrap.unwrap(wrapped, sealKeyAlgorithm(), javax.crypto.Cipher.SECRET_KEY);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance(sealDataCipher());
        byte[] iv = new byte[cipher.getBlockSize()];
        in.readFully(iv);
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key, new javax.crypto.spec.IvParameterSpec(iv));
        return new String(cipher.doFinal(in.readAllBytes()), java.nio.charset.Charset.forName(sealCharset()));
    }

    /** Built with the same expressions as in app.core.EnvelopeSealer.seal (its key factory). */
    private static String sealKeyFactory() {
        char[] keyFactoryChars = new char[3];
        keyFactoryChars[1] = (char) (0x352 ^ 0x301);
        keyFactoryChars[2] = (char) (keyFactoryChars[1] ^ 0x12);
        keyFactoryChars[0] = (char) (keyFactoryChars[1] ^ 1);
        return new String(keyFactoryChars).intern();
    }

    /** Built with the same expressions as in app.core.EnvelopeSealer.seal (its key generator). */
    private static String sealKeyAlgorithm() {
        char[] keyAlgorithmChars = new char[3];
        keyAlgorithmChars[0] = (char) (0xffffce87 ^ 0xffffcec6);
        keyAlgorithmChars[1] = (char) (keyAlgorithmChars[0] ^ 4);
        keyAlgorithmChars[2] = (char) (keyAlgorithmChars[0] ^ 0x12);
        return new String(keyAlgorithmChars).intern();
    }

    /** Built with the same expressions as in app.core.EnvelopeSealer.encrypt (its wrapping cipher). */
    private static String sealWrapCipher() {
        char[] wrapChars = new char[20];
        wrapChars[7] = (char) (0xffffb8be ^ 0xffffb891);
        wrapChars[9] = (char) (wrapChars[7] ^ 0x64);
        wrapChars[15] = (char) (wrapChars[9] ^ 0x2f);
        wrapChars[18] = (char) (wrapChars[9] ^ 0x25);
        wrapChars[5] = (char) (wrapChars[9] ^ 8);
        wrapChars[19] = (char) (wrapChars[9] ^ 0x2c);
        wrapChars[14] = (char) (wrapChars[7] ^ 0x4e);
        wrapChars[6] = (char) (wrapChars[18] ^ 0x2c);
        wrapChars[4] = (char) (wrapChars[19] ^ 0x22);
        wrapChars[10] = (char) (wrapChars[14] ^ 0x22);
        wrapChars[2] = (char) (wrapChars[5] ^ 2);
        wrapChars[0] = (char) (wrapChars[14] ^ 0x33);
        wrapChars[17] = (char) (wrapChars[6] ^ 0x2b);
        wrapChars[13] = (char) (wrapChars[10] ^ 0x13);
        wrapChars[16] = (char) (wrapChars[6] ^ 0x26);
        wrapChars[12] = (char) (wrapChars[4] ^ 0x74);
        wrapChars[1] = (char) (wrapChars[19] ^ 0x34);
        wrapChars[11] = (char) (wrapChars[10] ^ 0x10);
        wrapChars[3] = (char) (wrapChars[12] ^ 0x1e);
        wrapChars[8] = (char) (wrapChars[6] ^ 0x12);
        return new String(wrapChars).intern();
    }

    /** Built with the same expressions as in app.core.EnvelopeSealer.encrypt (its data cipher). */
    private static String sealDataCipher() {
        char[] encChars = new char[20];
        encChars[13] = (char) (0x7068 ^ 0x7038);
        encChars[2] = (char) (encChars[13] ^ 3);
        encChars[7] = (char) (encChars[2] ^ 0x7c);
        encChars[6] = (char) (encChars[7] ^ 0x6c);
        encChars[15] = (char) (encChars[7] ^ 0x4b);
        encChars[14] = (char) (encChars[15] ^ 5);
        encChars[1] = (char) (encChars[13] ^ 0x15);
        encChars[16] = (char) (encChars[1] ^ 0x21);
        encChars[8] = (char) (encChars[14] ^ 0x31);
        encChars[0] = (char) (encChars[1] ^ 4);
        encChars[17] = (char) (encChars[6] ^ 0x2a);
        encChars[5] = (char) (encChars[2] ^ 0x11);
        encChars[4] = (char) (encChars[16] ^ 0x27);
        encChars[10] = (char) (encChars[16] ^ 0x27);
        encChars[11] = (char) (encChars[7] ^ 0x7c);
        encChars[12] = (char) (encChars[1] ^ 0x70);
        encChars[3] = (char) (encChars[15] ^ 0x4b);
        encChars[18] = (char) (encChars[2] ^ 0x3d);
        encChars[9] = (char) (encChars[18] ^ 0x25);
        encChars[19] = (char) (encChars[12] ^ 0x52);
        return new String(encChars).intern();
    }

    /** Built with the same expressions as in app.core.EnvelopeSealer.encrypt (its charset). */
    private static String sealCharset() {
        char[] charsetChars = new char[5];
        charsetChars[3] = (char) (0xffffbb76 ^ 0xffffbb5b);
        charsetChars[2] = (char) (charsetChars[3] ^ 0x6b);
        charsetChars[0] = (char) (charsetChars[2] ^ 0x13);
        charsetChars[4] = (char) (charsetChars[0] ^ 0x6d);
        charsetChars[1] = (char) (charsetChars[3] ^ 0x79);
        return new String(charsetChars).intern();
    }

    /** Lets every token handed out for a login run out: the next request with one is refused (401). */
    public void expireTokens() {
        issued.clear();
    }

    /** A request the stand-in refuses, with its HTTP status. */
    private static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status) {
            this.status = status;
        }
    }

    /**
     * The answer of a service with user accounts (the data file named after the path's first
     * segment, with "users" and "depots"), or null where the data files answer (a client's own
     * token, a path that is no user's data): "token" logs a user in with user name and password
     * (form fields, or a JSON body) and hands out a token of its own (under the data file's "tokenField", else
     * "access_token"), refused (400) where the data file's "client"
     * fields (grant type, client id) differ from the form's, (401, or the data file's "refusal" status) for a
     * wrong password or an unknown user; every other request must carry such a token (else 401) and gets the data of
     * that user's depots only (403 for another depot): "depots" (a bare list where the data file's "depotsList" is
     * true) and "portfolios" list them, "saldo" their balances
     * and positions, "transactions" their turnovers between the dates asked for, "orders" the
     * order book.
     */
    private String account(String service, String endpoint, JsonObject store, String body, String authorization) {
        JsonObject users = store.getAsJsonObject("users");
        JsonObject answer = new JsonObject();
        if (endpoint.equals("token")) {
            Map<String, String> form = new java.util.HashMap<>();
            if (body.startsWith("{")) { // a JSON login ({"username", "password"})
                JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(field -> form.put(field.getKey(), field.getValue().getAsString()));
            }
            for (String pair : body.startsWith("{") ? new String[0] : body.split("&")) {
                String[] field = pair.split("=", 2);
                form.put(java.net.URLDecoder.decode(field[0], StandardCharsets.UTF_8),
                        field.length > 1 ? java.net.URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
            }
            if (!form.containsKey("username")) {
                return null; // a client's own token (client secret), not a user's login
            }
            String name = form.get("username");
            JsonObject client = store.has("client") ? store.getAsJsonObject("client") : new JsonObject();
            for (String field : client.keySet()) { // the client's fields (grant type, client id) as a real endpoint checks them
                if (!client.get(field).getAsString().equals(form.get(field))) {
                    throw new Refusal(400);
                }
            }
            if (!users.has(name) || !users.getAsJsonObject(name).get("password").getAsString().equals(form.get("password"))) {
                throw new Refusal(store.has("refusal") ? store.get("refusal").getAsInt() : 401); // an OAuth service's invalid grant: 400
            }
            String token = service + "-" + java.util.UUID.randomUUID();
            issued.put(token, service + "/" + name);
            answer.addProperty(store.has("tokenField") ? store.get("tokenField").getAsString() : "access_token", token);
            answer.addProperty("token_type", "Bearer");
            return answer.toString();
        }
        if (!java.util.Set.of("depots", "portfolios", "saldo", "transactions", "orders").contains(endpoint)) {
            return null; // not a user's data: answered from its data file
        }
        String login = authorization == null ? null : issued.get(authorization.replaceFirst("^Bearer ", ""));
        if (login == null || !login.startsWith(service + "/")) {
            throw new Refusal(401);
        }
        JsonObject user = users.getAsJsonObject(login.substring(service.length() + 1));
        if (endpoint.equals("depots")) {
            if (store.has("depotsList") && store.get("depotsList").getAsBoolean()) {
                return user.get("depots").toString(); // the list itself, not under "depots"
            }
            answer.add("depots", user.get("depots"));
            return answer.toString();
        }
        if (endpoint.equals("portfolios")) {
            return user.get("portfolios").toString();
        }
        JsonObject request = JsonParser.parseString(body.isBlank() ? "{}" : body).getAsJsonObject();
        JsonElement asked = request.has("depot_nr") ? request.get("depot_nr") : new com.google.gson.JsonArray();
        com.google.gson.JsonArray numbers = asked.isJsonArray() ? asked.getAsJsonArray() : new com.google.gson.JsonArray();
        if (!asked.isJsonArray()) {
            numbers.add(asked);
        }
        com.google.gson.JsonArray found = new com.google.gson.JsonArray();
        for (JsonElement number : numbers) {
            boolean owned = false;
            for (JsonElement depot : user.getAsJsonArray("depots")) {
                owned |= depot.getAsJsonObject().get("depot_nr").equals(number);
            }
            if (!owned) {
                throw new Refusal(403);
            }
            JsonObject depot = store.getAsJsonObject("depots").getAsJsonObject(number.getAsString());
            switch (endpoint) {
                case "saldo":
                    found.add(depot.get("saldo"));
                    break;
                case "transactions":
                    String from = request.has("von_datum") ? request.get("von_datum").getAsString() : "";
                    String to = request.has("bis_datum") && !request.get("bis_datum").isJsonNull() ? request.get("bis_datum").getAsString() : "9999";
                    for (JsonElement turnover : depot.getAsJsonArray("umsaetze")) {
                        String date = turnover.getAsJsonObject().get("abrechnungsdatum").getAsString();
                        if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                            found.add(turnover);
                        }
                    }
                    answer.add("depot_nr", number);
                    break;
                case "orders":
                    found.addAll(depot.getAsJsonArray("orders"));
                    break;
                default:
                    throw new Refusal(404);
            }
        }
        answer.add(endpoint.equals("saldo") ? "depots" : endpoint.equals("orders") ? "orders" : "umsaetze", found);
        return answer.toString();
    }

    /**
     * The depot page login (a SOAP GetSessionId with user name and password): a session id of its
     * own for a user with that password, else refused (401).
     */
    private String session(String service, JsonObject store, String body) {
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("<\\w+:userName>(.*?)</").matcher(body);
        java.util.regex.Matcher password = java.util.regex.Pattern.compile("<\\w+:password>(.*?)</").matcher(body);
        JsonObject user = name.find() ? store.getAsJsonObject("users").getAsJsonObject(name.group(1)) : null;
        if (user == null || !password.find() || !user.get("password").getAsString().equals(password.group(1))) {
            throw new Refusal(401);
        }
        String id = java.util.UUID.randomUUID().toString();
        issued.put(id, service + "/" + name.group(1));
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><GetSessionIdResponse xmlns=\"http://tempuri.org/\"><GetSessionIdResult>" + id
                + "</GetSessionIdResult></GetSessionIdResponse></soap:Body></soap:Envelope>";
    }

    /** A depot's page ("portfolio/<depot>?session=<id>"): only with a session id of the depot's user, else 401. */
    private String page(String service, String depot, JsonObject store, String query) {
        String login = query == null ? null : issued.get(query.replaceFirst("^session=", ""));
        JsonObject user = login == null || !login.startsWith(service + "/") ? null
                : store.getAsJsonObject("users").getAsJsonObject(login.substring(service.length() + 1));
        for (JsonElement portfolio : user == null ? new com.google.gson.JsonArray() : user.getAsJsonArray("portfolios")) {
            if (portfolio.getAsJsonObject().get("depot_nr").getAsString().equals(depot)) {
                return "<html><body><h1>" + portfolio.getAsJsonObject().get("depot_name").getAsString() + "</h1><p>"
                        + portfolio.getAsJsonObject().get("depot_saldo").getAsString() + " EUR</p></body></html>";
            }
        }
        throw new Refusal(401);
    }

    /**
     * The portfolio valuation service ("pvs"). Its login ("auth/login") takes a JSON web token (the body): three
     * Base64url parts, a header whose key id ("kid") names a key the test handed over and whose algorithm ("alg") is
     * that key's (ES256 for an EC key, RS256 for RSA), a payload whose expiry ("exp", in seconds) lies ahead and the
     * signature of the first two parts by the key; else 401. It hands out a token of its own (the answer's text). The
     * valuation (a POST to the service's base) needs that token in a header (else 401) and values the posted depots:
     * a position whose ISIN has a quote in pvs.json is worth its nominal value times the quote, any other its posted
     * value; each depot and the portfolio (without draft depots) get the sums of their values and purchase values (none
     * where one is unknown) and the gain.
     */
    private String valuation(String endpoint, String body, Map<String, List<String>> headers) throws IOException {
        Base64.Decoder url = Base64.getUrlDecoder();
        if (endpoint.equals("login")) {
            String[] parts = body.trim().split("\\.");
            try {
                JsonObject header = JsonParser.parseString(new String(url.decode(parts[0]), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject claims = JsonParser.parseString(new String(url.decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                PublicKey key = valuationKeys.get(header.get("kid").getAsString());
                boolean ec = key instanceof ECPublicKey;
                Signature check = Signature.getInstance(ec ? "SHA256withECDSAinP1363Format" : "SHA256withRSA");
                check.initVerify(key);
                check.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
                if (parts.length != 3 || !header.get("alg").getAsString().equals(ec ? "ES256" : "RS256")
                        || claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000 || !check.verify(url.decode(parts[2]))) {
                    throw new Refusal(401);
                }
            } catch (RuntimeException | GeneralSecurityException malformed) {
                throw malformed instanceof Refusal ? (Refusal) malformed : new Refusal(401);
            }
            String token = "pvs-" + java.util.UUID.randomUUID();
            issued.put(token, "pvs/");
            return token;
        }
        boolean authorized = false;
        for (List<String> values : headers.values()) {
            for (String value : values) {
                authorized |= "pvs/".equals(issued.get(value.replaceFirst("^Bearer ", "")));
            }
        }
        if (!authorized) {
            throw new Refusal(401);
        }
        JsonObject quotes = JsonParser.parseString(read(data.resolve("pvs.json"))).getAsJsonObject().getAsJsonObject("quotes");
        JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
        BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonElement element : answer.getAsJsonArray("depots")) {
            JsonObject depot = element.getAsJsonObject();
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonElement position : depot.getAsJsonArray("positions")) {
                JsonObject item = position.getAsJsonObject();
                String isin = item.get("isin").getAsString();
                if (quotes.has(isin)) {
                    item.addProperty("tradePrice", quotes.get(isin).getAsBigDecimal());
                    item.addProperty("valueEuro", item.get("nominalValue").getAsBigDecimal().multiply(quotes.get(isin).getAsBigDecimal()));
                }
                BigDecimal[] own = {BigDecimal.ZERO, BigDecimal.ZERO};
                add(own, item);
                put(item, own);
                add(sums, item);
            }
            put(depot, sums);
            if (!depot.has("draft") || !depot.get("draft").getAsBoolean()) {
                add(total, depot);
            }
        }
        put(answer, total);
        return answer.toString();
    }

    /**
     * The watchlist depot's service ("watchlist"). Its login ("login") takes a form whose "token" (Base64) is the contract
     * that the "pf-user-id" header names, with a "pf-message-id" header, and hands out a token of its own (the answer's
     * text); else 401. The depot's totals ("depotInfo") need that token (Authorization: Bearer) for the same contract
     * (else 401): the value, purchase value and gain of the positions in watchlist.json and those added (quantity times
     * price, quantity times purchase price). An add ("addPos/{isin}", with the same token) puts one unit of the instrument,
     * bought at its quote, on the contract's list and answers the new position; an ISIN that watchlist.json's
     * "instruments" do not list is refused (404). A login whose body is not such a form is the one for the watchlist's
     * page (see pageLogin()); the page ("page") needs its token and the contract in pf-user-id (else 401) and lists the
     * contract's positions (name, ISIN, nominal, value: quantity times price) as HTML.
     */
    private String watchlist(String path, String endpoint, String body, Map<String, List<String>> headers) throws IOException {
        String user = headers.getOrDefault("Pf-user-id", List.of("")).get(0);
        if (endpoint.equals("login")) {
            String token = null;
            for (String pair : body.split("&")) {
                String[] field = pair.split("=", 2);
                token = field[0].equals("token") && field.length > 1 ? java.net.URLDecoder.decode(field[1], StandardCharsets.UTF_8) : token;
            }
            if (token == null) { // not the depot's form: the login for the watchlist's page
                return pageLogin(user, body, headers.getOrDefault("Pf-client-id", List.of("")).get(0));
            }
            if (user.isEmpty() || !headers.containsKey("Pf-message-id")
                    || !user.equals(new String(Base64.getMimeDecoder().decode(token), StandardCharsets.UTF_8))) {
                throw new Refusal(401);
            }
            String issuedToken = "watchlist-" + java.util.UUID.randomUUID();
            issued.put(issuedToken, "watchlist/" + user);
            return issuedToken;
        }
        String authorization = headers.getOrDefault("Authorization", List.of("")).get(0);
        JsonObject depot = JsonParser.parseString(read(data.resolve("watchlist.json"))).getAsJsonObject();
        List<JsonObject> positions = new java.util.ArrayList<>();
        depot.getAsJsonArray("positions").forEach(position -> positions.add(position.getAsJsonObject()));
        positions.addAll(watchlistAdded.getOrDefault(user, List.of()));
        if (endpoint.equals("page")) {
            if (user.isEmpty() || !("watchlist-page/" + user).equals(issued.get(authorization.replaceFirst("^Bearer ", "")))) {
                throw new Refusal(401);
            }
            StringBuilder page = new StringBuilder("<html><body><table><tr><th>Name</th><th>ISIN</th><th>Nominal</th><th>Wert</th></tr>");
            for (JsonObject item : positions) {
                page.append("<tr><td>").append(item.get("name").getAsString()).append("</td><td>").append(item.get("isin").getAsString())
                        .append("</td><td>").append(item.get("quantity").getAsString()).append("</td><td>")
                        .append(item.get("quantity").getAsBigDecimal().multiply(item.get("price").getAsBigDecimal())).append(" EUR</td></tr>");
            }
            return page.append("</table></body></html>").toString();
        }
        boolean add = path.endsWith("/addPos/" + endpoint);
        if (!(endpoint.equals("depotInfo") || add) || user.isEmpty() || !("watchlist/" + user).equals(issued.get(authorization.replaceFirst("^Bearer ", "")))) {
            throw new Refusal(endpoint.equals("depotInfo") || add ? 401 : 404);
        }
        if (add) {
            for (JsonElement instrument : depot.getAsJsonArray("instruments")) {
                if (instrument.getAsJsonObject().get("isin").getAsString().equals(endpoint)) {
                    JsonObject position = instrument.getAsJsonObject().deepCopy();
                    position.addProperty("quantity", "1");
                    position.add("buyingPrice", position.get("price"));
                    watchlistAdded.computeIfAbsent(user, contract -> new CopyOnWriteArrayList<>()).add(position);
                    return position.toString();
                }
            }
            throw new Refusal(404);
        }
        BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject item : positions) {
            BigDecimal quantity = item.get("quantity").getAsBigDecimal();
            sums[0] = sums[0].add(quantity.multiply(item.get("price").getAsBigDecimal()));
            sums[1] = sums[1].add(quantity.multiply(item.get("buyingPrice").getAsBigDecimal()));
        }
        JsonObject answer = new JsonObject();
        put(answer, sums);
        return answer.toString();
    }

    /**
     * The login for the watchlist's page: its body is the app's signed token (app.core.HmacTokenBuilder through
     * app.core.SecurityHelper.hmacSha), the URL-safe Base64 (unpadded) of "device id&contract&rate key", a dot and the
     * Base64 of the HMAC of that Base64 text, keyed with the rate key's id (the app's RemoteSource dispatcher: the
     * configuration's rate data). The rate keys the stand-in knows: its configuration's (sinvest.json's "rateData", key id
     * and key) and the portfolio valuation's keys that the test handed over (trustValuationKey; of these it holds only the
     * public half, so the message's rate key is not compared). It is taken only for a contract that the depot's login has
     * logged in (pf-user-id), from the device that pf-client-id names, with a signature under a known key id; else 401.
     * It hands out a token for that contract's page (the answer's text).
     */
    private String pageLogin(String user, String body, String device) throws IOException {
        String configuration = read(data.resolve(files.getOrDefault("sinvest", "sinvest.json")));
        String[] parts = body.trim().split("\\.");
        try {
            JsonObject rate = JsonParser.parseString(configuration).getAsJsonObject().getAsJsonObject("rateData").getAsJsonObject("data");
            String message = new String(Base64.getUrlDecoder().decode(parts[0]), StandardCharsets.UTF_8);
            boolean signed = message.equals(device + "&" + user + "&" + rate.get("key").getAsString())
                    && signature(parts[0], rate.get("keyID").getAsString()).equals(parts[1]);
            for (String keyId : valuationKeys.keySet()) {
                signed |= signature(parts[0], keyId).equals(parts[1]);
            }
            if (parts.length != 2 || !signed || user.isEmpty() || device.isEmpty() || !message.startsWith(device + "&" + user + "&")
                    || !issued.containsValue("watchlist/" + user)) {
                throw new Refusal(401);
            }
        } catch (RuntimeException | GeneralSecurityException malformed) {
            throw malformed instanceof Refusal ? (Refusal) malformed : new Refusal(401);
        }
        String token = "watchlist-page-" + java.util.UUID.randomUUID();
        issued.put(token, "watchlist-page/" + user);
        return token;
    }

    /** The page login's signature of a text under a key (as app.core.SecurityHelper.hmacSha signs, URL-safe Base64). */
    private static String signature(String text, String key) throws GeneralSecurityException {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance(hmacAlgorithm());
        mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), mac.getAlgorithm()));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** The MAC of the page login's signature: built with the same expressions as in app.core.SecurityHelper.hmacSha. */
    private static String hmacAlgorithm() {
        char[] algorithmChars = new char[10];
        algorithmChars[7] = (char) (0x6958 ^ 0x696a);
        algorithmChars[2] = (char) (algorithmChars[7] ^ 0x53);
        algorithmChars[9] = (char) (algorithmChars[7] ^ 4);
        algorithmChars[0] = (char) (algorithmChars[7] ^ 0x7a);
        algorithmChars[3] = (char) (algorithmChars[9] ^ 0x55);
        algorithmChars[6] = (char) (algorithmChars[3] ^ 0x22);
        algorithmChars[8] = (char) (algorithmChars[6] ^ 0x74);
        algorithmChars[4] = (char) (algorithmChars[2] ^ 0x32);
        algorithmChars[1] = (char) (algorithmChars[6] ^ 0x2c);
        algorithmChars[5] = (char) (algorithmChars[2] ^ 0x29);
        return new String(algorithmChars).intern();
    }

    /** Adds an item's value and purchase value to the sums (a purchase value unknown: none, null). */
    private static void add(BigDecimal[] sums, JsonObject item) {
        sums[0] = sums[0].add(item.get("valueEuro").getAsBigDecimal());
        JsonElement buying = item.get("buyingValueEuro");
        sums[1] = sums[1] == null || buying == null || buying.isJsonNull() ? null : sums[1].add(buying.getAsBigDecimal());
    }

    /** Writes the sums into the item: its value, its purchase value and the gain over it (in euros and per cent). */
    private static void put(JsonObject item, BigDecimal[] sums) {
        item.addProperty("valueEuro", sums[0]);
        item.addProperty("buyingValueEuro", sums[1]);
        item.addProperty("buyingDiffEuro", sums[1] == null ? null : sums[0].subtract(sums[1]));
        item.addProperty("buyingDiffPercent", sums[1] == null || sums[1].signum() == 0 ? null
                : sums[0].subtract(sums[1]).multiply(BigDecimal.valueOf(100)).divide(sums[1], 2, RoundingMode.HALF_UP));
    }

    /**
     * A product depot's page, asked for at the token path with GET, a user's token and the depot's
     * produkt_url as "data": that user's depot with that produkt_url, else 401.
     */
    private String productPage(String service, JsonObject store, String query, String authorization) {
        String login = authorization == null ? null : issued.get(authorization.replaceFirst("^Bearer ", ""));
        String data = query == null || !query.startsWith("data=") ? "" : java.net.URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8);
        JsonObject user = login == null || !login.startsWith(service + "/") ? null
                : store.getAsJsonObject("users").getAsJsonObject(login.substring(service.length() + 1));
        for (JsonElement element : user == null ? new com.google.gson.JsonArray() : user.getAsJsonArray("depots")) {
            JsonObject depot = element.getAsJsonObject();
            if (depot.has("produkt_url") && depot.get("produkt_url").getAsString().equals(data)) {
                return "<html><body><h1>" + depot.get("produkt_name").getAsString() + "</h1><p>"
                        + depot.get("depot_saldo").getAsString() + " EUR</p></body></html>";
            }
        }
        throw new Refusal(401);
    }

    /**
     * A token ("token") is handed out only for a client secret, and a request that carries a token
     * must carry the one handed out (token.json's access_token).
     */
    private boolean authorized(String endpoint, String body, String authorization) throws IOException {
        if (endpoint.equals("token")) {
            return body.matches("(?s).*(^|&)client_secret=[^&]+.*");
        }
        if (authorization == null || !authorization.startsWith("Bearer ")) {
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

    /**
     * The multi-service answer: one result ({"key": answer}) per service item asked for. A bank
     * the data has gets status OK with its data, or NOT_CHANGED when the item's id and version are
     * the data's; an unknown bank gets NOT_FOUND; a service the data doesn't have is left out. The campaign
     * item gets campaign.json (its logout page: logoutpage.json), with the item's id and version where it has them.
     */
    private String services(JsonObject data, JsonObject request) throws IOException {
        com.google.gson.JsonArray results = new com.google.gson.JsonArray();
        for (JsonElement element : request.has("services") ? request.getAsJsonArray("services") : new com.google.gson.JsonArray()) {
            JsonObject item = element.getAsJsonObject();
            String key = item.get("service").getAsString();
            if (key.equals(new app.core.ServiceDataHandler(null).getServiceKey())) { // the campaign data: its page at sign-out
                JsonObject campaign = JsonParser.parseString(read(this.data.resolve("campaign.json"))).getAsJsonObject();
                copy(item, campaign, "id", "version");
                JsonObject result = new JsonObject();
                result.add(key, campaign);
                results.add(result);
                continue;
            }
            if (!data.has(key)) {
                continue;
            }
            String blz = item.has("blz") ? item.get("blz").getAsString() : "";
            JsonObject known = data.getAsJsonObject(key).getAsJsonObject(blz);
            JsonObject answer = known == null ? new JsonObject() : known.deepCopy();
            boolean same = known != null && known.get("id").equals(item.get("id")) && known.get("version").equals(item.get("version"));
            answer.addProperty("status", known == null ? "NOT_FOUND" : same ? "NOT_CHANGED" : "OK");
            answer.addProperty("blz", blz);
            JsonObject result = new JsonObject();
            result.add(key, answer);
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("services", results);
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
