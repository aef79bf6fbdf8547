/*
 * Extends the default 2D attribute set with start and end arrowheads and start and end pin models
 * for line elements. addAttributes copies these four references, then hands over to the superclass
 * for paint, line style, thickness and spatial state. getKeys appends the line keys after the
 * inherited ones, and the class keeps its own static key map, separate from the superclass's.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.util.HashMap;

public class G2DDefaultLineAttributeSet extends G2DDefaultAttributeSet implements G2DLineAttributeSet {

    /**
     * Arrowheads and pins are stored by reference: their setters do not clone, unlike the
     * inherited fill and outline setters.
     */
    private G2DArrowhead startArrow;
    private G2DArrowhead endArrow;
    private G2DModel startPin;
    private G2DModel endPin;

    /**
     * Static, so one map is shared by every line attribute set; the getKeyMap and setKeyMap
     * overrides route the base class to this map instead of the superclass's.
     */
    private static HashMap<String, WmiAttributeKey> keymap; // The master map of all keys for a line element
    public static final WmiAttributeKey[] ALL_KEYS =
            new WmiAttributeKey[] { G2DAttributeKeys.LINE_START_PIN_KEY, G2DAttributeKeys.LINE_END_PIN_KEY,
                    G2DAttributeKeys.LINE_START_ARROW_KEY, G2DAttributeKeys.LINE_END_ARROW_KEY,
                    G2DAttributeKeys.LINE_THICKNESS_KEY, G2DAttributeKeys.LINE_STYLE_KEY };


    /**
     * Add all of the attributes from the specified WmiAttributeSet to this
     * one.
     *
     * @param other The WmiAttributeSet containing attributes to be copied into
     *              this one.
     */
    public void addAttributes(WmiAttributeSet other) {
        // Line fields are copied only when the source is a line set; any other source leaves them
        // unchanged.
        if (other instanceof G2DLineAttributeSet) {
            G2DLineAttributeSet source = (G2DLineAttributeSet) other;

            this.setStartArrowhead(source.getStartArrowhead());
            this.setEndArrowhead(source.getEndArrowhead());
            this.setStartPin(source.getStartPin());
            this.setEndPin(source.getEndPin());
        }

        // Runs after the line fields are set, so the inherited paint, style, thickness and
        // spatial-state copying still happens for every source.
        super.addAttributes(other);
    }


    public G2DArrowhead getEndArrowhead() {
        return endArrow;
    }


    public G2DModel getEndPin() {
        return endPin;
    }


    public G2DArrowhead getStartArrowhead() {
        return startArrow;
    }


    public G2DModel getStartPin() {
        return startPin;
    }


    public void setEndArrowhead(G2DArrowhead endArrow) {
        this.endArrow = endArrow;
    }


    public void setEndPin(G2DModel endPin) {
        this.endPin = endPin;
    }


    public void setStartArrowhead(G2DArrowhead startArrow) {
        this.startArrow = startArrow;
    }


    public void setStartPin(G2DModel startPin) {
        this.startPin = startPin;
    }


    /**
     * Counts the combined array, so this returns 5 inherited keys plus 6 line keys, 11 in total;
     * the inherited count would give 5.
     */
    public int getAttributeCount() {
        return getKeys().length;
    }

    protected HashMap<String, WmiAttributeKey> getKeyMap() {
        return keymap;
    }


    protected void setKeyMap(HashMap<String, WmiAttributeKey> keymap) {
        G2DDefaultLineAttributeSet.keymap = keymap;
    }


    /**
     * Inherited keys come first, in their own order, followed by this class's keys. Line thickness
     * and line style are in both arrays, so each appears twice in the result.
     */
    public WmiAttributeKey[] getKeys() {
        WmiAttributeKey[] superKeys = super.getKeys();
        WmiAttributeKey[] result = new WmiAttributeKey[superKeys.length + ALL_KEYS.length];
        System.arraycopy(superKeys, 0, result, 0, superKeys.length);
        System.arraycopy(ALL_KEYS, 0, result, superKeys.length, ALL_KEYS.length);

        return result;
    }


    /**
     * make sure attributes that matter are majority equal
     *
     * @param o the Object to be compared
     * @return true if equal, false if not
     */
    public boolean equals(Object o) {
        // A false result from the superclass covers non-attribute-set arguments and differing
        // paint, spatial state, style or thickness.
        boolean result = super.equals(o);

        if (result) {
            if (o instanceof G2DDefaultLineAttributeSet) {
                G2DDefaultLineAttributeSet otherAttr = (G2DDefaultLineAttributeSet) o;

                if (startArrow == null && otherAttr.startArrow != null) {
                    result = false;
                }

                if (startArrow != null && !startArrow.equals(otherAttr.startArrow)) {
                    result = false;
                }

                if (endArrow == null && otherAttr.endArrow != null) {
                    result = false;
                }

                if (endArrow != null && !endArrow.equals(otherAttr.endArrow)) {
                    result = false;
                }
                // A pair of null fields counts as equal; otherwise pins are compared with their
                // own equals.
                if (startPin == null && otherAttr.startPin != null) {
                    result = false;
                }

                if (startPin != null && !startPin.equals(otherAttr.startPin)) {
                    result = false;
                }

                if (endPin == null && otherAttr.endPin != null) {
                    result = false;
                }

                if (endPin != null && !endPin.equals(otherAttr.endPin)) {
                    result = false;
                }
            } else {
                // A plain default set compared against a line set is unequal from this side, even
                // when every inherited field matches.
                result = false;
            }
        }

        return result;
    }

}
