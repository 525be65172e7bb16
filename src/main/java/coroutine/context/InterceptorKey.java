/*
 * Only one instance exists, since the constructor is private.
 */
package coroutine.context;

/**
 * The key of the interceptor element.
 */
public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
