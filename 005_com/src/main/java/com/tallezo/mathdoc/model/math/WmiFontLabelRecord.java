package com.tallezo.mathdoc.model.math;

/**
 * Holds one attribute set per math token type, indexed directly by the *_TYPE constants.
 */
public class WmiFontLabelRecord {

    /**
     * Constants representing the 9 distinct attribute sets used to attributize
     * math mode: <ul> <li><code>IDENTIFIER_TYPE</code> represents ordinary
     * identifiers (e.g. f, x, y) <li><code>KEYWORD_IDENTIFIER_TYPE</code>
     * represents special identifiers, e.g. I, D, _Z (and other identifiers with
     * special meaning in the math engine) <li><code>NUMERIC_TYPE</code>
     * represents numbers <li><code>OPERATOR_TYPE</code>
     * represents ordinary operators (e.g. +, *, -) <li><code>KEYWORD_OPERATOR_TYPE</code>
     * represents special operators, e.g. and, if, then, else <li><code>OPERATOR_BRACKET_TYPE</code>
     * represents brackets (e.g. (, {, <) <li><code>STRING_TYPE</code> represents
     * strings (e.g. "String") <li><code>EDITOR_KEYWORD_OPERATOR_TYPE</code>
     * special operators used only in the editor, e.g. input, wait,
     * <li><code>EDITOR_KEYWORD_IDENTIFIER_TYPE</code> similar to
     * <code>KEYWORD_IDENTIFIER_TYPE</code>, but only used in the editor
     */
    public static final int IDENTIFIER_TYPE = 0;
    public static final int KEYWORD_IDENTIFIER_TYPE = 1;
    public static final int NUMERIC_TYPE = 2;
    public static final int OPERATOR_TYPE = 3;
    public static final int KEYWORD_OPERATOR_TYPE = 4;
    public static final int OPERATOR_BRACKET_TYPE = 5;
    public static final int STRING_TYPE = 6;
    public static final int EDITOR_KEYWORD_OPERATOR_TYPE = 7;
    public static final int EDITOR_KEYWORD_IDENTIFIER_TYPE = 8;

    /**
     * Must stay one more than the highest *_TYPE constant, because the constants index the array
     * directly.
     */
    public static final int ATTRIBUTE_TABLE_SIZE = 9;

    private WmiMathAttributeSet[] attributes = new WmiMathAttributeSet[ATTRIBUTE_TABLE_SIZE];

    public WmiFontLabelRecord() {

    }

    /**
     * Returns null for a type that was never set. A key outside 0 to 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    public WmiMathAttributeSet getAttributesForType(int key) {
        return this.attributes[key];
    }

    public void setAttributesForType(int key, WmiMathAttributeSet attributeSet) {
        this.attributes[key] = attributeSet;
    }
}
