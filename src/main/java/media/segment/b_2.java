package media.segment;

/**
 * A candidate (e.g. an address): exclusion key b, priority c (lower comes first) and weight d.
 */
public final class b_2 {
    public Object b;
    public int c;
    public int d;
}
