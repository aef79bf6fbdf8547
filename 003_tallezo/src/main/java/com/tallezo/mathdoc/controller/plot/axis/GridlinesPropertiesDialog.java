/*
 * Gridlines properties dialog whose content is a single GridlinesPanel. Loading, the apply check
 * and applying all go through that panel, so it must have been created by createAxisPanel before
 * any of them.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;

import java.awt.Frame;

import javax.swing.JPanel;

public class GridlinesPropertiesDialog extends AbstractAxisPropertiesDialog
{
    protected GridlinesPanel panel;
    
    public GridlinesPropertiesDialog(Frame parent)
    {
        super(parent);
        setTitle("GridlinesProperties.dialog-title");
    }

    protected JPanel createAxisPanel()
    {
        panel = new GridlinesPanel(this);
        return panel;
    }

    protected boolean canApply()
    {
        // Applying is allowed only when the panel reports it has gridlines.
        return this.panel.hasGridlines();
    }
    
    protected void loadFrom(PlotMainModel plot) throws WmiNoReadAccessException
    {
        // Skips loading if the panel has not been created yet.
        if (this.panel != null)
        {
            this.panel.loadGridlines(plot);
        }
    }

    protected String getUndoLabelKey()
    {
        return "GridlinesProperties.UNDO";
    }

    /**
     * The stem of the resource keys of this dialog.
     */
    protected String getResourceName()
    {
        return "GridlinesProperties";
    }
    
    protected void applyValues() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        this.panel.applyGridlines();
        // Marks the dialog modified only after the panel has written its gridlines without
        // throwing.
        this.setModified(true);
    }
}
