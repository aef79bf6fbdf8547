package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.plot.Plot2DRange;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Shows a toggle button for each of the x and y axes and the gridline settings of whichever axis
 * is selected. It also maps input fields to the labels used to report their errors.
 */
public class AxisGridlinesPanel extends JPanel {
	private AbstractAxisPropertiesDialog host;
	private HashMap labelsByComponent;
    private PlotAxisPropertiesPanel xAxisGridlines;
	private PlotAxisPropertiesPanel yAxisGridlines;

	public AxisGridlinesPanel(AbstractAxisPropertiesDialog host) {
		this.owner = null;
		this.labelsByComponent = new HashMap();
		this.host = host;
		this.buildLayout();
	}
	
	private void buildLayout() {
		this.setLayout(new GridBagLayout());
		this.xAxisGridlines = new PlotAxisPropertiesPanel(PlotCoordinate.X, this);
		this.yAxisGridlines = new PlotAxisPropertiesPanel(PlotCoordinate.Y, this);
		
        GridBagConstraints c = new GridBagConstraints();
		final JToggleButton xAxisButton = new JToggleButton(this.host.mapResourceKey("AxisProperties.label-xaxis"));
		final JToggleButton yAxisButton = new JToggleButton(this.host.mapResourceKey("AxisProperties.label-yaxis"));
		
		// Refers to this panel from inside the listener. The local name hides the host field.
		final AxisGridlinesPanel host = this;
		// The group keeps at most one axis button selected at a time.
		ButtonGroup group = new ButtonGroup();
		group.add(xAxisButton);
		group.add(yAxisButton);
		ActionListener listener = new ActionListener() {
		
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == xAxisButton) {
					host.xAxisGridlines.setVisible(true);
					host.yAxisGridlines.setVisible(false);
				} else if (e.getSource() == yAxisButton) {
					host.xAxisGridlines.setVisible(false);
					host.yAxisGridlines.setVisible(true);
				}
			}
		
		};

		xAxisButton.addActionListener(listener);
		yAxisButton.addActionListener(listener);
		
		// this panel has a toggle button for each axis, with both axis panels placed
		// beneath them; only the panel of the selected axis is visible:
		c.insets.bottom = 12;
		c.insets.left = 0;
		c.insets.right = 4;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		this.add(xAxisButton, c);
		c.insets.left = 4;
		c.insets.right = 0;
		c.gridx += 1;
		c.anchor = GridBagConstraints.EAST;
		this.add(yAxisButton, c);

		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy += 1;
		this.add(this.xAxisGridlines, c);
		this.add(this.yAxisGridlines, c);
		// Selects the x axis and runs the listener, so the panel opens showing the x axis
		// settings.
		xAxisButton.doClick();
	}
	
	/**
	 * Writes the pending gridline changes of each axis to the dialog's plot.
	 */
	public void applyGridlines() throws NoWriteAccessException {
        // Each axis is written, and the dialog marked modified, only when that axis has pending
        // changes.
        if (this.xAxisGridlines.hasPendingChanges()) {
        	this.xAxisGridlines.writeModel(this.host.getPlot());
			this.host.setModified(true);
        }
        
        if (this.yAxisGridlines.hasPendingChanges()) {
        	this.yAxisGridlines.writeModel(this.host.getPlot());
			this.host.setModified(true);
        }
	}
	
	/**
	 * Fills in the values for this panel from the given plot model.
	 * 
	 * @param plotModel The plot model from which to fill in the
	 * data.
	 */
	protected void loadFromModel(Plot2DRange plotModel) throws NoReadAccessException {
		// The null checks cover a call made before buildLayout has created the axis panels.
		if (this.xAxisGridlines != null) {
			this.xAxisGridlines.updateFromModel(plotModel);
		}
		if (this.yAxisGridlines != null) {
			this.yAxisGridlines.updateFromModel(plotModel);
		}

		// Freshly loaded values replace whatever the errors referred to.
		this.clearErrors();
	}
    
    public void showError(String msg, JComponent field) {
        if (field != null) {
	        // labels[0] is the error label, which gets the message, and labels[1] is the click
	        // label, which is only recoloured.
	        Object[] labels = (Object[]) this.labelsByComponent.get(field);
	        if (labels != null) {
	            JLabel errorLabel = (JLabel) labels[0];
	            JLabel clickLabel = (JLabel) labels[1];
	            
	            if (errorLabel != null) {
	                errorLabel.setForeground(Color.red);
	                errorLabel.setText(msg);
	            }
	            if (clickLabel != null) {
					clickLabel.setForeground(Color.red);
	            }
	        }
	        // Apply and revert stay disabled while an error is shown. A null field changes
	        // nothing.
	        this.host.applyButton.setEnabled(false);
	        this.host.revertButton.setEnabled(false);
	        this.repaint();
        }        
    }
    
    /**
     * Registering a field again replaces its labels inside the existing array.
     */
    protected void registerLabels(JComponent field, JLabel errorLabel, JLabel clickLabel) {
        Object[] labels = (Object[]) this.labelsByComponent.get(field);

        boolean add = false;
        if (labels == null) {
            labels = new Object[2];
            add = true;
        }
        labels[0] = errorLabel;
        labels[1] = clickLabel;

        if (add) {
            this.labelsByComponent.put(field, labels);
        }
    }
    
    void clearErrors() {
        Iterator iterator = this.labelsByComponent.keySet().iterator();
        JComponent field;
        while (iterator.hasNext()) {
            field = (JComponent) iterator.next();
            this.clearError(field);
        }
    }

	/**
	 * Clears the error from a particular component.
	 * 
	 * @param field the field to clear
	 */
	public void clearError(JComponent field) {
        if (field != null) {
	        Object[] labels = (Object[]) this.labelsByComponent.get(field);
	        if (labels != null) {
	            JLabel errorLabel = (JLabel) labels[0];
	            JLabel clickLabel = (JLabel) labels[1];
	            
	            if (errorLabel != null) {
	                // A single space keeps the label's text height, so the layout does not shift
	                // when the error goes away.
	                errorLabel.setText(" ");
	            }
	            if (clickLabel != null) {
					clickLabel.setForeground(Color.black);
	            }
	        }
	        this.repaint();
        }
	}
    
    public AbstractAxisPropertiesDialog getHost(){
    	return host;
    }

	public boolean hasChanges() {
		return this.xAxisGridlines.hasPendingChanges() || this.yAxisGridlines.hasPendingChanges();
	}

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
	public void loadPlot( Plot2DRange plot) 
		throws NoReadAccessException
	{
		for (int i = 0; i < this.rows.length; i++) {
			this.rows[ i].readFromModel(plot);
		}
	}
	
	/**
	 * Applies all the values currently set in this panel as gridline attributes
	 * to a designated plot.
	 */
	public void applyToPlot( Plot2DRange plot)
		throws NoReadAccessException,
			   NoWriteAccessException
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
