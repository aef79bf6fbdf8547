/*
 * Checkbox control that turns gridlines for one plot coordinate on or off through a bit in the
 * plot's gridline visibility value. Clicking the checkbox marks the control changed and lets the
 * dialog refresh its buttons; other events go to the base control. writeToModel sets or clears
 * this coordinate's bit and stores the result on the X and Y gridline models and on the main plot
 * model. readFromModel sets the checkbox from the visibility value stored on the main plot model.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class GridlinesCheckboxOption extends GridlineControl
{
    private static final InheritedAttributeKey gridlineStyle = PlotAttributeSet.GRIDLINE_VISIBILITY_KEY;
    
    public GridlinesCheckboxOption(GridlinesPanel dialog, PlotCoordinate coordinate)
    {
        super(dialog, coordinate);
    }
    
    /**
     * Only the checkbox's own events are handled here; the changed flag lets the dialog know this
     * control has a value to write.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == this.component)
        {
            this.changed = true;
            this.getDialog().updateButtons();
        }
        else
        {
            super.actionPerformed(e);
        }
    }
    
    protected void createComponent()
    {
        JCheckBox checkbox = this.getDialog().createCheckbox("GridlinesProperties.gridlines-label", true);
        checkbox.addActionListener(this);
        this.component = checkbox;
    }
    
    protected String getLabelKey()
    {
        return "GridlinesProperties.gridlines-label";
    }
    
    /**
     * Creates the checkbox on first use, then puts it on a new row (gridy is advanced) spanning
     * columns 1 and 2.
     */
    public void addToPanel(JPanel panel, GridBagConstraints gbc)
    {
        if (this.component == null)
        {
            this.createComponent();
        }

        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 1;
        gbc.gridy++;
        panel.add(this.component, gbc);
    }

    protected void writeToModel(PlotMainModel plot) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Visibility is read from and written to the main plot model found from the given plot, so
        // the old bits of the other coordinates are kept.
        PlotMainModel model = plot.findPlotModel();
        PlotAttributeSet atts = (PlotAttributeSet)model.getAttributesForRead();
        int visibility = atts.getGridvisibility();
        // bit flag of this coordinate in the gridline visibility value
        int mask = (int)Math.pow(2.0, (double)(command.getIndex() + 1));
        // Selected sets the bit, cleared clears it, leaving every other bit unchanged.
        if (((JCheckBox)component).isSelected())
            visibility |= mask;
        else
            visibility &= ~mask;
        
        Integer visibilityValue = new Integer(visibility);
        // The same value goes to the X and Y gridline models and to the main plot model, so all
        // three agree.
        this.findGridlineModel(plot, PlotCoordinate.X).addAttributeExplicitly(gridlineStyle, visibilityValue, false);
        this.findGridlineModel(plot, PlotCoordinate.Y).addAttributeExplicitly(gridlineStyle, visibilityValue, false);
        model.addAttributeAndPropagate(gridlineStyle, visibilityValue);
    }
    
    /**
     * Needs the checkbox to exist already, since component is cast without a null check.
     */
    protected void readFromModel(PlotMainModel plot) throws WmiNoReadAccessException
    {
        PlotAttributeSet atts = (PlotAttributeSet)plot.findPlotModel().getAttributesForRead();
        int mask = 2 * (command.getIndex() + 1);

        boolean isSelected = (atts.getGridvisibility() & mask) != 0; 
        ((JCheckBox)component).setSelected(isSelected);
    }
}
