/*
 * Covers three uses of MediaEventHandler. The first is a weighted choice among BaseUrl entries,
 * with time-limited exclusion by key and by priority. The second forwards a child media source's
 * load events to a parent list with remapped window index and period id. The third is a network
 * connector that logs whether the requested SSID is the connected one. Helpers build entries and
 * write expiry times straight into the handler's exclusion maps, which key on serviceLocation and
 * priority.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import flc.ast.activity.FileScanQrActivity;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import media.segment.BaseUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class MediaEventHandlerTest {

    private static BaseUrl entry(Object key, int priority, int weight) {
        BaseUrl b = new BaseUrl();
        b.serviceLocation = key;
        b.priority = priority;
        b.weight = weight;
        return b;
    }

    @SuppressWarnings("unchecked")
    private static void block(Object map, Object key, long forMs) {
        ((HashMap<Object, Long>) map).put(key, SystemClock.elapsedRealtime() + forMs);
    }

    @Test
    public void weightedPickTakesTheBestPriorityGroupByWeightAndKeepsItsChoice() {
        MediaEventHandler picker = new MediaEventHandler();
        // An empty list gives null rather than throwing.
        assertNull(picker.pickWeighted(List.of()));
        BaseUrl only = entry("cdn-a", 2, 1);
        assertSame(only, picker.pickWeighted(List.of(only)));
        // One entry leads on priority: it is taken with no draw.
        BaseUrl best = entry("cdn-b", 1, 1);
        // A lower priority number wins: priority 1 beats 2.
        assertSame(best, picker.pickWeighted(List.of(only, best)));

        // Weight 0 is never drawn; the priority-3 entry is outside the group.
        BaseUrl heavy = entry("cdn-c", 1, 5), light = entry("cdn-d", 1, 0);
        // The group is {heavy, light} with total weight 5, so only heavy can be drawn and the
        // result is deterministic.
        assertSame(heavy, picker.pickWeighted(List.of(entry("cdn-e", 3, 9), light, heavy)));
        // The same group (by key and weight) again returns the earlier choice.
        assertSame(heavy, picker.pickWeighted(List.of(entry("cdn-d", 1, 0), entry("cdn-c", 1, 5))));
    }

    @Test
    public void blockedKeysAndPrioritiesAreLeftOutUntilTheyExpire() {
        MediaEventHandler picker = new MediaEventHandler();
        BaseUrl a = entry("cdn-a", 1, 1), b = entry("cdn-b", 1, 1), c = entry("cdn-c", 2, 1);
        block(picker.expiresById, "cdn-a", 60_000);
        // With cdn-a excluded, b is the only candidate left in the priority-1 group.
        assertSame(b, picker.pickWeighted(List.of(a, b)));
        block(picker.expiresByPriority, 1, 60_000);
        block(picker.expiresById, "cdn-c", 0);
        // a and b fall to the priority-1 block, while c's zero-length block has lapsed. Checking
        // removes that lapsed entry, so only cdn-a remains in the map.
        assertEquals(List.of(c), picker.filterAvailable(List.of(a, b, c)));
        assertEquals(Set.of("cdn-a"), ((HashMap<?, ?>) picker.expiresById).keySet());

        HashMap<Object, Long> map = new HashMap<>();
        map.put("gone", 100L);
        map.put("now", 200L);
        map.put("later", 201L);
        // An expiry equal to now counts as expired: 100 and 200 go, and 201 stays.
        MediaEventHandler.removeExpired(200, map);
        assertEquals(List.of("later"), new ArrayList<>(map.keySet()));
    }

    @Test
    public void childEventsReachTheParentWithMappedWindowAndPeriodOrAreDropped() {
        List<List<Object>> heard = new ArrayList<>();
        // The proxy records each callback as its method name followed by its arguments, so the
        // whole sequence can be compared in one assertion.
        MediaSourceEventListener listener = (MediaSourceEventListener) Proxy.newProxyInstance(MediaSourceEventListener.class.getClassLoader(), new Class[]{MediaSourceEventListener.class}, (p, m, args) -> {
            heard.add(new ArrayList<>(Arrays.asList(args)));
            heard.get(heard.size() - 1).add(0, m.getName());
            return null;
        });
        MediaSourceList parent = new MediaSourceList();
        parent.mediaSourceEventDispatcher = new MediaSourceEventListener.EventDispatcher(new CopyOnWriteArrayList<>(List.of(listener)), 0, null, 0);
        parent.drmEventDispatcher = new DrmSessionEventListener.EventDispatcher(new CopyOnWriteArrayList(), 0, null);
        MediaSourceList.MediaSourceHolder child = new MediaSourceList.MediaSourceHolder();
        child.uid = "child-uid";
        // This offset is added to the event's window index, so window 1 arrives at the parent as
        // 3.
        child.firstWindowIndexInChild = 2;
        // Only events whose period's windowSequenceNumber matches an active id get through; this
        // one carries 7.
        child.activeMediaPeriodIds.add(new MediaSource.MediaPeriodId("old-period", 7));
        MediaEventHandler forwarder = new MediaEventHandler(parent, child);
        // The forwarded id pairs the child uid with the period uid and keeps sequence 7.
        MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId("period", 7), mapped = new MediaSource.MediaPeriodId(Pair.create("child-uid", "period"), 7);
        LoadEventInfo info = new LoadEventInfo();
        MediaLoadData data = new MediaLoadData();
        IOException error = new IOException("timeout");

        forwarder.onLoadStarted(1, id, info, data);
        // In forwarding mode, expiresByPriority and selectionCache hold the cached event and DRM
        // dispatchers. They are captured here to check reuse.
        Object dispatcher = forwarder.expiresByPriority, drmDispatcher = forwarder.selectionCache;
        assertEquals(3, ((DrmSessionEventListener.EventDispatcher) drmDispatcher).windowIndex);
        forwarder.onLoadCompleted(1, id, info, data);
        forwarder.onLoadError(1, id, info, data, error, true);
        forwarder.onLoadCanceled(1, id, info, data);
        forwarder.onUpstreamDiscarded(1, id, data);
        // All five calls carry window 3, so the cached dispatchers are reused.
        assertSame(dispatcher, forwarder.expiresByPriority);
        assertSame(drmDispatcher, forwarder.selectionCache);
        // A period of no active child id is dropped; a null id passes as null, on a new dispatcher.
        forwarder.onLoadStarted(1, new MediaSource.MediaPeriodId("period", 8), info, data);
        forwarder.onDownstreamFormatChanged(0, null, data);
        // The null-id event maps to window 0 + 2 = 2, unlike the cached 3, so a new dispatcher
        // replaces the old one.
        assertNotSame(dispatcher, forwarder.expiresByPriority);
        assertEquals(List.of(List.of("onLoadStarted", 3, mapped, info, data), List.of("onLoadCompleted", 3, mapped, info, data),
                List.of("onLoadError", 3, mapped, info, data, error, true), List.of("onLoadCanceled", 3, mapped, info, data),
                List.of("onUpstreamDiscarded", 3, mapped, data), Arrays.asList("onDownstreamFormatChanged", 2, null, data)), heard);
    }

    @Test
    public void scannedNetworkConnectorReportsToTheScanScreensCallback() {
        FileScanQrActivity scan = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(info);
        // Clears earlier logs so that only the two connector results are read.
        ShadowLog.clear();

        // The first SSID matches the connected network and the second does not, giving true and
        // then false.
        new MediaEventHandler(scan, "HomeNet", "secret", null).configureLoader();
        new MediaEventHandler(scan, "OtherNet", "secret", null).configureLoader();
        List<String> results = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdLog")) {
            // Keeps only the text before " owner = ", which is all the assertion compares.
            results.add(item.msg.substring(0, item.msg.indexOf(" owner = ")));
        }
        assertEquals(List.of("connect result = true", "connect result = false"), results);
    }
}
