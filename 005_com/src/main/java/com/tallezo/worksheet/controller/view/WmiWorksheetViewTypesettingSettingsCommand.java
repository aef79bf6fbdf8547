package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.WmiLaunchMapleStatementUtil;

import java.awt.event.ActionEvent;

/**
 * Worksheet view command for the Typesetting Rules menu item.
 * 
 */
public class WmiWorksheetViewTypesettingSettingsCommand extends WmiWorksheetViewCommand
{
    private static final long serialVersionUID = 0L;
    
    // This is the command that gets launched when the item is clicked.
    private static final String TYPESETTING_RULE_MAPLET_COMMAND = "Typesetting:-RuleAssistant();";
    
    // Worksheet command name for this item.
    private static final String COMMAND_NAME = "View.TypesettingRules";
    
    /**
     * Constructor
     */
    public WmiWorksheetViewTypesettingSettingsCommand()
    {
        super(COMMAND_NAME);
    }

    /**
     * Handle what happens when this menu item is clicked.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Make sure everything is valid.
        WmiMathDocumentView view = this.getDocumentView(e);
        // isEnabled already returns false for a null view, so insertCommand only ever gets a
        // non-null view.
        if (this.isEnabled(view) && view != null) {
            // Add a new execution group at the cursor and launch the command.
        	WmiLaunchMapleStatementUtil.insertCommand(view, TYPESETTING_RULE_MAPLET_COMMAND, true);        
        }
    }
    
    /**
     * Determines whether or not the menu item will be enabled.
     * 
     * @param v  the currently active <code>WmiView</code>.
     */
    public boolean isEnabled(WmiView v)
    {
        // Enabled whenever any view is active; the view type is not checked.
        return (v != null);
    }
}
