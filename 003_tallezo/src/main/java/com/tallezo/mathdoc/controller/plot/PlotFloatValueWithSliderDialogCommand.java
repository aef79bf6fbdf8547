/*
 * Shows a modal OK/Cancel dialog with a slider whose positions 0..255 map onto a floating-point
 * attribute range; transparency over 0 to 1 is registered here. performAction finds the plot view
 * from the event, reads the current attribute value under a read lock and moves the slider to
 * match before showing the dialog. Each slider move turns the position back into a value, stores
 * it in boxedValue and calls onDialogClosed while the dialog is still open. On Cancel, or when the
 * dialog closes with no button, the owner's undo manager undoes one step and discards the redo
 * under a write lock.
 */
package com.tallezo.mathdoc.controller.plot;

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
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Class to show dialog to change float value using slider.  This dialog is used for transparency settings
 *
 */
public class PlotFloatValueWithSliderDialogCommand extends PlotRunningDialogCommand{
	
    private static boolean initialized4 = false;
    /**
     * Slider resolution: positions run 0..sliderMax, with major ticks every 63 (255/4 in integer
     * division) and labels only at the two ends.
     */
    private final int sliderMax = 255;
    private JSlider slider = null;
    /**
     * These are the bounds of the attribute range, also shown as the end labels; currentValue is
     * refreshed from the model in performAction and again on each slider move.
     */
    private double minValue;
    private double maxValue;
    private double currentValue;
    
	public static void registerCommands() {
        if (!initialized4) {
        	
        	new PlotFloatValueWithSliderDialogCommand("Transparency.TRANSPARENCY", GraphicsAttributeSet.transparencyDescriptor, false, false, 0, 1.0);

        }
    }
	
	public PlotFloatValueWithSliderDialogCommand(String action, AttributeHolder accessor, boolean requiresLock, boolean wave, double minValue, double maxValue){
		super(action, accessor, null, requiresLock, wave);
		this.minValue = minValue;
		this.maxValue = maxValue;

		slider = new JSlider();
		slider.setMinimum(0);
		slider.setMaximum(sliderMax);
		slider.setMajorTickSpacing(sliderMax/4);
		Hashtable labelTable = new Hashtable();  
		labelTable.put( new Integer(0), new JLabel(Double.toString(minValue)));
		labelTable.put( new Integer(sliderMax), new JLabel(Double.toString(maxValue)));
		slider.setLabelTable( labelTable );
		slider.setPaintTicks(true);
		slider.setPaintLabels(true);
		
		
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
		p.add(Box.createHorizontalGlue());
		p.add(slider);
		p.add(Box.createHorizontalGlue());
		this.dialog = new JOptionPane(p);
		this.dialog.setOptionType(JOptionPane.OK_CANCEL_OPTION);		
       
		slider.addChangeListener(
				//When the slider moves, pass the new value on right away.
				new ChangeListener() {					
					public void stateChanged(ChangeEvent e) {
						// With the registered range 0 to 1 this is position/255, so position 128
						// gives about 0.502 and position 255 gives 1.0.
						currentValue = (((double)slider.getValue() / sliderMax) + minValue) * (maxValue - minValue); 
						PlotFloatValueWithSliderDialogCommand.this.boxedValue = new Double(currentValue);
						
						onDialogClosed();
						
					}
				}
		);
		

	}
		
	public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {	
		PlotView plotView = getPlotViewFromEvent(e);
		if (plotView != null) {
			WmiMathDocumentView docView = plotView.getDocumentView();
			if (docView != null) {
				this.plotModel = (AbstractPlotModel)plotView.getModel();
				if(ModelLock.acquireRead(this.plotModel,true)){					
					try {
						PlotAttributes attrs = (PlotAttributes)this.plotModel.getAttributes();
						currentValue = this.accessor.getFloatValue(attrs);
		     			pendingValue = this.boxedValue;
					}
					catch ( NoReadAccessException exception ) {
						ExceptionDialog.report( exception );
					}
	            	finally{
						ModelLock.releaseRead(this.plotModel);
	             	}
				
				}					
				// This is the inverse mapping, truncated to int: a stored 0.5 in 0..1 gives
				// 255*0.5 = 127.5, so the slider sits at 127. If the read lock was not obtained,
				// the previous currentValue is used.
				slider.setValue( (int)( sliderMax * (this.currentValue - this.minValue) / (this.maxValue - this.minValue)) );
				this.hasApplied = false;
				UndoManager undoManager = this.plotModel.getOwner().getUndoManager();
				undoManager.setLastSignificant(false);
				// createDialog makes a modal dialog, so setVisible below blocks until the user
				// closes it; the title is looked up under the command name plus ".title".
				JDialog d = this.dialog.createDialog(docView, getResourceString(this.getCommandName() + ".title"));
				d.setResizable(true);
				d.pack();
				Plot2DView plot2dView = plotView.findPlotView();
				if (plot2dView != null) {
					PlotCommand.positionDialog(d, plot2dView);
				}
				
				
				
				
				d.setVisible(true);
				

				// getValue holds an Integer only when a button was pressed; closing the window
				// leaves some other value, which counts as Cancel here.
				Object retValue = this.dialog.getValue();
				int optionValue = JOptionPane.CANCEL_OPTION;
				if (retValue instanceof Integer) {
					optionValue = ((Integer)retValue).intValue();
				}

				if (optionValue == JOptionPane.CANCEL_OPTION) {
         			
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
	
    public boolean isApplicable(WmiView view) {
    	boolean ret = super.isApplicable(view);
    	if(ret){
			PlotView plotView = this.findPlotView2(view);
			Plot2DView plot2DView = null;
			if (plotView != null) {
				plot2DView = plotView.findPlotView();
			}
			
			AnimatedPlot2DModel range = plot2DView != null ? (AnimatedPlot2DModel)plot2DView.getModel() : null;

	    	String cmd = this.getCommandName();
	    	// Only command names containing "Animation" also require an animatable plot; the
	    	// transparency command registered above skips this check.
	    	if(cmd != null && cmd.indexOf("Animation") > -1){
	    		ret = range != null && range.isAnimatable();
	    	}
    	}
    	
    	return ret; 
    }



}
