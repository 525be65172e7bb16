/*
 * A single context node that also acts as a one-element chain, keyed by the key passed to its
 * constructor. Folding applies the operation once, to the initial value and this node. Lookup
 * returns this node only when the given key equals its own key, and null otherwise. Removing a key
 * and combining with another chain are handed to AdLog helpers, with this node as the receiver.
 * Null arguments are rejected by Checks before lookup, fold and plus do any work.
 */
package coroutine.context;

import functions.BinaryFunction;

import runtime.Checks;

import support.AdLog;

public abstract class ContextElement implements ContextNode {
    private final ContextKey key;

    public ContextElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override // coroutine.context.ContextNode
    public <R> R fold(R initial, BinaryFunction operation) {
        Checks.checkParameter(operation, "operation");
        return (R) operation.invoke(initial, this);
    }

    @Override // coroutine.context.ContextNode
    public ContextNode get(ContextKey contextKey) {
        Checks.checkParameter(contextKey, "key");
        if (Checks.areEqual(getKey(), contextKey)) {
            return this;
        }
        return null;
    }

    @Override // coroutine.context.ContextNode
    public ContextKey getKey() {
        return this.key;
    }

    @Override // coroutine.context.ContextNode
    public ContextChain minusKey(ContextKey contextKey) {
        return AdLog.minusKey(this, contextKey);
    }

    @Override // coroutine.context.ContextNode
    public ContextChain plus(ContextChain contextChain) {
        Checks.checkParameter(contextChain, "context");
        return AdLog.plus(this, contextChain);
    }
}
