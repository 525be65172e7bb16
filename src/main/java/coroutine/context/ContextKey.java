package coroutine.context;

/**
 * Names a kind of context element.
 */
public interface ContextKey {
}
