/*
 * Serves as one callback object for many unrelated listener interfaces: the final kind code picks
 * the behaviour, and the shared target field is cast to whatever type that kind's branch expects.
 * Ad SDK events for reward video, interstitial, reward, native, express and banner ads become
 * SparseArray messages passed to a callback held by the target wrapper or holder. Load events
 * create the holder lazily, and later click, show and close events read that holder, so those
 * events are dropped until a load event has run. Other branches measure pixel runs in a QR
 * BitMatrix, merge an array of SequenceableLoader objects into one loader, confirm deletions and
 * format choices in app screens, continue a permission request and read identifier strings from
 * content providers. A target whose type does not match its kind fails with a ClassCastException
 * at the first cast.
 */
package app.ads.bridge;

import logging.AdLog;

import transfer.ReceiveProgressListener;
import transfer.SendProgressListener;

import action.ActionCallback;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import loader.SequenceableLoader;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;
import com.stark.more.CommonMoreInfoActivity;

import segment.SampleStreamHolder;

import detector.AlignmentPatternFinder;
import detector.QrResult;
import detector.ResultPoint;

import exception.NotFoundException;

import matrix.BitMatrix;

import ads.AdErrorWrapper;
import ads.AdHelper;
import ads.ExpressAdHolder;
import ads.InterstitialAdHolder;
import ads.InterstitialAdWrapper;
import ads.NativeAdEntry;
import ads.NativeAdEntryListener;
import ads.NativeAdHolder;
import ads.NativeAdItem;
import ads.NativeAdItemListener;
import ads.NativeAdLoader;
import ads.RewardAdHolder;
import ads.RewardAdWrapper;
import ads.RewardVideoHolder;
import ads.RewardVideoWrapper;

import media.segment.SampleQueue;

import bridge.AdSlotConfig;
import bridge.BannerAdBridge;
import bridge.InitCallbackHolder;
import bridge.NativeAdNotifier;
import bridge.SplashAdNotifier;

import pixel.PixelBuffer;

import scan.ScanCallback;

import app.picker.MediaEventHandler;

import base.Defaults;

import flc.ast.Manager.ReceiveRecordManager;
import flc.ast.Manager.SendRecordManager;
import flc.ast.R;
import flc.ast.activity.AudioManagerActivity;
import flc.ast.activity.ChangeRecordActivity;
import flc.ast.activity.DocManagerActivity;
import flc.ast.activity.FileTransferRecordActivity;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.dialog.FormatDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdCallbackAdapter implements EventCallback, ActionCallback, OnConfirmListener, ReceiveProgressListener, SendProgressListener, OnItemClickListener, SequenceableLoader, PermissionUtils.OnExplainListener.ShouldRequest, ScanCallback, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, SampleStreamHolder, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener {
    /**
     * Selects the branch in every method that switches on it; being final, one instance keeps a
     * single role for its whole life, and a separate adapter is built per listener.
     */
    public final int kind;
    /**
     * Holds the object the callbacks act on: a BitMatrix, a loader array, an activity, a dialog or
     * an ad wrapper. Its runtime type must match what the chosen kind casts it to, because no
     * method checks the type before casting.
     */
    public Object target;

    /**
     * Stores both values as given without validation; the pairing of target type and kind is left
     * to the caller.
     */
    public AdCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleEventA() {
    }

    private final void handleEventC() {
    }

    private final void handleEventD() {
    }

    private final void handleEventE() {
    }

    private final void handleEventF() {
    }

    private final void handleEventG() {
    }

    private final void handleEventH() {
    }

    private final void handleEventI() {
    }

    private final void handleEventJ() {
    }

    private final void logAdErrorX(AdError adError) {
    }

    private final void logAdErrorY(AdError adError) {
    }

    /**
     * Returns a fixed 1 for any input; neither argument is read.
     */
    @Override
    public long getSeekAdjustUs(long positionUs, long seekTimeUs) {
        return 1L;
    }

    // Walks the line with Bresenham's algorithm and measures a black-white-black run.
    public float measureLineDistance(int x0, int y0, int x1, int y1) {
        // Steps along the major axis so that each iteration moves one pixel. When the line rises
        // more than it runs, x and y are swapped, and they are swapped back per pixel when
        // sampling; for example (0,0) to (3,10) is walked ten steps along y. The result is a
        // distance, so the swap does not change it.
        int steep;
        if (Math.abs(y1 - y0) > Math.abs(x1 - x0)) {
            steep = 1;
        } else {
            steep = 0;
        }
        int startX;
        int startY;
        int endX;
        int endY;
        if (steep != 0) {
            startX = y0;
            startY = x0;
            endX = y1;
            endY = x1;
        } else {
            startX = x0;
            startY = y0;
            endX = x1;
            endY = y1;
        }
        // Bresenham error term starting at -dx/2, so the minor coordinate moves at half-step
        // points. With dx=10 and dy=4 the error goes -5, -1, 3; at 3 it is positive, so y steps
        // once and the error drops to -7.
        int dx = Math.abs(endX - startX);
        int deltaY = endY - startY;
        int dy = Math.abs(deltaY);
        int error = -dx / 2;
        int ystep = -1;
        int xstep;
        if (startX < endX) {
            xstep = 1;
        } else {
            xstep = -1;
        }
        if (startY < endY) {
            ystep = 1;
        }
        // One past endX, so the endpoint pixel itself is sampled before the loop stops.
        int xLimit = endX + xstep;
        int xstart = startX;
        int ystart = startY;
        // Counts colour transitions. In states 0 and 2 the walk waits for a white pixel (get
        // returns false), and in state 1 it waits for black. Starting inside a dark run, it
        // advances on the first white, then on the next black, and on the white after that it
        // stops and returns the straight-line distance from the start to that pixel.
        int state = 0;
        double tmpResult;
        while (true) {
            if (xstart != xLimit) {
                int realx = steep != 0 ? ystart : xstart;
                int realy = steep != 0 ? xstart : ystart;
                boolean inBlack;
                if (state == 1) {
                    inBlack = true;
                } else {
                    inBlack = false;
                }
                if (inBlack == ((BitMatrix) this.target).get(realx, realy)) {
                    if (state == 2) {
                        int xdiff = xstart - startX;
                        int ydiff = ystart - startY;
                        tmpResult = Math.sqrt(ydiff * ydiff + xdiff * xdiff);
                        break;
                    }
                    state++;
                }
                // Adds the minor-axis slope each step; while the error stays at or below zero only
                // the major coordinate moves.
                error += dy;
                if (error <= 0) {
                    xstart += xstep;
                    continue;
                }
                // Once the minor coordinate has reached endY it is not stepped past the endpoint.
                // The walk then leaves the pixel loop and falls through to the end-of-line check
                // below.
                if (ystart != endY) {
                    ystart += ystep;
                    error -= dx;
                    xstart += xstep;
                    continue;
                }
            }
            // The line ran out before the closing white pixel. If the walk was already in the
            // second dark run, the run is taken to extend to the image edge and the full length to
            // one past the end is returned. Otherwise there is no complete run and NaN tells the
            // caller.
            if (state != 2) {
                return Float.NaN;
            }
            // In swapped coordinates, so the major axis goes through xLimit and the minor axis
            // through the full deltaY.
            int endDiffX = xLimit - startX;
            tmpResult = Math.sqrt(deltaY * deltaY + endDiffX * endDiffX);
            break;
        }
        return (float) tmpResult;
    }

    /**
     * Measures a run from point 1 toward point 2, then a second run from point 1 toward the mirror
     * of point 2 through point 1, and adds them. One is subtracted because the start pixel is
     * counted in both. The mirror point is pulled back inside the image by scaling, so the second
     * measurement never samples outside the matrix. Either measurement can be NaN, and NaN carries
     * through the sum.
     */
    public float measureExtendedLineDistance(int ap1x, int ap1y, int ap2x, int ap2y) {
        float result_1 = this.measureLineDistance(ap1x, ap1y, ap2x, ap2y);
        // The mirror x coordinate. For point 1 at (50,50) and point 2 at (80,60) it is 20, which
        // lies inside, so x_result stays 1.
        int ap1xt = ap1x - (ap2x - ap1x);
        BitMatrix matrix = (BitMatrix) this.target;
        int ap1yt = 0;
        float x_result;
        // Mirror lies left of the image: x is clamped to 0 and x_result becomes the fraction of
        // the mirror vector that fits. For (10,50) toward (40,50) the mirror x is -20, giving
        // 10/30 ≈ 0.33 with x clamped to 0.
        if (ap1xt < 0) {
            x_result = (float) ap1x / (ap1x - ap1xt);
            ap1xt = 0;
        } else {
            int width = matrix.width;
            // Mirror lies past the right edge: x is clamped to width-1 and the fraction is scaled
            // to match.
            if (ap1xt >= width) {
                x_result = (float) (width - 1 - ap1x) / (ap1xt - ap1x);
                width--;
                ap1xt = width;
            } else {
                x_result = 1.0f;
            }
        }
        float fromY = ap1y;
        // The mirror y is scaled by the x fraction so that the clipped point stays on the same
        // line. In the (50,50)/(80,60) case it is 50 - 10 = 40.
        int otherToY = (int) (fromY - (ap2y - ap1y) * x_result);
        float y_result;
        // Mirror lies above row 0: the y fraction is computed and ap1yt keeps its initial 0, so y
        // is clamped to the top edge.
        if (otherToY < 0) {
            y_result = fromY / (ap1y - otherToY);
        } else {
            int height = matrix.height;
            // Mirror lies below the last row: y is clamped to height-1 and the y fraction is
            // scaled to match.
            if (otherToY >= height) {
                y_result = (float) (height - 1 - ap1y) / (otherToY - ap1y);
                ap1yt = height - 1;
            } else {
                ap1yt = otherToY;
                y_result = 1.0f;
            }
        }
        // The y fraction rescales the x offset as well, so a clamp on either axis shortens both
        // coordinates of the mirror point together.
        return this.measureLineDistance(ap1x, ap1y, (int) ((ap1xt - ap1x) * y_result + ap1x), ap1yt) + result_1 - 1.0f;
    }

    /**
     * Continues a permission flow on the activity stored by the kind-12 constructor. When again is
     * false the activity finishes and no request is made. Otherwise the permission list held by
     * the PermissionUtils singleton is requested again with request code 1.
     */
    @Override
    public void start(boolean again) {
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) this.target;
        if (!again) {
            utilsTransActivity.finish();
            return;
        }
        utilsTransActivity.requestPermissions(PermissionUtils.sInstance.mPermissionsRequest.toArray(new String[0]), 1);
    }

    /**
     * Maps type 0 to 5 to a fixed content URI; types 1, 2 and 4 append packageName to the path.
     * Any other type returns null before querying. Only the first row's "value" column is read, so
     * an empty cursor gives null. A null cursor is logged and gives null. Any exception during the
     * query or read is logged and gives null. The finally block closes the cursor on each of these
     * paths, including the early return from the catch.
     */
    public String queryVivoIdentifier(int type, String packageName) {
        Uri uri = null;
        switch (type) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + packageName);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + packageName);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + packageName);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
        }
        if (uri == null) {
            return null;
        }
        Cursor cursor = null;
        String encodedId = null;
        try {
            // The target must be a Context, because the content resolver comes from it.
            cursor = ((Context) this.target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    encodedId = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return encodedId;
    }

    /**
     * Returns a fixed 0 for any position.
     */
    @Override
    public long getLookaheadUs(long positionUs) {
        return 0L;
    }

    /**
     * Returns the requested seek time unchanged; positionUs is ignored.
     */
    @Override
    public long clampSeekUs(long positionUs, long seekTimeUs) {
        return seekTimeUs;
    }

    /**
     * Gives the smallest buffered position across the target loader array and skips loaders
     * reporting Long.MIN_VALUE. For {500, MIN_VALUE, 300} the result is 300. If every loader
     * reports Long.MIN_VALUE, or the array is empty, the minimum stays at Long.MAX_VALUE and
     * Long.MIN_VALUE is returned instead.
     */
    @Override // loader.SequenceableLoader
    public long getBufferedPositionUs() {
        long minBufferedPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            long bufferedPositionUs = loader.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minBufferedPositionUs = Math.min(minBufferedPositionUs, bufferedPositionUs);
            }
        }
        return minBufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minBufferedPositionUs;
    }

    /**
     * Returns a fixed 0 for any input.
     */
    @Override
    public long getSeekPosition(long positionUs, long seekTimeUs) {
        return 0L;
    }

    /**
     * Returns Long.MIN_VALUE + 1, which is distinct from the Long.MIN_VALUE that the loader
     * aggregation methods treat specially.
     */
    @Override
    public long getSeekDefault(long positionUs, long seekTimeUs) {
        return -9223372036854775807L;
    }

    /**
     * Hands back the target itself as the queue, so this kind must be constructed with a
     * SampleQueue target.
     */
    @Override
    public SampleQueue getSampleQueue(long positionUs) {
        return (SampleQueue) this.target;
    }

    /**
     * True as soon as one loader reports loading; an empty array gives false.
     */
    @Override // loader.SequenceableLoader
    public boolean isLoading() {
        for (SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long getNextSeekUs(long positionUs, long seekTimeUs) {
        return 0L;
    }

    /**
     * Returns a fixed 1 for any position.
     */
    @Override
    public long getReadAheadUs(long positionUs) {
        return 1L;
    }

    /**
     * Reward-video click. It is forwarded only after onADLoad or onVideoCached has created the
     * holder and its callback is set; otherwise the click is dropped. The message is built by
     * AdHelper.putCode with code 60004 and the same two keys that the load handlers fill by hand.
     */
    @Override
    public void onADClick() {
        AdLog.log("adn onADClick");
        RewardVideoWrapper holder = (RewardVideoWrapper) this.target;
        RewardVideoHolder holder2 = holder.holder;
        if (holder2 != null && holder2.callback != null) {
            SparseArray data = new SparseArray();
            AdHelper.putCode(60004, data, -99999987, -99999985, Void.class);
            holder2.callback.apply(data);
        }
    }

    /**
     * Kind 18 reports to an interstitial holder and kind 19 to a reward-ad holder, both with code
     * 60004. Kinds 24 and 25 call notifier methods directly. Every other kind is treated as a
     * banner bridge and reports code 1009 through mGMAd, so an unexpected kind fails on the banner
     * cast.
     */
    @Override
    public void onADClicked() {
        switch (this.kind) {
            case 18:
                AdLog.log("onADClicked");
                InterstitialAdWrapper nativenterstitialadHolder = (InterstitialAdWrapper) this.target;
                InterstitialAdHolder holder = nativenterstitialadHolder.holder;
                if (holder != null && holder.callback != null) {
                    SparseArray data = new SparseArray();
                    AdHelper.putCode(60004, data, -99999987, -99999985, Void.class);
                    holder.callback.apply(data);
                }
                break;
            case 19:
                AdLog.log("onADClicked");
                RewardAdWrapper rewardAdHolder = (RewardAdWrapper) this.target;
                RewardAdHolder holder2 = rewardAdHolder.holder;
                if (holder2 != null && holder2.callback != null) {
                    SparseArray data2 = new SparseArray();
                    AdHelper.putCode(60004, data2, -99999987, -99999985, Void.class);
                    holder2.callback.apply(data2);
                    break;
                }
                break;
            case 24:
                ((NativeAdNotifier) this.target).notifyOnClickAd();
                break;
            case 25:
                ((SplashAdNotifier) this.target).notifyOnClickAd();
                break;
            default:
                // Declared as the base bridge type so that mGMAd is read from it; the cast still
                // requires a BannerAdBridge target.
                MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> msg = new SparseArray<>();
                    AdHelper.putCode(1009, msg, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(msg);
                    break;
                }
                break;
        }
    }

    /**
     * Reward-video close, sent as code 60006 under the same holder-and-callback condition as the
     * click.
     */
    @Override
    public void onADClose() {
        AdLog.log("adn onADClose");
        RewardVideoWrapper holder = (RewardVideoWrapper) this.target;
        RewardVideoHolder holder2 = holder.holder;
        if (holder2 != null && holder2.callback != null) {
            SparseArray data = new SparseArray();
            AdHelper.putCode(60006, data, -99999987, -99999985, Void.class);
            holder2.callback.apply(data);
        }
    }

    /**
     * Close events share the code 60006 for interstitial and reward holders. Any other kind goes
     * to the banner bridge with code 1014, which is skipped when mGMAd is null.
     */
    @Override
    public void onADClosed() {
        switch (this.kind) {
            case 18:
                AdLog.log("onADClose");
                InterstitialAdWrapper nativenterstitialadHolder = (InterstitialAdWrapper) this.target;
                InterstitialAdHolder holder = nativenterstitialadHolder.holder;
                if (holder != null && holder.callback != null) {
                    SparseArray data = new SparseArray();
                    AdHelper.putCode(60006, data, -99999987, -99999985, Void.class);
                    holder.callback.apply(data);
                }
                break;
            case 19:
                AdLog.log("onADClose");
                RewardAdWrapper rewardAdHolder = (RewardAdWrapper) this.target;
                RewardAdHolder holder2 = rewardAdHolder.holder;
                if (holder2 != null && holder2.callback != null) {
                    SparseArray data2 = new SparseArray();
                    AdHelper.putCode(60006, data2, -99999987, -99999985, Void.class);
                    holder2.callback.apply(data2);
                    break;
                }
                break;
            default:
                MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> msg = new SparseArray<>();
                    AdHelper.putCode(1014, msg, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(msg);
                    break;
                }
                break;
        }
    }

    @Override
    public void onADError(AdError adError) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Only kind 24 reaches the native notifier. Every other kind casts the target to a splash
     * notifier, so a target of any other type fails here.
     */
    @Override
    public void onADExposed() {
        switch (this.kind) {
            case 24:
                ((NativeAdNotifier) this.target).notifyOnShowAd();
                break;
            default:
                ((SplashAdNotifier) this.target).notifyOnShowAd();
                break;
        }
    }

    /**
     * Exposure is code 60009 for interstitial and reward holders and code 1008 for the banner
     * default, each sent only when its receiver exists.
     */
    @Override
    public void onADExposure() {
        switch (this.kind) {
            case 18:
                AdLog.log("onADExposure");
                InterstitialAdWrapper nativenterstitialadHolder = (InterstitialAdWrapper) this.target;
                InterstitialAdHolder holder = nativenterstitialadHolder.holder;
                if (holder != null && holder.callback != null) {
                    SparseArray data = new SparseArray();
                    AdHelper.putCode(60009, data, -99999987, -99999985, Void.class);
                    holder.callback.apply(data);
                }
                break;
            case 19:
                AdLog.log("onADExposure");
                RewardAdWrapper rewardAdHolder = (RewardAdWrapper) this.target;
                RewardAdHolder holder2 = rewardAdHolder.holder;
                if (holder2 != null && holder2.callback != null) {
                    SparseArray data2 = new SparseArray();
                    AdHelper.putCode(60009, data2, -99999987, -99999985, Void.class);
                    holder2.callback.apply(data2);
                    break;
                }
                break;
            default:
                MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> msg = new SparseArray<>();
                    AdHelper.putCode(1008, msg, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(msg);
                    break;
                }
                break;
        }
    }

    /**
     * Kind 18 ignores the event. Kind 19 reports code 60012 to the reward holder. Any other kind
     * goes to the banner bridge with code 1016.
     */
    @Override
    public void onADLeftApplication() {
        switch (this.kind) {
            case 18:
                return;
            case 19:
                AdLog.log("onADLeftApplication");
                RewardAdWrapper rewardAdHolder = (RewardAdWrapper) this.target;
                RewardAdHolder holder = rewardAdHolder.holder;
                if (holder != null && holder.callback != null) {
                    SparseArray data = new SparseArray();
                    AdHelper.putCode(60012, data, -99999987, -99999985, Void.class);
                    holder.callback.apply(data);
                    return;
                }
                return;
            default:
                MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (bannerAdBridge.mGMAd != null) {
                    SparseArray<Object> msg = new SparseArray<>();
                    AdHelper.putCode(1016, msg, -99999987, -99999985, Void.class);
                    bannerAdBridge.mGMAd.apply(msg);
                    return;
                }
                return;
        }
    }

    /**
     * Reward video is loaded. The holder is created once around the wrapper's ad and reused on
     * later load events, and it is what later click, show and close events read. If the wrapper
     * has no callback, no holder is made, and those later events are dropped. The message carries
     * the code 60000 and the holder under key 50005.
     */
    @Override
    public void onADLoad() {
        AdLog.log("adn onADLoad");
        RewardVideoWrapper holder = (RewardVideoWrapper) this.target;
        if (holder.callback != null) {
            if (holder.holder == null) {
                RewardVideoAD readyAd = holder.ad;
                RewardVideoHolder holder2 = new RewardVideoHolder();
                holder2.ad = readyAd;
                holder.holder = holder2;
            }
            SparseArray responce = new SparseArray();
            responce.put(-99999987, 60000);
            responce.put(-99999985, null);
            responce.put(50005, holder.holder);
            holder.callback.apply(responce);
        }
    }

    /**
     * Wraps each returned ad in a fresh entry with handled set to false and a listener bound to
     * that entry, keeping the order of the SDK list. Kind 17 builds NativeAdItem objects for a
     * NativeAdHolder; every other kind builds NativeAdEntry objects for a NativeAdLoader. A null
     * list sends nothing, not even a failure, while an empty list sends a success message with an
     * empty list under key 50015.
     */
    @Override
    public void onADLoaded(List list) {
        switch (this.kind) {
            case 17:
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                if (nativeAdHolder.callback != null && list != null) {
                    SparseArray result = new SparseArray();
                    result.put(-99999987, 60000);
                    result.put(-99999985, null);
                    // Sized to the incoming list, since each SDK entry gets exactly one wrapper.
                    ArrayList nativeHolderList = new ArrayList(list.size());
                    for (NativeUnifiedADData nativeUADData : (List<NativeUnifiedADData>) list) {
                        NativeAdItem ad = new NativeAdItem();
                        ad.handled = false;
                        ad.listener = new NativeAdItemListener(ad);
                        ad.adData = nativeUADData;
                        nativeHolderList.add(ad);
                    }
                    result.put(50015, nativeHolderList);
                    nativeAdHolder.callback.apply(result);
                }
                break;
            default:
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.callback != null && list != null) {
                    SparseArray result2 = new SparseArray();
                    ArrayList nativeHolderList2 = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        NativeUnifiedADData nativeUADData2 = (NativeUnifiedADData) it.next();
                        NativeAdEntry ad2 = new NativeAdEntry();
                        ad2.handled = false;
                        ad2.listener = new NativeAdEntryListener(ad2);
                        ad2.adData = nativeUADData2;
                        nativeHolderList2.add(ad2);
                    }
                    result2.put(50015, nativeHolderList2);
                    result2.put(-99999987, 60000);
                    result2.put(-99999985, null);
                    nativeAdLoader.callback.apply(result2);
                    break;
                }
                break;
        }
    }

    /**
     * Kind 18 ignores the event. Every other kind is treated as a reward-ad wrapper and reports
     * code 60011 once its holder and callback exist.
     */
    @Override
    public void onADOpened() {
        switch (this.kind) {
            case 18:
                return;
            default:
                AdLog.log("onADOpened");
                RewardAdWrapper rewardAdHolder = (RewardAdWrapper) this.target;
                RewardAdHolder holder = rewardAdHolder.holder;
                if (holder != null && holder.callback != null) {
                    SparseArray data = new SparseArray();
                    AdHelper.putCode(60011, data, -99999987, -99999985, Void.class);
                    holder.callback.apply(data);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 18 creates or reuses an InterstitialAdHolder, and kind 19 a RewardAdHolder around the
     * same interstitial ad type. Either way the holder is sent with code 60008 under key 50005. As
     * in onADLoad, no holder is made while the wrapper has no callback.
     */
    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 18:
                AdLog.log("adn onADReceive");
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                if (interstitialAdWrapper.callback != null) {
                    if (interstitialAdWrapper.holder == null) {
                        UnifiedInterstitialAD bridgeAd2 = interstitialAdWrapper.ad;
                        InterstitialAdHolder holder3 = new InterstitialAdHolder();
                        holder3.ad = bridgeAd2;
                        interstitialAdWrapper.holder = holder3;
                    }
                    SparseArray result = new SparseArray();
                    result.put(-99999987, 60008);
                    result.put(-99999985, null);
                    result.put(50005, interstitialAdWrapper.holder);
                    interstitialAdWrapper.callback.apply(result);
                    return;
                }
                return;
            case 19:
                AdLog.log("adn onADReceive");
                RewardAdWrapper interstitialAdWrapper2 = (RewardAdWrapper) this.target;
                if (interstitialAdWrapper2.callback != null) {
                    if (interstitialAdWrapper2.holder == null) {
                        UnifiedInterstitialAD bridgeAd3 = interstitialAdWrapper2.ad;
                        RewardAdHolder holder4 = new RewardAdHolder();
                        holder4.ad = bridgeAd3;
                        interstitialAdWrapper2.holder = holder4;
                    }
                    SparseArray result2 = new SparseArray();
                    result2.put(-99999987, 60008);
                    result2.put(-99999985, null);
                    result2.put(50005, interstitialAdWrapper2.holder);
                    interstitialAdWrapper2.callback.apply(result2);
                    return;
                }
                return;
            default:
                // The banner default reports success at most once. The notified flag is shared
                // with onNoAD, so whichever of the two runs first wins and the other becomes a
                // no-op.
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (!bannerAdBridge.notified) {
                    bannerAdBridge.notified = true;
                    UnifiedBannerView unifiedBannerView = bannerAdBridge.bannerView;
                    AdSlotConfig adSlotConfig = bannerAdBridge.slotConfig;
                    // A price is attached only when the banner view exists. Client bidding sets
                    // the eCPM, with a non-positive value replaced by 0.0, so -1 becomes 0.0.
                    // Multi-bidding sets the eCPM level instead. Under neither mode no price is
                    // set. Success is still notified without a view.
                    if (unifiedBannerView != null) {
                        if (adSlotConfig.loader.isClientBidding()) {
                            int ecpm = bannerAdBridge.bannerView.getECPM();
                            bannerAdBridge.setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (adSlotConfig.loader.isMultiBidding()) {
                            bannerAdBridge.setCpmLevel(bannerAdBridge.bannerView.getECPMLevel());
                        }
                    }
                    adSlotConfig.loader.notifyAdSuccess(bannerAdBridge, bannerAdBridge.mGMAd);
                    return;
                }
                return;
        }
    }

    /**
     * Reward-video show, sent as code 60002 only when the holder from the load events and its
     * callback exist.
     */
    @Override
    public void onADShow() {
        AdLog.log("adn onADShow");
        RewardVideoWrapper holder = (RewardVideoWrapper) this.target;
        RewardVideoHolder holder2 = holder.holder;
        if (holder2 != null && holder2.callback != null) {
            SparseArray data = new SparseArray();
            AdHelper.putCode(60002, data, -99999987, -99999985, Void.class);
            holder2.callback.apply(data);
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (this.kind) {
            default:
                return;
        }
    }

    /**
     * Forwards the clicked button type under key 8095, together with code 8212, to the init
     * callback of the stored mediation config. Nothing is sent if the config or its callback is
     * null.
     */
    @Override
    public void onButtonClick(int buttonType) {
        InitCallbackHolder initCallbackHolder = (InitCallbackHolder) this.target;
        MediationInitConfig mediationInitConfig = initCallbackHolder.initConfig;
        if (mediationInitConfig != null && mediationInitConfig.getInitCallback() != null) {
            SparseArray<Object> result = new SparseArray<>();
            AdHelper.putCode(8212, result, -99999987, -99999985, Void.class);
            result.put(8095, buttonType);
            initCallbackHolder.initConfig.getInitCallback().apply(result);
        }
    }

    /**
     * Runs the confirmed action for the dialog's owner screen. Kinds 2 and 4 delete the selected
     * audio or document URIs through the content resolver and then reload. Kind 3 delegates
     * deletion to ChangeRecordActivity. Kind 7 rewrites the transfer records. Every other kind
     * resumes QR analysis on the scan activity's camera scan.
     */
    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public void onConfirm() {
        switch (this.kind) {
            case 2:
                AudioManagerActivity activity = (AudioManagerActivity) this.target;
                // The selected list is read again on each pass of the loop, and the list is
                // cleared and reloaded only after all deletes are done, so the refreshed data no
                // longer shows the deleted items.
                for (int index = 0; index < AudioManagerActivity.getSelAudioList(activity).size(); index++) {
                    activity.mContext.getContentResolver().delete(Uri.parse(AudioManagerActivity.getSelAudioList(activity).get(index)), null, null);
                }
                ToastUtils.showShort(R.string.delete_success);
                AudioManagerActivity.callCancelManager(activity);
                AudioManagerActivity.callGetData(activity);
                break;
            case 3:
                ChangeRecordActivity.callDeleteSelFile((ChangeRecordActivity) this.target);
                break;
            case 4:
                DocManagerActivity activity2 = (DocManagerActivity) this.target;
                for (int index2 = 0; index2 < DocManagerActivity.getSelDocList(activity2).size(); index2++) {
                    activity2.mContext.getContentResolver().delete(Uri.parse(DocManagerActivity.getSelDocList(activity2).get(index2)), null, null);
                }
                ToastUtils.showShort(R.string.delete_success);
                DocManagerActivity.callCancelManager(activity2);
                DocManagerActivity.callGetData(activity2);
                // Unlike the audio branch, the document screen also closes its dialog after
                // reloading.
                activity2.dismissDialog();
                break;
            case 7:
                FileTransferRecordActivity activity3 = (FileTransferRecordActivity) this.target;
                // Deleting through the iterator's remove lets selected children leave their group
                // while the group is being traversed, without a ConcurrentModificationException.
                Iterator<SendBean> it = FileTransferRecordActivity.getRecordAdapter(activity3).getData().iterator();
                while (it.hasNext()) {
                    Iterator<ChildBean> it2 = it.next().getBeans().iterator();
                    while (it2.hasNext()) {
                        if (it2.next().isSelected()) {
                            it2.remove();
                        }
                    }
                }
                // A second pass drops groups left with no children, so the list never shows an
                // empty heading.
                Iterator<SendBean> it3 = FileTransferRecordActivity.getRecordAdapter(activity3).getData().iterator();
                while (it3.hasNext()) {
                    if (CollectionUtils.isEmpty(it3.next().getBeans())) {
                        it3.remove();
                    }
                }
                FileTransferRecordActivity.getRecordAdapter(activity3).notifyDataSetChanged();
                // The persisted store, sent or received depending on the page, is wiped and then
                // refilled from the adapter's remaining groups, so it ends up matching what is
                // displayed. If every record was removed, it stays empty after delAll.
                if (FileTransferRecordActivity.isHasOnePage(activity3)) {
                    new SendRecordManager().delAll();
                } else {
                    new ReceiveRecordManager().delAll();
                }
                boolean hasRecords = !CollectionUtils.isEmpty(FileTransferRecordActivity.getRecordAdapter(activity3).getData());
                if (hasRecords) {
                    for (SendBean item : FileTransferRecordActivity.getRecordAdapter(activity3).getData()) {
                        if (FileTransferRecordActivity.isHasOnePage(activity3)) {
                            new SendRecordManager().add(item);
                        } else {
                            new ReceiveRecordManager().add(item);
                        }
                    }
                }
                // Reloads from the store just rewritten, then leaves edit mode.
                if (FileTransferRecordActivity.isHasOnePage(activity3)) {
                    FileTransferRecordActivity.callGetSendRecordData(activity3);
                } else {
                    FileTransferRecordActivity.callGetReceiverRecordData(activity3);
                }
                FileTransferRecordActivity.callCancelModifyRecord(activity3);
                break;
            default:
                ((BaseReceiveScanQrActivity1) this.target).getCameraScan().isAnalyze = true;
                break;
        }
    }

    /**
     * Only logs the result and the handler's owner; neither outcome changes any state.
     */
    @Override // scan.ScanCallback
    public void onConnectResult(boolean connected) {
        // Kind 13: the connector started by MediaEventHandler.configureLoader reports here.
        AdLog.log("connect result = " + connected + " owner = " + ((MediaEventHandler) this.target).owner);
    }

    /**
     * Reward-video load error, sent as code 60001 with the error wrapped under key 50006. Only the
     * wrapper's callback is needed, not a holder, so an error before any load is still reported.
     */
    @Override
    public void onError(AdError adError) {
        AdLog.log("adnOnError adError = " + adError);
        RewardVideoWrapper holder = (RewardVideoWrapper) this.target;
        if (holder.callback != null) {
            SparseArray data = new SparseArray();
            data.put(-99999987, 60001);
            data.put(-99999985, null);
            data.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(data);
        }
    }

    /**
     * Single choice: the previous item is cleared and the clicked one is marked, then the stored
     * position moves. Clicking the current item clears it and marks it again, so it stays
     * selected. The listener, when set, gets the chosen item's content, and the dialog closes
     * whether or not a listener exists.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FormatDialog dialog = (FormatDialog) this.target;
        FormatDialog.getAdapter(dialog).getItem(FormatDialog.getSelectedPosition(dialog)).selected = false;
        FormatDialog.getAdapter(dialog).getItem(position).selected = true;
        FormatDialog.getAdapter(dialog).notifyDataSetChanged();
        FormatDialog.setSelectedPosition(dialog, position);
        if (FormatDialog.getListener(dialog) != null) {
            FormatDialog.getListener(dialog).onFormatSelected(FormatDialog.getAdapter(dialog).getItem(FormatDialog.getSelectedPosition(dialog)).content);
        }
        dialog.dismiss();
    }

    /**
     * Title-bar left button acts as the system back action on the owning screen.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.target).onBackPressed();
    }

    /**
     * Kinds 17, 18 and 19 each send code 60001 with the wrapped error under key 50006 to their own
     * callback, if it is set. Kind 21 hands the error to NativeAdLoader.notifyError.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.kind) {
            case 17:
                AdLog.log("onNoAD adError = " + adError);
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                if (nativeAdHolder.callback != null) {
                    SparseArray result = new SparseArray();
                    result.put(-99999987, 60001);
                    result.put(-99999985, null);
                    result.put(50006, new AdErrorWrapper(adError));
                    nativeAdHolder.callback.apply(result);
                    return;
                }
                return;
            case 18:
                AdLog.log("adnOnError adError = " + adError);
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                if (interstitialAdWrapper.callback != null) {
                    SparseArray result2 = new SparseArray();
                    result2.put(-99999987, 60001);
                    result2.put(-99999985, null);
                    result2.put(50006, new AdErrorWrapper(adError));
                    interstitialAdWrapper.callback.apply(result2);
                    return;
                }
                return;
            case 19:
                AdLog.log("adnOnError adError = " + adError);
                RewardAdWrapper rewardAdHolder = (RewardAdWrapper) this.target;
                if (rewardAdHolder.callback != null) {
                    SparseArray result3 = new SparseArray();
                    result3.put(-99999987, 60001);
                    result3.put(-99999985, null);
                    result3.put(50006, new AdErrorWrapper(adError));
                    rewardAdHolder.callback.apply(result3);
                    return;
                }
                return;
            case 21:
                AdLog.log("onNoAD adError = " + adError);
                NativeAdLoader.notifyError((NativeAdLoader) this.target, adError);
                return;
            default:
                // Banner failure is reported at most once, guarded by the notified flag shared
                // with onADReceive. A null error is reported as code -1 with a fixed message.
                BannerAdBridge bannerAdBridge = (BannerAdBridge) this.target;
                if (!bannerAdBridge.notified) {
                    bannerAdBridge.notified = true;
                    bannerAdBridge.slotConfig.loader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                    return;
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void onRenderSuccess() {
        switch (this.kind) {
            default:
                return;
        }
    }

    /**
     * Reward granted: the SDK's map is passed unchanged under key 50010 with code 60007, again
     * only once the holder and its callback exist.
     */
    @Override
    public void onReward(Map map) {
        AdHelper.logMap("adn onReward map = ", map);
        RewardVideoWrapper holder = (RewardVideoWrapper) this.target;
        RewardVideoHolder holder2 = holder.holder;
        if (holder2 != null && holder2.callback != null) {
            SparseArray data = new SparseArray();
            AdHelper.putCode(60007, data, -99999987, -99999985, Void.class);
            data.put(50010, map);
            holder2.callback.apply(data);
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    /**
     * Kind 18 creates or reuses the interstitial holder, and the default creates or reuses the
     * reward-video holder, so either onADLoad or this method may create it first and the other
     * reuses it. Both send code 60003 with the holder under key 50005. Kind 19 ignores the event.
     */
    @Override
    public void onVideoCached() {
        switch (this.kind) {
            case 18:
                AdLog.log("adn onVideoCached");
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                if (interstitialAdWrapper.callback != null) {
                    if (interstitialAdWrapper.holder == null) {
                        UnifiedInterstitialAD bridgeAd3 = interstitialAdWrapper.ad;
                        InterstitialAdHolder holder3 = new InterstitialAdHolder();
                        holder3.ad = bridgeAd3;
                        interstitialAdWrapper.holder = holder3;
                    }
                    SparseArray result = new SparseArray();
                    result.put(-99999987, 60003);
                    result.put(-99999985, null);
                    result.put(50005, interstitialAdWrapper.holder);
                    interstitialAdWrapper.callback.apply(result);
                    return;
                }
                return;
            case 19:
                return;
            default:
                AdLog.log("adn onVideoCached");
                RewardVideoWrapper holder4 = (RewardVideoWrapper) this.target;
                if (holder4.callback != null) {
                    if (holder4.holder == null) {
                        RewardVideoAD bridgeAd4 = holder4.ad;
                        RewardVideoHolder holder5 = new RewardVideoHolder();
                        holder5.ad = bridgeAd4;
                        holder4.holder = holder5;
                    }
                    SparseArray result2 = new SparseArray();
                    result2.put(-99999987, 60003);
                    result2.put(-99999985, null);
                    result2.put(50005, holder4.holder);
                    holder4.callback.apply(result2);
                    return;
                }
                return;
        }
    }

    /**
     * Reward-video playback finished, sent as code 60005 under the usual holder-and-callback
     * condition.
     */
    @Override
    public void onVideoComplete() {
        AdLog.log("adn onVideoComplete");
        RewardVideoWrapper holder = (RewardVideoWrapper) this.target;
        RewardVideoHolder holder2 = holder.holder;
        if (holder2 != null && holder2.callback != null) {
            SparseArray data = new SparseArray();
            AdHelper.putCode(60005, data, -99999987, -99999985, Void.class);
            holder2.callback.apply(data);
        }
    }

    /**
     * Express video error, sent as code 60010 with the wrapped error. Unlike the other error
     * messages, the second key holds Void.class rather than null.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLog.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdHolder nativeExpressAdHolder = (ExpressAdHolder) this.target;
        if (nativeExpressAdHolder.callback != null) {
            SparseArray data = new SparseArray();
            data.put(-99999987, 60010);
            data.put(-99999985, Void.class);
            data.put(50006, new AdErrorWrapper(adError));
            nativeExpressAdHolder.callback.apply(data);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Repeats rounds until a round advances nothing. A round finds the overall next load position
     * and stops at once when that is Long.MIN_VALUE. It then calls continueLoading on each loader
     * sitting at that minimum, and on any loader whose position is at or before positionUs. With
     * loaders at 1000 and 4000 and positionUs 2000, only the first is advanced, and the round
     * repeats while it keeps reporting progress.
     */
    @Override // loader.SequenceableLoader
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            long nextPositionUs = getNextLoadPositionUs();
            if (nextPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            madeProgressThisIteration = false;
            for (SequenceableLoader loader : (SequenceableLoader[]) this.target) {
                long loaderPositionUs = loader.getNextLoadPositionUs();
                // Loaders reporting Long.MIN_VALUE are skipped by the second test, so only a
                // loader equal to the minimum can be chosen while it reports that value.
                if (loaderPositionUs == nextPositionUs || (loaderPositionUs != Long.MIN_VALUE && loaderPositionUs <= positionUs)) {
                    madeProgressThisIteration |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    /**
     * Same reduction as the buffered position: Long.MIN_VALUE entries are ignored, and if all are
     * ignored or the array is empty, Long.MIN_VALUE is returned.
     */
    @Override // loader.SequenceableLoader
    public long getNextLoadPositionUs() {
        long minNextLoadPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            long nextLoadPositionUs = loader.getNextLoadPositionUs();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                minNextLoadPositionUs = Math.min(minNextLoadPositionUs, nextLoadPositionUs);
            }
        }
        return minNextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minNextLoadPositionUs;
    }

    /**
     * Measures extended runs from a to b and from b to a. Both are combined as (d1 + d2) / 14, for
     * example (140 + 126) / 14 = 19. When one direction is NaN the other alone is divided by 7.
     * When both are NaN the result is NaN.
     */
    public float computeSymmetricDistance(ResultPoint resultPoint, ResultPoint resultPoint2) {
        int aPix = (int) resultPoint.x;
        int aPiy = (int) resultPoint.y;
        int bPix = (int) resultPoint2.x;
        int bPiy = (int) resultPoint2.y;
        float aa2bTDistance = measureExtendedLineDistance(aPix, aPiy, bPix, bPiy);
        float bb2aTDistance = measureExtendedLineDistance((int) resultPoint2.x, bPiy, (int) resultPoint.x, aPiy);
        if (Float.isNaN(aa2bTDistance)) {
            return bb2aTDistance / 7.0f;
        }
        if (Float.isNaN(bb2aTDistance)) {
            return aa2bTDistance / 7.0f;
        }
        return (aa2bTDistance + bb2aTDistance) / 14.0f;
    }

    /**
     * Passes the position on to each loader in array order.
     */
    @Override // loader.SequenceableLoader
    public void reevaluateBuffer(long positionUs) {
        for (SequenceableLoader loader : (SequenceableLoader[]) this.target) {
            loader.reevaluateBuffer(positionUs);
        }
    }

    /**
     * Opens a window of ±allowance pixels around the estimated point, clipped to the image, and
     * throws NotFoundException when either side is shorter than three module sizes. With
     * moduleSize 4 and allowanceFactor 4 the allowance is 16; an estimate at x=10 in a 200-wide
     * image gives left 0 and width min(199, 26) - 0 = 26, which passes the minimum of 12.
     */
    public QrResult locateFinderPattern(float moduleSize, float allowanceFactor, int estAlignmentX, int estAlignmentY) throws NotFoundException {
        int allowance = (int) (allowanceFactor * moduleSize);
        int areaLeftX = Math.max(0, estAlignmentX - allowance);
        BitMatrix matrix = (BitMatrix) this.target;
        int areaWidth = Math.min(matrix.width - 1, estAlignmentX + allowance) - areaLeftX;
        float minSize = 3.0f * moduleSize;
        if (areaWidth < minSize) {
            throw NotFoundException.INSTANCE;
        }
        int areaTopY = Math.max(0, estAlignmentY - allowance);
        int areaHeight = Math.min(matrix.height - 1, estAlignmentY + allowance) - areaTopY;
        if (areaHeight < minSize) {
            throw NotFoundException.INSTANCE;
        }
        AlignmentPatternFinder finder = new AlignmentPatternFinder((BitMatrix) this.target, areaLeftX, areaTopY, areaWidth, areaHeight, moduleSize);
        int finderWidth = finder.width;
        int startX = finder.startX;
        int maxJ = finderWidth + startX;
        int finderHeight = finder.height;
        int middleI = finderHeight / 2 + finder.startY;
        int[] stateCount = new int[3];
        // Rows are visited at offsets 0, -1, +1, -2, +2 and so on from the middle row, so rows
        // near the estimate are tried first.
        for (int iGen = 0; iGen < finderHeight; iGen++) {
            // Search rows outward from the middle: middle, below, above, ...
            int row = ((iGen & 1) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2)) + middleI;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            // Leading white pixels are skipped, so each row's counting starts on the first black
            // pixel rather than partway through a white run.
            int column = startX;
            BitMatrix image;
            while (true) {
                image = finder.image;
                if (column >= maxJ || image.get(column, row)) {
                    break;
                }
                column++;
            }
            // stateCount holds three runs: white, black, white. A black pixel in state 0 moves
            // straight to the black count. A black pixel in state 2 closes a candidate, which is
            // tested. The trailing white run then becomes the leading one and a new black run of
            // length 1 starts.
            int currentState = 0;
            for (; column < maxJ; column++) {
                if (image.get(column, row)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        if (finder.foundPatternCross(stateCount)) {
                            QrResult confirmed = finder.handlePossibleCenter(row, column, stateCount);
                            if (confirmed != null) {
                                return confirmed;
                            }
                        }
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            // The row's last run can reach the window edge, so the counts are tested once more
            // with maxJ as the end column.
            if (finder.foundPatternCross(stateCount)) {
                QrResult confirmed = finder.handlePossibleCenter(row, maxJ, stateCount);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        // No candidate was confirmed in any row, so the first entry in the finder's
        // possibleCenters list is returned. If that list is empty, NotFoundException is thrown.
        ArrayList possibleCenters = finder.possibleCenters;
        if (possibleCenters.isEmpty()) {
            throw NotFoundException.INSTANCE;
        }
        return (QrResult) possibleCenters.get(0);
    }

    /**
     * Always reports ready.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Always reports 0.
     */
    @Override
    public long getPeriodStartUs() {
        return 0L;
    }

    /**
     * Builds the target from kind alone. Kind 11 leaves it null. Kind 28 uses PixelBuffer(5, 1.0f,
     * false). Kind 29 uses an empty SparseArray. Every other kind gets the shared Defaults.DEFAULT
     * object.
     */
    public AdCallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                return;
            case 28:
                this.target = new PixelBuffer(5, 1.0f, false);
                return;
            case 29:
                this.target = new SparseArray();
                return;
            default:
                this.target = Defaults.DEFAULT;
                return;
        }
    }

    /**
     * Express video finished, sent as code 60005 to the express holder's callback when it is set.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLog.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAdHolder nativeExpressAdHolder = (ExpressAdHolder) this.target;
        if (nativeExpressAdHolder.callback != null) {
            SparseArray data = new SparseArray();
            AdHelper.putCode(60005, data, -99999987, -99999985, Void.class);
            nativeExpressAdHolder.callback.apply(data);
        }
    }

    /**
     * Fixes kind 12 and stores the activity that start casts its target to; the permission request
     * argument is not stored.
     */
    public AdCallbackAdapter(PermissionUtils.PermissionActivityImpl permissionRequest, UtilsTransActivity utilsTransActivity) {
        this.kind = 12;
        this.target = utilsTransActivity;
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }
}
