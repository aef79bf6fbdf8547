/*
 * Converts any text, hyperlink, Maple input or math selection to the Text style; its field is not
 * grouped and prompts are removed from fully covered text segments.
 */
package com.tallezo.worksheet.command.format;

/**
 * Implementation of Format.Convert to.Plain Text
 */
public class ConvertToPlainText extends ConvertToText {

    public static final String COMMAND_NAME = "Format.Convert to.Plain Text";
    public static final String STYLE_NAME = "Text";

    public ConvertToPlainText() {
        super( COMMAND_NAME );
    }

    protected int getApplicableModes() {
        return STANDARD_MATH_INPUT | STANDARD_MATH | TEXT | MAPLE_INPUT | HYPERLINK;
    }

    /**
     * A selection made entirely of TEXT is already converted, which disables the command.
     */
    protected int getMode() {
        return TEXT;
    }

    protected String getStyleName() {
        return STYLE_NAME;
    }

    protected boolean requiresGroup() {
        return false;
    }

    protected boolean requiresPrompt() {
        return false;
    }

}
