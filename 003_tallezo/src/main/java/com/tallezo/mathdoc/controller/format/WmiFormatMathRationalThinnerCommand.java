/*
 * Lowers the fraction line thickness of rationals by one step, never below zero.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.model.AttributeSet3;

public class WmiFormatMathRationalThinnerCommand extends WmiFormatMathRationalCommand {
    
    public WmiFormatMathRationalThinnerCommand() {
        super("format.rational.line.thinner");
    }
    
    public AttributeSet3 formatModel(AttributeSet3 atts) {
        Object value = atts.getValue("linethickness");
        
        if (value instanceof String) {
            try {
                // Example: "3" becomes "2". "0" drops to -1 and is clamped back to "0", and "-5"
                // also ends at "0". Unparseable text becomes "1". An absent or non-String value is
                // left unchanged.
                int thickness = Integer.parseInt((String) value);
                thickness--;
                if (thickness < 0) {
                    thickness = 0;
                }
                atts.setValue("linethickness", Integer.toString(thickness));
            }
            catch (NumberFormatException nfe) {
                // Try to be nice and recover, even though the model wasn't necessarily
                // in a good state.
                atts.setValue("linethickness", "1");
            }
        }
        
        return atts;
    }
}
