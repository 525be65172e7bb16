/*
 * Immutable name-and-kind pair whose text form wraps only the name in angle brackets, so kind
 * never shows in toString.
 */
package markers;

/**
 * A named sentinel object.
 */
public final class Marker {
    public final String name;
    public final int kind;

    public Marker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
