/*
 * Shows a modal OK/Cancel dialog with a number spinner that edits an integer plot attribute; line
 * thickness, symbol size and animation frame rate are registered here. performAction loads the
 * current value into the spinner under a read lock, then listens to the spinner only while the
 * dialog is visible. valueChanged passes each change as boxedValue to onDialogClosed. Pressing OK
 * applies any typed text before the listener is removed. On Cancel after a change was applied, the
 * owner's undo manager undoes one step and discards the redo under a write lock.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.components.FloatTransform;
import com.tallezo.mathdoc.components.NumberSpinner;
import com.tallezo.mathdoc.components.ValueListener;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.UndoManager;
import com.tallezo.mathdoc.model.graphics.AttributeHolder;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotOptions;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Class to show dialog to change integer value using a number spinner.  This class is used, for example,
 * when changing symbol size
 *
 */
public class PlotIntegerValueWithDialogCommand extends PlotRunningDialogCommand implements ValueListener{
	
    private static boolean initialized5 = false;
    private NumberSpinner valueInput = null;
    
	public static void registerCommands() {
        if (!initialized5) {
        	
        	new PlotIntegerValueWithDialogCommand("Linestyle.THICKNESS", GraphicsAttributeSet.thicknessDescriptor, false, false);
        	new PlotIntegerValueWithDialogCommand("Symbol.SYMBOLSIZE", GraphicsAttributeSet.symbolSizeDescriptor, false, false);
        	// The three-argument constructor passes wave as false.
        	new PlotIntegerValueWithDialogCommand("Animation.FRAMERATE", PlotOptions.frameRateDescriptor, true);

        }
    }
	
	public PlotIntegerValueWithDialogCommand(String action, AttributeHolder attr, boolean requiresLock){
		this(action, attr, requiresLock, false);
	}
	
	/** 
	 * Note, this component raises numbers below 1 to 1.
	 */
	public PlotIntegerValueWithDialogCommand(String action, AttributeHolder attr, boolean requiresLock, boolean wave){
		super(action, attr, null, requiresLock, wave);
		
		this.valueInput = new NumberSpinner();

		//convert all values to 1 if they are below 1
		FloatTransform converter = new FloatTransform(){

			// For example, 0.4 becomes 1, while 3.7 passes through and is cut to 3 by the int cast
			// in valueChanged.
			public float apply(float arg) {
				if(arg < 1){
					arg = 1;
				}
				return arg;
			}
			
		};
		this.valueInput.setTransform(converter);
		
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
		p.add(Box.createHorizontalGlue());		
		p.add(this.valueInput);
		p.add(Box.createHorizontalGlue());
		this.dialog = new JOptionPane(p);
		this.dialog.setOptionType(JOptionPane.OK_CANCEL_OPTION);
		
	}
	
	public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
		PlotView plotView = getPlotViewFromEvent(e);
		if (plotView != null) {
			WmiMathDocumentView docView = plotView.getDocumentView();
			if (docView != null) {
				this.plotModel = (AbstractPlotModel)plotView.getModel();
				int currentValue = 0;
				if(ModelLock.acquireRead(this.plotModel,true)){					
					try {
						PlotAttributes attrs = (PlotAttributes)this.plotModel.getAttributes();
						currentValue = this.accessor.getIntValue(attrs);
						// The value is set before this command is added as a listener, so loading
						// it does not trigger an apply.
						this.valueInput.setValue(currentValue);
					}
					catch ( NoReadAccessException exception ) {
						ExceptionDialog.report( exception );
					}
	            	finally{
						ModelLock.releaseRead(this.plotModel);
	             	}
				
				}					

				// Cleared before the dialog opens, so the Cancel branch below undoes only if
				// hasApplied becomes true while this dialog is showing.
				this.hasApplied = false;
				UndoManager undoManager = this.plotModel.getOwner().getUndoManager();
				undoManager.setLastSignificant(false);				
				JDialog d = this.dialog.createDialog(docView, getResourceString(this.getCommandName() + ".title"));
				d.setResizable(true);
				d.pack();
				Plot2DView plot2dView = plotView.findPlotView();
				if (plot2dView != null) {
					PlotCommand.positionDialog(d, plot2dView);
				}
				
				this.valueInput.addListener(this);
				
				d.setVisible(true);							
				
				// Closing the window without a button leaves a non-Integer value, which counts as
				// Cancel.
				Object retValue = this.dialog.getValue();
				int optionValue = JOptionPane.CANCEL_OPTION;
				if (retValue instanceof Integer) {
					optionValue = ((Integer)retValue).intValue();
				}
				
				//if the OK button is a selected 
				if (optionValue == JOptionPane.OK_OPTION) {
					//Apply the text in the box so that the displayed value is
					//set as the attribute value.
					this.valueInput.applyText();
				}
				
				
				// Removing the listener only after applyText lets typed text reach valueChanged on
				// OK, and stops later spinner changes from editing the plot once the dialog is
				// gone.
				this.valueInput.removeListener(this);
				
				if (optionValue == JOptionPane.CANCEL_OPTION && this.hasApplied) {
        			
          			//the cancel button was clicked on the dialog - reset the attribute to its value
					if(ModelLock.acquireWrite(this.plotModel,true)){
						try{           			
							undoManager.undo();
							undoManager.discardRedo();
						}
					       finally{
					    	   ModelLock.releaseWrite(this.plotModel);
					       }
					}

         			
         		}				
				
			}
		}		
	}
	
	/**
	 * Spinner values are truncated to int, so 2.9 becomes 2.
	 */
	public void valueChanged(int i, float value) {
		this.boxedValue = new Integer((int)value);
		onDialogClosed();
	}

    public boolean isApplicable(WmiView view) {
    	boolean ret = super.isApplicable(view);
    	if(ret){
			PlotView plotView = this.findPlotView2(view);
			Plot2DView plot2DView = null;
			if (plotView != null) {
				plot2DView = plotView.findPlotView();
			}
			
			AnimatedPlot2DModel range = null;
			// The instanceof check leaves range null for a model that is not an
			// AnimatedPlot2DModel, so Animation.FRAMERATE is disabled there instead of the cast
			// failing.
			if (plot2DView != null && plot2DView.getModel() instanceof AnimatedPlot2DModel) {
				range = (AnimatedPlot2DModel)plot2DView.getModel();
			}

	    	String cmd = this.getCommandName();
	    	if(cmd != null && cmd.indexOf("Animation") > -1){
	    		ret = range != null && range.isAnimatable();
	    	}
    	}
    	
    	return ret; 
    }

}
