package com.tallezo.maplets.elements;

/**
 * Identifies an <code>MElement</code> whose <code>JComponent</code> can be added to a menu bar.
 */
public interface MenuBarAddable extends JComponentGettable {
}
