// Stand-in for the file-transfer library (com.stark.file.transfer.core.TransferableReceiveManager): written from this project's callers; not the library's code.
package com.stark.file.transfer.core;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Receives the items a TransferableSendManager serves (see its protocol); files go to "receive" in the app's files dir,
 * under a free name where theirs is taken.
 */
public class TransferableReceiveManager {
    private static final TransferableReceiveManager INSTANCE = new TransferableReceiveManager();
    private IReceiveListener mListener;

    public static TransferableReceiveManager getInstance() {
        return INSTANCE;
    }

    public void setListener(IReceiveListener listener) {
        mListener = listener;
    }

    /** Connects to the sender at ip on a background thread; the listener is called on the main thread. */
    public void connectSender(String ip) {
        new Thread(() -> {
            try {
                new Socket(ip, TransferableSendManager.SCAN_PORT).close();
                try (Socket socket = new Socket(ip, TransferableSendManager.PORT);
                     DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                     DataOutputStream out = new DataOutputStream(socket.getOutputStream())) {
                    int total = in.readInt();
                    TransferableSendManager.MAIN.post(() -> {
                        if (mListener != null) {
                            mListener.onGetTotalReceiveCount(total);
                        }
                    });
                    Context context = Utils.getApp();
                    File dir = context.getExternalFilesDir("receive");
                    if (dir == null) {
                        dir = new File(context.getFilesDir(), "receive");
                        dir.mkdirs();
                    }
                    for (int n = 0; n < total; n++) {
                        TransferableType type = TransferableType.valueOf(in.readUTF());
                        ByteArrayOutputStream json = new ByteArrayOutputStream();
                        TransferableSendManager.readChunks(in, json);
                        Transferable item;
                        if (type == TransferableType.FILE) {
                            FileInfo info = TransferableSendManager.GSON.fromJson(new String(json.toByteArray(), StandardCharsets.UTF_8), FileInfo.class);
                            File file = freeFile(dir, new File(info.getFileName()).getName());
                            try (OutputStream os = new FileOutputStream(file)) {
                                info.setSize(TransferableSendManager.readChunks(in, os));
                            }
                            info.setUriStr(Uri.fromFile(file).toString());
                            item = info;
                        } else {
                            item = TransferableSendManager.GSON.fromJson(new String(json.toByteArray(), StandardCharsets.UTF_8), TfContactInfo.class);
                        }
                        out.writeByte(1);
                        out.flush();
                        int complete = n + 1;
                        TransferableSendManager.MAIN.post(() -> {
                            if (mListener != null) {
                                mListener.onReceivedTransferable(item);
                                mListener.onCompleteCount(total, complete);
                            }
                        });
                    }
                }
            } catch (IOException e) {
                Log.e("TransferableReceive", "receive failed", e);
            }
        }).start();
    }

    /** dir/name, or, where that is taken, the first free "base(n).ext" for n = 1, 2, ... */
    private static File freeFile(File dir, String name) {
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File file = new File(dir, name);
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, base + "(" + n + ")" + ext);
        }
        return file;
    }

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int total);

        void onCompleteCount(int total, int complete);

        void onReceivedTransferable(Transferable transferable);
    }
}
