package com.tallezo.mathdoc.controller.plot.axis;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * This class represents the gridlines properties dialog for a plot.
 */
public class PlotGridlinesPropertiesDialog extends AbstractPlotAxisApplyRevertDialog
{
    private static final long serialVersionUID = 0L;
    
	/**
	 * Field initializers run after super(frame) returns, so this is "GridlinesProperties.UNDO".
	 */
	private final String UNDO_KEY = getResourceName() + ".UNDO";
    
    /**
     * Creates a new PlotGridlinesPropertiesDialog
     * 
     * @param frame the parent frame of this dialog.
     */
    public PlotGridlinesPropertiesDialog(Frame frame)
    {
        super(frame);
        // The title is given as a resource key built on the same stem.
        setTitle(getResourceName() + ".dialog-title");                
    }
    
    protected String getResourceName()
    {
        // this is the resource base or stem name used to retrieve the names, labels, etc
        return "GridlinesProperties";
    }
        
    protected String getUndoKey()
    {
        return UNDO_KEY;
    }
    
    // Construct the main panel which has the tabbed panes and the inner panels
    protected JComponent createMainPanel()
    {
        // Stored in the inherited mainPanel field as well as returned.
        mainPanel = new PlotGridlineDialogMainPanel(this);

        return mainPanel;
    }
}
