/*
 * Builds the layout for a power expression from base and exponent boxes that are already laid out.
 * Inside a proc it returns a flat inline row of base, power notation and exponent. Elsewhere it
 * adds automatic brackets to whichever operands carry a dag and places them in a PowerLayoutBox.
 * The exponent's brackets are built while the formatter's superscript count is raised.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.AbstractFormatter;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.PowerLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

/**
 * A layout template to handle power operations in math documents.
 */
public class PowerTemplate {

    public static LayoutBox apply(LayoutFormatter formatter, LayoutBox base, LayoutBox exp) {
        // Delegates with isCentered set to false.
        return apply(formatter, base, exp, false );
    }

    public static LayoutBox apply(LayoutFormatter formatter, LayoutBox base, LayoutBox exp, boolean isCentered ) {
        LayoutBox result = null;
        if (formatter.isInProc()) {
            // Inside a proc the power is laid out inline: base, power notation, exponent.
            result = new InlineLayoutBox(3);
            // The base gets automatic brackets, but the exponent is added unbracketed.
            result.addChild(BracketTemplate.apply(formatter, base, base.getDag(), 3, 0));
            result.addChild(
                NotationLayoutBox.createNotationBox(formatter, 51));
            result.addChild(exp);
            result.setLineBreaker(LineBreakerFactory.newLineBreaker(9));
        } else {
            // Apply automatic brackets
            if (base.getDag() != null) {
                base = BracketTemplate.apply(formatter, base, base.getDag(), 3, 0);
            }
            if (exp.getDag() != null) {
                // The increment and decrement must stay paired around the bracket call, so that
                // only the exponent's bracketing sees the raised superscript count.
                formatter.incSuperscriptCount();
                exp = BracketTemplate.apply(formatter, exp, exp.getDag(), 3, 0);
                formatter.decSuperscriptCount();
            }
            // The formatter must be an AbstractFormatter here, or the cast throws
            // ClassCastException.
            result = new PowerLayoutBox(base, exp, isCentered, (AbstractFormatter) formatter);
        }
        return result;
    }


}
