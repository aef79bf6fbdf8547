package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.plot.Plot2DRange;

import java.awt.Frame;

import javax.swing.JPanel;

public class AxisPropertiesDialog extends AbstractAxisPropertiesDialog {

    /**
     * Assigned by createAxisPanel while the superclass constructor runs; it has no initializer,
     * which would otherwise reset it to null afterwards.
     */
    private AxisPropertiesPanel axisPanel;

	public AxisPropertiesDialog( Frame theParentFrame) {
		super( theParentFrame);      
        this.setTitle("AxisProperties.dialog-title");
	}

	protected boolean canApply() {
		// This is called from updateButtons during construction, after axisPanel has been created.
		return axisPanel.hasChanges();
	}

	protected void loadFrom( Plot2DRange p) throws NoReadAccessException {
		this.axisPanel.loadFromModel( p);
	}

	protected JPanel createAxisPanel()
	{
		return this.axisPanel = new AxisPropertiesPanel(this);
	}

	protected String getUndoLabelKey() {
		return "AxisProperties.UNDO";
	}

	protected void applyValues() throws NoWriteAccessException,
			NoReadAccessException {
		this.axisPanel.applyGridlines();
	}
}
