package com.tallezo.client.dag;

/**
 * Simple class that only knows about INTPOS, INTNEG, and FLOAT.
 * <p>
 * It doesn't hexify, it doesn't make DECIMALs, it doesn't deal
 * with anything but the most basic foolproof cases.
 */
public class SimpleNumberParser {

    /**
     * Handles only optional '-', digits and one '.'. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static Dag parse(String numberString) {
        Dag number = null;
        int decimalIndex = numberString.indexOf('.');
        if (decimalIndex != -1) {
            Dag numer = SimpleNumberParser.parse(numberString.substring(0, decimalIndex) + numberString.substring(decimalIndex + 1));
            // "-3.14" gives mantissa "-314" and exponent "-2", which is minus the number of digits
            // after the point.
            Dag denom = SimpleNumberParser.parse(Integer.toString(-1 * (numberString.length() - decimalIndex - 1)));
            number = Dag.createDag(4, new Dag[] { numer, denom }, null, false);
        } else {
            if (numberString.charAt(0) == '-') {
                // The sign is carried by the dag type, so the stored digits exclude '-'.
                number = Dag.createDag(1, null, numberString.substring(1), false);//skip the '-'
            } else {
                number = Dag.createDag(2, null, numberString.substring(0), false);
            }
        }
        return number;
    }

    public static void main(String[] args) {
        Dag number = SimpleNumberParser.parse("-3.14");
        System.out.println(number);
    }

}
