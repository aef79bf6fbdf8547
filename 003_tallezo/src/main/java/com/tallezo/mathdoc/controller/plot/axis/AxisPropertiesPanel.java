package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;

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
 * Shows a toggle button for each of the x and y axes and the axis settings of whichever axis
 * is selected. It also maps input fields to the labels used to report their errors.
 */
public class AxisPropertiesPanel extends JPanel {
	private AbstractAxisPropertiesDialog host;
	private HashMap labelsByComponent;
    private PlotAxisPropertiesPanel xAxisGridlines;
	private PlotAxisPropertiesPanel yAxisGridlines;
	/**
	 * The owner the built axis panels report to; it is not shown itself, its axis panels are
	 * placed in this panel, so it takes this panel's width.
	 */
	private PlotAxisPropertiesDialogMainPanel axisPanelOwner;

	public AxisPropertiesPanel(AbstractAxisPropertiesDialog host) {
		this.labelsByComponent = new HashMap();
		this.host = host;
		this.buildLayout();
	}
	
	private void buildLayout() {
		this.setLayout(new GridBagLayout());
		this.axisPanelOwner = new PlotAxisPropertiesDialogMainPanel(this.host) {
			public int getWidth() {
				return AxisPropertiesPanel.this.getWidth();
			}
		};
		this.xAxisGridlines = new PlotAxisPropertiesPanel(GfxDimension.X_DIMENSION, this.axisPanelOwner);
		this.yAxisGridlines = new PlotAxisPropertiesPanel(GfxDimension.Y_DIMENSION, this.axisPanelOwner);
		
        GridBagConstraints c = new GridBagConstraints();
		final JToggleButton xAxisButton = new JToggleButton(this.host.mapResourceKey("AxisProperties.label-xaxis"));
		final JToggleButton yAxisButton = new JToggleButton(this.host.mapResourceKey("AxisProperties.label-yaxis"));
		
		// Refers to this panel from inside the listener. The local name hides the host field.
		final AxisPropertiesPanel host = this;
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
	public void applyGridlines() throws WmiNoWriteAccessException, WmiNoReadAccessException {
        // Each axis is written, and the dialog marked modified, only when that axis has pending
        // changes. Both axes are settings of the plot's first view.
        if (this.xAxisGridlines.hasChanges()) {
        	this.xAxisGridlines.applyChanges(this.host.getPlot().getCanvasModel().getView(0));
			this.host.setModified(true);
        }
        
        if (this.yAxisGridlines.hasChanges()) {
        	this.yAxisGridlines.applyChanges(this.host.getPlot().getCanvasModel().getView(0));
			this.host.setModified(true);
        }
	}
	
	/**
	 * Fills in the values for this panel from the given plot model.
	 * 
	 * @param plotModel The plot model from which to fill in the
	 * data.
	 */
	protected void loadFromModel(PlotMainModel plotModel) throws WmiNoReadAccessException {
		PlotViewModel view = plotModel.getCanvasModel().getView(0);
		PlotCoordinateSystem coordinateSystem = plotModel.getCoordinateSystem();
		// The null checks cover a call made before buildLayout has created the axis panels. Log
		// mode on Y is allowed only in cartesian plots.
		if (this.xAxisGridlines != null) {
			this.xAxisGridlines.initialize(view, true, coordinateSystem);
		}
		if (this.yAxisGridlines != null) {
			this.yAxisGridlines.initialize(view, coordinateSystem == PlotCoordinateSystem.cartesianCoordinateSystem, coordinateSystem);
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
		return this.xAxisGridlines.hasChanges() || this.yAxisGridlines.hasChanges();
	}
}
