// Stand-in for androidx.lifecycle.MutableLiveData (R8 name I_2): h(value) is its postValue(value) and
// d(owner, observer) its observe(owner, observer).
package androidx.lifecycle;

public class I_2 extends MutableLiveData<Object> {
    public void h(Object value) {
        postValue(value);
    }

    public void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
