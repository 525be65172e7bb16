// Stand-in for a network-connector library's internals (obfuscated names): written from this project's callers; not the library's code.
package Q1;

import java.util.Comparator;

import media.segment.b_2;

/** Comparator by kind; kind 1 (the only one used) orders candidates by priority c, ascending. */
public class a_2 implements Comparator<Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object x, Object y) {
        return Integer.compare(((b_2) x).c, ((b_2) y).c);
    }
}
