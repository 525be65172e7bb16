// Stand-in for a network-connector library's internals (obfuscated names): written from this project's callers; not the library's code.
package Q1;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import scan.ScanCallback;

/**
 * A Wi-Fi connector (plain stand-in): network name j, password k, timeout d (ms) and result
 * callback m. This stand-in does not switch networks; a(..) reports whether the device is on
 * network j.
 */
public class i_2 {
    public final Context context;
    public String j;
    public String k;
    public long d;
    public ScanCallback m;
    public Object f;
    public Object i;
    public Object g;

    public i_2(Context context) {
        this.context = context;
    }

    public void a(Object unused) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi != null ? wifi.getConnectionInfo() : null;
        boolean connected = info != null && ("\"" + j + "\"").equals(info.getSSID());
        if (m != null) {
            m.onConnectResult(connected);
        }
    }
}
