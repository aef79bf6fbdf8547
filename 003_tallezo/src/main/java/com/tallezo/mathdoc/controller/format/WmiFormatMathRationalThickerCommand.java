/*
 * Raises the fraction line thickness of rationals by one step.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.model.AttributeSet3;

public class WmiFormatMathRationalThickerCommand extends WmiFormatMathRationalCommand {
    
    public WmiFormatMathRationalThickerCommand() {
        super("format.rational.line.thicker");
    }

    public AttributeSet3 formatModel(AttributeSet3 atts) {
        Object value = atts.getValue("linethickness");
        
        if (value instanceof String) {
            try {
                // Example: "2" becomes "3". Text that does not parse, such as "thin", is reset to
                // "1". An absent or non-String value leaves the set unchanged. "2147483647" plus
                // one wraps to a negative int.
                int thickness = Integer.parseInt((String) value);
                thickness++;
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
