package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.insert.WmiInsert2DMathCommand;
import com.tallezo.mathdoc.view.WmiView;

/**
 * WmiWorksheetInsert2DMathCommand extends Worksheet-specific handling to the generic Insert.2DMath command
 * to allow it to be blocked when inserting non-first/last children of certain container groups
 * (e.g. procedures)
 */
public class WmiWorksheetInsert2DMathCommand extends WmiInsert2DMathCommand
{
    private static final long serialVersionUID = 0L;
    
    public static final String COMMAND_NAME = "Insert.2DMath";

    /**
     * Constructor
     */
    public WmiWorksheetInsert2DMathCommand()
    {
        super(WmiWorksheetInsert2DMathCommand.COMMAND_NAME);
    }
    
    @Override
    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.controller.insert.resources.Insert";
    }

    /**
     * Besides the superclass isEnabled, checks to see if the Insertion will be blocked by the container
     */
    @Override
    public boolean isEnabled( WmiView view )
    {
        // Disabled when the superclass disables it or when the enclosing container blocks
        // insertion at this point.
        return super.isEnabled(view) && !WmiWorksheetInsertCommand.isBlockedByContainer(view);
    }
}
