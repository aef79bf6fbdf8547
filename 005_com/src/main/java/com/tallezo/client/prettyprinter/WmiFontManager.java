package com.tallezo.client.prettyprinter;

/**
 * Names of the expression styles whose fonts are used by the pretty printer.
 *
 */
public interface WmiFontManager {

    String OUTPUT2D_FONT_STYLE_NAME = "2D Output";
    String MATHINPUT2D_FONT_STYLE_NAME = "2D Input";
    String MATH2D_FONT_STYLE_NAME = "2D Math";
    /**
     * Style name passed to format when the TTY formatter displays a DAG.
     */
    String TTY_FONT_STYLE_NAME = "Text Output";

}
