package com.tallezo.mathdoc.model.math;

/**
 * A length held as a number plus a unit string, with an optional fallback dimension.
 * createDimension lowercases the unit, and CM_UNIT and MM_UNIT hold the same strings as
 * CENTIMETRE_UNIT and MILLIMETRE_UNIT, so either constant matches a parsed "cm" or "mm".
 */
public class WmiDimensionUnit {

    public static final String EM_UNIT = "em";

    public static final String EX_UNIT = "ex";
    /**
     * SVG pixel unit
     */
    public static final String PIXEL_UNIT = "px";
    /**
     * SVG inch unit
     */
    public static final String INCH_UNIT = "in";
    /**
     * SVG centimetre unit
     */
    public static final String CENTIMETRE_UNIT = "cm";
    /**
     * Alternate SVG centimetre unit
     */
    public static final String CM_UNIT = "cm";
    /**
     * SVG millimetre unit
     */
    public static final String MILLIMETRE_UNIT = "mm";
    /**
     * Alternate SVG millimetre unit
     */
    public static final String MM_UNIT = "mm";
    /**
     * SVG point unit
     */
    public static final String POINT_UNIT = "pt";
    /**
     * SVG pica unit
     */
    public static final String PICA_UNIT = "pc";
    /**
     * SVG percentage unit
     */
    public static final String PERCENT_UNIT = "%";

    /**
     * These factors assume 72 pixels per inch, so a pixel equals a point. A pica is 12 points,
     * which gives 12 pixels.
     */
    public static final int PICAS_TO_PIXELS = 12;
    public static final int INCHES_TO_PIXELS = 72;
    /**
     * 72 pixels per inch / 2.54 cm per inch = 28.346457 pixels per centimetre. Dividing by
     * CM_TO_MM gives about 2.83 pixels per millimetre.
     */
    public static final float CENTIMETRES_TO_PIXELS = 28.346457F;
    public static final int CM_TO_MM = 10;
    public static final int PERCENT = 100;

    protected float unitsValue = 0;
    protected String unit;
    protected WmiDimensionUnit defaultUnit;

    /**
     * Create a dimension based on the given <code>unitsValue</code> and <code>unit</code>
     *
     * @param unitsValue the value of this dimension
     * @param unit the units in which the <code>unitsValue</code> is measured
     * @param defaultUnit a fallback dimension that contains a value and
     * a unit in which that value is measured
     */
    protected WmiDimensionUnit(float unitsValue, String unit, WmiDimensionUnit defaultUnit) {
        this.unitsValue = unitsValue;
        this.unit = unit;
        this.defaultUnit = defaultUnit;
    }

    /**
     * Static factory method for creating a dimension.
     *
     * @param attributeValue a string containing an optional number followed by
     * an optional alphabetic string. The numeric part of the string can
     * be an integer or a real number. The alphabetic part of the string,
     * if present, is the <code>unit</code> for this dimension. If present,
     * the numeric part represents the <code>unitsValue</code> for this
     * dimension.
     * @param defaultDimension the fallback dimension (e.g. the dimension of the nearest
     * ancestor)
     */
    public static WmiDimensionUnit createDimension(String attributeValue, WmiDimensionUnit defaultDimension) {
        WmiDimensionUnit dimension = null;
        // Null or empty input yields null rather than a dimension.
        if (attributeValue != null && attributeValue.length() > 0) {
            int len = attributeValue.length();
            boolean foundNumber = false;
            int numberEndIdx = 0;
            // The scan records the last digit, '.' or leading '-' anywhere in the string, not only
            // in a leading run. "12px" ends at index 1, giving 12 and "px"; "-1.5em" gives -1.5
            // and "em".
            for (int pos = 0; pos < len; pos++) {
                char ch = attributeValue.charAt(pos);
                if (Character.isDigit(ch) || ch == '.' || (pos == 0 && ch == '-')) {
                    numberEndIdx = pos;
                    foundNumber = true;
                }
            }
            final String numString = attributeValue.substring(0, numberEndIdx + 1);
            float floatValue = 0;
            // A number part that does not parse, such as ".", leaves the value at 0.
            try {
                floatValue = Float.parseFloat(numString);
            }catch (NumberFormatException nfe) {
                //don't care here, just go with the old value
            }
            String unitType;
            if (foundNumber) {
                unitType = attributeValue.substring(numberEndIdx + 1).trim();
            }else {
                unitType = attributeValue;
                floatValue = 1.0f;
            }
            // equals compares units case-sensitively, so lowercasing here makes "12PX" equal
            // "12px".
            unitType = unitType.toLowerCase();

            dimension = new WmiDimensionUnit(floatValue, unitType, defaultDimension);
        }

        return dimension;
    }

    /**
     * @return the value for this dimension as measured in the supplied
     * <code>unit</code>
     */
    public float getUnitsValue() {
        return this.unitsValue;
    }

    /**
     * @return the unit associated with the <code>unitsValue</code> for
     * this dimension
     */
    public String getUnit() {
        return this.unit;
    }

    /**
     * @return the default unit for this nearest ancestral dimension
     */
    public WmiDimensionUnit getDefaultUnit(){
        return this.defaultUnit;
    }
    
    /**
     * Floats print with a decimal point: 12 with "px" gives "12.0px", which createDimension parses
     * back to the same value and unit.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(this.unitsValue);
        if (this.unit != null) {
            sb.append(this.unit);
        }
        return sb.toString();
    }

    /**
     * Two dimensions are equal when both value and unit match; the fallback dimension is ignored.
     * A null unit equals only another null unit.
     */
    public boolean equals(Object o) {
        boolean areEqual = false;
        if (this == o) {
            areEqual = true;
        } else if (o instanceof WmiDimensionUnit) {
            WmiDimensionUnit otherDim = (WmiDimensionUnit) o;
            areEqual = this.unitsValue == otherDim.unitsValue;

            if (areEqual) {
                if (this.unit == null || otherDim.unit == null) {
                    areEqual = this.unit == otherDim.unit;
                } else {
                    areEqual = this.unit.equals(otherDim.unit);
                }
            }
        }

        return areEqual;
    }

    /**
     * Combines the same two fields that equals compares: the value's bits XOR the unit's hash.
     */
    public int hashCode() {
        int code = Float.floatToIntBits(this.unitsValue);
        if (this.unit != null) {
            code ^= this.unit.hashCode();
        }

        return code;
    }
}
