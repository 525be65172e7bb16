/*
 * Mutable record of one native ad: its data, its listener and a handled flag.
 */
package ads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One loaded native ad (kind 21).
 */
public final class NativeAdEntry {
    public boolean handled;
    public NativeAdEntryListener listener;
    public NativeUnifiedADData adData;
}
