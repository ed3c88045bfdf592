/*
 * Stand-in for the app's REST server, which can't be had here: a small working server on
 * 127.0.0.1 that serves the endpoints of models/Api.java on an in-memory data set loaded from
 * stubs/replacement/data.json. Start it alone with
 *   mvn -q compile exec:java -Dexec.mainClass=replacement.ReplacementServer -Dexec.arguments=8080
 * A password-reset code is printed to standard output and kept in memory (resetCode).
 */
package replacement;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public class ReplacementServer {
    private static final int PAGE = 50;

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, String> syncDates = new HashMap<>();
    private final Random random = new Random();

    /** Loads the data file and starts serving on 127.0.0.1 at port (0 picks a free one). */
    public ReplacementServer(String dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = new ReplacementServer(args.length > 1 ? args[1] : "stubs/replacement/data.json",
                args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Replacement server on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String resetCode(String email) {
        return resetCodes.get(email);
    }

    public synchronized List<JsonObject> messages() {
        return new ArrayList<>(messages);
    }

    /** The data set as it stands, for a look at what the app has sent. */
    public synchronized JsonObject data() {
        return data.deepCopy();
    }

    private static final class Reply extends RuntimeException {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private static Reply error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("message", message);
        return new Reply(code, body);
    }

    private static Reply fieldError(String field, String message) {
        Reply reply = error(422, "The given data was invalid.");
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        errors.add(field, list);
        reply.body.add("errors", errors);
        return reply;
    }

    private static JsonObject success(String detail) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        body.addProperty("detail", detail);
        return body;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject body;
        try {
            synchronized (this) {
                body = route(exchange);
            }
        } catch (Reply reply) {
            code = reply.code;
            body = reply.body;
        } catch (RuntimeException e) {
            code = 500;
            body = error(500, String.valueOf(e)).body;
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject in = new JsonObject();
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement parsed = new JsonParser().parse(reader);
            if (parsed.isJsonObject()) {
                in = parsed.getAsJsonObject();
            }
        }
        String route = method + " " + String.join("/", path).replaceAll("^(dealers|growers|users)/[^/]+", "$1/{id}");

        switch (route) {
            case "POST accounts/base-auth-token":
                return authenticate(in);
            case "POST accounts/sign-up":
                return signUp(in);
            case "POST accounts/send-password-reset-link":
                return sendResetCode(in);
            case "POST accounts/reset-password":
                return resetPassword(in);
            case "POST system/check-for-update":
                return data.getAsJsonObject("version");
        }

        JsonObject account = account(exchange.getRequestHeaders().getFirst("Authorization"));
        switch (route) {
            case "GET accounts/personal-profile":
                return profile(account);
            case "POST accounts/sync":
                syncDates.put(text(account, "id"), new Date().toString());
                return success("Sync date saved.");
            case "GET dealers":
                return dealers(account, query);
            case "GET growers":
                return page("growers", find("growers", g -> text(g, "dealer_id").equals(query.get("filter[dealer_id]"))),
                        query, this::growerJson);
            case "GET dealers/{id}/growers/search":
                return searchGrowers(path[1], query);
            case "POST dealers/{id}/growers":
                return addGrower(path[1], in);
            case "PUT growers/{id}":
                return updateGrower(path[1], in);
            case "POST growers/{id}/commitment":
            case "PUT growers/{id}/commitment":
                return saveCommitment(path[1], in);
            case "DELETE growers/{id}/commitment":
                return deleteCommitment(path[1], query.get("brand_id"));
            case "GET faqs": {
                JsonObject faqs = new JsonObject();
                faqs.add("faqs", data.getAsJsonArray("faqs"));
                return faqs;
            }
            case "POST contact":
                messages.add(in);
                return success("Message sent.");
            case "POST dealers/{id}/users/invite":
                return invite(path[1], in);
            case "PUT users/{id}":
                return updateUser(path[1], in);
        }
        throw error(404, "Not found: " + method + " " + exchange.getRequestURI().getPath());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private List<JsonObject> find(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(table)) {
            if (test.test(element.getAsJsonObject())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    private JsonObject one(String table, String id) {
        List<JsonObject> found = find(table, o -> text(o, "id").equals(id));
        if (found.isEmpty()) {
            throw error(404, "No such " + table + ": " + id);
        }
        return found.get(0);
    }

    private JsonObject account(String authorization) {
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
        String id = tokens.get(token);
        if (id == null) {
            throw error(401, "Unauthenticated.");
        }
        return one("accounts", id);
    }

    private JsonObject accountByEmail(String email) {
        List<JsonObject> found = find("accounts", a -> text(a, "email").equalsIgnoreCase(email));
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject authenticate(JsonObject in) {
        JsonObject account = accountByEmail(text(in, "email"));
        if (account == null || !text(account, "password").equals(text(in, "password"))) {
            throw error(422, "These credentials do not match our records.");
        }
        if (!text(account, "status").equals("active")) {
            throw error(403, "Your account is not active. Please set a new password.");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, text(account, "id"));
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.addProperty("role", text(account, "type"));
        result.addProperty("user", text(account, "id"));
        return result;
    }

    private JsonObject userJson(JsonObject account) {
        JsonObject user = new JsonObject();
        for (String field : new String[]{"id", "district_id", "team_id", "first_name", "last_name", "email", "type",
                "status", "can_view_analytics"}) {
            user.add(field, account.get(field));
        }
        return user;
    }

    private JsonObject profile(JsonObject account) {
        JsonObject user = userJson(account);
        user.add("program", data.get("program"));
        JsonObject result = new JsonObject();
        result.add("user", user);
        return result;
    }

    private JsonObject page(String key, List<JsonObject> items, Map<String, String> query,
                            java.util.function.Function<JsonObject, JsonObject> json) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int last = Math.max(1, (items.size() + PAGE - 1) / PAGE);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(items.size(), page * PAGE); i++) {
            list.add(json.apply(items.get(i)));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", last);
        meta.addProperty("total", items.size());
        JsonObject result = new JsonObject();
        result.add(key, list);
        result.add("meta", meta);
        return result;
    }

    private JsonObject dealers(JsonObject account, Map<String, String> query) {
        String district = query.get("filter[district_id]");
        String team = query.get("filter[team_id]");
        JsonArray own = account.getAsJsonArray("dealer_ids");
        List<JsonObject> dealers = find("dealers", d -> district != null ? text(d, "district_id").equals(district)
                : team != null ? text(d, "team_id").equals(team)
                : own != null && own.contains(d.get("id")));
        return page("dealers", dealers, query, dealer -> {
            JsonObject json = dealer.deepCopy();
            JsonArray users = new JsonArray();
            for (JsonObject user : find("accounts", a -> a.has("dealer_ids")
                    && a.getAsJsonArray("dealer_ids").contains(dealer.get("id")))) {
                users.add(userJson(user));
            }
            json.add("users", users);
            return json;
        });
    }

    private JsonObject growerJson(JsonObject grower) {
        return grower.deepCopy();
    }

    private JsonObject searchGrowers(String dealerId, Map<String, String> query) {
        String name = query.getOrDefault("filter[account_name]", "").toLowerCase(Locale.ROOT);
        String techId = query.getOrDefault("filter[tech_id]", "");
        String city = query.getOrDefault("filter[address]", "").toLowerCase(Locale.ROOT);
        int limit = Integer.parseInt(query.getOrDefault("limit", "50"));
        JsonArray list = new JsonArray();
        for (JsonObject grower : find("growers", g -> !text(g, "dealer_id").equals(dealerId)
                && text(g, "account_name").toLowerCase(Locale.ROOT).contains(name)
                && text(g, "tech_id").contains(techId)
                && text(g.getAsJsonObject("address"), "city").toLowerCase(Locale.ROOT).contains(city))) {
            if (list.size() < limit) {
                list.add(growerJson(grower));
            }
        }
        JsonObject result = new JsonObject();
        result.add("growers", list);
        return result;
    }

    private JsonObject withData(JsonObject grower) {
        JsonObject result = new JsonObject();
        result.add("data", growerJson(grower));
        return result;
    }

    private JsonObject addGrower(String dealerId, JsonObject in) {
        one("dealers", dealerId);
        JsonObject grower = one("growers", text(in, "grower_id"));
        grower.addProperty("dealer_id", dealerId);
        return withData(grower);
    }

    private JsonObject updateGrower(String growerId, JsonObject in) {
        JsonObject grower = one("growers", growerId);
        for (String field : new String[]{"account_name", "contact_email", "sap_id", "contact_first_name", "tech_id",
                "contact_last_name"}) {
            if (in.has(field) && !in.get(field).isJsonNull()) {
                grower.add(field, in.get(field));
            }
        }
        return withData(grower);
    }

    private static String number(float value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private JsonObject saveCommitment(String growerId, JsonObject in) {
        JsonObject grower = one("growers", growerId);
        String brandId = text(in, "brand_id");
        if (!brandId.matches("[123]")) {
            throw fieldError("brand_id", "The selected brand id is invalid.");
        }
        JsonArray commitments = grower.getAsJsonArray("commitments");
        JsonObject commitment = null;
        for (JsonElement element : commitments) {
            if (text(element.getAsJsonObject(), "brand_id").equals(brandId)) {
                commitment = element.getAsJsonObject();
            }
        }
        if (commitment == null) {
            commitment = new JsonObject();
            commitment.addProperty("id", "C" + UUID.randomUUID().toString().substring(0, 8));
            commitment.addProperty("brand_id", brandId);
            commitment.addProperty("grower_id", growerId);
            commitment.addProperty("editable", true);
            commitments.add(commitment);
        }
        commitment.addProperty("dealer_id", text(grower, "dealer_id"));
        commitment.addProperty("commitment_unit", number(in.get("commitment_unit").getAsFloat()));
        commitment.addProperty("incentive_crop", number(in.get("incentive_crop").getAsFloat()));
        commitment.addProperty("incentive_per_unit", number(in.get("incentive_per_unit").getAsFloat()));
        updateActuals(text(grower, "dealer_id"), brandId);
        return success("Commitment saved.");
    }

    private JsonObject deleteCommitment(String growerId, String brandId) {
        JsonObject grower = one("growers", growerId);
        JsonArray commitments = grower.getAsJsonArray("commitments");
        for (int i = commitments.size() - 1; i >= 0; i--) {
            if (text(commitments.get(i).getAsJsonObject(), "brand_id").equals(brandId)) {
                commitments.remove(i);
            }
        }
        updateActuals(text(grower, "dealer_id"), brandId);
        return success("Commitment deleted.");
    }

    /** A dealer's actuals for a brand follow its growers' commitments. */
    private void updateActuals(String dealerId, String brandId) {
        float units = 0;
        float incentive = 0;
        for (JsonObject grower : find("growers", g -> text(g, "dealer_id").equals(dealerId))) {
            for (JsonElement element : grower.getAsJsonArray("commitments")) {
                JsonObject commitment = element.getAsJsonObject();
                if (text(commitment, "brand_id").equals(brandId)) {
                    units += commitment.get("commitment_unit").getAsFloat();
                    incentive += commitment.get("incentive_crop").getAsFloat();
                }
            }
        }
        for (JsonElement element : one("dealers", dealerId).getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject();
            if (text(plan, "brand_id").equals(brandId)) {
                plan.addProperty("actual_volume", number(units));
                plan.addProperty("actual_rate_per_unit", number(units > 0 ? incentive / units : 0));
                plan.addProperty("updated_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            }
        }
    }

    private String newCode() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
    }

    private JsonObject invite(String dealerId, JsonObject in) {
        one("dealers", dealerId);
        if (accountByEmail(text(in, "email")) != null) {
            throw fieldError("email", "The email has already been taken.");
        }
        JsonObject account = new JsonObject();
        account.addProperty("id", "U" + UUID.randomUUID().toString().substring(0, 8));
        for (String field : new String[]{"first_name", "last_name", "email", "can_view_analytics"}) {
            account.add(field, in.get(field));
        }
        account.addProperty("type", "seller");
        account.addProperty("status", "invited");
        account.addProperty("security_code", newCode());
        JsonArray dealers = new JsonArray();
        dealers.add(dealerId);
        account.add("dealer_ids", dealers);
        data.getAsJsonArray("accounts").add(account);
        return success("Invite sent.");
    }

    private JsonObject updateUser(String userId, JsonObject in) {
        JsonObject account = one("accounts", userId);
        for (String field : new String[]{"first_name", "last_name", "email", "type", "can_view_analytics"}) {
            if (in.has(field) && !in.get(field).isJsonNull()) {
                account.add(field, in.get(field));
            }
        }
        return profile(account);
    }

    private JsonObject signUp(JsonObject in) {
        JsonObject account = accountByEmail(text(in, "email"));
        if (account == null || !text(account, "status").equals("invited")) {
            throw fieldError("email", "No invitation was sent to this email.");
        }
        if (!text(account, "security_code").equals(text(in, "token"))) {
            throw fieldError("token", "The security code is invalid.");
        }
        account.add("first_name", in.get("first_name"));
        account.add("last_name", in.get("last_name"));
        account.add("password", in.get("password"));
        account.addProperty("status", "active");
        account.remove("security_code");
        return success("Account created.");
    }

    private JsonObject sendResetCode(JsonObject in) {
        String email = text(in, "email");
        if (accountByEmail(email) == null) {
            throw fieldError("email", "We can't find a user with that email address.");
        }
        String code = newCode();
        resetCodes.put(email, code);
        System.out.println("Reset code for " + email + ": " + code);
        return success("We have emailed your password reset code.");
    }

    private JsonObject resetPassword(JsonObject in) {
        String email = text(in, "email");
        JsonObject account = accountByEmail(email);
        if (account == null || !text(in, "token").equals(resetCodes.get(email))) {
            throw error(422, "This password reset code is invalid.");
        }
        resetCodes.remove(email);
        account.add("password", in.get("password"));
        account.addProperty("status", "active");
        return success("Your password has been reset.");
    }
}
