// Stand-in for R8-merged androidx.lifecycle statics (name V_2): ViewModelKt, LifecycleOwnerKt, FlowLiveDataConversions and SavedStateHandleSupport; each member hands on to them.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class V_2 {
    private V_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // asLiveData$default: mask bit 1 means the default context (the timeout is always the default).
    public static LiveData a(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.CoroutineContext context, int mask) {
        return (mask & 1) != 0 ? FlowLiveDataConversions.asLiveData(flow) : FlowLiveDataConversions.asLiveData(flow, context);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static SavedStateHandlesVM h(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
