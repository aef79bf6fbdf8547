package com.tallezo.mathdoc.components.dockingtools;

/**
 * A container that is told while one of its CollapsiblePanels animates its size, so that it can
 * hold back work such as relayouts until the animation ends.
 */
public interface AnimatingParent {
    void setAnimating(boolean animating);
}
