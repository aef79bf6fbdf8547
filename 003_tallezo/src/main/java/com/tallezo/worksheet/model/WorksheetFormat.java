/*
 * Keeps five worksheet formatting values as fields with defaults and plain getters and setters. It
 * also publishes static AttributeAccessor objects that read and write those fields on whatever
 * WorksheetFormat is passed in as a WmiAttributeSet. Each accessor pairs an attribute name and a
 * default with a getIntValue and setIntValue bridge. Alignment and evaluation type use the
 * enumerated name lists, while the two precisions are plain integers. Background goes through the
 * getter and setter.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.AttributeDefaults;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeHolder;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.IntProperty;

import java.util.HashMap;

/**
 * These are worksheet format values. The property definitions below cast their WmiAttributeSet to
 * WorksheetFormat, so any other set throws ClassCastException.
 */
public abstract class WorksheetFormat extends AttributeHolder {

    /**
     * These defaults, 10 and 4, match those given to the precision properties below.
     */
    protected int calculationPrecision = 10;
    protected int displayPrecision = 4;
    /**
     * Index into ALIGNMENTS: 0 is centred, 1 is left and 2 is right.
     */
    protected int alignment = 0; // centred, left, right
    /**
     * Index into EVALUATION_TYPES: 0 is symbolic and 1 is floating-point.
     */
    protected int evaluationType = 0; // symbolic , floating-point
    /**
     * Matches the default given to BACKGROUND_PROPERTY.
     */
    protected int background = 0xffffff;

    public int getCalculationPrecision() {
        return calculationPrecision;
    }

    public void setCalculationPrecision(int i) {
        this.calculationPrecision = i;
    }

    public int getDisplayPrecision() {
        return displayPrecision;
    }

    public void setDisplayPrecision(int i) {
        this.displayPrecision = i;
    }

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int i) {
        this.alignment = i;
    }

    public int getEvaluationType() {
        return evaluationType;
    }

    public void setEvaluationType(int i) {
        this.evaluationType = i;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int i) {
        this.background = i;
    }

    /**
     * Returns no attribute map.
     * @return null
     */
    public HashMap getAttributeMap() {
        return null;
    }

    // Attribute definitions for the applicable models
    public static final String ALIGNMENTS[] = new String[] { "centred", "left", "right"};
    public static final String EVALUATION_TYPES[] = new String[] { "symbolic", "floating-point"};

    /**
     * Writes the field directly, so a subclass override of setCalculationPrecision is not called,
     * unlike the background accessor, which uses the setter.
     */
    public static final AttributeAccessor CALCULATION_PRECISION_PROPERTY = new IntProperty("calculation-precision", 10) {

        public void setIntValue(WmiAttributeSet attributes, int value) {
            ((WorksheetFormat) attributes).calculationPrecision = value;
        }

        public int getIntValue(WmiAttributeSet attributes) {
            return ((WorksheetFormat) attributes).calculationPrecision;
        }
    };

    public static final AttributeAccessor DISPLAY_PRECISION_PROPERTY = new IntProperty("display-precision", 4) {

        public void setIntValue(WmiAttributeSet attributes, int value) {
            ((WorksheetFormat) attributes).displayPrecision = value;
        }

        public int getIntValue(WmiAttributeSet attributes) {
            return ((WorksheetFormat) attributes).displayPrecision;
        }
    };

    /**
     * Single shared instances; the protected constructors of these two classes are reachable here
     * because they share this package.
     */
    public static final AttributeAccessor ALIGNMENT_PROPERTY = new AlignmentProperty();

    public static final AttributeAccessor EVALUATION_TYPE_PROPERTY = new EvaluationTypeProperty();

    public static final AttributeAccessor BACKGROUND_PROPERTY = new AttributeDefaults("background", 0xffffff) {

        public int getIntValue(WmiAttributeSet attributes) {
            return ((WorksheetFormat) attributes).getBackground();
        }

        public void setIntValue(WmiAttributeSet attributes, int value) {
            ((WorksheetFormat) attributes).setBackground(value);
        }
    };

}
