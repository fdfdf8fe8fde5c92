// Stand-in for Fragmentation (me.yokeyword.fragmentation 1.3.x): the fragment type that SupportActivity and SupportFragment load and switch.
package me.yokeyword.fragmentation;

/**
 * Fragmentation's ISupportFragment declares many methods; this one declares none.
 */
public interface ISupportFragment {
}
