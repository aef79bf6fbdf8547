/*
 * Supplies the menu commands that pick a plot's lighting model. loadSubCommands creates one
 * command per entry of the parallel NAMES and VALUES arrays, named Plot.Light.<NAME> with model
 * numbers 0 to 4, plus a USER command that opens a lighting dialog instead. Running a numbered
 * command writes its number to the light-model attribute of a 3D canvas, records an undoable
 * document update and repaints. isSelected reports the command whose number matches the stored
 * attribute, and since all numbers are distinct, at most one command matches.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.controller.plot.axis.PlotLightUserDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.plot.Plot3DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class PlotLightCommand extends PlotCommand {

	private static final long serialVersionUID = -4873309094370122520L;
	private static final String LIGHT = "Light.";
    private static boolean COMMANDS_INITIALIZED = false;
    
	private static final String[] NAMES = {"NONE", "LIGHT_1", "LIGHT_2", "LIGHT_3", "LIGHT_4"};
	/**
	 * This array must keep the same length and order as NAMES, because index i pairs a name with
	 * its light-model number.
	 */
	private static final int[] VALUES = {0, 1, 2, 3, 4};
	int modelNumber;
	
	static void loadSubCommands(){
		if(!COMMANDS_INITIALIZED){
			for(int i = 0; i < VALUES.length; i++){
				new PlotLightCommand(NAMES[i], VALUES[i]);
			}
			new PlotUserLightCommand();
			// The flag is set after creation so that later calls create no duplicate commands.
			COMMANDS_INITIALIZED = true;
		}
	}

	
    public PlotLightCommand(String commandName, int number)
    {
        super("Plot."+LIGHT+commandName, false, true);
        modelNumber = number;
        // Registered with WmiTaskMonitor under the same full name that is passed to super.
        WmiTaskMonitor.registerSafeReadOnlyCommand("Plot."+LIGHT+commandName);
    }

    
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        
    	PlotMainView mainView = getPlotView(e).findPlotView();
    	PlotCanvasView view = mainView.getPlotCanvas();
        PlotModel model = (PlotModel)view.getModel();
        
        // Light models apply only to 3D canvases; for any other canvas the command changes
        // nothing.
        if(model.getTag() == PlotModelTag.PLOT_3D_CANVAS){
        	model.addAttributeAndPropagate(Plot3DCanvasAttributeSet.LIGHTMODEL_KEY, new Integer(modelNumber));
        	// The text from getResource(5) labels the undo entry that update records.
        	String undoText = getResource(5);
        	try {
				model.getDocument().update(undoText);
			} catch (WmiNoUpdateAccessException ue) {
				WmiErrorLog.log(ue);
			}
        	((Plot3DCanvasView)view).invalidateCache();
            mainView.forceImmediateRepaint();
        }
        
        
    }

    @Override
    public boolean isSelected(WmiMathDocumentView docView) {
        boolean result = false;

        PlotView view = getViewForCommand(docView);
        
        if(view != null){
        	
	        PlotCanvasView canvas = view.findPlotView().getPlotCanvas();
	        if(canvas != null){
		        WmiModel model = canvas.getModel();
		        if(model != null && model.getTag() == PlotModelTag.PLOT_3D_CANVAS){
		        	// If the read lock is refused, the command reports not selected.
		        	if(WmiModelLock.readLock(model, true)){
		        		try {
			        		WmiAttributeSet attrs = model.getAttributesForRead();
			        		int lightModel = Plot3DCanvasAttributeSet.LIGHTMODEL_KEY.getIntValue(attrs);
			        		result = lightModel == modelNumber;
			        	} catch (WmiNoReadAccessException ne) {
			        		WmiErrorLog.log(ne);
		        		} finally {
		        			WmiModelLock.readUnlock(model);
		        		}
		        	}
		    	}
	        }
        }
        return result;
    }

    
    public int getType() {
        return 1;
    }
    
    private static class PlotUserLightCommand extends PlotLightCommand{

		private static final long serialVersionUID = -5910391939835487939L;

		public PlotUserLightCommand() {
			// The number -1 lies outside 0 to 4, so this command shows as selected only when the
			// stored attribute is -1; its doCommand never writes the attribute.
			super("USER", -1);
		}

		public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			PlotView plotView = getPlotView(e);
			if(plotView != null){
				PlotMainView mainView = plotView.findPlotView();
				WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
				// The dialog's owner is the frame that contains the active document view, while
				// its position comes from the plot's main view.
				JFrame frame = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, docView);
		        PlotLightUserDialog dialog = new PlotLightUserDialog(frame);
		        dialog.setPlotView(mainView);
		        positionDialog(dialog, mainView);
		        dialog.setVisible(true);
			}
		}
    }
}
