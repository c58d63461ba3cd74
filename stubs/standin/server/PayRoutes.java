package standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in routes of the pay area: the pay page bundle's config and zip (built from the app's page
 * folder src/main/hybrid/pay with this server's version, data/pay/lastmodify), and the account
 * token path (remember-me logins of data/pay/accounts, and refreshes of the tokens it gave out).
 */
public final class PayRoutes {
    private static final Map<String, String[]> refreshTokens = new HashMap<>();
    private static int issued;

    private PayRoutes() {
    }

    public static void install(StandInServer server) {
        File data = new File(server.dataDir(), "pay");
        File page = new File(server.dataDir(), "../../../src/main/hybrid/pay");
        server.route("/hybrid/pay/", request -> bundle(request, data, page));
        server.route("/oauth/token", request -> token(request, data));
        server.pointSetting("openpay.h5.server");
        server.pointSetting("openpay.oauth.server");
    }

    static StandInServer.Response bundle(StandInServer.Request request, File data, File page) throws IOException {
        long version = Long.parseLong(Files.readString(new File(data, "lastmodify").toPath()).trim());
        Map<String, byte[]> files = StandInServer.files(page);
        files.put("version", String.valueOf(version).getBytes(StandardCharsets.UTF_8));
        byte[] zip = StandInServer.zip(files);
        if (request.path.endsWith("/flyme5_pay_h5.zip")) {
            return new StandInServer.Response(200, "application/zip", zip);
        } else if (request.path.endsWith("/config.json")) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", "flyme5_pay_h5");
            entry.addProperty("md5", md5(zip));
            entry.addProperty("lastmodify", version);
            JsonArray config = new JsonArray();
            config.add(entry);
            return StandInServer.Response.json(config.toString());
        }
        return StandInServer.Response.notFound();
    }

    static StandInServer.Response token(StandInServer.Request request, File data) throws IOException {
        Map<String, String> params = request.params();
        String[] account = null;
        if ("remember_me".equals(params.get("grant_type"))) {
            for (String line : Files.readAllLines(new File(data, "accounts").toPath())) {
                String[] fields = line.trim().split("\\s+");
                if (!line.startsWith("#") && fields.length == 4 && fields[0].equals(params.get("remember_me"))) {
                    account = fields;
                }
            }
        } else if ("refresh_token".equals(params.get("grant_type"))) {
            synchronized (refreshTokens) {
                account = refreshTokens.remove(params.get("refresh_token"));
            }
        }
        if (account == null) {
            return new StandInServer.Response(401, "application/json", "{\"error\":\"invalid_grant\"}".getBytes(StandardCharsets.UTF_8));
        }
        String refresh;
        synchronized (refreshTokens) {
            issued++;
            refresh = "rt-" + account[1] + "-" + issued;
            refreshTokens.put(refresh, account);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", "at-" + account[1] + "-" + issued);
        answer.addProperty("refresh_token", refresh);
        // Here the lifetime is only reported: no access token is recorded, and the user routes
        // check only that an access_token header is present, so a token never expires. Under OAuth
        // 2.0, a bearer token stops being accepted after expires_in seconds.
        answer.addProperty("expires_in", 7200);
        answer.addProperty("scope", params.getOrDefault("scope", ""));
        answer.addProperty("token_type", "bearer");
        answer.addProperty("flyme", account[2]);
        answer.addProperty("phone", account[3]);
        answer.addProperty("user_id", account[1]);
        answer.addProperty("nickname", account[2]);
        answer.addProperty("email", "");
        answer.addProperty("icon", "");
        return StandInServer.Response.json(answer.toString());
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
