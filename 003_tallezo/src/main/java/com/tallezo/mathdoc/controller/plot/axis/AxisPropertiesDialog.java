/*
 * Concrete axis properties dialog that hands each abstract step to one AxisPropertiesPanel:
 * canApply asks the panel for changes, loadFrom fills it from the plot, and applyValues writes its
 * gridlines back.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;

import java.awt.Frame;

import javax.swing.JPanel;

public class AxisPropertiesDialog extends AbstractAxisPropertiesDialog {

    /**
     * Has no initializer, so the panel that createAxisPanel stores while the superclass
     * constructor runs is kept.
     */
    private AxisPropertiesPanel axisPanel;

	public AxisPropertiesDialog( Frame theParentFrame) {
		super( theParentFrame);      
        this.setTitle("AxisProperties.dialog-title");
	}

	protected boolean canApply() {
		// updateButtons also calls this, so the Apply button's enabled state follows the panel's
		// change state.
		return axisPanel.hasChanges();
	}

	protected void loadFrom( PlotMainModel p) throws WmiNoReadAccessException {
		this.axisPanel.loadFromModel( p);
	}

	protected JPanel createAxisPanel()
	{
		return this.axisPanel = new AxisPropertiesPanel(this);
	}

	protected String getUndoLabelKey() {
		return "AxisProperties.UNDO";
	}

	/**
	 * The stem of the resource keys that the built axis panels of this dialog look up.
	 */
	protected String getResourceName() {
		return "AxisProperties";
	}

	protected void applyValues() throws WmiNoWriteAccessException,
			WmiNoReadAccessException {
		this.axisPanel.applyGridlines();
	}
}
