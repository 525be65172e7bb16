/*
 * An element is itself a chain of one, so it can be folded, searched and merged.
 */
package coroutine.context;

/**
 * One context element, known by its key.
 */
public interface ContextNode extends ContextChain {
    ContextKey getKey();
}
