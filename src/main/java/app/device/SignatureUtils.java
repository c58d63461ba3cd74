package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class SignatureUtils {

    /**
     * Hashes the first signing certificate of the given package.
     *
     * @return the hex hash, or an empty string if it cannot be read
     */
    public static String getSignatureHash(Context context, String packageName) {
        // Any failure, including a missing package or a null context, leaves the empty string.
        // Only signatures[0] is hashed, so with several signers the result depends on their order.
        String signature = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            if (info.signatures != null && info.signatures.length > 0) {
                byte[] bytes = Md5Util.md5Bytes(info.signatures[0].toByteArray());
                signature = Md5Util.bytesToHex(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signature;
    }
}
