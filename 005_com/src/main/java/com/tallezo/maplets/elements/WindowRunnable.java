package com.tallezo.maplets.elements;

/**
 * Identifies an <code>MElement</code> that opens a window of its own. The maplet context keeps these
 * elements, so that it can enable and disable their windows together.
 */
public interface WindowRunnable extends MapletElement {
}
