/*
 * Exposes the shared emit reference as a Function3, after checking at class load that it takes
 * three arguments.
 */
package app.flow;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class EmitHolder
{
    public final static Function3 EMIT;

    static
    {
        EmitFunctionReference emit = EmitFunctionReference.EMIT_REFERENCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(emit, 3);
        EMIT = emit;
    }
}
