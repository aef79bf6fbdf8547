package com.tallezo.maplets.elements;

/**
 * A cell of a grid layout that names its content through its "value" attribute; MGridLayout2 adds
 * the component of that content in the cell's place.
 */
public class MGridCell extends AbstractMElement {
}
