/*
 * Mutable record of one native ad: its data, its listener and a handled flag.
 */
package ads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One loaded native ad (kind 17).
 */
public final class NativeAdItem {
    public boolean handled;
    public NativeAdItemListener listener;
    public NativeUnifiedADData adData;
}
