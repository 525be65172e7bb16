package bridge;

/**
 * A splash ad that tells mediation about a click (1009) or a show (1008), as a native ad does.
 */
public final class SplashAdNotifier extends NativeAdNotifier {
}
