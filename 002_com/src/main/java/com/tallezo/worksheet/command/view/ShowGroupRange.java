package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

/**
 * Represents a command class for toggling the visibility of group ranges.  
 * This state is contained in the property 'Show Group Range' and is either 
 * 'true' or 'false'.
 */
public class ShowGroupRange extends ViewCommand
{
    /**
     * This is the same key string as ShowContents.PROPERTY_SHOW_GROUP_RANGE, so the dialog
     * checkbox and this toggle change one property.
     */
    public static final String PROPERTY_SHOW_GROUP_RANGE = "Show Group Range"; //$NON-NLS-1$

    public ShowGroupRange()
    {
        super("View.Show/Hide Group Range", null); //$NON-NLS-1$
    }

    public void doCommand(ActionEvent e)
    {
        if (isEnabled()) {
            WorksheetPane pane = WorksheetPane.getActiveWorksheet(); 
            String property = pane.getProperty(PROPERTY_SHOW_GROUP_RANGE);
            // Any value other than exactly "true" becomes "true". The pane must return a non-null
            // value, or equals throws.
            property = property.equals("true") ? "false" : "true"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            pane.setProperty(PROPERTY_SHOW_GROUP_RANGE, property);
            pane.revalidate();
            pane.repaint();
        }
    }
    
    public boolean isEnabled()
    {
        return (WorksheetPane.getActiveWorksheet() != null);
    }

}
