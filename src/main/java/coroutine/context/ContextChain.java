/*
 * Declares a keyed chain of context nodes that can be folded, looked up, trimmed and combined.
 */
package coroutine.context;

import functions.BinaryFunction;

public interface ContextChain {
    <R> R fold(R initial, BinaryFunction operation);

    ContextNode get(ContextKey contextKey);

    ContextChain minusKey(ContextKey contextKey);

    ContextChain plus(ContextChain contextChain);
}
