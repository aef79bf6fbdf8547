package com.tallezo.mathdoc.model.math;

/**
 * An immutable class that consists of a number and a unit.
 */
public class NumericUnit
{
    protected float number = 0.0f;
    protected String unit;
    protected NumericUnit next;

    /**
     * Create a new NumericUnit object
     * @param number is the float prefix representing this object.
     * @param unit is the string that represents the units associated with number.  The unit string
     * should be lower case.
     */
    protected NumericUnit(float number, String unit, NumericUnit next)
    {
        super();

        this.number = number;
        this.unit = unit;
        this.next = next;
    }

    /**
     * Parses a string representing a numeric unit.
     *
     * @param str is the string that's to be parsed
     * @param next is the next NumericUnit object in the sequence
     * @return a NumericUnit object for the given string, or null if
     * the string is null or empty.
     */
    public static NumericUnit parse(String str, NumericUnit next)
    {
        // The number ends after the last digit, '.' or leading '-' found anywhere in the string.
        // For example, "12pt" gives 12 and "pt", and "1.5 em" gives 1.5 and "em".
        NumericUnit newNUnit = null;
        float number = 0.0f;
        int startUnitIdx = 0;
        String unit;
        char curChar;
        int strLen;
        boolean isNumber = false;
        String numberStr;
    
        if((str != null) &&
            (str.length() > 0))
        {
            strLen = str.length();
            for(int i = 0; i < strLen; i++)
            {
                curChar = str.charAt(i);
                if(Character.isDigit(curChar) || (curChar == '.')
                    || (i == 0 && curChar == '-'))
                {
                    startUnitIdx = i;
                    isNumber = true;
                }
            }

            numberStr = str.substring(0, startUnitIdx + 1);
            try {
                // If the prefix does not parse, the number stays 0.0.
                number = Float.parseFloat(numberStr);
            } catch (NumberFormatException nfe) {
            }

            if(isNumber)
            {
                unit = str.substring(startUnitIdx + 1).trim();
            }
            else
            {
                // A string with no digits is treated entirely as the unit with number 1, so "em"
                // means 1em.
                unit = str;
                number = 1.0f;
            }

            // Keep the unit in lowercase
            unit = unit.toLowerCase();

            newNUnit = new NumericUnit(number, unit, next);
        }

        return(newNUnit);
    }

    /**
     * Returns the number associated with this NumericUnit
     *
     * @return The number
     */
    public float getNumber()
    {
        return(this.number);
    }


    /**
     * Gets the unit associated with numeric value of this NumericUnit
     *
     * @return The unit.
     *
     */
    public String getUnit()
    {
        return(this.unit);
    }

    public NumericUnit getNext()
    {
        return(this.next);
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        // A float always appends with a decimal point, so 12 and "pt" print as "12.0pt".
        buffer.append(this.number);
        if(this.unit != null)
        {
            buffer.append(this.unit);
        }

        return(buffer.toString());
    }

    /**
     * Determine if two NumericUnit objects are equal to one another
     * @param obj is the NumericUnit object to compare against
     * @return <code>true</code> if the NumericUnit objects have the same
     * number and the same units, otherwise <code>false</code>
     */
    public boolean equals(Object obj)
    {
        NumericUnit otherNUnit;
        boolean valueResult = false;

        // Only the number and unit are compared; next is ignored.
        if(this == obj)
        {
            valueResult = true;
        }
        else if(obj instanceof NumericUnit)
        {
            otherNUnit = (NumericUnit)obj;
            valueResult = (this.number == otherNUnit.number);
            if(valueResult)
            {
                if((this.unit != null) &&
                    (otherNUnit.unit != null))
                {
                    valueResult = this.unit.equals(otherNUnit.unit);
                }
                else
                {
                    valueResult = (this.unit == otherNUnit.unit);
                }
            }
        }

        return(valueResult);
    }

    /**
     * Returns the hashcode of this object.  The hashcode is the same
     * as the hashcode for the Float object representing the number in this
     * object exclusive or'd with the hash code of the unit string.
     *
     * @return The hashcode.
     *
     */
    public int hashCode()
    {
        // The hash leaves out next, in line with equals.
        int hashCode = Float.floatToIntBits(this.number);

        if(this.unit != null)
        {
            hashCode ^= this.unit.hashCode();
        }

        return(hashCode);
    }
}
