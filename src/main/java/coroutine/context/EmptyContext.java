/*
 * The empty chain, shared as the single instance EMPTY. Fold returns the initial value untouched,
 * lookup always yields null, removing any key returns this same instance, and plus returns the
 * given chain itself. That makes EMPTY an identity for plus. ContextFolder checks for EMPTY by
 * reference to detect a chain that has been emptied. Every instance reports hash code 0.
 */
package coroutine.context;

import java.io.Serializable;

import functions.BinaryFunction;

import runtime.Checks;

public final class EmptyContext implements ContextChain, Serializable {
    public static final EmptyContext EMPTY = new EmptyContext();

    @Override // coroutine.context.ContextChain
    public final Object fold(Object initial, BinaryFunction operation) {
        return initial;
    }

    @Override // coroutine.context.ContextChain
    public final ContextNode get(ContextKey contextKey) {
        Checks.checkParameter(contextKey, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override // coroutine.context.ContextChain
    public final ContextChain minusKey(ContextKey contextKey) {
        Checks.checkParameter(contextKey, "key");
        return this;
    }

    @Override // coroutine.context.ContextChain
    public final ContextChain plus(ContextChain contextChain) {
        Checks.checkParameter(contextChain, "context");
        return contextChain;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
