package com.tallezo.util.encoder;

/**
 * ArrayKey wraps an int array so that it can be used as a key when the
 * AbstractStringEncoder$Mapping maps an array of numbers to an array of other
 * numbers.
 *
 */
class AbstractStringEncoder$ArrayKey {

    private int[] values = null;

    public AbstractStringEncoder$ArrayKey(int[] seq) {
        values = seq;
    }

    public AbstractStringEncoder$ArrayKey(int seq) {
        values = new int[] { seq };
    }

    /**
     * equals does an comparison based on array equality.  I.e. the objects
     * are equal if they contain arrays of the same length and using the ==
     * operator on matching elements all returns true.
     */
    public boolean equals(Object obj) {
        boolean result = false;

        if (!(obj instanceof AbstractStringEncoder$ArrayKey) ||
            (obj == null && values != null) ||
            (obj != null && values == null)) {
            return result;
        } else if (obj == null && values == null) {
            result = true;
        } else {
            int[] otherValues = ((AbstractStringEncoder$ArrayKey)obj).getValues();
            if (otherValues.length == values.length) {
                result = true;
                for (int i = 0; i < values.length; i++) {
                    if (otherValues[i] != values[i]) {
                        // a mismatch !
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * hashCode returns a value based on each of its array values XOR'ed together
     * with an exclusive OR operation.  Each int element is multiplied by it's
     * position in the array prior to XORing.
     */
    public int hashCode() {
        int value = 0;
        for (int i = 0; i < values.length; i++) {
            value = value ^ (values[i] * i);
        }
        return value;
    }

    public String toString() {
        if (values != null) {
            StringBuffer sb = new StringBuffer(values.length * 2);
            for (int i = 0; i < values.length; i++) {
                sb.append(Integer.toHexString(values[i]));
                sb.append(' ');
            }
            return sb.toString();
        } else {
            return null;
        }
    }

    public int[] getValues() {
        return values;
    }
}
