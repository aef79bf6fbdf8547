/*
 * Growable array of math nodes addressed by slot index: reading past the end returns null, and
 * writing past the end enlarges the backing array before storing, so size reports capacity rather
 * than the number of filled slots.
 */
package com.tallezo.mathdoc.model.math;

/**
 * Used to store MathNodes
 */
class ElementList {

    private MathNode[] elements;

    public ElementList(int i) {
        this.elements = new NamedEntity[i];
    }

    public MathNode getElement(int n) {
        MathNode mathNode = null;
        if (n < this.elements.length) {
            mathNode = this.elements[n];
        }

        return mathNode;
    }

    public void setElement(int n, MathNode mathNode) {
        if (n >= this.elements.length) {
            this.grow(n);
        }
        this.elements[n] = mathNode;
    }

    public int size() {
        return this.elements.length;
    }

    private void grow(int n) {
        if (n >= this.elements.length) {
            // The new length is ceil((n + 1) * 1.5), so writing slot 4 into a length-2 array gives
            // ceil(7.5) = 8 slots; existing entries keep their indices.
            NamedEntity[] namedEntityArray = new NamedEntity[(int)Math.ceil((n + 1) * 1.5f)];
            System.arraycopy(this.elements, 0, namedEntityArray, 0, this.elements.length);
            this.elements = namedEntityArray;
        }
    }
}
