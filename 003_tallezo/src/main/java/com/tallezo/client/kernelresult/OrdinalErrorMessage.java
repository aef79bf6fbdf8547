package com.tallezo.client.kernelresult;

/**
 * This class represents an error message that holds an ordinal reference,
 * for example '3rd'.  A plain number gets its ordinal suffix added; text
 * starting with "%-" is kept as it is.
 */
public class OrdinalErrorMessage extends SecondaryErrorMessage {

    public OrdinalErrorMessage(String message) {
        super(message);
        // Severity 3 replaces the 2 that the superclass constructor set.
        severity = 3;
        if (!message.startsWith("%-")) {
            // addOrdinalSuffix returns null for text that is not an integer, and the message then
            // becomes null.
            this.message = addOrdinalSuffix(message);
        } else {
            this.message = message;
        }
    }

    /**
     * "21" gives "21st", "112" gives "112th", "3" gives "3rd", and "0" gives "0th".
     */
    private String addOrdinalSuffix(String numberString) {
        String message = null;
        try {
            // The parse only rejects non-integers and values outside the int range, and its result
            // is discarded.
            Integer.parseInt(numberString);
                // Numbers ending in 11, 12 and 13 take 'th'.
                if (numberString.endsWith("11") ||
                    numberString.endsWith("12") ||
                    numberString.endsWith("13")){
                    message = numberString + "th";
                } else if (numberString.endsWith("3")) {
                    message = numberString + "rd";
                } else if (numberString.endsWith("2")) {
                    message = numberString + "nd";
                } else if (numberString.endsWith("1")) {
                    message = numberString + "st";
                } else {
                    message = numberString + "th"; // 0 goes to 0th
                }
        } catch (Exception e) {
            // if the argument wasn't a number, then we just ignore it
        }
        return message;
    }

}
