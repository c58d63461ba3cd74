package standin.billing;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a billing service's notice to the merchant's server (the call that tells the order
 * server an order was paid), made by the billing stand-ins when they answer "paid": the pairs of the
 * order string (key=value&..., url-encoded or not) are posted as a form to its notify_url, if it has
 * one. It waits for the answer, so the order is known paid before the payer hears of it.
 */
public final class PaidNotice {
    private PaidNotice() {
    }

    public static void send(String orderInfo) {
        String order = orderInfo.contains("=") ? orderInfo : URLDecoder.decode(orderInfo, StandardCharsets.UTF_8);
        StringBuilder form = new StringBuilder();
        String notifyUrl = null;
        for (String pair : order.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                if (pair.startsWith("notify_url=")) {
                    notifyUrl = value;
                }
                form.append(form.length() == 0 ? "" : "&").append(pair, 0, eq).append('=')
                        .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
            }
        }
        if (notifyUrl == null) {
            return;
        }
        final String url = notifyUrl;
        Thread post = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                System.err.println("PaidNotice: " + e);
            }
        });
        post.start();
        try {
            post.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
