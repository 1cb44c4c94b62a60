/*
 * STAND-IN for the Dodo point API (v2) that the app's DodopointApiUtil calls; the real service can't
 * be reached here. It is written from the app's requests and from the answers its *Command classes
 * parse, not from the service. HTTPS on 127.0.0.1 only (the redeem finish URL must be https), with
 * the self-signed certificate of localhost.p12 here (for 127.0.0.1, store password "dodo-point";
 * clients must trust it, see sslContext()). Stores and their customers come from a data file
 * (stores.json here) and live in memory while it runs; balances really change.
 *
 * Start:   stubs/dodo-point/run.sh [PORT]          (javac + java; prints the address)
 * App:     -Ddodo.api.url=https://127.0.0.1:PORT/
 * In-process (tests): DodoPointServer s = DodoPointServer.start(0, Path.of("stubs/dodo-point/stores.json"),
 *          Path.of("stubs/dodo-point/localhost.p12")); s.baseUrl(); s.sentCode(phone); s.state(); s.stop();
 *
 * Every request carries X-Credential-Id and X-Credential-Secret, which must be the store's
 * (else 401 no_store_with_cred_found). Phones are taken by their digits (010-1234-5678 = 01012345678);
 * anything but 11 digits starting with 01 is 400 invalid_identifier. Answers are JSON; an error is
 * 4xx {"result":"error","error_type","message"}.
 *
 *   GET    v2/{store}/agreement_terms             -> {result success, terms (HTML)}
 *   GET    v2/{store}/claim_policy                -> {result success, policy {type percent, earn_percent}}
 *   GET    v2/{store}/customers/{phone}/          -> {result success, customer, current_points {points, purchases}}
 *                                                   404 nonexistent_identifier (no such customer at the store)
 *   PUT    v2/{store}/customers/{phone}/          registers the customer (the app sends it only after the
 *                                                 service, privacy and third-party terms were agreed) -> as GET
 *   POST   v2/{store}/customers/{phone}/purchases/ {price {amount, currency KRW}}
 *          earns floor(amount * earn_percent / 100) points -> {result success, current_points,
 *          customer {privacy_sharing_consented, url}, purchase {id, points, purchased_at}}; 400 invalid_price
 *   DELETE v2/{store}/purchases/{id}/             cancels an earning: takes its points back; 400 revocation_error
 *                                                 when cancelled before or the points are spent (never below zero)
 *   POST   v2/{store}/customers/{phone}/redeems/  {points} sends a 4-digit code to the phone (sentCode) and answers
 *          {result ready, auth_key, expired_at (+3 min), finish_url, finish_method PUT};
 *          400 invalid_points (< 1), insufficient_points (over the balance)
 *   PUT    v2/{store}/redeems/{id}/finish/        {auth_key} spends the points -> {result success, current_points,
 *          redeem {id, points, redeemed_at}}; 400 invalid_auth_key, auth_key_expired, insufficient_points;
 *          409 redeem_not_ready (finished or cancelled before)
 *   DELETE v2/{store}/redeems/{id}/               cancels a finished redeem: gives its points back; 400 revocation_error
 *   GET    /admin/state                           stores with customers and balances, purchases, redeems
 */
package dodopoint;

import com.google.gson.JsonElement;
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
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class DodoPointServer {
    private static final char[] STORE_PASS = "dodo-point".toCharArray();
    private static final long CODE_VALID_MILLIS = 3 * 60_000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private final HttpsServer https;
    private final KeyStore keyStore;
    private final SecureRandom random = new SecureRandom();
    /** uuid -> {credential_id, credential_secret, earn_percent, terms, customers {phone -> {points, purchases, ...}}} */
    private final JsonObject stores;
    /** id -> {store, phone, amount, points, purchased_at, cancelled} */
    private final Map<String, JsonObject> purchases = new HashMap<>();
    /** id -> {store, phone, points, auth_key, expires, state ready|finished|cancelled, redeemed_at} */
    private final Map<String, JsonObject> redeems = new HashMap<>();
    /** The last code sent to each phone (what the customer reads on the phone). */
    private final Map<String, String> sentCodes = new HashMap<>();

    private DodoPointServer(int port, JsonObject stores, KeyStore keyStore) throws IOException, GeneralSecurityException {
        this.stores = stores;
        this.keyStore = keyStore;
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, STORE_PASS);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 at port (0 picks a free one) with the stores of dataFile. */
    public static DodoPointServer start(int port, Path dataFile, Path keyStoreFile) throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            ks.load(in, STORE_PASS);
        }
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        DodoPointServer server = new DodoPointServer(port, data.getAsJsonObject("stores"), ks);
        server.https.start();
        return server;
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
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

    /** The code last sent to this phone, or null. */
    public synchronized String sentCode(String phone) {
        return sentCodes.get(digits(phone));
    }

    /** {stores, purchases, redeems} as they stand. */
    public synchronized JsonObject state() {
        JsonObject state = new JsonObject();
        state.add("stores", stores.deepCopy());
        JsonObject p = new JsonObject();
        purchases.forEach(p::add);
        state.add("purchases", p.deepCopy());
        JsonObject r = new JsonObject();
        redeems.forEach(r::add);
        state.add("redeems", r.deepCopy());
        return state;
    }

    /** A refused request: its status and error_type. */
    private static final class Refusal extends RuntimeException {
        final int status;
        final String type;

        Refusal(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String method = ex.getRequestMethod();
            String[] p = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
            synchronized (this) {
                if (method.equals("GET") && String.join("/", p).equals("admin/state")) {
                    reply = state();
                } else if (p.length >= 3 && p[0].equals("v2")) {
                    JsonObject store = store(p[1], ex.getRequestHeaders().getFirst("X-Credential-Id"),
                            ex.getRequestHeaders().getFirst("X-Credential-Secret"));
                    JsonObject req = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                    reply = route(method, p, p[1], store, req);
                } else {
                    throw new Refusal(404, "not_found", "no such path");
                }
            }
        } catch (Refusal r) {
            status = r.status;
            reply = new JsonObject();
            reply.addProperty("result", "error");
            reply.addProperty("error_type", r.type);
            reply.addProperty("message", r.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply = new JsonObject();
            reply.addProperty("result", "error");
            reply.addProperty("error_type", "bad_request");
            reply.addProperty("message", String.valueOf(e.getMessage()));
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String method, String[] p, String uuid, JsonObject store, JsonObject req) {
        String what = p[2] + (p.length > 4 ? "/" + p[4] : "") + (p.length > 3 ? ":" + method : "-" + method);
        switch (what) {
            case "agreement_terms-GET": {
                JsonObject reply = success();
                reply.add("terms", store.get("terms"));
                return reply;
            }
            case "claim_policy-GET": {
                JsonObject policy = new JsonObject();
                policy.addProperty("type", "percent");
                policy.add("earn_percent", store.get("earn_percent"));
                JsonObject reply = success();
                reply.add("policy", policy);
                return reply;
            }
            case "customers:GET":
                return customerReply(uuid, p[3], customer(store, p[3]));
            case "customers:PUT": {
                JsonObject customers = store.getAsJsonObject("customers");
                String phone = digits(p[3]);
                if (!customers.has(phone)) {
                    JsonObject c = new JsonObject();
                    c.addProperty("points", 0);
                    c.addProperty("purchases", 0);
                    c.addProperty("privacy_sharing_consented", true);
                    c.addProperty("terms_agreed_at", now());
                    customers.add(phone, c);
                }
                return customerReply(uuid, phone, customers.getAsJsonObject(phone));
            }
            case "customers/purchases:POST":
                return earn(uuid, store, p[3], req);
            case "purchases:DELETE":
                return cancelPurchase(uuid, store, p[3]);
            case "customers/redeems:POST":
                return redeem(uuid, store, p[3], req);
            case "redeems/finish:PUT":
                return finish(uuid, store, p[3], req);
            case "redeems:DELETE":
                return cancelRedeem(uuid, store, p[3]);
            default:
                throw new Refusal(404, "not_found", "no such path");
        }
    }

    /** Earns the store's percentage of the paid amount, rounded down. */
    private JsonObject earn(String uuid, JsonObject store, String phone, JsonObject req) {
        JsonObject customer = customer(store, phone);
        JsonObject price = req.getAsJsonObject("price");
        if (price == null || !"KRW".equals(str(price.get("currency"))) || price.get("amount").getAsLong() <= 0) {
            throw new Refusal(400, "invalid_price", "price must be a positive KRW amount");
        }
        long amount = price.get("amount").getAsLong();
        long points = amount * store.get("earn_percent").getAsLong() / 100;
        add(customer, "points", points);
        add(customer, "purchases", amount);
        JsonObject purchase = new JsonObject();
        purchase.addProperty("id", UUID.randomUUID().toString());
        purchase.addProperty("points", points);
        purchase.addProperty("purchased_at", now());
        JsonObject record = purchase.deepCopy();
        record.addProperty("store", uuid);
        record.addProperty("phone", digits(phone));
        record.addProperty("amount", amount);
        record.addProperty("cancelled", false);
        purchases.put(purchase.get("id").getAsString(), record);

        JsonObject c = new JsonObject();
        c.add("privacy_sharing_consented", customer.get("privacy_sharing_consented"));
        c.addProperty("url", baseUrl() + "v2/" + uuid + "/customers/" + digits(phone) + "/");
        JsonObject reply = success();
        reply.add("current_points", points(customer));
        reply.add("customer", c);
        reply.add("purchase", purchase);
        return reply;
    }

    private JsonObject cancelPurchase(String uuid, JsonObject store, String id) {
        JsonObject record = purchases.get(id);
        if (record == null || !uuid.equals(str(record.get("store"))) || record.get("cancelled").getAsBoolean()) {
            throw new Refusal(400, "revocation_error", "no such earning, or cancelled before");
        }
        JsonObject customer = customer(store, record.get("phone").getAsString());
        long points = record.get("points").getAsLong();
        if (customer.get("points").getAsLong() < points) {
            throw new Refusal(400, "revocation_error", "the earned points are already spent");
        }
        add(customer, "points", -points);
        add(customer, "purchases", -record.get("amount").getAsLong());
        record.addProperty("cancelled", true);
        JsonObject reply = success();
        reply.add("current_points", points(customer));
        return reply;
    }

    /** Holds nothing yet: sends a code for these points; finish() spends them. */
    private JsonObject redeem(String uuid, JsonObject store, String phone, JsonObject req) {
        JsonObject customer = customer(store, phone);
        long points = req.has("points") ? req.get("points").getAsLong() : 0;
        if (points < 1) throw new Refusal(400, "invalid_points", "points must be 1 or more");
        if (points > customer.get("points").getAsLong()) throw new Refusal(400, "insufficient_points", "over the balance");
        String id = UUID.randomUUID().toString();
        String code = String.valueOf(1000 + random.nextInt(9000));
        long expires = System.currentTimeMillis() + CODE_VALID_MILLIS;
        JsonObject record = new JsonObject();
        record.addProperty("store", uuid);
        record.addProperty("phone", digits(phone));
        record.addProperty("points", points);
        record.addProperty("auth_key", code);
        record.addProperty("expires", expires);
        record.addProperty("state", "ready");
        redeems.put(id, record);
        sentCodes.put(digits(phone), code);

        JsonObject reply = new JsonObject();
        reply.addProperty("result", "ready");
        reply.addProperty("auth_key", code);
        reply.addProperty("expired_at", OffsetDateTime.ofInstant(java.time.Instant.ofEpochMilli(expires), ZoneOffset.ofHours(9)).format(TIME));
        reply.addProperty("finish_url", baseUrl() + "v2/" + uuid + "/redeems/" + id + "/finish/");
        reply.addProperty("finish_method", "PUT");
        return reply;
    }

    private JsonObject finish(String uuid, JsonObject store, String id, JsonObject req) {
        JsonObject record = redeem(uuid, id);
        if (!"ready".equals(str(record.get("state")))) throw new Refusal(409, "redeem_not_ready", "finished or cancelled before");
        if (System.currentTimeMillis() > record.get("expires").getAsLong()) throw new Refusal(400, "auth_key_expired", "the code has expired");
        if (!req.has("auth_key") || req.get("auth_key").getAsLong() != record.get("auth_key").getAsLong()) {
            throw new Refusal(400, "invalid_auth_key", "the code does not match");
        }
        JsonObject customer = customer(store, record.get("phone").getAsString());
        long points = record.get("points").getAsLong();
        if (points > customer.get("points").getAsLong()) throw new Refusal(400, "insufficient_points", "over the balance");
        add(customer, "points", -points);
        record.addProperty("state", "finished");
        record.addProperty("redeemed_at", now());
        JsonObject redeem = new JsonObject();
        redeem.addProperty("id", id);
        redeem.addProperty("points", points);
        redeem.add("redeemed_at", record.get("redeemed_at"));
        JsonObject reply = success();
        reply.add("current_points", points(customer));
        reply.add("redeem", redeem);
        return reply;
    }

    private JsonObject cancelRedeem(String uuid, JsonObject store, String id) {
        JsonObject record = redeems.get(id);
        if (record == null || !uuid.equals(str(record.get("store"))) || !"finished".equals(str(record.get("state")))) {
            throw new Refusal(400, "revocation_error", "no such finished point use");
        }
        JsonObject customer = customer(store, record.get("phone").getAsString());
        add(customer, "points", record.get("points").getAsLong());
        record.addProperty("state", "cancelled");
        JsonObject reply = success();
        reply.add("current_points", points(customer));
        return reply;
    }

    private JsonObject redeem(String uuid, String id) {
        JsonObject record = redeems.get(id);
        if (record == null || !uuid.equals(str(record.get("store")))) throw new Refusal(404, "not_found", "no such point use");
        return record;
    }

    private JsonObject store(String uuid, String credentialId, String secret) {
        JsonObject store = stores.has(uuid) ? stores.getAsJsonObject(uuid) : null;
        if (store == null || !str(store.get("credential_id")).equals(credentialId)
                || !str(store.get("credential_secret")).equals(secret)) {
            throw new Refusal(401, "no_store_with_cred_found", "no store with these credentials");
        }
        return store;
    }

    private static JsonObject customer(JsonObject store, String phone) {
        String key = digits(phone);
        JsonObject customers = store.getAsJsonObject("customers");
        if (!customers.has(key)) throw new Refusal(404, "nonexistent_identifier", "no such customer");
        return customers.getAsJsonObject(key);
    }

    private JsonObject customerReply(String uuid, String phone, JsonObject customer) {
        JsonObject c = new JsonObject();
        c.addProperty("identifier", digits(phone));
        c.add("privacy_sharing_consented", customer.get("privacy_sharing_consented"));
        c.addProperty("url", baseUrl() + "v2/" + uuid + "/customers/" + digits(phone) + "/");
        JsonObject reply = success();
        reply.add("customer", c);
        reply.add("current_points", points(customer));
        return reply;
    }

    /** The phone's digits; only 11 digits starting with 01 make a phone. */
    private static String digits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        if (!d.matches("01\\d{9}")) throw new Refusal(400, "invalid_identifier", "not a phone number");
        return d;
    }

    private static JsonObject points(JsonObject customer) {
        JsonObject points = new JsonObject();
        points.add("points", customer.get("points"));
        points.add("purchases", customer.get("purchases"));
        return points;
    }

    private static JsonObject success() {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "success");
        return reply;
    }

    private static void add(JsonObject o, String key, long delta) {
        o.addProperty(key, o.get(key).getAsLong() + delta);
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return OffsetDateTime.now(ZoneOffset.ofHours(9)).format(TIME);
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : "18444");
        Path here = Path.of(System.getProperty("dodo.point.home", "stubs/dodo-point"));
        DodoPointServer server = start(port, here.resolve("stores.json"), here.resolve("localhost.p12"));
        System.out.println("Dodo point stand-in on " + server.baseUrl());
    }
}
