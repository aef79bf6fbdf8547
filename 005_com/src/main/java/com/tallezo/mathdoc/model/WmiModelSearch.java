package com.tallezo.mathdoc.model;

/**
 * A wrapper for a WmiModel search result.
 */
public interface WmiModelSearch extends Iterable<WmiModel>
{
}
