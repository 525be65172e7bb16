/*
 * Ties a listener to the single item it reports for; the link is final.
 */
package ads;

/**
 * Event listener of one NativeAdItem.
 */
public final class NativeAdItemListener {
    public final NativeAdItem item;

    public NativeAdItemListener(NativeAdItem item) {
        this.item = item;
    }
}
