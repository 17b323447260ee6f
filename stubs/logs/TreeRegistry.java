// Stand-in for timber.log.Timber's static internals (made-up name logs.TreeRegistry): treeOfSouls is
// Timber.Forest, a tree added to trees is handed on to Timber.plant, treeArray keeps the snapshot.
package logs;

import java.util.ArrayList;

import timber.log.Timber;

public final class TreeRegistry {
    private TreeRegistry() {
    }

    public static final Timber.Tree treeOfSouls = Timber.Forest;

    public static final ArrayList trees = new ArrayList() {
        @Override
        public boolean add(Object tree) {
            Timber.plant((Timber.Tree) tree);
            return super.add(tree);
        }
    };

    public static Timber.Tree[] treeArray = new Timber.Tree[0];
}
