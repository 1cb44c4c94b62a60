/*
 * STAND-IN for the store's POS API server that the table-order app calls (the paths that the
 * app's getApiUrl keys name). It is not the real server: it is written from what the app's
 * callers send and parse, and it serves ONE store held in a JSON data file
 * (stubs/pos-server/store.json: store, device key, settings, categories, items with prices, sets
 * and sold-out flags, tables, POS list, order rules, media, tiny PNG images, members, versions).
 * Orders, payments, refunds, sold-out changes, staff calls, receipt requests and device reports
 * are kept in memory while it runs.
 *
 * Start:   stubs/pos-server/run.sh [PORT]       (javac + java, gson from ~/.m2; prints the pid)
 * Port:    system property pos.server.port, else env POS_SERVER_PORT, else 18080; 127.0.0.1 only.
 * Data:    system property pos.server.data, else env POS_SERVER_DATA, else stubs/pos-server/store.json.
 * App:     -Dunionpos.api.url=http://127.0.0.1:18080/ (and unionpos.qr.url for the receipt QR).
 * In-process (tests): PosServer s = PosServer.start(0, Path.of("stubs/pos-server/store.json"));
 *          s.baseUrl() ... s.stop();
 *
 * Requests: AUTH is a form post (unique, unique_check, serial, tablecode, first_auth ...);
 * MAST_IMAGE2 is a GET with a query; every other call is a JSON post with StoreCode (the store's
 * union_code; the device reports send web_store). Replies are HTTP 200 with JSON:
 * AUTH and MAST_IMAGE2 use {"return":[{"return_cd","return_msg"}], ...}, the rest
 * {"CODE":"S00000"|error,"MSG","DATA"}. List rows are flat (the app reads each field asString).
 *
 *   key            path                   body -> DATA
 *   AUTH           /auth                  form -> result[0]: store, Tord_* settings, TableCheck, TableOne
 *   ALL_DATA       /master/all            -> GrpList, MidGrpList, ItemList, *WeekTimList, FIRST_ORDER, ITEM_REQUIRED, TABLE_SETTING, ADD_ORDER
 *   TABLE          /master/table          -> TableList
 *   SOLDOUT        /master/soldout        -> ItemSoldoutList [{ItemCode, SoldOut}]
 *   MAST_IMAGE2    /master/media          GET div=MST_MEDIA|RESET&brand_cd&store_cd&pos -> MST_MEDIA
 *   REQUIRED_V2    /master/required-v2    -> RuleList
 *   INFO_UPDATE    /device/info           device report, recorded
 *   INFO_UPDATE2   /device/info-polling   device report, recorded; reply PUSH_LIST (queued pushes)
 *   POS            /store/pos             -> PosList
 *   DODO_STORE_ID  /store/dodo            -> CouponDetail {DodoStoreId, DodoDeviceId}
 *   NAVER_CHECK    /store/naver           -> placeId
 *   CUST_SEARCH    /customer/search       {HandPhone} -> CustDetail (empty object: no member)
 *   VERSION        /app/version           {AppName|AppCode} -> Version; E00007 none registered
 *   ORDER_CHECK    /order/check           {TableCode} -> TableUse N (free) | Y (in use at the POS) | E (no such table), Tord_VanPosType
 *   ORDER          /order/save            {TableCode, SocketKey, OrderData[{ItemCode, Qty, Price, ItemName, SetMenu[{ItemCode, Qty, Price}]}], CustData, Lang}
 *                                         -> OrderNo, OrderData{ReceiptBarCode}, NaverReviewUrl when NaverPlaceId is set;
 *                                            same SocketKey twice saves once
 *   ORDER_PAYMENT  /order/save-payment    ORDER body + PaymentArray[{PayType, PermitNo, TranDate, TotalAmt, VAT, ...}] -> also BASE64
 *   ORDER_RESULT   /order/result          {TableCode, SocketKey} -> SUCCESS Y|N, OrderNo
 *   ORDER_LIST     /order/list            {TableCode} -> OrderSum, OrderList, OrderSetList (open orders of the table)
 *   TABLE_STATUS   /order/table-status    same as ORDER_LIST
 *   SERVICE        /order/service         {TableCode, CallData{CallType Call|Receipt|Item, ItemList[{ItemCode, ItemName, Qty}]}} -> CallNo
 *   RECEIPT        /order/receipt         {TableCode, ItemPrintYn} -> receipt print request for the table's orders (menu names Y|N)
 *   RETURN         /order/return          {TableCode, PermitNo, TranDate (of the card cancel)} -> cancels the paid order
 * Error codes: E00001 unknown store, E00002 bad request, E00007 no version, E00010 no lines,
 * E00011 unknown item, E00012 sold out, E00013 no payment, E00015 nothing ordered, E00016 no such
 * payment, E00017 already cancelled, E00023 POS timeout, E00033 no such table; AUTH: 90000001.
 *
 * The POS side (what the staff would do at the counter), JSON posts:
 *   /admin/soldout {ItemCode, SoldOut Y|N}   also queues SOLDOUT_REFRESH for polling devices
 *   /admin/push {Body}                       queues a command (BREAK, OPEN, ...) for polling devices
 *   /admin/table-use {TableCode, Use Y|N}    /admin/table-clear {TableCode} (bill settled)
 *   /admin/pos-timeout {Count}               the next Count orders answer E00023 unsaved
 *   GET /admin/state                         orders, calls, receipts, devices, reports, sold-out flags
 *   GET /img/NAME                            an image of the data file's Images (base64 PNG)
 *   GET /apk/NAME                            the package of the version whose FileName is NAME (a zip that
 *                                            names the app and version; VERSION replies point DownloadUrl here
 *                                            when the data file leaves it empty)
 */
package posserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class PosServer {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final HttpServer http;
    private final JsonObject data;
    private final JsonObject store;

    // state kept while running
    private final Map<String, List<JsonObject>> ordersByTable = new LinkedHashMap<>();
    private final Map<String, String> tableUse = new HashMap<>();
    private final Map<String, JsonArray> pushQueue = new HashMap<>();
    private final JsonArray calls = new JsonArray();
    private final JsonArray receipts = new JsonArray();
    private final JsonObject devices = new JsonObject();
    private final JsonObject reports = new JsonObject();
    private int orderSeq = 0;
    private int callSeq = 0;
    private int posTimeouts = 0;

    private PosServer(int port, JsonObject data) throws IOException {
        this.data = data;
        this.store = data.getAsJsonObject("Store");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 at port (0 picks a free one) with the store of dataFile. */
    public static PosServer start(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        PosServer server = new PosServer(port, data);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give the app as unionpos.api.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String port = System.getProperty("pos.server.port", System.getenv().getOrDefault("POS_SERVER_PORT", "18080"));
        String file = System.getProperty("pos.server.data",
                System.getenv().getOrDefault("POS_SERVER_DATA", "stubs/pos-server/store.json"));
        PosServer server = start(Integer.parseInt(port), Path.of(file));
        System.out.println("POS API stand-in on " + server.baseUrl() + " with " + file);
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.startsWith("/img/")) {
            serveImage(ex, path.substring(5));
            return;
        }
        if (path.startsWith("/apk/")) {
            serveApk(ex, path.substring(5));
            return;
        }
        JsonElement reply;
        synchronized (this) {
            try {
                reply = route(path, ex, body);
            } catch (RuntimeException e) {
                reply = result("E00002", "bad request: " + e, new JsonObject());
            }
        }
        if (reply == null) {
            send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        System.out.println(ex.getRequestMethod() + " " + path + " -> " + summary(reply));
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement route(String path, HttpExchange ex, String body) {
        String host = ex.getRequestHeaders().getFirst("Host");
        String selfUrl = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
        switch (path) {
            case "/auth": return auth(form(body));
            case "/master/media": return media(form(ex.getRequestURI().getRawQuery()), selfUrl);
            case "/admin/state": return state();
            default: break;
        }
        JsonObject req = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (path.startsWith("/admin/")) return admin(path, req);
        Function<JsonObject, JsonElement> handler = switch (path) {
            case "/master/all" -> r -> ok(allData(selfUrl));
            case "/master/table" -> r -> ok(obj("TableList", data.get("TableList")));
            case "/master/soldout" -> r -> ok(obj("ItemSoldoutList", soldOutList()));
            case "/master/required-v2" -> r -> ok(obj("RuleList", data.get("RuleList")));
            case "/device/info" -> r -> deviceReport(r, false);
            case "/device/info-polling" -> r -> deviceReport(r, true);
            case "/store/pos" -> r -> ok(obj("PosList", data.get("PosList")));
            case "/store/dodo" -> r -> ok(obj("CouponDetail", data.get("CouponDetail")));
            case "/store/naver" -> r -> ok(obj("placeId", data.get("NaverPlaceId")));
            case "/customer/search" -> this::customer;
            case "/app/version" -> r -> version(r, selfUrl);
            case "/order/check" -> this::orderCheck;
            case "/order/save" -> r -> saveOrder(r, false);
            case "/order/save-payment" -> r -> saveOrder(r, true);
            case "/order/result" -> this::orderResult;
            case "/order/list", "/order/table-status" -> this::orderList;
            case "/order/service" -> this::service;
            case "/order/receipt" -> this::receipt;
            case "/order/return" -> this::refund;
            default -> null;
        };
        if (handler == null) return null;
        // the device reports name the store by web_store, every other call by union_code
        String storeCode = str(req, "StoreCode");
        if (!storeCode.equals(str(store, path.startsWith("/device/") ? "web_store" : "union_code"))) {
            return result("E00001", "unknown store: " + storeCode, new JsonObject());
        }
        return handler.apply(req);
    }

    // ---------------------------------------------------------------- device authorisation

    private JsonElement auth(Map<String, String> form) {
        if (!str(store, "BizNo").equals(form.get("unique")) || !str(store, "DeviceKey").equals(form.get("unique_check"))) {
            JsonObject reply = new JsonObject();
            reply.add("return", returnRow("90000001", "unregistered business number or key"));
            return reply;
        }
        JsonObject row = new JsonObject();
        for (String key : new String[] {"web_brand", "web_store", "union_code", "union_partner", "union_store", "okpos_bsid"}) {
            row.add(key, store.get(key));
        }
        data.getAsJsonObject("Settings").entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        row.add("Tord_SettingPassword", store.get("SettingPassword"));
        JsonObject table = table(form.getOrDefault("tablecode", ""));
        row.addProperty("TableCheck", table != null ? "Y" : "N");
        if (table != null) row.add("TableOne", table);
        String serial = form.getOrDefault("serial", "");
        JsonObject dev = devices.has(serial) ? devices.getAsJsonObject(serial) : new JsonObject();
        dev.addProperty("Model", form.getOrDefault("model", ""));
        dev.addProperty("Version", form.getOrDefault("version", ""));
        dev.addProperty("TableCode", table != null ? str(table, "TableCode") : "");
        dev.addProperty("AuthDate", now());
        devices.add(serial, dev);
        JsonObject reply = new JsonObject();
        reply.add("return", returnRow("00000000", "success"));
        JsonArray result = new JsonArray();
        result.add(row);
        reply.add("result", result);
        return reply;
    }

    // ---------------------------------------------------------------- master data

    private JsonObject allData(String selfUrl) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"GrpList", "MidGrpList", "GrpWeekTimList", "ItemWeekTimList",
                "FIRST_ORDER", "ITEM_REQUIRED", "TABLE_SETTING", "ADD_ORDER"}) {
            out.add(key, data.get(key));
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("ItemList")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String image = str(item, "ImagePath");
            if (!image.isEmpty() && !image.startsWith("http")) item.addProperty("ImagePath", selfUrl + image);
            items.add(item);
        }
        out.add("ItemList", items);
        return out;
    }

    private JsonArray soldOutList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("ItemList")) {
            list.add(obj("ItemCode", e.getAsJsonObject().get("ItemCode"), "SoldOut", e.getAsJsonObject().get("SoldOut")));
        }
        return list;
    }

    private JsonElement media(Map<String, String> query, String selfUrl) {
        JsonObject reply = new JsonObject();
        if (!str(store, "web_brand").equals(query.get("brand_cd")) || !str(store, "web_store").equals(query.get("store_cd"))) {
            reply.add("return", returnRow("90000001", "unknown brand or store"));
            return reply;
        }
        String div = query.getOrDefault("div", "");
        if (div.equals("RESET")) {
            String pos = query.getOrDefault("pos", "");
            JsonObject dev = devices.has(pos) ? devices.getAsJsonObject(pos) : new JsonObject();
            dev.addProperty("MediaResetDate", now());
            devices.add(pos, dev);
            reply.add("return", returnRow("00000000", "success"));
            return reply;
        }
        if (!div.equals("MST_MEDIA")) {
            reply.add("return", returnRow("90000001", "unknown div: " + div));
            return reply;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("MediaList")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (!str(m, "MM_FILE_PATH").startsWith("http")) m.addProperty("MM_FILE_PATH", selfUrl + str(m, "MM_FILE_PATH"));
            list.add(m);
        }
        reply.add("return", returnRow("00000000", "success"));
        reply.add("MST_MEDIA", list);
        return reply;
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        JsonObject images = data.getAsJsonObject("Images");
        if (!images.has(name)) {
            send(ex, 404, "text/plain", ("no image " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "image/png", Base64.getDecoder().decode(images.get(name).getAsString()));
    }

    private void serveApk(HttpExchange ex, String name) throws IOException {
        for (JsonElement e : data.getAsJsonArray("Versions")) {
            JsonObject v = e.getAsJsonObject();
            if (!str(v, "FileName").equals(name) || name.isEmpty()) continue;
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
                zip.write((str(v, "AppName") + " " + str(v, "VersionName") + " (" + str(v, "VersionCode") + ")\n")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            send(ex, 200, "application/vnd.android.package-archive", bytes.toByteArray());
            return;
        }
        send(ex, 404, "text/plain", ("no package " + name).getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- store, members, devices

    private JsonElement customer(JsonObject req) {
        String phone = str(req, "HandPhone");
        for (JsonElement e : data.getAsJsonArray("Customers")) {
            if (str(e.getAsJsonObject(), "HandPhone").equals(phone)) return ok(obj("CustDetail", e));
        }
        return ok(obj("CustDetail", new JsonObject()));
    }

    private JsonElement version(JsonObject req, String selfUrl) {
        String app = req.has("AppName") ? str(req, "AppName") : str(req, "AppCode");
        for (JsonElement e : data.getAsJsonArray("Versions")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            if (str(v, "DownloadUrl").isEmpty() && !str(v, "FileName").isEmpty()) {
                v.addProperty("DownloadUrl", selfUrl + "apk/" + str(v, "FileName"));
            }
            if (str(v, "AppName").equals(app) || str(v, "AppCode").equals(app)) return ok(obj("Version", v));
        }
        return result("E00007", "no APK registered for " + app, new JsonObject());
    }

    private JsonElement deviceReport(JsonObject req, boolean polling) {
        String tableCode = str(req, "TableCode");
        JsonObject report = reports.has(tableCode) ? reports.getAsJsonObject(tableCode) : new JsonObject();
        for (String field : new String[] {"Serial", "Battery", "BatteryStatus", "WifiRssi", "Version", "DeviceModel"}) {
            if (req.has(field)) report.add(field, req.get(field));
        }
        if ("USE".equals(str(req, "TableConfigUse"))) report.add("TableConfig", req.get("TableConfig"));
        report.addProperty("ReportDate", now());
        reports.add(tableCode, report);
        JsonObject reply = result("S00000", "success", new JsonObject());
        if (polling) {
            JsonArray pushes = pushQueue.remove(tableCode);
            reply.add("PUSH_LIST", pushes != null ? pushes : new JsonArray());
        }
        return reply;
    }

    // ---------------------------------------------------------------- orders

    private JsonElement orderCheck(JsonObject req) {
        String tableCode = str(req, "TableCode");
        String use = table(tableCode) == null ? "E" : tableUse.getOrDefault(tableCode, "N");
        JsonObject settings = data.getAsJsonObject("Settings");
        return ok(obj("TableUse", use, "Tord_VanPosType",
                settings.has("Tord_VanPosType") ? str(settings, "Tord_VanPosType") : "0"));
    }

    private JsonElement saveOrder(JsonObject req, boolean withPayment) {
        String tableCode = str(req, "TableCode");
        if (table(tableCode) == null) return result("E00033", "no such table: " + tableCode, new JsonObject());
        String socketKey = str(req, "SocketKey");
        JsonObject saved = socketKey.isEmpty() ? null : findOrder(socketKey);
        if (saved != null) return ok(orderReply(saved, withPayment)); // resent order: already saved
        JsonArray lines = req.has("OrderData") ? req.getAsJsonArray("OrderData") : new JsonArray();
        if (lines.size() == 0) return result("E00010", "no order lines", new JsonObject());
        JsonArray payments = req.has("PaymentArray") ? req.getAsJsonArray("PaymentArray") : new JsonArray();
        if (withPayment && payments.size() == 0) return result("E00013", "no payment", new JsonObject());
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            List<JsonObject> parts = new ArrayList<>();
            parts.add(line);
            if (line.has("SetMenu")) line.getAsJsonArray("SetMenu").forEach(s -> parts.add(s.getAsJsonObject()));
            for (JsonObject part : parts) {
                JsonObject item = item(str(part, "ItemCode"));
                if (item == null) return result("E00011", "unknown item: " + str(part, "ItemCode"), new JsonObject());
                if ("Y".equals(str(item, "SoldOut"))) return result("E00012", "sold out: " + str(item, "ItemName"), new JsonObject());
            }
            if (num(line, "Qty") <= 0) return result("E00002", "quantity must be positive", new JsonObject());
        }
        if (posTimeouts > 0) {
            posTimeouts--;
            return result("E00023", "POS did not answer", new JsonObject());
        }
        JsonObject order = newOrder(tableCode, socketKey, req);
        JsonArray rows = order.getAsJsonArray("Lines");
        JsonArray setRows = order.getAsJsonArray("SetLines");
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            long qty = num(line, "Qty");
            long unit = num(line, "Price");
            int serNo = rows.size() + 1 + linesOfTable(tableCode);
            if (line.has("SetMenu")) {
                for (JsonElement s : line.getAsJsonArray("SetMenu")) {
                    JsonObject part = s.getAsJsonObject();
                    unit += num(part, "Price") * Math.max(1, num(part, "Qty"));
                    setRows.add(obj("SerNo", String.valueOf(serNo), "ItemCode", str(part, "ItemCode"),
                            "ItemName", str(item(str(part, "ItemCode")), "ItemName"), "Qty", String.valueOf(num(part, "Qty"))));
                }
            }
            rows.add(orderLine(order, serNo, item(str(line, "ItemCode")), qty, unit, false));
        }
        if (withPayment) order.add("Payments", payments.deepCopy());
        ordersByTable.computeIfAbsent(tableCode, k -> new ArrayList<>()).add(order);
        return ok(orderReply(order, withPayment));
    }

    private JsonObject newOrder(String tableCode, String socketKey, JsonObject req) {
        orderSeq++;
        JsonObject order = new JsonObject();
        order.addProperty("OrderNo", String.valueOf(orderSeq));
        order.addProperty("ReceiptBarCode", LocalDateTime.now().format(DATE) + "01" + String.format("%05d", orderSeq));
        order.addProperty("TableCode", tableCode);
        order.addProperty("SocketKey", socketKey);
        order.addProperty("OrderDate", now());
        order.addProperty("Cancelled", "N");
        if (req.has("CustData")) order.add("CustData", req.get("CustData"));
        if (req.has("Lang")) order.add("Lang", req.get("Lang"));
        order.add("Lines", new JsonArray());
        order.add("SetLines", new JsonArray());
        order.add("Payments", new JsonArray());
        return order;
    }

    private JsonObject orderLine(JsonObject order, int serNo, JsonObject item, long qty, long unit, boolean service) {
        long amount = unit * qty;
        long total = service ? 0 : amount;
        long vat = "FREE".equals(str(item, "VatType2")) ? 0 : total - Math.round(total / 1.1);
        List<JsonObject> open = openOrders(str(order, "TableCode"));
        String first = open.isEmpty() ? str(order, "OrderDate") : str(open.get(0), "OrderDate");
        return obj("SerNo", String.valueOf(serNo), "ItemCode", str(item, "ItemCode"), "ItemName", str(item, "ItemName"),
                "GrpCode", str(item, "GrpCode"), "Qty", String.valueOf(qty), "OrderAmt", String.valueOf(unit),
                "TotalAmt", String.valueOf(total), "VatAmt", String.valueOf(vat),
                "ServiceAmt", String.valueOf(service ? amount : 0), "OrderNo", str(order, "OrderNo"),
                "OrderDate", str(order, "OrderDate"), "FirstOrderDate", first);
    }

    private JsonObject orderReply(JsonObject order, boolean withPayment) {
        JsonObject out = obj("OrderNo", str(order, "OrderNo"), "OrderData", obj("ReceiptBarCode", str(order, "ReceiptBarCode")));
        String place = str(data, "NaverPlaceId"); // a store linked to its review place gets the order's review link
        if (!place.isEmpty()) out.addProperty("NaverReviewUrl", "https://review.example/place/" + place + "?receipt=" + str(order, "ReceiptBarCode"));
        if (withPayment) {
            String receipt = str(store, "union_code") + "|" + str(order, "OrderNo") + "|" + str(order, "ReceiptBarCode");
            out.addProperty("BASE64", Base64.getUrlEncoder().encodeToString(receipt.getBytes(StandardCharsets.UTF_8)));
        }
        return out;
    }

    private JsonElement orderResult(JsonObject req) {
        JsonObject order = findOrder(str(req, "SocketKey"));
        boolean found = order != null && str(order, "TableCode").equals(str(req, "TableCode"));
        return ok(obj("SUCCESS", found ? "Y" : "N", "OrderNo", found ? str(order, "OrderNo") : ""));
    }

    private JsonElement orderList(JsonObject req) {
        String tableCode = str(req, "TableCode");
        if (table(tableCode) == null) return result("E00033", "no such table: " + tableCode, new JsonObject());
        JsonArray lines = new JsonArray();
        JsonArray setLines = new JsonArray();
        long total = 0, vat = 0, service = 0, paid = 0;
        List<JsonObject> open = openOrders(tableCode);
        for (JsonObject order : open) {
            lines.addAll(order.getAsJsonArray("Lines"));
            setLines.addAll(order.getAsJsonArray("SetLines"));
            for (JsonElement p : order.getAsJsonArray("Payments")) paid += num(p.getAsJsonObject(), "TotalAmt");
        }
        for (JsonElement e : lines) {
            total += num(e.getAsJsonObject(), "TotalAmt");
            vat += num(e.getAsJsonObject(), "VatAmt");
            service += num(e.getAsJsonObject(), "ServiceAmt");
        }
        JsonObject sum = obj("TotalAmt", String.valueOf(total), "VatAmt", String.valueOf(vat), "ServiceAmt", String.valueOf(service),
                "PaidAmt", String.valueOf(paid), "OrderCnt", String.valueOf(open.size()));
        return ok(obj("OrderSum", sum, "OrderList", lines, "OrderSetList", setLines));
    }

    private JsonElement service(JsonObject req) {
        String tableCode = str(req, "TableCode");
        if (table(tableCode) == null) return result("E00033", "no such table: " + tableCode, new JsonObject());
        JsonObject callData = req.has("CallData") ? req.getAsJsonObject("CallData") : new JsonObject();
        String callType = str(callData, "CallType");
        if (callType.isEmpty()) return result("E00002", "CallType missing", new JsonObject());
        JsonArray items = callData.has("ItemList") ? callData.getAsJsonArray("ItemList") : new JsonArray();
        if (callType.equals("Item")) {
            if (items.size() == 0) return result("E00010", "no service items", new JsonObject());
            for (JsonElement e : items) {
                if (item(str(e.getAsJsonObject(), "ItemCode")) == null) {
                    return result("E00011", "unknown item: " + str(e.getAsJsonObject(), "ItemCode"), new JsonObject());
                }
            }
            JsonObject order = newOrder(tableCode, "", req);
            for (JsonElement e : items) {
                JsonObject item = item(str(e.getAsJsonObject(), "ItemCode"));
                int serNo = order.getAsJsonArray("Lines").size() + 1 + linesOfTable(tableCode);
                order.getAsJsonArray("Lines").add(orderLine(order, serNo, item, Math.max(1, num(e.getAsJsonObject(), "Qty")),
                        num(item, "Price"), true));
            }
            ordersByTable.computeIfAbsent(tableCode, k -> new ArrayList<>()).add(order);
        }
        callSeq++;
        calls.add(obj("CallNo", String.valueOf(callSeq), "TableCode", tableCode, "CallType", callType,
                "ItemList", items.deepCopy(), "CallDate", now()));
        return ok(obj("CallNo", String.valueOf(callSeq)));
    }

    private JsonElement receipt(JsonObject req) {
        String tableCode = str(req, "TableCode");
        if (table(tableCode) == null) return result("E00033", "no such table: " + tableCode, new JsonObject());
        List<JsonObject> open = openOrders(tableCode);
        if (open.isEmpty()) return result("E00015", "nothing ordered at this table", new JsonObject());
        JsonArray orderNos = new JsonArray();
        open.forEach(o -> orderNos.add(str(o, "OrderNo")));
        receipts.add(obj("TableCode", tableCode, "OrderNos", orderNos, "ItemPrintYn", str(req, "ItemPrintYn"), "RequestDate", now()));
        return ok(new JsonObject());
    }

    private JsonElement refund(JsonObject req) {
        String permitNo = str(req, "PermitNo");
        String tranDate = str(req, "TranDate");
        for (List<JsonObject> orders : ordersByTable.values()) {
            for (JsonObject order : orders) {
                for (JsonElement p : order.getAsJsonArray("Payments")) {
                    JsonObject pay = p.getAsJsonObject();
                    if (!str(pay, "PermitNo").equals(permitNo)) continue;
                    if ("Y".equals(str(order, "Cancelled"))) return result("E00017", "already cancelled", new JsonObject());
                    order.addProperty("Cancelled", "Y");
                    order.addProperty("CancelDate", now());
                    order.addProperty("CancelTranDate", tranDate);
                    return ok(obj("OrderNo", str(order, "OrderNo")));
                }
            }
        }
        return result("E00016", "no payment " + permitNo, new JsonObject());
    }

    // ---------------------------------------------------------------- POS side

    private JsonElement admin(String path, JsonObject req) {
        switch (path) {
            case "/admin/soldout": {
                JsonObject item = item(str(req, "ItemCode"));
                if (item == null) return result("E00011", "unknown item: " + str(req, "ItemCode"), new JsonObject());
                item.addProperty("SoldOut", "Y".equals(str(req, "SoldOut")) ? "Y" : "N");
                return queuePush("SOLDOUT_REFRESH");
            }
            case "/admin/push":
                return queuePush(str(req, "Body"));
            case "/admin/table-use":
                if (table(str(req, "TableCode")) == null) return result("E00033", "no such table", new JsonObject());
                tableUse.put(str(req, "TableCode"), "Y".equals(str(req, "Use")) ? "Y" : "N");
                return ok(new JsonObject());
            case "/admin/table-clear":
                openOrders(str(req, "TableCode")).forEach(o -> o.addProperty("Settled", "Y"));
                return ok(new JsonObject());
            case "/admin/pos-timeout":
                posTimeouts = (int) num(req, "Count");
                return ok(new JsonObject());
            default:
                return null;
        }
    }

    /** A push to every table's device, kept until its next polling report. */
    private JsonElement queuePush(String body) {
        for (JsonElement t : data.getAsJsonArray("TableList")) {
            pushQueue.computeIfAbsent(str(t.getAsJsonObject(), "TableCode"), k -> new JsonArray())
                    .add(obj("title", String.valueOf(System.currentTimeMillis()), "body", body, "data", "", "CallType", body));
        }
        return ok(new JsonObject());
    }

    private JsonElement state() {
        JsonObject orders = new JsonObject();
        ordersByTable.forEach((table, list) -> {
            JsonArray arr = new JsonArray();
            list.forEach(arr::add);
            orders.add(table, arr);
        });
        return obj("Orders", orders, "Calls", calls, "Receipts", receipts, "Devices", devices,
                "Reports", reports, "ItemSoldoutList", soldOutList());
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject table(String tableCode) {
        for (JsonElement e : data.getAsJsonArray("TableList")) {
            if (str(e.getAsJsonObject(), "TableCode").equals(tableCode)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject item(String itemCode) {
        for (JsonElement e : data.getAsJsonArray("ItemList")) {
            if (str(e.getAsJsonObject(), "ItemCode").equals(itemCode)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject findOrder(String socketKey) {
        for (List<JsonObject> orders : ordersByTable.values()) {
            for (JsonObject order : orders) {
                if (!socketKey.isEmpty() && str(order, "SocketKey").equals(socketKey)) return order;
            }
        }
        return null;
    }

    /** Orders of the table that are neither refunded nor settled at the POS. */
    private List<JsonObject> openOrders(String tableCode) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject order : ordersByTable.getOrDefault(tableCode, List.of())) {
            if (!"Y".equals(str(order, "Cancelled")) && !"Y".equals(str(order, "Settled"))) open.add(order);
        }
        return open;
    }

    private int linesOfTable(String tableCode) {
        int n = 0;
        for (JsonObject order : ordersByTable.getOrDefault(tableCode, List.of())) n += order.getAsJsonArray("Lines").size();
        return n;
    }

    private static JsonObject ok(JsonObject data) {
        return result("S00000", "success", data);
    }

    private static JsonObject result(String code, String msg, JsonObject data) {
        return obj("CODE", code, "MSG", msg, "DATA", data);
    }

    private static JsonArray returnRow(String code, String msg) {
        JsonArray arr = new JsonArray();
        arr.add(obj("return_cd", code, "return_msg", msg, "return_cnt", "0"));
        return arr;
    }

    /** An object of alternating keys and values (String, JsonElement or null for an empty string). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.addProperty((String) kv[i], v == null ? "" : v.toString());
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Math.round(Double.parseDouble(s));
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String summary(JsonElement reply) {
        JsonObject o = reply.getAsJsonObject();
        if (o.has("CODE")) return str(o, "CODE") + " " + str(o, "MSG");
        if (o.has("return")) return str(o.getAsJsonArray("return").get(0).getAsJsonObject(), "return_cd");
        return "state";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
