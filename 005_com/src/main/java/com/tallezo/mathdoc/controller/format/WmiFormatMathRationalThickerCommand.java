/*
 * Increases a fraction's line thickness by one when the attribute holds a whole-number string.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.model.WmiAttributeSet;

public class WmiFormatMathRationalThickerCommand extends WmiFormatMathRationalCommand
{

    private static final long serialVersionUID = 0;

    public WmiFormatMathRationalThickerCommand()
    {
        super("format.rational.line.thicker");
    }

    // Modify the specified attribute set according to the command's needs
    @Override
    public WmiAttributeSet modifyAttribute(WmiAttributeSet set)
    {
        Object thick = set.getAttribute("linethickness");
        // A missing or non-String value is left untouched; "2" becomes "3", and an unparseable
        // string such as "thin" is reset to "1".
        if (thick instanceof String)
        {
            try
            {
                int thickness = Integer.parseInt((String)thick);
                thickness++;
                set.addAttribute("linethickness", Integer.toString(thickness));
            }
            catch (NumberFormatException e)
            {
                set.addAttribute("linethickness", "1");
            }
        }
        return set;
    }
}
