package e.j.a.a.b.messenger;

import android.os.Message;

/**
 * Takes a message that came over the messenger.
 */
public interface ReplyCallback {
    void onReply(Message message);
}
