/*
 * Runs a Messenger server on the main looper. Every incoming message that carries a replyTo is
 * remembered as a client. Downloads and local installs clear the game's last ended status before
 * they start, and status reports are stored in ended and broadcast to all clients. A registering
 * client gets a replay of every stored status. A client whose send fails is dropped from the set.
 */
package com.dalrivo.moc.directservice.app.features.distribution;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.dalrivo.moc.directservice.statistics.Source;

import app.client.main.core.rpk.GameDownloadHelper;
import app.request.DownloadManager;
import app.service.DistributionManager;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The distribution service (process ":service"): downloads and installs games for the
 * DistributionManager clients of every process, and sends each client the statuses reported to it.
 */
public class DistributionService extends Service {
    public static final String TAG = "DistributionService";

    private final Set<Messenger> clients = new CopyOnWriteArraySet<>();
    /** The last status of each game whose download or install has ended, for a client that registers later (a game slot starting). */
    private final Map<String, Integer> ended = new ConcurrentHashMap<>();
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Any request that carries replyTo registers its sender, so a client is known even
            // before its MSG_REGISTER arrives; the set ignores repeats of the same messenger.
            if (msg.replyTo != null) {
                clients.add(msg.replyTo);
            }
            Bundle data = msg.getData();
            String pkg = data.getString("app");
            // Status reports carry no source, and Source.fromJson turns that absence into an empty
            // Source rather than null.
            Source source = Source.fromJson(data.getString("source"));
            switch (msg.what) {
                // The replay goes only to the registering messenger, not to all clients.
                case DistributionManager.MSG_REGISTER -> ended.forEach((app, status) -> send(msg.replyTo, app, status));
                case DistributionManager.MSG_DOWNLOAD -> {
                    // Clearing the old entry keeps a client that registers during this new
                    // download from being told the previous run's result.
                    ended.remove(pkg);
                    String url = data.getString("url");
                    if (url == null) {
                        DownloadManager.getInstance().downloadUpdate(pkg, source);
                    } else {
                        DownloadManager.getInstance().downloadWithName(url, pkg, source);
                    }
                }
                case DistributionManager.MSG_INSTALL_LOCAL -> {
                    ended.remove(pkg);
                    GameDownloadHelper.install(new File(data.getString("path")));
                    // launch reports 0 or 2 through this process's own DistributionManager, which
                    // sends MSG_STATUS back to this same service, so the result ends up in
                    // sendStatus.
                    DistributionManager.getInstance().launch(pkg, source, false);
                }
                case DistributionManager.MSG_STATUS -> sendStatus(pkg, data.getInt("statusCode"));
                default -> { }
            }
        }
    });

    private void sendStatus(String pkg, int statusCode) {
        new DistributionProviderImpl(this).reportStatus(pkg, statusCode);
        // The map keeps only the newest status per game, overwriting any earlier one.
        ended.put(pkg, statusCode);
        for (Messenger client : clients) {
            send(client, pkg, statusCode);
        }
    }

    private void send(Messenger client, String pkg, int statusCode) {
        // Replies use what 1 and carry app, statusCode and an errorCode that is always 0 here.
        Message message = Message.obtain(null, 1);
        Bundle data = new Bundle();
        data.putString("app", pkg);
        data.putInt("statusCode", statusCode);
        data.putInt("errorCode", 0);
        message.setData(data);
        try {
            client.send(message);
        } catch (RemoteException e) {
            Log.w(TAG, "client gone", e);
            // Removing while sendStatus loops over clients is allowed because CopyOnWriteArraySet
            // iterates over a snapshot.
            clients.remove(client);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }
}
