package standin.server;

import static standin.server.StandInServer.Response.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the game server that a running game talks to (ads list, real-name and anti-addiction
 * settings, coupons, daily task report, files by name). Its data is data/game/:
 * ads/<package>.json (or ads/default.json) the ads list of a game, anti-indulged.properties the
 * real-name dialog settings, anti-indulged-time.json the play-time rules, coupons.json the user's
 * coupons, task.properties the points rules, files/ the files offered by name (with
 * files.properties their versions). Paths starting /api/auth/ need an access_token header.
 * Setting: quickgame.api.url.
 */
public final class GameServerRoutes {
    private final StandInServer server;
    private final File data;
    /** Points so far, per user (the token, or the device when there is none). */
    private final Map<String, Integer> points = new HashMap<>();

    private GameServerRoutes(StandInServer server) {
        this.server = server;
        this.data = new File(server.dataDir(), "game");
    }

    public static void install(StandInServer server) {
        GameServerRoutes routes = new GameServerRoutes(server);
        server.route("/api/public/game/zr/getAds", routes::ads)
                .route("/api/public/game/user/getAntiIndulged", routes::antiIndulged)
                .route("/api/auth/public/game/user/getAntiIndulged/time", StandInServer.withToken(routes::antiIndulgedTime))
                .route("/api/auth/coupon/user/getMyCouponsByGame", StandInServer.withToken(routes::coupons))
                .route("/api/daily/task/report/v2", routes::taskReport)
                .route("/api/public/config/data/getFileByName", routes::fileByName)
                .route("/game/files/", routes::file)
                .pointSetting("quickgame.api.url");
    }

    private static StandInServer.Response ok(JsonElement value) {
        return answer(200, "", value);
    }

    private File file(String name) {
        return new File(data, name);
    }

    private Properties properties(String name) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file(name))) {
            properties.load(in);
        }
        return properties;
    }

    /** The game's ad provider (sourceId), its ad slots and the load limits. */
    private StandInServer.Response ads(StandInServer.Request request) throws IOException {
        String pkg = request.query.get("packageName");
        File file = file("ads/" + pkg + ".json");
        if (pkg == null || pkg.contains("/") || !file.isFile()) {
            file = file("ads/default.json");
        }
        return ok(StandInServer.json(file));
    }

    /** Whether the real-name dialog is shown at game start, and whether it may be skipped. */
    private StandInServer.Response antiIndulged(StandInServer.Request request) throws IOException {
        Properties settings = properties("anti-indulged.properties");
        JsonObject value = new JsonObject();
        value.addProperty("verify", Boolean.parseBoolean(settings.getProperty("verify")));
        value.addProperty("ignore", Boolean.parseBoolean(settings.getProperty("ignore")));
        return ok(value);
    }

    private StandInServer.Response antiIndulgedTime(StandInServer.Request request) throws IOException {
        return ok(StandInServer.json(file("anti-indulged-time.json")));
    }

    /** The user's coupons for a price (origin, in fen): usable ones with payValue the price less their value; the others invalid. */
    private StandInServer.Response coupons(StandInServer.Request request) throws IOException {
        Map<String, String> params = request.params();
        int origin = Integer.parseInt(params.get("origin"));
        JsonArray apply = new JsonArray();
        JsonArray invalid = new JsonArray();
        for (JsonElement element : StandInServer.json(file("coupons.json")).getAsJsonArray()) {
            JsonObject coupon = element.getAsJsonObject().deepCopy();
            boolean usable = usable(coupon, origin);
            coupon.remove("threshold");
            coupon.addProperty("payValue", usable ? payValue(coupon, origin) : origin);
            (usable ? apply : invalid).add(coupon);
        }
        JsonObject value = new JsonObject();
        value.add("apply", apply);
        value.add("invalid", invalid);
        return ok(value);
    }

    /** A coupon may be used for a price (in fen) when it isn't overdue and the price reaches its threshold. */
    static boolean usable(JsonObject coupon, int price) {
        return coupon.get("overdueTime").getAsLong() > System.currentTimeMillis() && price >= coupon.get("threshold").getAsInt();
    }

    /** What is left to pay of a price (in fen) with a coupon: the price less its value, at least 0. */
    static int payValue(JsonObject coupon, int price) {
        return Math.max(price - coupon.get("value").getAsInt(), 0);
    }

    /**
     * Each report of play (report=1) earns the user pointsPerReport points; every pointsPerRedPack
     * points make a red envelope. report=0 only asks for the count.
     */
    private StandInServer.Response taskReport(StandInServer.Request request) throws IOException {
        Properties rules = properties("task.properties");
        String token = request.header("access_token");
        String user = token == null || token.isEmpty() ? "device:" + request.query.get("deviceId") : token;
        int point;
        synchronized (points) {
            point = points.getOrDefault(user, 0);
            if ("1".equals(request.query.get("report"))) {
                point += Integer.parseInt(rules.getProperty("pointsPerReport"));
                points.put(user, point);
            }
        }
        JsonObject value = new JsonObject();
        value.addProperty("point", point);
        value.addProperty("redPack", point / Integer.parseInt(rules.getProperty("pointsPerRedPack")));
        value.addProperty("redPackOpened", 0);
        return ok(value);
    }

    /** The version of a file offered by name, and where to download it. */
    private StandInServer.Response fileByName(StandInServer.Request request) throws IOException {
        String name = request.params().get("name");
        String version = properties("files.properties").getProperty(String.valueOf(name));
        if (version == null || !file("files/" + name).isFile()) {
            return answer(404, "no file " + name, JsonNull.INSTANCE);
        }
        JsonObject value = new JsonObject();
        value.addProperty("versionName", version);
        value.addProperty("downloadUrl", server.baseUrl() + "game/files/" + name);
        return ok(value);
    }

    private StandInServer.Response file(StandInServer.Request request) throws IOException {
        String name = request.path.substring("/game/files/".length());
        File file = file("files/" + name);
        if (name.contains("/") || !file.isFile()) {
            return StandInServer.Response.notFound();
        }
        return new StandInServer.Response(200, "application/javascript", Files.readAllBytes(file.toPath()));
    }
}
