/*
 * STAND-IN for the table status service that the app's TableStatusReporter reports to (the real
 * service is not named anywhere). It is written from what the reporter sends and checks: HTTPS with
 * JSON bodies, on 127.0.0.1 only, with the self-signed certificate of localhost.p12 beside this
 * folder (for 127.0.0.1; store password "table-status"; clients must trust it, see sslContext()).
 *
 * Start:   stubs/table-status/run.sh [PORT]      (javac + java; prints the address)
 * App:     -Dtable.status.api.url=https://127.0.0.1:PORT
 * In-process (tests): TableStatusServer s = TableStatusServer.start(0, Path.of("stubs/table-status/localhost.p12"));
 *          String code = s.issuePairingCode(storeCode, tableCode, serial); ... s.heartbeats(); s.stop();
 *
 *   POST /admin/pairing-codes {storeCode, tableCode, serial}  -> 201 {pairingCode}  (what staff would issue)
 *   POST /device-sessions {pairingCode, serial, capabilities}
 *        -> 201 {schemaVersion "1.0", serverTime, storeCode, tableCode, accessToken, bindingId, heartbeatIntervalSeconds}
 *           401 unknown or used code, or another serial; 409 the table is already bound to a device
 *   POST /device/heartbeat {sequence, state{...}}  Authorization: Bearer accessToken
 *        -> 200 {schemaVersion "1.0", serverTime, accepted true, lastSequence}
 *           401 unknown token; 409 {error{code STALE_SEQUENCE}, lastSequence} when sequence is not above the last
 *   GET  /admin/state  -> {bindings, heartbeats}
 */
package tablestatus;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class TableStatusServer {
    private static final char[] STORE_PASS = "table-status".toCharArray();
    private static final long HEARTBEAT_INTERVAL_SECONDS = 60;

    private final HttpsServer https;
    private final KeyStore keyStore;
    private final SecureRandom random = new SecureRandom();

    /** One binding per issued code: storeCode, tableCode, serial, then accessToken, bindingId, lastSequence. */
    private final Map<String, JsonObject> codes = new HashMap<>();
    private final Map<String, JsonObject> bindingsByToken = new HashMap<>();
    private final JsonArray heartbeats = new JsonArray();

    private TableStatusServer(int port, KeyStore keyStore) throws IOException, GeneralSecurityException {
        this.keyStore = keyStore;
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, STORE_PASS);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 at port (0 picks a free one) with the key and certificate of keyStoreFile. */
    public static TableStatusServer start(int port, Path keyStoreFile) throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            ks.load(in, STORE_PASS);
        }
        TableStatusServer server = new TableStatusServer(port, ks);
        server.https.start();
        return server;
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    /** A TLS context that trusts this server's certificate, for clients of the stand-in. */
    public SSLContext sslContext() throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        return ssl;
    }

    public void stop() {
        https.stop(0);
    }

    /** Issues a one-time pairing code for the device with this serial at the store's table. */
    public synchronized String issuePairingCode(String storeCode, String tableCode, String serial) {
        String code = String.format("%08d", random.nextInt(100_000_000));
        JsonObject binding = new JsonObject();
        binding.addProperty("storeCode", storeCode);
        binding.addProperty("tableCode", tableCode);
        binding.addProperty("serial", serial);
        codes.put(code, binding);
        return code;
    }

    /** The heartbeats accepted so far, oldest first: {bindingId, sequence, state}. */
    public synchronized JsonArray heartbeats() {
        return heartbeats.deepCopy();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        JsonObject reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            synchronized (this) {
                if (method.equals("POST") && path.equals("/device-sessions")) {
                    reply = new JsonObject();
                    status = pair(JsonParser.parseString(body).getAsJsonObject(), reply);
                } else if (method.equals("POST") && path.equals("/device/heartbeat")) {
                    reply = new JsonObject();
                    status = heartbeat(ex.getRequestHeaders().getFirst("Authorization"),
                            JsonParser.parseString(body).getAsJsonObject(), reply);
                } else if (method.equals("POST") && path.equals("/admin/pairing-codes")) {
                    JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                    reply = new JsonObject();
                    reply.addProperty("pairingCode", issuePairingCode(req.get("storeCode").getAsString(),
                            req.get("tableCode").getAsString(), req.get("serial").getAsString()));
                    status = 201;
                } else if (method.equals("GET") && path.equals("/admin/state")) {
                    reply = new JsonObject();
                    JsonArray bindings = new JsonArray();
                    bindingsByToken.values().forEach(bindings::add);
                    reply.add("bindings", bindings);
                    reply.add("heartbeats", heartbeats.deepCopy());
                    status = 200;
                } else {
                    reply = error("NOT_FOUND");
                    status = 404;
                }
            }
        } catch (RuntimeException e) {
            reply = error("BAD_REQUEST");
            status = 400;
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private int pair(JsonObject req, JsonObject reply) {
        JsonObject binding = codes.get(req.get("pairingCode").getAsString());
        if (binding == null || binding.has("accessToken")
                || !binding.get("serial").getAsString().equals(req.get("serial").getAsString())) {
            copy(error("PAIRING_CODE_INVALID"), reply);
            return 401;
        }
        for (JsonObject bound : bindingsByToken.values()) {
            if (bound.get("storeCode").equals(binding.get("storeCode")) && bound.get("tableCode").equals(binding.get("tableCode"))) {
                copy(error("TABLE_ALREADY_BOUND"), reply);
                return 409;
            }
        }
        byte[] tokenBytes = new byte[32];
        random.nextBytes(tokenBytes);
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(tokenBytes);
        binding.addProperty("accessToken", token);
        binding.addProperty("bindingId", UUID.randomUUID().toString());
        binding.addProperty("lastSequence", 0L);
        bindingsByToken.put(token, binding);

        envelope(reply);
        reply.add("storeCode", binding.get("storeCode"));
        reply.add("tableCode", binding.get("tableCode"));
        reply.addProperty("accessToken", token);
        reply.add("bindingId", binding.get("bindingId"));
        reply.addProperty("heartbeatIntervalSeconds", HEARTBEAT_INTERVAL_SECONDS);
        return 201;
    }

    private int heartbeat(String authorization, JsonObject req, JsonObject reply) {
        JsonObject binding = authorization != null && authorization.startsWith("Bearer ")
                ? bindingsByToken.get(authorization.substring(7)) : null;
        if (binding == null) {
            copy(error("UNAUTHORIZED"), reply);
            return 401;
        }
        long sequence = req.get("sequence").getAsLong();
        long last = binding.get("lastSequence").getAsLong();
        if (sequence <= last) {
            copy(error("STALE_SEQUENCE"), reply);
            reply.addProperty("lastSequence", last);
            return 409;
        }
        binding.addProperty("lastSequence", sequence);
        JsonObject beat = new JsonObject();
        beat.add("bindingId", binding.get("bindingId"));
        beat.addProperty("sequence", sequence);
        beat.add("state", req.get("state"));
        heartbeats.add(beat);

        envelope(reply);
        reply.addProperty("accepted", true);
        reply.addProperty("lastSequence", sequence);
        return 200;
    }

    private static void envelope(JsonObject reply) {
        reply.addProperty("schemaVersion", "1.0");
        reply.addProperty("serverTime", System.currentTimeMillis());
    }

    private static JsonObject error(String code) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        JsonObject reply = new JsonObject();
        reply.add("error", err);
        return reply;
    }

    private static void copy(JsonObject from, JsonObject to) {
        from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue()));
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : "18443");
        Path here = Path.of(System.getProperty("table.status.home", "stubs/table-status"));
        TableStatusServer server = start(port, here.resolve("localhost.p12"));
        System.out.println("table status stand-in on " + server.baseUrl());
    }
}
