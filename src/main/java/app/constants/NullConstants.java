package app.constants;

import markers.Marker;

/**
 * Holds the marker that stands in for <code>null</code> values.
 */
public abstract class NullConstants {
    /**
     * Created once at class initialization and final, so all callers share this instance.
     */
    public static final Marker NULL_MARKER = new Marker("NULL", 2);
}
