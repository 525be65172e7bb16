package transfer;

/**
 * Marks the listener handed to the send-progress dialog; the dialog reads its owner when the send
 * has finished.
 */
public interface SendProgressListener {
}
