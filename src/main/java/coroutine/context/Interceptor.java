/*
 * Subclasses get the shared interceptor key through the no-argument constructor.
 */
package coroutine.context;

/**
 * An element stored under {@link InterceptorKey#INSTANCE}; merging keeps it last in a chain.
 */
public abstract class Interceptor extends ContextElement {
    public Interceptor() {
        super(InterceptorKey.INSTANCE);
    }
}
