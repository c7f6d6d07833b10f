package standin.cloud;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for the account cloud the app talks to (its REST API: /oauth/access_token, /users, /me,
 * /devices, /firmware, /regions, /thermostats) and for a thermostat maker's OAuth sign-in page
 * (/authorize), which this machine can't reach. It keeps users,
 * tokens, PINs, claimed devices, regions, thermostat links and firmware records in memory and
 * answers from what it was sent; firmware files are served from /files/KEY.
 *
 * Run: java standin.cloud.CloudStandIn [port]
 * then start the app with -Dhaiku.cloud.url=http://127.0.0.1:PORT (and -Dhaiku.oauth.url with the
 * same address for the sign-in page). A PIN it issues is printed,
 * standing for the e-mail that would carry it.
 */
public class CloudStandIn {
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final Map<String, Map<String, Object>> users = new HashMap<>();      // by email
    private final Map<String, String> passwords = new HashMap<>();               // by email
    private final Map<String, String> tokens = new HashMap<>();                  // token -> email, or "" for a client token
    private final Map<String, String> pins = new HashMap<>();                    // by email
    private final Map<String, String> resetTokens = new HashMap<>();             // by email
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();  // devices known to the cloud, by id
    private final Map<String, String> claims = new LinkedHashMap<>();            // device id -> email
    private final Map<String, List<Map<String, Object>>> thermostats = new HashMap<>();  // by email
    private final Map<String, List<Map<String, Object>>> thermostatTokens = new HashMap<>();
    private final Map<String, Map<String, Object>> firmware = new HashMap<>();   // by firmware key
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, Object>> regions = new ArrayList<>();

    public CloudStandIn(int port) throws IOException {
        regions.add(region(1, "US", "United States", region(2, "TX", "Texas"), region(3, "KY", "Kentucky")));
        regions.add(region(4, "CA", "Canada", region(5, "ON", "Ontario")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        CloudStandIn cloud = new CloudStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8280);
        System.out.println("cloud stand-in at " + cloud.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The PIN last issued for this email: what the user would read in the e-mail. */
    public synchronized String pinFor(String email) {
        return pins.get(email);
    }

    /** The email of the account a device is claimed to, or null. */
    public synchronized String ownerOf(String deviceId) {
        return claims.get(deviceId);
    }

    public synchronized void addUser(String email, String password) {
        users.put(email, map("id", String.valueOf(users.size() + 1), "email", email, "confirmed", true));
        passwords.put(email, password);
    }

    /** A device that has reported to the cloud, so it can be claimed. */
    public synchronized void addDevice(String id, String mac, int type, String name) {
        devices.put(id, map("id", id, "mac_address", mac, "is_online", true, "device_type", map("id", type), "settings", map("name", name)));
    }

    public synchronized void publishFirmware(String key, String version, String releaseNotes, byte[] file) {
        firmware.put(key, body("firmware_key", key, "version", version, "release_notes", releaseNotes, "firmware_url", url() + "/files/" + key));
        files.put(key, file);
    }

    @SafeVarargs
    private static Map<String, Object> region(int id, String abbr, String name, Map<String, Object>... children) {
        Map<String, Object> region = map("id", id, "abbr", abbr, "name", name);
        if (children.length > 0) region.put("children", Arrays.asList(children));
        return region;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> form = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            form.putAll(parse(ex.getRequestURI().getRawQuery()));
            String method = ex.getRequestMethod();
            String[] path = ex.getRequestURI().getPath().substring(1).split("/");
            String route = method + " /" + path[0] + (path.length > 1 && path[1].matches("access_token|pin|confirm|password|available|links") ? "/" + path[1] : "");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String caller = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
            if (route.equals("POST /oauth/access_token")) {
                token(ex, form);
            } else if (route.equals("GET /files")) {
                send(ex, files.containsKey(path[1]) ? 200 : 404, files.getOrDefault(path[1], new byte[0]), "application/octet-stream");
            } else if (route.equals("GET /authorize")) {
                // The thermostat maker's sign-in page, with its user already signed in: it sends
                // the browser straight back to redirect_uri with a new authorization code.
                ex.getResponseHeaders().set("Location", form.get("redirect_uri") + "?code=" + newToken() + "&state=" + form.get("state"));
                send(ex, 302, new byte[0], "text/html");
            } else if (route.equals("GET /regions")) {
                json(ex, 200, body("regions", regions));
            } else if (caller == null) {
                error(ex, 401, "Unauthorized");
            } else if (route.startsWith("POST /users") || route.startsWith("PUT /users/")) {
                account(ex, route, form);
            } else if (route.equals("GET /firmware")) {
                Map<String, Object> record = firmware.get(form.get("firmware_key"));
                if (record == null) error(ex, 404, "No firmware for this key");
                else json(ex, 200, record);
            } else if (caller.isEmpty()) {
                error(ex, 403, "A user token is needed");
            } else {
                userData(ex, route, path, form, caller);
            }
        } catch (RuntimeException e) {
            error(ex, 400, e.toString());
        }
    }

    private void token(HttpExchange ex, Map<String, String> form) throws IOException {
        String email = "";
        if ("password".equals(form.get("grant_type"))) {
            email = form.get("email");
            if (!passwords.containsKey(email) || !passwords.get(email).equals(form.get("password"))) {
                error(ex, 401, "Invalid email or password");
                return;
            }
        }
        String token = newToken();
        tokens.put(token, email);
        json(ex, 200, body("access_token", token, "token_type", "Bearer", "scope", form.get("scope")));
    }

    /** Account creation, PINs, confirmation and password reset: a client token is enough. */
    private void account(HttpExchange ex, String route, Map<String, String> form) throws IOException {
        String email = form.get("email");
        Map<String, Object> user = users.get(email);
        if (route.equals("POST /users")) {
            if (user != null) {
                error(ex, 422, "The email has already been taken", "7001");
                return;
            }
            addUser(email, form.get("password"));
            user = users.get(email);
            user.put("confirmed", false);
            user.put("first_name", form.get("first_name"));
            user.put("last_name", form.get("last_name"));
            json(ex, 201, body("user", user));
        } else if (user == null) {
            error(ex, 422, "No account for this email");
        } else if (route.equals("POST /users/pin")) {
            pins.put(email, String.format("%06d", random.nextInt(1000000)));
            System.out.println("PIN for " + email + ": " + pins.get(email));
            json(ex, 200, body("message", "A PIN was sent to " + email));
        } else if (!form.get("pin").equals(pins.get(email))) {
            error(ex, 422, "The PIN is not valid");
        } else if (route.equals("PUT /users/confirm")) {
            user.put("confirmed", true);
            resetTokens.put(email, newToken());
            json(ex, 200, body("user_confirmation", map("id", user.get("id"), "confirmed", true, "reset_token", resetTokens.get(email))));
        } else if (route.equals("PUT /users/password") && form.get("reset_token").equals(resetTokens.get(email))) {
            passwords.put(email, form.get("password"));
            pins.remove(email);
            resetTokens.remove(email);
            json(ex, 200, body("message", "The password was changed"));
        } else {
            error(ex, 422, "The reset token is not valid");
        }
    }

    /** What belongs to the signed-in user: the profile, claimed devices and thermostats. */
    private void userData(HttpExchange ex, String route, String[] path, Map<String, String> form, String email) throws IOException {
        Map<String, Object> user = users.get(email);
        List<Map<String, Object>> owned = thermostats.computeIfAbsent(email, k -> new ArrayList<>());
        switch (route) {
            case "GET /me":
                json(ex, 200, body("user", user));
                return;
            case "PUT /users":
                for (String key : Arrays.asList("first_name", "last_name", "address1", "address2", "city", "region_other", "postal_code", "marketing_opt_in")) {
                    if (form.containsKey(key)) user.put(key, form.get(key));
                }
                user.put("country", find(regions, form.get("country_id")));
                user.put("region", find(regions, form.get("region_id")));
                if (form.get("password") != null && !form.get("password").isEmpty()) passwords.put(email, form.get("password"));
                json(ex, 200, body("user", user));
                return;
            case "DELETE /users":
                users.remove(email);
                passwords.remove(email);
                tokens.values().removeIf(email::equals);
                claims.values().removeIf(email::equals);
                json(ex, 200, body("message", "The account was deleted"));
                return;
            case "GET /devices":
                List<Map<String, Object>> claimed = new ArrayList<>();
                claims.forEach((id, owner) -> {
                    if (owner.equals(email)) claimed.add(devices.get(id));
                });
                json(ex, 200, body("devices", claimed));
                return;
            case "POST /devices":
                String id = form.get("device_id");
                if (!devices.containsKey(id)) {
                    error(ex, 404, "Device not found.");
                    return;
                } else if (claims.containsKey(id) && !claims.get(id).equals(email)) {
                    error(ex, 422, "The device belongs to another account");
                    return;
                }
                claims.put(id, email);
                json(ex, 201, body("device_id", id, "user_id", user.get("id")));
                return;
            case "GET /devices/available":
                String owner = claims.get(form.get("device_id"));
                boolean known = devices.containsKey(form.get("device_id"));
                json(ex, 200, body("id", form.get("device_id"), "available", known && owner == null, "owner", owner == null ? "" : owner,
                        "message", !known ? "Device not found." : owner == null ? "available" : "claimed"));
                return;
            case "DELETE /devices":
                if (email.equals(claims.get(path[1]))) {
                    claims.remove(path[1]);
                    json(ex, 200, body("message", "The device was released"));
                } else {
                    error(ex, 404, "No such device on this account");
                }
                return;
            case "POST /thermostats":
                String tokenId = String.valueOf(owned.size() + 1);
                thermostatTokens.computeIfAbsent(email, k -> new ArrayList<>()).add(map("id", tokenId,
                        "thermostat_type", map("id", form.get("thermostat_type_id")), "access_token", form.get("authorization_code")));
                owned.add(map("id", tokenId, "thermostat_token_id", tokenId, "thermostat_type_id", form.get("thermostat_type_id"),
                        "name", "Thermostat " + tokenId));
                // fall through: the answer is the account's thermostats
            case "GET /thermostats":
                json(ex, 200, body("thermostats", owned, "thermostat_tokens", thermostatTokens.getOrDefault(email, new ArrayList<>())));
                return;
            case "POST /thermostats/links":
            case "DELETE /thermostats/links":
                boolean link = route.startsWith("POST");
                String thermostatId = link ? form.get("thermostat_id") : path[2];
                String deviceId = link ? form.get("device_id") : path[3];
                Map<String, Object> thermostat = find(owned, thermostatId);
                if (thermostat == null || !email.equals(claims.get(deviceId)) || (!link && !deviceId.equals(thermostat.get("linked_device_id")))) {
                    error(ex, 404, "No such thermostat or device on this account");
                    return;
                }
                if (link) thermostat.put("linked_device_id", deviceId);
                else thermostat.remove("linked_device_id");
                json(ex, 200, body("thermostat_id", thermostatId, "device_id", deviceId, "message", ""));
                return;
            default:
                error(ex, 404, "No such endpoint: " + route);
        }
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list) {
            if (String.valueOf(item.get("id")).equals(id)) return item;
            Object children = item.get("children");
            Map<String, Object> child = children == null ? null : find((List<Map<String, Object>>) children, id);
            if (child != null) return child;
        }
        return null;
    }

    private String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** A reply: its fields after "success": true. */
    private static Map<String, Object> body(Object... keysAndValues) {
        Map<String, Object> body = map("success", true);
        body.putAll(map(keysAndValues));
        return body;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    private void error(HttpExchange ex, int status, String message, String... code) throws IOException {
        Map<String, Object> body = body("message", message, "code", code.length > 0 ? code[0] : String.valueOf(status), "status_code", status);
        body.put("success", false);
        json(ex, status, body);
    }

    private void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
