package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

/**
 * Subclass for <code>ViewCommand</code> so that it can collapse sections
 */
public class CollapseSections extends ViewCommand
{
    /**
     * Constructs a new instance of <code>CollapseSections</code>
     * 
     */
    public CollapseSections()
    {
        super("View.Collapse All Sections", null);
    }

    /**
     * Will be enabled if the active worksheet is not null
     * 
     */
    public boolean isEnabled()
    {
        return (WorksheetPane.getActiveWorksheet() != null);
    }

    /**
     * Collapses all sections in the active worksheet
     * 
     */
    public void doCommand(ActionEvent actionEvent)
    {
        // Shares the tree walk with ExpandSections; passing false collapses every section view
        // instead of expanding it.
        ExpandSections.expandSections(false);
    }

}
