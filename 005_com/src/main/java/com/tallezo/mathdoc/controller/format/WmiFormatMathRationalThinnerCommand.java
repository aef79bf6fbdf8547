/*
 * Decreases a fraction's line thickness by one, never going below zero.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.model.WmiAttributeSet;

public class WmiFormatMathRationalThinnerCommand extends WmiFormatMathRationalCommand
{

    private static final long serialVersionUID = 0;

    public WmiFormatMathRationalThinnerCommand()
    {
        super("format.rational.line.thinner");
    }

    // Modify the specified attribute set according to the command's needs
    @Override
    public WmiAttributeSet modifyAttribute(WmiAttributeSet set)
    {
        Object thick = set.getAttribute("linethickness");
        // A missing or non-String value is left as it is.
        if (thick instanceof String)
        {
            try
            {
                int thickness = Integer.parseInt((String)thick);
                thickness--;
                // Clamps at zero: "1" becomes "0", and "0" would become -1, so it stays "0".
                if (thickness < 0)
                {
                    thickness = 0;
                }
                set.addAttribute("linethickness", Integer.toString(thickness));
            }
            catch (NumberFormatException e)
            {
                // Unparseable value - interpret this as line thickness 1
                set.addAttribute("linethickness", "1");
            }
        }
        return set;
    }
}
