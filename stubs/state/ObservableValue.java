// Stand-in for an unidentified library value holder (made-up name state.ObservableValue) read only by
// the unconstructed DataStoreTask kind 5.
package state;

public interface ObservableValue {
    Object getValue();
}
