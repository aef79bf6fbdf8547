/*
 * Holds one PaletteMenu on ToolbarParser's frame stack; the parser sets view after construction.
 */
package com.tallezo.mathdoc.components;

class ViewStack
{

    PaletteMenu view;
    private final ToolbarParser owner;

    private ViewStack(ToolbarParser parser)
    {
        owner = parser;
    }

    ViewStack(ToolbarParser parser, ToolbarParserTag toolbarparsertag)
    {
        this(parser);
    }
}
