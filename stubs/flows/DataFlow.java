// Stand-in for an unidentified library flow (made-up name flows.DataFlow) built only by the
// unconstructed DataStoreTask kind 6.
package flows;

import datastore.DataStoreState;

public final class DataFlow {
    public final DataStoreState state;

    public DataFlow(DataStoreState state) {
        this.state = state;
    }
}
