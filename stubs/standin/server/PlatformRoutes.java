package standin.server;

import static standin.server.StandInServer.Response.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the platform server (game packages, menu and shortcut configs, package downloads).
 * Its data is data/platform/: games/<package>/ holds each game's manifest.json and files (zipped
 * into an rpk when it is downloaded, with a plain coloured icon.png when the folder has none; a
 * prebuilt package.rpk is served as it is), menu.json and shortcut.json the configs' values (a
 * game's own menu.json or shortcut.json in its folder overrides their fields). A WebView game's
 * manifest names its page's url under this server, where its folder is served (web/<package>/).
 * Paths: api/game/rpk?packageName=, api/game/menu?cacheKey=&type=, api/game/shortcut?type=&cacheKey=,
 * rpk/<package>-<versionCode>.rpk (any version up to the game's own), icon/<package>.png (also with
 * the "/auto" the loading screen adds), web/<package>/<file>.
 * Setting: platform.server.url.
 */
public final class PlatformRoutes {
    private final StandInServer server;
    private final File games;

    private PlatformRoutes(StandInServer server) {
        this.server = server;
        this.games = new File(server.dataDir(), "platform/games");
    }

    public static void install(StandInServer server) {
        PlatformRoutes routes = new PlatformRoutes(server);
        server.route("/api/game/rpk", routes::gameRpk)
                .route("/api/game/menu", r -> routes.config(r, "menu.json"))
                .route("/api/game/shortcut", r -> routes.config(r, "shortcut.json"))
                .route("/rpk/", routes::rpk)
                .route("/icon/", routes::icon)
                .route("/web/", routes::page)
                .pointSetting("platform.server.url");
    }

    private JsonObject manifest(String pkg) throws IOException {
        File file = new File(games, pkg + "/manifest.json");
        if (pkg == null || pkg.contains("/") || !file.isFile()) {
            return null;
        }
        return StandInServer.json(file).getAsJsonObject();
    }

    /** The game's package: its newest version, where to download it, its name and icon. */
    private StandInServer.Response gameRpk(StandInServer.Request request) throws IOException {
        String pkg = request.query.get("packageName");
        JsonObject manifest = manifest(pkg);
        if (manifest == null) {
            return answer(404, "no game " + pkg, new JsonArray());
        }
        int version = manifest.get("versionCode").getAsInt();
        JsonObject value = new JsonObject();
        value.addProperty("packageName", pkg);
        value.addProperty("rpkDownloadUrl", server.baseUrl() + "rpk/" + pkg + "-" + version + ".rpk");
        value.addProperty("versionCode", version);
        value.addProperty("versionName", manifest.get("versionName").getAsString());
        value.addProperty("iconUrl", server.baseUrl() + "icon/" + pkg + ".png");
        value.addProperty("name", manifest.get("name").getAsString());
        JsonArray list = new JsonArray();
        list.add(value);
        return answer(200, "ok", list);
    }

    /** A config for a known game, with its own fields; the shortcut config recommends the other games. */
    private StandInServer.Response config(StandInServer.Request request, String file) throws IOException {
        String pkg = request.query.get("cacheKey");
        if (manifest(pkg) == null) {
            return answer(404, "no game " + pkg, null);
        }
        JsonObject value = StandInServer.json(new File(server.dataDir(), "platform/" + file)).getAsJsonObject();
        File own = new File(games, pkg + "/" + file);
        if (own.isFile()) {
            StandInServer.json(own).getAsJsonObject().entrySet().forEach(field -> value.add(field.getKey(), field.getValue()));
        }
        if (file.equals("shortcut.json")) {
            JsonArray shown = new JsonArray();
            String[] names = games.list();
            for (String other : names == null ? new String[0] : names) {
                JsonObject manifest = manifest(other);
                if (!other.equals(pkg) && manifest != null) {
                    JsonObject game = new JsonObject();
                    game.addProperty("packageName", other);
                    game.addProperty("name", manifest.get("name").getAsString());
                    game.addProperty("iconUrl", server.baseUrl() + "icon/" + other + ".png");
                    game.addProperty("type", "game");
                    shown.add(game);
                }
            }
            value.add("gameShowVos", shown);
        }
        return answer(200, "ok", value);
    }

    /** rpk/<package>-<version>.rpk: the game's folder zipped under that version code. */
    private StandInServer.Response rpk(StandInServer.Request request) throws IOException {
        String name = request.path.substring("/rpk/".length());
        int dash = name.lastIndexOf('-');
        if (dash < 0 || !name.endsWith(".rpk")) {
            return StandInServer.Response.notFound();
        }
        String pkg = name.substring(0, dash);
        JsonObject manifest = manifest(pkg);
        int version;
        try {
            version = Integer.parseInt(name.substring(dash + 1, name.length() - 4));
        } catch (NumberFormatException e) {
            return StandInServer.Response.notFound();
        }
        if (manifest == null || version < 1 || version > manifest.get("versionCode").getAsInt()) {
            return StandInServer.Response.notFound();
        }
        File folder = new File(games, pkg);
        File prebuilt = new File(folder, "package.rpk");
        if (prebuilt.isFile()) {
            return new StandInServer.Response(200, "application/octet-stream", Files.readAllBytes(prebuilt.toPath()));
        }
        manifest.addProperty("versionCode", version);
        if (manifest.has("url")) {
            manifest.addProperty("url", server.baseUrl() + manifest.get("url").getAsString());
        }
        Map<String, byte[]> files = StandInServer.files(folder);
        files.put("manifest.json", manifest.toString().getBytes(StandardCharsets.UTF_8));
        files.putIfAbsent("icon.png", icon(pkg));
        return new StandInServer.Response(200, "application/octet-stream", StandInServer.zip(files));
    }

    /** web/<package>/<file>: a file of a WebView game's folder, its pages. */
    private StandInServer.Response page(StandInServer.Request request) throws IOException {
        String[] parts = request.path.substring("/web/".length()).split("/", 2);
        File file = parts.length == 2 && !parts[1].contains("..") && manifest(parts[0]) != null ? new File(games, parts[0] + "/" + parts[1]) : null;
        if (file == null || !file.isFile()) {
            return StandInServer.Response.notFound();
        }
        return new StandInServer.Response(200, "text/html; charset=utf-8", Files.readAllBytes(file.toPath()));
    }

    private StandInServer.Response icon(StandInServer.Request request) throws IOException {
        String pkg = request.path.substring("/icon/".length()).replaceFirst("\\.png(/auto)?$", "");
        if (manifest(pkg) == null) {
            return StandInServer.Response.notFound();
        }
        return new StandInServer.Response(200, "image/png", icon(pkg));
    }

    /** A plain 48x48 icon, one solid colour per game. */
    private static byte[] icon(String pkg) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((pkg.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
