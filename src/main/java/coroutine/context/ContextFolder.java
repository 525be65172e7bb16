/*
 * Supplies the two fold operations used over context chains, chosen by the kind field. Kind 0
 * builds a comma separated text of the nodes. Any other kind merges one node into an accumulated
 * chain. In the merge, the node's key is first removed from the accumulator, so the new node
 * replaces any old node with that key. An interceptor found in the rest is moved to the outermost
 * position. The shared instances joinNames and mergeContexts use kinds 0 and 1, and both are built
 * with arity 2.
 */
package coroutine.context;

import functions.BinaryFunction;

import runtime.Checks;
import runtime.FunctionBase;

public final class ContextFolder extends FunctionBase implements BinaryFunction {
    public final int kind;
    public static final ContextFolder joinNames = new ContextFolder(2, 0);
    public static final ContextFolder mergeContexts = new ContextFolder(2, 1);

    public ContextFolder(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object acc, Object element) {
        switch (this.kind) {
            case 0:
                // Joins the elements into a comma separated description
                String str = (String) acc;
                ContextNode contextNode = (ContextNode) element;
                Checks.checkParameter(str, "acc");
                Checks.checkParameter(contextNode, "element");
                // An empty accumulator means this is the first node, so no separator is added:
                // folding A then B from "" gives "A", then "A, B".
                if (str.length() == 0) {
                    return contextNode.toString();
                }
                return str + ", " + contextNode;
            default:
                // Adds the element, keeping an interceptor as the last element
                ContextChain contextChain = (ContextChain) acc;
                ContextNode contextNode2 = (ContextNode) element;
                Checks.checkParameter(contextChain, "acc");
                Checks.checkParameter(contextNode2, "element");
                ContextChain minusKey = contextChain.minusKey(contextNode2.getKey());
                EmptyContext emptyContext = EmptyContext.EMPTY;
                // EMPTY is compared by reference; if nothing else remains, the node alone is the
                // result, with no CombinedContext wrapper.
                if (minusKey == emptyContext) {
                    return contextNode2;
                }
                // Without an interceptor the new node is simply appended after the remaining
                // chain.
                Interceptor interceptor = (Interceptor) minusKey.get(InterceptorKey.INSTANCE);
                if (interceptor == null) {
                    return new CombinedContext(minusKey, contextNode2);
                }
                ContextChain minusKey2 = minusKey.minusKey(InterceptorKey.INSTANCE);
                // Only the interceptor remained besides the new node, so the two are paired
                // directly, with the interceptor placed last.
                if (minusKey2 == emptyContext) {
                    return new CombinedContext(contextNode2, interceptor);
                }
                // Otherwise the rest, then the new node, then the interceptor, so the interceptor
                // stays outermost after every merge.
                return new CombinedContext(new CombinedContext(minusKey2, contextNode2), interceptor);
        }
    }
}
