/*
 * Drives one adapter class with different wrapper objects and kind numbers, feeds it SDK-style ad
 * events and checks what reaches the mediation callbacks. Each callback is a Sink that records
 * every map it gets, so a test compares the sequence of values under key CODE and reads other keys
 * for payloads such as holders, wrapped errors and reward data. The wrapper and the kind given to
 * the constructor decide which events are forwarded and to which callback.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import ads.AdErrorWrapper;
import ads.ExpressAdHolder;
import ads.InterstitialAdWrapper;
import ads.NativeAdEntry;
import ads.NativeAdHolder;
import ads.NativeAdItem;
import ads.NativeAdLoader;
import ads.RewardAdWrapper;
import ads.RewardVideoHolder;
import ads.RewardVideoWrapper;

import bridge.AdSlotConfig;
import bridge.BannerAdBridge;
import bridge.InitCallbackHolder;
import bridge.NativeAdNotifier;
import bridge.SplashAdNotifier;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdEventBridgeTest {
    /**
     * Map key under which each forwarded map carries its event code; codes() reads it.
     */
    private static final int CODE = -99999987;
    /**
     * One shared error instance, so tests can check by identity that this very object was wrapped
     * and forwarded.
     */
    private static final AdError NO_FILL = new AdError(5004, "no fill");

    /** Collects the maps a mediation callback receives. */
    private static final class Sink implements Function<SparseArray<Object>, Object> {
        final List<SparseArray<Object>> maps = new ArrayList<>();

        public Object apply(SparseArray<Object> map) {
            // Returns the result of the add; the assertions never use the callback's return value.
            return maps.add(map);
        }

        /**
         * Codes in arrival order, with null for any map lacking the key.
         */
        List<Object> codes() {
            return maps.stream().map(m -> m.get(CODE)).collect(Collectors.toList());
        }

        SparseArray<Object> last() {
            return maps.get(maps.size() - 1);
        }
    }

    /**
     * Show-side events before the load are dropped. Load and cache both hand out the same holder.
     * Once the holder has a callback, the show-side events go to it, while load, cache and error
     * stay on the wrapper's callback.
     */
    @Test
    public void rewardVideoHandsOutOneHolderAndForwardsShowEventsOnlyOnceItExists() {
        Sink load = new Sink(), show = new Sink();
        RewardVideoWrapper w = new RewardVideoWrapper();
        w.callback = load;
        w.ad = new RewardVideoAD();
        AdCallbackAdapter a = new AdCallbackAdapter(w, 0);
        // Before onADLoad no holder exists, so these two events reach no sink at all.
        a.onADShow();
        a.onADClick();
        assertTrue(load.maps.isEmpty());

        a.onADLoad();
        a.onVideoCached();
        // Key 50005 carries the holder in the first load map, and the second, cache map carries
        // the very same instance.
        RewardVideoHolder holder = (RewardVideoHolder) load.maps.get(0).get(50005);
        assertSame(w.ad, holder.ad);
        assertSame(holder, load.last().get(50005));
        // Show-side events go to whatever callback the holder has, so setting it here routes
        // everything that follows.
        holder.callback = show;
        a.onADShow();
        a.onADExpose();
        a.onADClick();
        a.onReward(Map.of("trans_id", "t1"));
        a.onVideoComplete();
        a.onADClose();
        a.onError(NO_FILL);
        assertEquals(List.of(60000, 60003, 60001), load.codes());
        // The error reaches the load callback wrapped, with the original object inside.
        assertSame(NO_FILL, ((AdErrorWrapper) load.last().get(50006)).error);
        // The reward map is third, so of the three calls before onReward exactly one forwards
        // nothing.
        assertEquals(List.of(60002, 60004, 60007, 60005, 60006), show.codes());
        assertEquals(Void.class, show.maps.get(0).get(-99999985));
        assertEquals(Map.of("trans_id", "t1"), show.maps.get(2).get(50010));
    }

    /**
     * Kinds 18 and 19 receive the same calls but forward differently: kind 18 sends three of the
     * five show-side events and reports cache to its load callback, while kind 19 sends all five
     * and gives its load callback no cache map.
     */
    @Test
    public void interstitialKinds18And19HandOutTheirHolderAndForwardItsEvents() {
        Sink load = new Sink(), show = new Sink(), load19 = new Sink(), show19 = new Sink();
        InterstitialAdWrapper inter = new InterstitialAdWrapper();
        inter.callback = load;
        RewardAdWrapper reward = new RewardAdWrapper();
        reward.callback = load19;
        for (AdCallbackAdapter a : List.of(new AdCallbackAdapter(inter, 18), new AdCallbackAdapter(reward, 19))) {
            a.onADReceive();
            a.onVideoCached();
            // The holder is read only after the load events, whose maps carry it under 50005.
            if (a.kind == 18) {
                inter.holder.callback = show;
            } else {
                reward.holder.callback = show19;
            }
            a.onADOpened();
            a.onADExposure();
            a.onADClicked();
            a.onADLeftApplication();
            a.onADClosed();
            a.onNoAD(NO_FILL);
        }
        assertEquals(List.of(60008, 60003, 60001), load.codes());
        assertSame(inter.holder, load.maps.get(0).get(50005));
        // The receive map and the cache map hand out the same holder instance.
        assertSame(inter.holder, load.maps.get(1).get(50005));
        assertEquals(List.of(60009, 60004, 60006), show.codes());
        assertEquals(List.of(60008, 60001), load19.codes());
        assertSame(reward.holder, load19.maps.get(0).get(50005));
        assertEquals(List.of(60011, 60009, 60004, 60012, 60006), show19.codes());
    }

    /**
     * Kind 17 wraps each loaded ad into a NativeAdItem whose listener points back to the item, and
     * kind 21 wraps each into a NativeAdEntry; onNoAD reports the shared error for both.
     */
    @Test
    public void nativeLoadsOfKinds17And21WrapEachAdAndReportNoAd() {
        NativeUnifiedADData ad1 = new NativeUnifiedADData() {}, ad2 = new NativeUnifiedADData() {};
        Sink s17 = new Sink(), s21 = new Sink();
        NativeAdHolder h17 = new NativeAdHolder();
        h17.callback = s17;
        AdCallbackAdapter a17 = new AdCallbackAdapter(h17, 17);
        // A null ad list is dropped: only two maps arrive, one from the real load and one from the
        // failure.
        a17.onADLoaded(null);
        a17.onADLoaded(List.of(ad1, ad2));
        a17.onNoAD(NO_FILL);
        // Key 50015 holds the wrapped list in input order, so index 1 wraps ad2.
        NativeAdItem item = (NativeAdItem) ((List<?>) s17.maps.get(0).get(50015)).get(1);
        assertSame(ad2, item.adData);
        assertSame(item, item.listener.item);

        NativeAdLoader l21 = new NativeAdLoader();
        l21.callback = s21;
        AdCallbackAdapter a21 = new AdCallbackAdapter(l21, 21);
        a21.onADLoaded(List.of(ad1));
        a21.onNoAD(NO_FILL);
        assertSame(ad1, ((NativeAdEntry) ((List<?>) s21.maps.get(0).get(50015)).get(0)).adData);
        assertEquals(List.of(60000, 60001), s17.codes());
        assertEquals(List.of(60000, 60001), s21.codes());
        assertSame(NO_FILL, ((AdErrorWrapper) s21.last().get(50006)).error);
    }

    /**
     * Kinds 24 and 25 report straight to mGMAd with no holder step. Each exposure and each click
     * yields one map in call order, with the same code for an event in both kinds. A fresh adapter
     * per call shows that no state carries over between events.
     */
    @Test
    public void nativeAndSplashEventsOfKinds24And25NotifyMediation() {
        Sink nativeSink = new Sink(), splashSink = new Sink();
        NativeAdNotifier nativeAd = new NativeAdNotifier();
        nativeAd.mGMAd = nativeSink;
        SplashAdNotifier splash = new SplashAdNotifier();
        splash.mGMAd = splashSink;
        new AdCallbackAdapter(nativeAd, 24).onADExposed();
        new AdCallbackAdapter(nativeAd, 24).onADClicked();
        new AdCallbackAdapter(splash, 25).onADClicked();
        new AdCallbackAdapter(splash, 25).onADExposed();
        assertEquals(List.of(1008, 1009), nativeSink.codes());
        assertEquals(List.of(1009, 1008), splashSink.codes());
    }

    /**
     * Load success reaches the slot loader once even when onADReceive fires twice, and the view's
     * eCPM is stored as the price. Exposure, click, close and left-application are then forwarded.
     * A null error fails the load with code -1 and a fixed message, and nothing is reported after
     * an outcome is set.
     */
    @Test
    public void bannerReportsLoadResultOnceWithItsPriceAndForwardsItsEvents() throws Exception {
        List<String> loaderCalls = new ArrayList<>();
        Sink events = new Sink();
        BannerAdBridge banner = banner(loaderCalls, events);
        AdCallbackAdapter a = new AdCallbackAdapter(banner, 0);
        a.onADReceive();
        // The second receive and the later no-ad are both ignored, so loaderCalls holds a single
        // success for this banner.
        a.onADReceive();
        a.onNoAD(NO_FILL);
        a.onADExposure();
        a.onADClicked();
        a.onADClosed();
        a.onADLeftApplication();
        assertEquals(List.of(1008, 1009, 1014, 1016), events.codes());
        // The field is private in the mediation base class, so reflection reads it; an eCPM of 250
        // becomes 250.0.
        Field cpm = MediationBaseAdBridge.class.getDeclaredField("cpm");
        cpm.setAccessible(true);
        assertEquals(250.0, cpm.getDouble(banner), 0);

        AdCallbackAdapter failed = new AdCallbackAdapter(banner(loaderCalls, events), 0);
        // With a null error the loader receives code -1 and a fixed message, and the receive that
        // follows adds nothing.
        failed.onNoAD(null);
        failed.onADReceive();
        assertEquals(List.of("success", "failed -1 位置错误"), loaderCalls);
    }

    /**
     * Builds a banner whose view reports eCPM 250 and whose loader logs each success or failure
     * into loaderCalls; a success reported with another ad or another callback logs "wrong ad"
     * instead.
     */
    private static BannerAdBridge banner(List<String> loaderCalls, Sink events) {
        BannerAdBridge banner = new BannerAdBridge();
        banner.mGMAd = events;
        banner.bannerView = new UnifiedBannerView() {
            @Override
            public int getECPM() {
                return 250;
            }
        };
        banner.slotConfig = new AdSlotConfig();
        banner.slotConfig.loader = new AdSlotConfig.Loader() {
            public boolean isClientBidding() { return true; }

            public boolean isMultiBidding() { return false; }

            public void notifyAdSuccess(BannerAdBridge ad, Function<SparseArray<Object>, Object> callback) {
                loaderCalls.add(ad == banner && callback == events ? "success" : "wrong ad");
            }

            public void notifyAdFailed(int code, String message) {
                loaderCalls.add("failed " + code + " " + message);
            }
        };
        return banner;
    }

    /**
     * Express video start forwards nothing, while error and completion each send one map, with the
     * error wrapped. The download dialog's button reaches the init config's callback only when
     * both the config and its callback exist, and the clicked index goes under key 8095.
     */
    @Test
    public void expressVideoErrorAndCompletionAndDialogButtonReachTheirCallbacks() {
        Sink sink = new Sink(), init = new Sink();
        ExpressAdHolder holder = new ExpressAdHolder();
        holder.callback = sink;
        AdCallbackAdapter a = new AdCallbackAdapter(holder, 0);
        NativeExpressADView view = new NativeExpressADView();
        a.onVideoStart(view);
        a.onVideoError(view, NO_FILL);
        a.onVideoComplete(view);
        assertEquals(List.of(60010, 60005), sink.codes());
        // The error map comes first, which shows that onVideoStart forwarded nothing.
        assertSame(NO_FILL, ((AdErrorWrapper) sink.maps.get(0).get(50006)).error);

        // The download dialog's button: nothing without an init callback.
        InitCallbackHolder initHolder = new InitCallbackHolder();
        AdCallbackAdapter dialog = new AdCallbackAdapter(initHolder, 0);
        dialog.onButtonClick(1);
        initHolder.initConfig = new MediationInitConfig(null);
        // A config whose callback is null also yields nothing, so init ends with the single click
        // of button 2.
        dialog.onButtonClick(1);
        initHolder.initConfig = new MediationInitConfig(init);
        dialog.onButtonClick(2);
        assertEquals(List.of(8212), init.codes());
        assertEquals(2, init.last().get(8095));
    }
}
