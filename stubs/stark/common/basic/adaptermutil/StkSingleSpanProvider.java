// Stand-in for stark.common.basic (adaptermutil.StkSingleSpanProvider): written from this project's callers; not the library's code.
package stark.common.basic.adaptermutil;

/** Provider registered for an item kind that takes one grid cell and shows nothing; the int is its view type. */
public class StkSingleSpanProvider<T> extends StkEmptyProvider<T> {
    public StkSingleSpanProvider(int itemViewType) {
        super(itemViewType);
    }
}
