/*
 * Stores an arity fixed at construction and exposes it read-only to subclasses and callers.
 */
package runtime;

/**
 * Base of function objects; remembers how many arguments the function takes.
 */
public abstract class FunctionBase {
    private final int arity;

    public FunctionBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
