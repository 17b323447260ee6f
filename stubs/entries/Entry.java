// Stand-in for an unidentified library entry type (made-up name entries.Entry) that the dead second
// half of bidi.DirectionHeuristicCompat receives.
package entries;

public interface Entry {
}
