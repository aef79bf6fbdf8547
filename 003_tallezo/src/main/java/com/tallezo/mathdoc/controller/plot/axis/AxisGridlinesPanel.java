package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * The gridline controls of one axis: a row of GridlineControls for the count, colour, line
 * style, thickness and visibility of the axis's gridlines.
 */
public class AxisGridlinesPanel extends JPanel {
	/**
	 * The axis these settings are tied to.
	 */
	private PlotCoordinate axis;
	/**
	 * Set of components making up the attributes settable for gridlines 
	 * of the axis.
	 */
	private GridlineControl [] rows;
	
	/**
	 * The GridlinesPanel this panel belongs to; it is passed to each
	 * GridlineControl.
	 */
	private final GridlinesPanel owner;
	
	/**
	 * Returns <code>true</code> if one or more of the components
	 * of this panel have changes.
	 */
	public boolean isAnySelected() {
		boolean idea = false;
		int i = 0;
		// Stops at the first row with changes; an empty row list gives false.
		while (!idea && i < this.rows.length) {
			idea |= this.rows[ i].hasChanges();
			i++;
		}
		return idea;
	}
	
	/**
	 * Loads all attributes configured on this panel with the 
	 * values stored in the plot.
	 */
	public void loadPlot( PlotMainModel plot) 
		throws WmiNoReadAccessException
	{
		for (int i = 0; i < this.rows.length; i++) {
			this.rows[ i].readFromModel(plot);
		}
	}
	
	/**
	 * Applies all the values currently set in this panel as gridline attributes
	 * to a designated plot.
	 */
	public void applyToPlot( PlotMainModel plot)
		throws WmiNoReadAccessException,
			   WmiNoWriteAccessException
	{
		for (int i = 0; i < this.rows.length; i++) 
		{
			GridlineControl gc = this.rows[i];
			if (gc.hasChanges()) {
				gc.writeToModel(plot);
				// Reset after writing so that a later isAnySelected reports only new edits; rows
				// written before an exception stay written and reset.
				gc.reset();
			}
		}
	}
	
	/**
	 * Builds a set of gridline controls that are all related to a given axis.
	 */
	private void buildRows() {
		this.setLayout(new GridBagLayout());
		GridBagConstraints g = new GridBagConstraints();
		g.gridx = 0;
		g.gridy = 0;
		g.fill = GridBagConstraints.HORIZONTAL;

		ArrayList rows = new ArrayList();

		// gridline rows
		g.gridx = 0;
		// Rows start at grid row 1, so row 0 stays empty.
		g.gridy++;
		rows.add( new GridlineCountControl(this.owner, this.axis));
		rows.add( new GridlineColorControl(this.owner, this.axis));
		rows.add( new LinestyleControl(this.owner, this.axis));
		rows.add( new GridlineThicknessControl(this.owner, this.axis));
		rows.add( new GridlinesCheckboxOption(this.owner, this.axis));

		this.rows = new GridlineControl[ rows.size()];
		rows.toArray( this.rows);
		
		for (int i = 0; i < this.rows.length; i++) 
		{
			this.rows[i].addToPanel( this, g);
			g.gridy++;
			// With five rows the inset is cleared after row index 3 is added, so only row 4 is
			// added with a zero bottom inset.
			if (i == this.rows.length - 2) {
				// the last row gets no bottom inset
				g.insets.bottom = 0;
			}
		}
	}

	/**
	 * Creates a gridline axis panel belonging to a GridlinesPanel
	 * for the given axis.
	 */
	public AxisGridlinesPanel( GridlinesPanel d, PlotCoordinate axisIdea) {
		super();
		// Owner and axis must be set before buildRows, which passes them to each control.
		this.owner = d;
		this.axis = axisIdea;
	
		this.buildRows();
	}
}
