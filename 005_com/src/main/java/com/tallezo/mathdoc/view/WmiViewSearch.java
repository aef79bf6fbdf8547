package com.tallezo.mathdoc.view;

/**
 * Anything public to the <CODE>{@link com.tallezo.mathdoc.view}</CODE> package that implements NewSearchAlgorithms
 * must return something that implements this interface. This is so that the
 * implementation doesn't get leaked out of the package.
 */
public interface WmiViewSearch extends Iterable<WmiView>
{
}
