/*
 * A two-argument function type that is called with invoke syntax.
 */
package functions

interface BinaryFunction<P1, P2, R : Any?> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
