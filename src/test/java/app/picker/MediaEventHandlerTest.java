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

import C.e;

import b0.j_2;
import b0.o_2;
import b0.s_2;
import b0.x_2;
import b0.y_2;

import flc.ast.activity.FileScanQrActivity;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import media.segment.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

import x.i0_2;
import x.j0_2;

@RunWith(RobolectricTestRunner.class)
public class MediaEventHandlerTest {

    private static b_2 entry(Object key, int priority, int weight) {
        b_2 b = new b_2();
        b.b = key;
        b.c = priority;
        b.d = weight;
        return b;
    }

    @SuppressWarnings("unchecked")
    private static void block(Object map, Object key, long forMs) {
        ((HashMap<Object, Long>) map).put(key, SystemClock.elapsedRealtime() + forMs);
    }

    @Test
    public void weightedPickTakesTheBestPriorityGroupByWeightAndKeepsItsChoice() {
        MediaEventHandler picker = new MediaEventHandler();
        assertNull(picker.pickWeighted(List.of()));
        b_2 only = entry("cdn-a", 2, 1);
        assertSame(only, picker.pickWeighted(List.of(only)));
        // One entry leads on priority: it is taken with no draw.
        b_2 best = entry("cdn-b", 1, 1);
        assertSame(best, picker.pickWeighted(List.of(only, best)));

        // Weight 0 is never drawn; the priority-3 entry is outside the group.
        b_2 heavy = entry("cdn-c", 1, 5), light = entry("cdn-d", 1, 0);
        assertSame(heavy, picker.pickWeighted(List.of(entry("cdn-e", 3, 9), light, heavy)));
        // The same group (by key and weight) again returns the earlier choice.
        assertSame(heavy, picker.pickWeighted(List.of(entry("cdn-d", 1, 0), entry("cdn-c", 1, 5))));
    }

    @Test
    public void blockedKeysAndPrioritiesAreLeftOutUntilTheyExpire() {
        MediaEventHandler picker = new MediaEventHandler();
        b_2 a = entry("cdn-a", 1, 1), b = entry("cdn-b", 1, 1), c = entry("cdn-c", 2, 1);
        block(picker.expiresById, "cdn-a", 60_000);
        assertSame(b, picker.pickWeighted(List.of(a, b)));
        block(picker.expiresByUrl, 1, 60_000);
        block(picker.expiresById, "cdn-c", 0);
        assertEquals(List.of(c), picker.filterAvailable(List.of(a, b, c)));
        assertEquals(Set.of("cdn-a"), ((HashMap<?, ?>) picker.expiresById).keySet());

        HashMap<Object, Long> map = new HashMap<>();
        map.put("gone", 100L);
        map.put("now", 200L);
        map.put("later", 201L);
        MediaEventHandler.removeExpired(200, map);
        assertEquals(List.of("later"), new ArrayList<>(map.keySet()));
    }

    @Test
    public void childEventsReachTheParentWithMappedWindowAndPeriodOrAreDropped() {
        List<List<Object>> heard = new ArrayList<>();
        y_2 listener = (y_2) Proxy.newProxyInstance(y_2.class.getClassLoader(), new Class[]{y_2.class}, (p, m, args) -> {
            heard.add(new ArrayList<>(Arrays.asList(args)));
            heard.get(heard.size() - 1).add(0, m.getName());
            return null;
        });
        j0_2 parent = new j0_2();
        parent.f = new x_2(new CopyOnWriteArrayList<>(List.of(listener)), 0, null, 0);
        parent.g = new e(new CopyOnWriteArrayList(), 0, null);
        i0_2 child = new i0_2();
        child.b = "child-uid";
        child.d = 2;
        child.c.add(new s_2("old-period", 7));
        MediaEventHandler forwarder = new MediaEventHandler(parent, child);
        s_2 id = new s_2("period", 7), mapped = new s_2(Pair.create("child-uid", "period"), 7);
        j_2 info = new j_2();
        o_2 data = new o_2();
        IOException error = new IOException("timeout");

        forwarder.onLoadStarted(1, id, info, data);
        Object dispatcher = forwarder.expiresByUrl, drmDispatcher = forwarder.selectionCache;
        assertEquals(3, ((e) drmDispatcher).b);
        forwarder.onLoadCompleted(1, id, info, data);
        forwarder.onLoadError(1, id, info, data, error, true);
        forwarder.onLoadCanceled(1, id, info, data);
        forwarder.onUpstreamDiscarded(1, id, data);
        assertSame(dispatcher, forwarder.expiresByUrl);
        assertSame(drmDispatcher, forwarder.selectionCache);
        // A period of no active child id is dropped; a null id passes as null, on a new dispatcher.
        forwarder.onLoadStarted(1, new s_2("period", 8), info, data);
        forwarder.onDownstreamFormatChanged(0, null, data);
        assertNotSame(dispatcher, forwarder.expiresByUrl);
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
        ShadowLog.clear();

        new MediaEventHandler(scan, "HomeNet", "secret", null).configureLoader();
        new MediaEventHandler(scan, "OtherNet", "secret", null).configureLoader();
        List<String> results = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdLog")) {
            results.add(item.msg.substring(0, item.msg.indexOf(" owner = ")));
        }
        assertEquals(List.of("connect result = true", "connect result = false"), results);
    }
}
