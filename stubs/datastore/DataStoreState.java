// Stand-in for an unidentified library state type (made-up name datastore.DataStoreState) named only
// by the unconstructed DataStoreTask kind 6.
package datastore;

public final class DataStoreState {
}
