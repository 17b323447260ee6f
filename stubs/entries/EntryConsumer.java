// Stand-in for an unidentified library callback (made-up name entries.EntryConsumer): accept receives
// an entry with its index.
package entries;

public interface EntryConsumer {
    void accept(Entry entry, int index);
}
