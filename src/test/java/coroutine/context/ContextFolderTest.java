/*
 * Checks the context chain algebra. plus replaces an element that has the same key and keeps the
 * interceptor at the end. minusKey removes by key, collapsing to a single element or the empty
 * context. The empty context is an identity for plus, and folding it returns the initial value
 * untouched.
 */
package coroutine.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ContextFolderTest {
    static final class Key implements ContextKey {
    }

    static final class Element extends ContextElement {
        final String name;

        Element(ContextKey key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    static final class Watcher extends Interceptor {
        @Override
        public String toString() {
            return "I";
        }
    }

    private final Key keyA = new Key();
    private final Key keyB = new Key();

    @Test
    public void plusReplacesSameKeyAndKeepsInterceptorLast() {
        Element a = new Element(keyA, "A");
        Element b = new Element(keyB, "B");
        Element a2 = new Element(keyA, "A2");
        Watcher watcher = new Watcher();

        // A is dropped when A2 arrives, A2 goes after B, and the interceptor stays last, giving
        // [B, A2, I].
        ContextChain chain = EmptyContext.EMPTY.plus(a).plus(watcher).plus(b).plus(a2);

        assertEquals("[B, A2, I]", chain.toString());
        assertSame(a2, chain.get(keyA));
        assertSame(watcher, chain.get(InterceptorKey.INSTANCE));
        assertEquals("[A2, I]", chain.minusKey(keyB).toString());
        // Removing A2 and the interceptor leaves B itself, not a one-element chain.
        assertSame(b, chain.minusKey(keyA).minusKey(InterceptorKey.INSTANCE));
    }

    @Test
    public void emptyContextIsIdentityAndElementMinusOwnKeyIsEmpty() {
        Element a = new Element(keyA, "A");
        assertSame(a, EmptyContext.EMPTY.plus(a));
        assertSame(a, a.plus(EmptyContext.EMPTY));
        // An element minus its own key is the empty context; minus any other key, it is the
        // element unchanged.
        assertSame(EmptyContext.EMPTY, a.minusKey(keyA));
        assertSame(a, a.minusKey(keyB));
        assertNull(a.get(keyB));
        assertEquals("", EmptyContext.EMPTY.fold("", ContextFolder.joinNames));
    }
}
