package com.tallezo.maplets.elements;

/**
 * Identifies an <code>MElement</code> capable of using <code>JComponentGettable.getJComponent()</code> in being
 * added to a ButtonGroup.
 */
public interface ButtonGroupAddable extends JComponentGettable {
}
