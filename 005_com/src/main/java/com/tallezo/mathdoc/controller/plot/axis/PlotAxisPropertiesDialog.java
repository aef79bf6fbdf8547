/*
 * Configures the axis-properties dialog: the "AxisProperties" prefix drives its title and undo
 * keys, the window is resizable, and applying changes goes to the main panel. createMainPanel must
 * assign mainPanel before applyChanges runs.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * Dialog used to control the advanced plot options.
 */
public class PlotAxisPropertiesDialog extends AbstractPlotAxisApplyRevertDialog
{

    
    private static final long serialVersionUID = 0;
    private final String UNDO_KEY;
   
    public PlotAxisPropertiesDialog(Frame owner)
    {
        super(owner);
        
        setTitle(getResourceName() + ".dialog-title");

        // Built once in the constructor, giving "AxisProperties.UNDO".
        UNDO_KEY = getResourceName() + ".UNDO";
    }

    protected String getResourceName()
    {
        return "AxisProperties";
    }

    protected String getUndoKey()
    {
        return UNDO_KEY;
    }

    protected JComponent createMainPanel()
    {
        mainPanel = new PlotAxisPropertiesDialogMainPanel(this);
        return mainPanel;
    }

    protected void applyChanges()  throws WmiNoWriteAccessException, WmiNoReadAccessException
    {
        mainPanel.applyChanges();
   }

    protected boolean makeResizable()
    {
        return true;
    }
    
}
