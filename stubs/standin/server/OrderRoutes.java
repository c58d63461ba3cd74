package standin.server;

import static standin.server.StandInServer.Response.answer;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the order server of a game's payments (PayHelper's host, setting miniapp.api.url).
 * create/v2 makes an order from the request: the price (total_fee, in fen) less the chosen coupon's
 * value (the user's coupons are the game server's data/game/coupons.json), a new trade number and
 * the buyer (one per token); the order string it answers names this server's notify path, where the
 * billing stand-ins report a payment they were told was paid, as a billing service tells the
 * merchant. search answers 200 only for a paid order (a free one is paid when made); cancel closes an
 * unpaid order. Paths under /api/auth/ need an access_token header.
 */
public final class OrderRoutes {
    private static final int CREATED = 0;
    private static final int PAID = 1;
    private static final int CANCELLED = 2;

    private final StandInServer server;
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, String> buyers = new HashMap<>();
    private int count;

    private static final class Order {
        String token;
        String buyerId;
        String packageName;
        int fee;
        int status;
    }

    private OrderRoutes(StandInServer server) {
        this.server = server;
    }

    public static void install(StandInServer server) {
        OrderRoutes routes = new OrderRoutes(server);
        server.route("/api/auth/order/create/v2", StandInServer.withToken(routes::create))
                .route("/api/auth/order/search", StandInServer.withToken(routes::search))
                .route("/api/auth/order/cancel", StandInServer.withToken(routes::cancel))
                .route("/api/pay/notify", routes::notifyPaid)
                .pointSetting("miniapp.api.url");
    }

    private static String yuan(int fen) {
        return String.format(Locale.ROOT, "%d.%02d", fen / 100, fen % 100);
    }

    /** The coupon with this code, if the price may use it. */
    private JsonObject coupon(String code, int price) throws IOException {
        for (JsonElement element : StandInServer.json(new File(server.dataDir(), "game/coupons.json")).getAsJsonArray()) {
            JsonObject coupon = element.getAsJsonObject();
            if (coupon.get("code").getAsString().equals(code)) {
                return GameServerRoutes.usable(coupon, price) ? coupon : null;
            }
        }
        return null;
    }

    private synchronized StandInServer.Response create(StandInServer.Request request) throws IOException {
        Map<String, String> params = request.params();
        Order order = new Order();
        order.token = request.header("access_token");
        order.packageName = params.get("packageName");
        order.fee = Integer.parseInt(params.get("total_fee"));
        String code = params.get("couponCode");
        if (code != null && !code.isEmpty()) {
            JsonObject coupon = coupon(code, order.fee);
            if (coupon == null) {
                return answer(400, "coupon " + code + " can't be used", JsonNull.INSTANCE);
            }
            order.fee = GameServerRoutes.payValue(coupon, order.fee);
        }
        order.buyerId = buyers.get(order.token);
        if (order.buyerId == null) {
            order.buyerId = "B" + (10001 + buyers.size());
            buyers.put(order.token, order.buyerId);
        }
        order.status = order.fee == 0 ? PAID : CREATED;
        String tradeNo = String.format(Locale.ROOT, "T%d%04d", System.currentTimeMillis(), ++count);
        orders.put(tradeNo, order);

        JsonObject value = new JsonObject();
        value.addProperty("partner_trade_no", tradeNo);
        value.addProperty("total_fee", yuan(order.fee));
        value.addProperty("buyer_id", order.buyerId);
        value.addProperty("subject", params.get("subject"));
        value.addProperty("body", params.get("body"));
        value.addProperty("notify_url", server.baseUrl() + "api/pay/notify");
        return answer(200, "", value);
    }

    private Order order(StandInServer.Request request, Map<String, String> params) {
        Order order = orders.get(params.get("partnerTradeNo"));
        boolean own = order != null && order.token.equals(request.header("access_token"))
                && Objects.equals(order.packageName, params.get("packageName"));
        return own ? order : null;
    }

    private synchronized StandInServer.Response search(StandInServer.Request request) {
        Order order = order(request, request.params());
        if (order == null) {
            return answer(404, "no such order", JsonNull.INSTANCE);
        }
        if (order.status == PAID) {
            return answer(200, "paid", JsonNull.INSTANCE);
        }
        return answer(300, order.status == CANCELLED ? "cancelled" : "not paid", JsonNull.INSTANCE);
    }

    private synchronized StandInServer.Response cancel(StandInServer.Request request) {
        Map<String, String> params = request.params();
        Order order = order(request, params);
        if (order == null || !order.buyerId.equals(params.get("buyer_id"))) {
            return answer(404, "no such order", JsonNull.INSTANCE);
        }
        if (order.status == PAID) {
            return answer(400, "order is paid", JsonNull.INSTANCE);
        }
        order.status = CANCELLED;
        return answer(200, "cancelled", JsonNull.INSTANCE);
    }

    /** A billing service's notice of a payment: the order's trade number and amount (yuan). */
    private synchronized StandInServer.Response notifyPaid(StandInServer.Request request) {
        Map<String, String> params = request.params();
        Order order = orders.get(params.get("partner_trade_no"));
        if (order == null || order.status == CANCELLED || !yuan(order.fee).equals(params.get("total_fee"))) {
            return new StandInServer.Response(400, "text/plain", "fail".getBytes(StandardCharsets.UTF_8));
        }
        order.status = PAID;
        return new StandInServer.Response(200, "text/plain", "success".getBytes(StandardCharsets.UTF_8));
    }
}
