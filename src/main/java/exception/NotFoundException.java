/*
 * The private constructor leaves INSTANCE as the only object, and it always carries the same
 * message.
 */
package exception;

/**
 * Shared "pattern not found" exception.
 */
public final class NotFoundException extends Exception {
    public static final NotFoundException INSTANCE = new NotFoundException();

    private NotFoundException() {
        super("pattern not found");
    }
}
