package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.AttributeHolder;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.Plot2DRange;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class GridlinesCheckboxOption extends GridlineControl
{
    private static final AttributeHolder gridlineStyle = PlotAttributes.gridlineVisibilityProperty;
    
    public GridlinesCheckboxOption(GridlinesPanel dialog, PlotCoordinate coordinate)
    {
        super(dialog, coordinate);
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // Only clicks on this option's own checkbox mark it changed and notify the panel; other
        // events go to the superclass.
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
    
    public void addToPanel(JPanel panel, GridBagConstraints gbc)
    {
        // The checkbox is created on first placement.
        if (this.component == null)
        {
            this.createComponent();
        }

        // Placed on the next row, spanning columns 1 and 2.
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 1;
        gbc.gridy++;
        panel.add(this.component, gbc);
    }

    protected void writeToModel(Plot2DRange plot) throws NoReadAccessException, NoWriteAccessException
    {
        AnimatedPlot2DModel model = plot.getAnimatedModel();
        PlotAttributes atts = (PlotAttributes)model.getAttributes();
        int visibility = atts.getGridlineVisibility();
        // bit flag of this coordinate in the gridline visibility value
        int mask = (int)Math.pow(2.0, (double)(command.getIndex() + 1));
        // Only this coordinate's bit changes; the other coordinates' bits in the shared value are
        // kept.
        if (((JCheckBox)component).isSelected())
            visibility |= mask;
        else
            visibility &= ~mask;
        
        Integer visibilityValue = new Integer(visibility);
        // The same value goes to the X and Y gridline models and to the animated model, so all
        // three agree.
        this.findGridlineModel(plot, PlotCoordinate.X).setAttribute(gridlineStyle, visibilityValue, false);
        this.findGridlineModel(plot, PlotCoordinate.Y).setAttribute(gridlineStyle, visibilityValue, false);
        model.setAttributeValue(gridlineStyle, visibilityValue);
    }
    
    protected void readFromModel(Plot2DRange plot) throws NoReadAccessException
    {
        PlotAttributes atts = (PlotAttributes)plot.getAnimatedModel().getAttributes();
        int mask = 2 * (command.getIndex() + 1);

        boolean isSelected = (atts.getGridlineVisibility() & mask) != 0; 
        ((JCheckBox)component).setSelected(isSelected);
    }
}
