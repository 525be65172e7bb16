/*
 * State of one banner: its view, its slot settings and a one-shot flag that is false until an
 * outcome is reported.
 */
package bridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * A GDT banner as a mediation ad. notified makes it report load success or failure once.
 */
public final class BannerAdBridge extends MediationBaseAdBridge {
    public boolean notified;
    public UnifiedBannerView bannerView;
    public AdSlotConfig slotConfig;
}
