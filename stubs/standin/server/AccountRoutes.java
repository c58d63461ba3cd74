package standin.server;

import static standin.server.StandInServer.Response.answer;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the vendor's account server (CheckCertRequest): the real-name check of a user.
 * Its data is data/account/certs, one user a line: access token, user id, certified name and ID
 * number ("-" when not certified). Setting: quickgame.account.url.
 */
public final class AccountRoutes {
    private static final String NAME_GOOD = "NAME_Match_Reliability_Good";
    private static final String NUMBER_GOOD = "CERTNO_Match_Reliability_Good";

    private AccountRoutes() {
    }

    public static void install(StandInServer server) {
        File certs = new File(server.dataDir(), "account/certs");
        server.route("/uc/oauth/cert/certCheck", request -> certCheck(request, certs))
                .pointSetting("quickgame.account.url");
    }

    /**
     * 200 with the check's detail for a certified user, 404002 for a user who hasn't certified,
     * 198001 for a token the server doesn't know.
     */
    static StandInServer.Response certCheck(StandInServer.Request request, File certs) throws IOException {
        String token = request.params().get("access_token");
        for (String line : Files.readAllLines(certs.toPath(), StandardCharsets.UTF_8)) {
            String[] user = line.trim().split("\\s+");
            if (line.startsWith("#") || user.length < 4 || !user[0].equals(token)) {
                continue;
            }
            if (user[2].equals("-") || user[3].equals("-")) {
                return answer(404002, "user not certified", null);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("userId", user[1]);
            detail.addProperty("idName", user[2].charAt(0) + "*".repeat(user[2].length() - 1));
            detail.addProperty("idNumber", user[3].substring(0, 3) + "*".repeat(user[3].length() - 7) + user[3].substring(user[3].length() - 4));
            detail.addProperty("idNameResult", NAME_GOOD);
            detail.addProperty("idNumberResult", NUMBER_GOOD);
            detail.addProperty("result", "PASS");
            JsonObject value = new JsonObject();
            value.add("detail", detail);
            return answer(200, "", value);
        }
        return answer(198001, "access_token invalid", null);
    }
}
