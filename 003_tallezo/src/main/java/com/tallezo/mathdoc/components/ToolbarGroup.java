/*
 * Per-group state that ToolbarParser pushes for each tb or sub tag: the size and cols attributes
 * (defaults "" and 4), the palette being filled, and flags for a sub group still opening and for
 * one that pushed its own window.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.components.palettes.WmiMathMLEditorPalette;

class ToolbarGroup
{

    String size;
    int columns;
    boolean opening;
    WmiMathMLEditorPalette palette;
    boolean ownsWindow;
    private final ToolbarParser owner;

    private ToolbarGroup(ToolbarParser parser)
    {
        owner = parser;
        size = "";
        columns = 4;
        opening = false;
        ownsWindow = false;
    }

    ToolbarGroup(ToolbarParser parser, ToolbarParserTag toolbarparsertag)
    {
        this(parser);
    }
}
