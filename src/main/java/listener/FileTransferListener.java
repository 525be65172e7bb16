package listener;

/**
 * The transfer dialog's host; the dialog reaches the host's screen through the implementing class.
 */
public interface FileTransferListener {
}
