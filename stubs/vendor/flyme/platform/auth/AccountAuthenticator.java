package vendor.flyme.platform.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the vendor's account SDK (a sign-in service), which can't be had. It answers on the
 * main thread, as the SDK does. With no account given to it, it answers as signed out: a token
 * request gets the intent of the system's add-account screen for the vendor's account type, a user
 * info request fails. Nothing in the app signs in: a test or the start command gives it an account
 * with signIn(), which also puts the account on the device (AccountManager), as the vendor's
 * account app does.
 */
public class AccountAuthenticator {
    public static final String ACCOUNT_TYPE = "com.meizu.account";
    public static final int CODE_BAD_TOKEN = 401;

    private static String sToken;
    private static String sUid;
    private static String sNickname;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public AccountAuthenticator(Context context, String scope) {
    }

    /** Signs the account in: its access token, user id and nickname. */
    public static synchronized void signIn(Context context, String token, String uid, String nickname) {
        signOut(context);
        sToken = token;
        sUid = uid;
        sNickname = nickname;
        AccountManager.get(context).addAccountExplicitly(new Account(uid, ACCOUNT_TYPE), null, null);
    }

    public static synchronized void signOut(Context context) {
        if (sUid != null) {
            AccountManager.get(context).removeAccountExplicitly(new Account(sUid, ACCOUNT_TYPE));
        }
        sToken = sUid = sNickname = null;
    }

    /** The signed-in account's token (force: a fresh one; nothing to refresh here), or the sign-in intent. */
    public void authorize(boolean force, boolean silent, String extra, final AuthCallback callback) {
        final String token;
        final String uid;
        synchronized (AccountAuthenticator.class) {
            token = sToken;
            uid = sUid;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (token == null) {
                    callback.onHandleIntent(new Intent(Settings.ACTION_ADD_ACCOUNT)
                            .putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] {ACCOUNT_TYPE}));
                } else {
                    callback.onSuccess(token, uid);
                }
            }
        });
    }

    /** The user info ({"nickname"}) of the account whose token this is. */
    public void fetchUserInfo(String token, final UserInfoCallback callback) {
        final JSONObject info = new JSONObject();
        synchronized (AccountAuthenticator.class) {
            if (sToken != null && sToken.equals(token)) {
                try {
                    info.put("nickname", sNickname);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (info.length() == 0) {
                    callback.onFailed(CODE_BAD_TOKEN, "token is not valid");
                } else {
                    callback.onSuccess(info);
                }
            }
        });
    }

    /** Drops the answers not yet given. */
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
