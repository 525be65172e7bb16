/*
 * Static bodies that context elements delegate to for key removal and for combining two contexts.
 */
package support;

import coroutine.context.ContextChain;
import coroutine.context.ContextFolder;
import coroutine.context.ContextKey;
import coroutine.context.ContextNode;
import coroutine.context.EmptyContext;

/**
 * Shared bodies of the context elements' minusKey and plus.
 */
public final class AdLog {
    private AdLog() {
    }

    public static ContextChain minusKey(ContextNode element, ContextKey contextKey) {
        // A single element either holds the key, so removing it leaves the empty context, or it
        // comes back unchanged.
        return element.get(contextKey) != null ? EmptyContext.EMPTY : element;
    }

    public static ContextChain plus(ContextChain chain, ContextChain added) {
        // Adding the empty context returns the original chain and skips the fold.
        if (added == EmptyContext.EMPTY) {
            return chain;
        }
        return added.fold(chain, ContextFolder.mergeContexts);
    }
}
