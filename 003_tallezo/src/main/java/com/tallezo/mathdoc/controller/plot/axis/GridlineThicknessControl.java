/*
 * Edits the thickness of one axis's gridlines with a number spinner whose values are raised to at
 * least 1. readFromModel fills the spinner from the axis's gridline model with the updating flag
 * set. valueChanged marks a user edit and refreshes the dialog buttons, and writeToModel stores
 * the spinner value, truncated to an int. createComponent must run before either read or write,
 * because both cast the component to NumberSpinner.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.components.FloatTransform;
import com.tallezo.mathdoc.components.NumberSpinner;
import com.tallezo.mathdoc.components.ValueListener;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;

import java.awt.event.ActionEvent;

public class GridlineThicknessControl extends GridlineControl implements ValueListener {
	// the line thickness has a key in the model, which we use to read/write the value
	private static final InheritedAttributeKey thicknessKey = GfxAttributeKeys.LINETHICKNESS_KEY;
	
	/**
	 * True only while readFromModel sets the spinner, so that both listeners ignore the load and
	 * do not report it as an edit.
	 */
	private boolean updating = false;
	
	public GridlineThicknessControl(GridlinesPanel owner, PlotCoordinate command) {
		super(owner, command);
	}

	protected void createComponent() {
		NumberSpinner spinner = new NumberSpinner(0, 0, null, null);
		spinner.setTransform(new FloatTransform() {
			public float apply(float value) {
				// For example, a typed 0 or 0.5 becomes 1, while 3.7 passes unchanged and is
				// written as 3 by the int cast in writeToModel.
				if (value < 1) {
					value = 1;
				}
				return value;
			}
		});
		spinner.addListener(this);
		this.component = spinner;
	}

	protected String getLabelKey() {
		return "GridlinesProperties.linethickness-label";
	}

	protected void readFromModel(PlotMainModel plotModel) throws WmiNoReadAccessException {
        Plot2DGridlineModel grid = this.findGridlineModel(plotModel, this.command);
        PlotAxisAttributeSet attributes = grid.getAttributes();
        // the width of the gridlines
        int lineWidth = (int) attributes.getLinethickness();
		this.updating = true;
		((NumberSpinner) this.component).setValue(lineWidth, false);
		this.updating = false;
	}

	protected void writeToModel(PlotMainModel plotModel)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// get the new line width

		Integer newWidth = new Integer((int) (((NumberSpinner) this.component).getValue()));
        Plot2DGridlineModel grid = findGridlineModel(plotModel, this.command);
		// Writes without checking for changes; AxisGridlinesPanel calls this only when hasChanges
		// is true.
		grid.addAttributeExplicitly(thicknessKey, newWidth, false);
	}
	
	/**
	 * <p>Reacts to actions of the thickness spinner.</p>
	 * 
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) {
		if (this.updating) {
			return;
		}
		super.actionPerformed(e);
	}

	public void valueChanged(int index, float value) {
		if (this.updating) {
			return;
		}
		// hasChanges reads this flag, and reset clears it after the panel applies the value.
		this.changed = true;
        this.getDialog().updateButtons();
	}
}
