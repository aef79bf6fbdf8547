package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.Plot2DRange;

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

    /**
     * Apply is allowed only when the panel reports gridlines.
     */
    protected boolean canApply()
    {
        return this.panel.hasGridlines();
    }
    
    protected void loadFrom(Plot2DRange plot) throws NoReadAccessException
    {
        // The panel exists only after createAxisPanel has run; until then nothing is loaded.
        if (this.panel != null)
        {
            this.panel.loadGridlines(plot);
        }
    }

    protected String getUndoLabelKey()
    {
        return "GridlinesProperties.UNDO";
    }
    
    protected void applyValues() throws NoReadAccessException, NoWriteAccessException
    {
        this.panel.applyGridlines();
        // Marks the dialog modified after the panel has written its gridline values.
        this.setModified(true);
    }
}
