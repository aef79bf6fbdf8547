/*
 * Converts text, Maple input or hyperlink selections into a Standard Math equation using the
 * Insert.Standard Math command, with no group and no prompt.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.insert.InsertStandardMath;

/**
 * Converts the selection to Standard Math.
 */
public class ConvertToStandardMath extends ConvertToMath {

    public static final String COMMAND_NAME = "Format.Convert to.Standard Math";
    public static final String STYLE_NAME = "2D Math";
    public static final String AFTER_STYLE_NAME = "Text";

    public ConvertToStandardMath() {
        super( COMMAND_NAME );
    }

    protected InsertStandardMath getInsertCommand() {
        return (InsertStandardMath) MapleCommand.getCommand( "Insert.Standard Math" );
    }

    protected int getMode() {
        return STANDARD_MATH;
    }

    protected String getStyleName() {
        return STYLE_NAME;
    }

    protected String getTextStyleName() {
        // findSelection styles the surrounding field and the input attributes with Text rather
        // than 2D Math, so the attributes left for typing afterwards are plain Text.
        return AFTER_STYLE_NAME;
    }

    protected boolean requiresGroup() {
        return false;
    }

    protected boolean requiresPrompt() {
        return false;
    }
}
