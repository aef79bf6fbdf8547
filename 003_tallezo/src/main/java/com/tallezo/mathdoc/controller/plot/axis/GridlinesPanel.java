package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * GridlinesPanel holds a set of gridline controls for the X axis and a set
 * for the Y axis, with a pair of toggle buttons choosing which set is shown.
 * It refers to an AbstractAxisPropertiesDialog which it tells whether any
 * values were changed.
 */
public class GridlinesPanel extends JPanel 
{
	
	/**
	 * Set before layoutComponents runs, which reads button labels through it.
	 */
	protected AbstractAxisPropertiesDialog dialog;
	protected AxisGridlinesPanel xAxisGridlines;
	protected AxisGridlinesPanel yAxisGridlines;
	
	/**
	 * Returns the container for this pane.
	 */
	public AbstractAxisPropertiesDialog getDialog() {
		return this.dialog;
	}
	
	/**
	 * Returns <code>true</code> if one or more gridline attributes
	 * has been set, on any of the axis panels
	 */
	public boolean hasGridlines() {
		// Either axis with changes makes this true; missing panels count as unchanged.
		boolean hasAnything = false;
		if (this.xAxisGridlines != null) {
			hasAnything |= this.xAxisGridlines.isAnySelected();
		}
		
		if (this.yAxisGridlines != null) {
			hasAnything |= this.yAxisGridlines.isAnySelected();
		}
		
		return hasAnything;
	}
	
	/**
	 * Applies any settings to the axis properties for the tied 
	 * axis.  If no axis is tied, this call does nothing.  If
	 * any axis settings were changed, we send the container dialog
	 * the call setModified(true).  Otherwise we send setModified(false).
	 */
	public void applyGridlines() 
		throws WmiNoReadAccessException, WmiNoWriteAccessException 
	{
		PlotMainModel plot = this.dialog.getPlot();
		
		// Before setPlot there is no plot; returning here leaves the dialog's modified flag as it
		// was.
		if (plot == null) {
			return;
		}
		
		boolean changed = false;
		if (this.xAxisGridlines != null && this.xAxisGridlines.isAnySelected()) {
			this.xAxisGridlines.applyToPlot(plot);
			changed = true;
		}
		
		if (this.yAxisGridlines != null && this.yAxisGridlines.isAnySelected()) {
			this.yAxisGridlines.applyToPlot(plot);
			changed = true;
		}
		// This overwrites the flag, so with no changed rows the dialog skips recording an edit.
		this.dialog.setModified( changed);
	}
	
	/**
	 * Pulls data from the plot model and loads up each of the axis 
	 * panels with the values of the axis.
	 */
	public void loadGridlines( PlotMainModel plot) 
		throws WmiNoReadAccessException 
	{
		if (this.xAxisGridlines != null) {
			this.xAxisGridlines.loadPlot(plot);
		}
		
		if (this.yAxisGridlines != null) {
			this.yAxisGridlines.loadPlot(plot);
		}
	}
	
	/**
	 * Creates and lays out the axis buttons and the gridline controls
	 * of each axis in the pane.
	 */
    private void layoutComponents() 
	{
        this.setLayout(new GridBagLayout());

		this.xAxisGridlines = new AxisGridlinesPanel(this, PlotCoordinate.X);
		this.yAxisGridlines = new AxisGridlinesPanel(this, PlotCoordinate.Y);

		GridBagConstraints g = new GridBagConstraints();
        final JToggleButton xAxisButton = new JToggleButton( this.dialog.mapResourceKey( "AxisProperties.label-xaxis")),
                yAxisButton = new JToggleButton( this.dialog.mapResourceKey( "AxisProperties.label-yaxis"));

        // both toggle buttons get the larger of their preferred sizes as minimum
        final Dimension x = xAxisButton.getPreferredSize(),
                y = yAxisButton.getPreferredSize();
        // For preferred widths of 60 and 72, both buttons get a minimum width of 72, so they stay
        // the same size.
        final Dimension minSize = new Dimension(Math.max(x.width, y.width), Math.max(x.height, y.height));
        xAxisButton.setMinimumSize(minSize);
        yAxisButton.setMinimumSize(minSize);
        final ButtonGroup bg = new ButtonGroup();
        bg.add(xAxisButton);
        bg.add(yAxisButton);
        final ActionListener axisButtonListener = new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Exactly one axis panel is visible at a time.
                if (e.getSource() == xAxisButton) {
                    xAxisGridlines.setVisible(true);
                    yAxisGridlines.setVisible(false);
                } else if (e.getSource() == yAxisButton) {
                    xAxisGridlines.setVisible(false);
                    yAxisGridlines.setVisible(true);
                }
            }
        };
        xAxisButton.addActionListener(axisButtonListener);
        yAxisButton.addActionListener(axisButtonListener);

        // The inner insets of 4 on each button give an 8 pixel gap between the two toggle buttons.
        g.insets.bottom = 12;
        g.insets.left = 0;
		g.insets.right = 4;

        // layout our top row with the xAxis and yAxis buttons
		g.gridwidth = 1;
		g.gridx = 0;
		g.gridy = 0;
		g.weightx = 1;
		g.anchor=GridBagConstraints.WEST;
		g.fill=GridBagConstraints.HORIZONTAL;
		this.add( xAxisButton, g);
        g.insets.left = 4;
        g.insets.right = 0;
		g.gridx++;
		g.anchor=GridBagConstraints.EAST;
		this.add( yAxisButton, g);

        // now layout the content panes
        g.insets.bottom = 0;
		g.insets.left = 0;
		g.insets.right = 0;

        // first add the x axis panel, then add the y axis panel so that both
        // panels are in the same place.
		g.gridwidth = 2;
		g.gridx = 0;
		g.gridy++;
		// Both panels share one grid cell; visibility alone decides which one shows.
		this.add( this.xAxisGridlines, g);
		this.add( this.yAxisGridlines, g);

        // This must follow addActionListener: the click selects the X button and runs the
        // listener, which hides the Y panel.
        xAxisButton.doClick();
    }
	
	/**
	 * Creates a GridlinesPanel associated with the dialog.
	 */
	public GridlinesPanel( AbstractAxisPropertiesDialog d) {
		super( new GridBagLayout());

		this.dialog = d;
		this.layoutComponents();
	}
	
	
}
