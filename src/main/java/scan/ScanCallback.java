/*
 * One-method callback reporting the connector's outcome after a scan.
 */
package scan;

/**
 * Result of the network connector started after a scan: true when the device joined the network.
 */
public interface ScanCallback {
    void onConnectResult(boolean connected);
}
