/*
 * Forms an immutable context chain as a left-nested list, where each node adds one element to an
 * older chain. Lookups check the newest element first, fold visits the oldest first, and minusKey
 * rebuilds only the nodes after the removed element.
 */
package coroutine.context;

import functions.BinaryFunction;

import runtime.Checks;

import support.AdLog;

/**
 * A chain plus one element, folded left to right.
 */
public final class CombinedContext implements ContextChain {
    private final ContextChain left;
    private final ContextNode element;

    public CombinedContext(ContextChain left, ContextNode element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <R> R fold(R initial, BinaryFunction operation) {
        Checks.checkParameter(operation, "operation");
        return (R) operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public ContextNode get(ContextKey contextKey) {
        Checks.checkParameter(contextKey, "key");
        ContextNode found = element.get(contextKey);
        // The newest element wins, so a key present twice is found here before left is searched.
        return found != null ? found : left.get(contextKey);
    }

    @Override
    public ContextChain minusKey(ContextKey contextKey) {
        Checks.checkParameter(contextKey, "key");
        // Only one match is removed: once this element matches, left is returned unchanged even if
        // it holds the same key.
        if (element.get(contextKey) != null) {
            return left;
        }
        ContextChain newLeft = left.minusKey(contextKey);
        // Returning this when nothing was removed keeps the same object, so callers can detect no
        // change by identity.
        if (newLeft == left) {
            return this;
        }
        // A chain reduced to the empty context collapses to the bare element instead of being
        // wrapped.
        return newLeft == EmptyContext.EMPTY ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public ContextChain plus(ContextChain contextChain) {
        Checks.checkParameter(contextChain, "context");
        return AdLog.plus(this, contextChain);
    }

    @Override
    public String toString() {
        return "[" + fold("", ContextFolder.joinNames) + "]";
    }
}
