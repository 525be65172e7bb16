/*
 * A single shared instance; the private constructor stops any other from being made.
 */
package base;

/**
 * The default target of an adapter built by kind alone.
 */
public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();

    private Defaults() {
    }
}
