package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.WmiModel;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Base for one input on a gridlines panel. A subclass builds its component, reads it from and
 * writes it to the gridline model of the axis given by command, and tracks whether the user
 * changed it.
 */
abstract class GridlineControl implements ActionListener {
	protected JComponent component;
	protected GridlinesPanel owner;
	// indicates whether there has been a change
	protected boolean changed;
	protected PlotCoordinate command;
	
	/**
	 * Returns the first child of the axis whose tag is PLOT_2D_GRIDLINES, or null when the axis has
	 * none. The axis is the one of the plot's first view.
	 */
	protected static Plot2DGridlineModel findGridlineModel(PlotMainModel p, PlotCoordinate c) throws WmiNoReadAccessException {
		PlotAxisModel a = p.getCanvasModel().getView(0).getAxisModel(GfxDimension.fromIndex(c.getIndex()));
		Plot2DGridlineModel grid = null;
		
		int n = a.getChildCount();
		for (int i = 0; i < n; i++) {
			WmiModel node = a.getChild(i);
			if (node.getTag() == PlotModelTag.PLOT_2D_GRIDLINES) {
				grid = (Plot2DGridlineModel) node;
				break;
			}
		}
		
		return grid;
	}
	
	protected void addLabeledComponent(JComponent component, JLabel label, JPanel panel, GridBagConstraints c) {

		c.fill = GridBagConstraints.NONE;
		c.gridx = 0;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.EAST;
		panel.add(label, c);
		// The caller's left inset is saved and restored so that later rows keep it, while the
		// component gets a 5-pixel gap from its label.
		int index = c.insets.left;
		c.gridx += 1;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets.left = 5;
		panel.add(component, c);
		c.insets.left = index;
	}
	
	public GridlineControl(GridlinesPanel owner, PlotCoordinate command) {
		this.owner = owner;
		this.command = command;
	}

	/**
	 * Creates the GUI component for this input.
	 */
	protected abstract void createComponent();
	
	/**
	 * Returns a unique key identifying the label that will be used for this
	 * gridline control
	 */
	protected abstract String getLabelKey();
	
	/**
	 * Writes the new data from this gridline to the supplied plot model.
	 *  
	 * @param plotModel
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	protected abstract void writeToModel(PlotMainModel plotModel)
		throws WmiNoReadAccessException, WmiNoWriteAccessException;

	/**
	 * Reads this object's data from the supplied plot.
	 * 
	 * @param plotModel
	 * @throws WmiNoReadAccessException
	 */
	protected abstract void readFromModel(PlotMainModel plotModel) throws WmiNoReadAccessException;
	
	/**
	 * Marks this control as changed when its component fires an action, and
	 * refreshes the dialog's buttons.
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the control's own component marks a change. Subclasses forward the events they do
		// not handle to this method.
		if (e.getSource() == this.component) {
			this.changed = true;
			this.getDialog().updateButtons();
		}
	}
	
	protected AbstractAxisPropertiesDialog getDialog() {
		return this.owner.getDialog();
	}
	
	public boolean hasChanges() {
		return this.changed;
	}

	public void reset() {
		this.changed = false;
	}
	
	public void addToPanel(JPanel panel, GridBagConstraints c) {
		// The component is created lazily on the first layout.
		if (this.component == null) {
			this.createComponent();
		}
		
		WmiDialogLabel label = this.getDialog().createLabel(this.getLabelKey());
		this.addLabeledComponent(this.component, label, panel, c);
	}
}
