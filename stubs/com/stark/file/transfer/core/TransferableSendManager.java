// Stand-in for the file-transfer library (com.stark.file.transfer.core.TransferableSendManager): written from this project's callers; not the library's code.
package com.stark.file.transfer.core;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the chosen items over TCP. A receiver first connects once to SCAN_PORT (where the show-QR
 * screen waits for a client), then reads from PORT: an int count, then per item the type name, the
 * item as gson JSON and, for a file, its bytes; all blobs as chunks (int length, bytes) ended by a
 * 0 length. The receiver answers each item with one byte; only then is the item counted complete.
 */
public class TransferableSendManager {
    public static final int SCAN_PORT = 8898;
    public static final int PORT = 8899;
    static final Gson GSON = new Gson();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String TAG = "TransferableSend";
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();

    private List<Transferable> mTransferables = new ArrayList<>();
    private ISendListener mSendListener;
    private ISendStateListener mSendListener1;
    private ServerSocket mServer;

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    /** This device's Wi-Fi address as text (the address a receiver connects to). */
    public static String getWifiIp(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifi.getConnectionInfo().getIpAddress();
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
    }

    public void setTransferables(List<Transferable> transferables) {
        mTransferables = transferables;
    }

    public void setSendListener(ISendListener listener) {
        mSendListener = listener;
    }

    public void setSendListener1(ISendStateListener listener) {
        mSendListener1 = listener;
    }

    /** Serves the items to every client that connects on PORT until stopServer(); bound on return. */
    public void startServer(IServerCallback callback) {
        ServerSocket bound;
        try {
            bound = new ServerSocket();
            bound.setReuseAddress(true);
            bound.bind(new InetSocketAddress(PORT));
        } catch (IOException e) {
            Log.e(TAG, "cannot serve", e);
            return;
        }
        mServer = bound;
        new Thread(() -> {
            try (ServerSocket server = bound) {
                boolean first = true;
                while (true) {
                    Socket client = server.accept();
                    if (first && callback != null) {
                        MAIN.post(callback::onFirstClientCome);
                    }
                    first = false;
                    new Thread(() -> send(client, mTransferables)).start();
                }
            } catch (IOException e) {
                Log.i(TAG, "server stopped: " + e);
            }
        }).start();
    }

    public void stopServer() {
        try {
            if (mServer != null) {
                mServer.close();
            }
        } catch (IOException ignored) {
        }
    }

    private void send(Socket client, List<Transferable> items) {
        boolean success = false;
        try (Socket socket = client;
             DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
             DataInputStream in = new DataInputStream(socket.getInputStream())) {
            out.writeInt(items.size());
            for (int n = 0; n < items.size(); n++) {
                Transferable item = items.get(n);
                out.writeUTF(item.getTransferType().name());
                writeChunks(out, new ByteArrayInputStream(GSON.toJson(item).getBytes(StandardCharsets.UTF_8)));
                if (item instanceof FileInfo) {
                    try (InputStream is = open(((FileInfo) item).getUriStr())) {
                        writeChunks(out, is);
                    }
                }
                out.flush();
                in.readByte();
                int total = items.size(), complete = n + 1;
                MAIN.post(() -> {
                    if (mSendListener != null) {
                        mSendListener.onCompleteCount(total, complete);
                    }
                });
            }
            success = true;
        } catch (IOException e) {
            Log.e(TAG, "send failed", e);
        }
        boolean result = success;
        MAIN.post(() -> {
            if (mSendListener1 != null) {
                mSendListener1.onSendResult(result);
            }
        });
    }

    private static InputStream open(String uriStr) throws IOException {
        Uri uri = Uri.parse(uriStr);
        if (uri.getScheme() == null) {
            return new FileInputStream(uriStr);
        }
        InputStream is = Utils.getApp().getContentResolver().openInputStream(uri);
        if (is == null) {
            throw new IOException("cannot open " + uriStr);
        }
        return is;
    }

    static void writeChunks(DataOutputStream out, InputStream in) throws IOException {
        byte[] buf = new byte[65536];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.writeInt(len);
            out.write(buf, 0, len);
        }
        out.writeInt(0);
    }

    static long readChunks(DataInputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[65536];
        long count = 0;
        int len;
        while ((len = in.readInt()) > 0) {
            if (len > buf.length) {
                buf = new byte[len];
            }
            in.readFully(buf, 0, len);
            out.write(buf, 0, len);
            count += len;
        }
        return count;
    }

    public interface ISendListener {
        /** On the main thread after each item has reached a receiver. */
        void onCompleteCount(int total, int complete);
    }

    public interface ISendStateListener {
        /** On the main thread when serving one receiver ends; false if the connection failed. */
        void onSendResult(boolean success);
    }

    public interface IServerCallback {
        /** On the main thread when the first receiver connects. */
        void onFirstClientCome();
    }
}
