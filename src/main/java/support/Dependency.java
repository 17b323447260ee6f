package support;

import datasource.PdfDataSource;
import store.DataStoreWrapper;

/**
 * The stateless dependencies the view models are built with (the dispatcher sources), one class
 * for all, told apart by kind.
 */
public final class Dependency implements PdfDataSource, DataStoreWrapper {
    public final int kind;

    /**
     * Holds nothing but kind, so instances differ only by that number.
     */
    public Dependency(int kind) {
        this.kind = kind;
    }
}
