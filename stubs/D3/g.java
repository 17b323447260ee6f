// Stand-in for kotlin.Result as the app boxes it (R8 name D3.g): j is the boxed value, a
// kotlin.Result.Failure (from kotlin.ResultKt.createFailure) when the work failed.
package D3;

public final class g {
    public final Object j;

    public g(Object j) {
        this.j = j;
    }
}
