/*
 * Combines an accumulator with one element into a new value.
 */
package functions;

/**
 * A function of two arguments.
 */
public interface BinaryFunction {
    Object invoke(Object acc, Object element);
}
