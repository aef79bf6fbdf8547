package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.IllegalPlotStructureException;
import com.tallezo.mathdoc.model.plot.PlotCanvasModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;

import javax.swing.JTabbedPane;

/**
 * The properties tabs dialog, this panel is the center display area of the dialog.
 * It manages the different tabs for X, Y, or R and Theta (for polar plots), and a second Y axis.
 * The different tab views are created in the respective abstract panel.
 * 
 * This class is abstract, because it does hardly anything that a 3D or 2D function 
 * plot needs different. So most of the functionality can be shared.
 */
public abstract class AbstractPlotAxisPropertiesDialogMainPanel extends JTabbedPane {

	// Needed for serialization
	private static final long serialVersionUID = 0L;

	/** This is the container dialog, where the panel is displayed in. */
	private AbstractPlotAxisApplyRevertDialog parentDialog;
	
	/** These are the 3 possible axis panels, we already need them in here, because this class initializes them and holds
	 * a pointer to them.
	 */
	protected AbstractPlotAxisPropertiesPanel xPanel;
	protected AbstractPlotAxisPropertiesPanel yPanel;
	protected AbstractPlotAxisPropertiesPanel secondYPanel;
	
	/**
	 * True only while the plot has more than one view. When it is false, isAllValid skips the
	 * second-axis panel.
	 */
	protected boolean useSecondYPanel;
	
	// Creates the tabbed pane for the properties dialog
	public AbstractPlotAxisPropertiesDialogMainPanel(AbstractPlotAxisApplyRevertDialog dialog) {
		super();
		this.useSecondYPanel = false;		
		this.parentDialog = dialog;
	}
	
	/**
	 * This is used by the subclasses to talk to the parent dialog and get some information or make the
	 * parent dialog do certain things.
	 */
	protected AbstractPlotAxisApplyRevertDialog getParentDialog() {
		return parentDialog;
	}

	// A dialog needs to be shown with a particular plotModel in place.
	protected void initialize(PlotMainModel plotModel) throws WmiNoReadAccessException {
		// plotModel must not be null. A model without a canvas raises
		// IllegalPlotStructureException.
		PlotCanvasModel canvasModel = plotModel.getCanvasModel();
		if (canvasModel == null) {
			throw new IllegalPlotStructureException("No canvas found.");
		}
		////////////////////////////////////////////
		// Fix up the axes titles, because some plots need different labels ...
		PlotCoordinateSystem coordSys = plotModel.getCoordinateSystem();		
		AbstractPlotAxisApplyRevertDialog dialog = getParentDialog();
		// Tabs 0 and 1 must already exist. JTabbedPane.setTitleAt throws IndexOutOfBoundsException
		// for a missing index, so subclasses add the X and Y tabs before initialize is called.
		if (coordSys == PlotCoordinateSystem.polarCoordinateSystem) {
			// For the 2D-Polar plot we change the labels here to r and theta.
			setTitleAt(0, dialog.mapResourceKey(dialog.getResourceName() + AbstractPlotAxisApplyRevertDialog.LABEL_R_AXIS));
			setTitleAt(1, dialog.mapResourceKey(dialog.getResourceName() + AbstractPlotAxisApplyRevertDialog.LABEL_THETA_AXIS));
		}
		else {
			setTitleAt(0, dialog.mapResourceKey(dialog.getResourceName() + AbstractPlotAxisApplyRevertDialog.LABEL_X_AXIS));
			setTitleAt(1, dialog.mapResourceKey(dialog.getResourceName() + AbstractPlotAxisApplyRevertDialog.LABEL_Y_AXIS));			
		}
		
		/////////////////////////////
		// (re)initialize X axis...
		PlotViewModel xviewModel = canvasModel.getView(0);

		if (xPanel != null) {
			xPanel.initialize(xviewModel, true, coordSys);
		}
		
		/////////////////////////////
		// (re)initialize Y axis...

		if (yPanel != null) {
			// Log mode on Y is allowed only in cartesian plots, while X always allows it. Both
			// panels read view 0. View 1 is used only by the second Y axis.
			boolean allowLogMode = coordSys == PlotCoordinateSystem.cartesianCoordinateSystem;
			yPanel.initialize(xviewModel, allowLogMode, coordSys);
		}
		
		////////////////////////////////////
		// (re)initialize second Y axis ...
		if (plotModel.getNumberOfViews() > 1) {
			PlotViewModel yviewModel = canvasModel.getView(1);
			useSecondYPanel = true;
			if (secondYPanel != null && yviewModel != null) {
				secondYPanel.initialize(yviewModel, true, coordSys);
				// The guard keeps repeated initialize calls from adding the second-axis tab more
				// than once.
				if (indexOfComponent(secondYPanel) < 0) {
					addTab(dialog.mapResourceKey(dialog.getResourceName() + AbstractPlotAxisApplyRevertDialog.LABEL_SECOND_AXIS), secondYPanel);					
				}
			}	
		}
		else {
            // The 2nd y-axis panel must be removed and is then no longer taken into account when validating.
			if (indexOfComponent(secondYPanel) >= 0) {
				// The flag is reset only when the tab was present. Until initialize runs with more
				// than one view, it keeps the constructor's false.
				useSecondYPanel = false;
				remove(secondYPanel);
			}	
		}
		//////////////////////////////////
		// All tabs are initialized ...		
	}
	
	/**
	 * This method applies the changes of the respective panels to the views of the plot.
	 * On the panels themselves, the hasChanges method is called to have them check the actual state
	 * of the controls and compare them with the model's state.
	 */
	public void applyChanges() throws WmiNoWriteAccessException {
		PlotMainModel plotModel = getParentDialog().getCurrentPlotModel();
		try {
            if (plotModel != null) {
                PlotCanvasModel canvasModel = plotModel.getCanvasModel();
                if (canvasModel != null) {
                    // X and Y both write into view 0. The second Y panel writes into view 1 only
                    // when that view exists, but an update is requested either way.
                    PlotViewModel view = canvasModel.getView(0);
                    if (xPanel.hasChanges()) {
                        xPanel.applyChanges(view);
                        getParentDialog().setUpdateRequired(true); // this will cause an update of the plot
                    }
                    if (yPanel.hasChanges()) {
                        yPanel.applyChanges(view);
                        getParentDialog().setUpdateRequired(true); // this will cause an update of the plot
                    }
                    if (secondYPanel.hasChanges()) {
                        PlotViewModel secondView = canvasModel.getView(1);
                        if (secondView != null) {
                            secondYPanel.applyChanges(secondView);
                        }
                        getParentDialog().setUpdateRequired(true); // this will cause an update of the plot
                    }
                }
            }
		} catch (WmiNoReadAccessException e) {
			// This should not happen in conditions where we call this method.
			WmiErrorLog.log(e);
		}
	}

	/**
	 * This method forwards the question about unapplied changes down to the subpanels.
	 * By or-ing the result we determine the result for the overall panel.
	 * 
	 * @return true, if any of the subpanels has changes
	 */
	public boolean hasUnappliedChanges() {
		// Short-circuits on the first panel with changes. The second Y panel is consulted even
		// when its tab has been removed.
		return xPanel.hasChanges() || yPanel.hasChanges() || secondYPanel.hasChanges();
	}
	
	public boolean isAllValid() {
		return xPanel.verifyAll() && yPanel.verifyAll() && (!useSecondYPanel || secondYPanel.verifyAll());
	}
	
}
