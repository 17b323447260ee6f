// Stand-in for kotlin.jvm.functions.Function0 (made-up name functions.Function0): the same function type.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
