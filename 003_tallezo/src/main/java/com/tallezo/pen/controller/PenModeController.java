/*
 * Uses "pen" as its own default label, while getLabel("pen") returns the superclass default label
 * instead.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.LabelProvider;

public class PenModeController extends LabelProvider
{
    public String getLabel(String text)
    {
        if ("pen".equals(text))
        {
            return super.getDefaultLabel();
        }
        return super.getLabel(text);
    }
    
    public String getDefaultLabel()
    {
        return "pen";
    }
}
