package transfer;

/**
 * Marks the listener handed to the receive-progress dialog; the dialog reads its owner when the
 * receive has finished.
 */
public interface ReceiveProgressListener {
}
