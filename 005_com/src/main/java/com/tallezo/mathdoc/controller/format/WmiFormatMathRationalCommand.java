package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.model.math.WmiFractionModel;

/**
 * Superclass for rational format commands.  These commands make changes using
 * attributes in WmiFractionModel.
 *
 */
public abstract class WmiFormatMathRationalCommand extends WmiFormatMathModelAttributeCommand
{
    // Used for all rational commands
    protected WmiFormatMathRationalCommand(String resourceName)
    {
        // Every rational command targets WmiFractionModel, found by exact class or as the nearest
        // matching ancestor.
        super(resourceName, WmiFractionModel.class);
    }
}
