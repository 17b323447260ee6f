package app.ui.actions;

import androidx.activity.ComponentActivity;
import androidx.activity.k_2;

/**
 * Kinds cycle through g(), e(), a() in groups of three; kind 8 and above fall to a().
 */
public final class OwnerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final k_2 owner;

    public OwnerLambda(ComponentActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = new k_2(owner);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.owner.g();
            case 1:
                return this.owner.e();
            case 2:
                return this.owner.a();
            case 3:
                return this.owner.g();
            case 4:
                return this.owner.e();
            case 5:
                return this.owner.a();
            case 6:
                return this.owner.g();
            case 7:
                return this.owner.e();
            default:
                return this.owner.a();
        }
    }
}
