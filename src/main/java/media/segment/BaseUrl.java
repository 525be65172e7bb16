/*
 * Plain mutable holder of one candidate's key, priority and weight, with no logic.
 */
package media.segment;

/**
 * A base URL candidate: exclusion key serviceLocation, priority (lower comes first) and weight.
 */
public final class BaseUrl {
    public Object serviceLocation;
    public int priority;
    public int weight;
}
