/*
 * Keeps, for one plot model, the labels of smartplot equations and a count of added components,
 * and sends new formulas to the kernel. insertFormula first tells listeners an evaluation is
 * starting. It then passes a dag straight to a SmartplotCommand's replot, or parses Typesetting
 * text first and submits it wrapped in APPENDPLOT in replace mode. Components come back through
 * addDag, which updates the plot model on the event dispatch thread and then tells listeners the
 * evaluation has ended.
 */
package com.tallezo.worksheet.plot;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.plot.controller.ISmartplotHandler;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.dialog.WmiDisambiguationDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * Keeps the smartplot equations and component count for one plot model, starts kernel commands for
 * new formulas, and notifies its update listeners around updates.
 */
public class SmartplotHandler implements ISmartplotHandler {
	/**
	 * Placeholder axis labels chosen by dimension. The same static arrays are returned to every
	 * caller.
	 */
	private static final String[] noCoordLabels2D = new String[]{"_NoX", "_NoY"};
	private static final String[] noCoordLabels3D = new String[]{"_NoX", "_NoY", "_NoZ"};
	
	private WmiPlotModel model;
	private ArrayList equations;
	private int componentCount = 0;
	private HashSet updateListeners = new HashSet();
	
	
	public SmartplotHandler(WmiPlotModel model) {
		this.model = model;
		equations = new ArrayList();
	}
	

	
	public ArrayList getSmartplotEquations() {
		return equations;
	}

	/**
	 * The component is added on the event dispatch thread: at once when already on it, otherwise
	 * queued. The label, count and end-of-evaluation notices follow the model update, so a queued call returns
	 * before any of them happen.
	 */
	public synchronized void addDag(final Dag dag, final String label) {
		
		Runnable r = new Runnable() { 
			public void run() {
				model.getModelProxy().addPlotComponent(dag, model.is2d() ? 2 : 3, label);
				if (label != null) {
					equations.add(label);
				}
				// The count grows even when the label is null, so it can exceed the number of
				// stored equations.
				componentCount++;
				
				fireBeforeUpdate();
			}
		};
		
		if (EventQueue.isDispatchThread()) {
			r.run();
		}
		else {
			SwingUtilities.invokeLater(r);
		}
	}
	
	/**
	 * Sends notifyEvaluationEnd to each listener. Since the listeners are kept in a HashSet, the
	 * calling order is not defined.
	 */
	private void fireBeforeUpdate() {
		Iterator it = updateListeners.iterator();
		while (it.hasNext()) {
			PlotMainModel.SmartPlotUpdateListener cb = (PlotMainModel.SmartPlotUpdateListener)it.next();
			cb.notifyEvaluationEnd();
		}
	}
	
	/**
	 * Sends notifyEvaluationStart to each listener. insertFormula calls this before any kernel
	 * work starts.
	 */
	private void fireAfterUpdate() {
		Iterator it = updateListeners.iterator();
		while (it.hasNext()) {
			PlotMainModel.SmartPlotUpdateListener cb = (PlotMainModel.SmartPlotUpdateListener)it.next();
			cb.notifyEvaluationStart();
		}
	}
	
	public void removeEquation(String label) {
		// an expression has been removed, need to remove corresponding equation.
        for (int index = 0; index < equations.size(); index++) {
            String sg = (String) equations.get(index);
            if (sg.equals(label)) {
                equations.remove(sg);
                break;
            }
        }
	}

	public String[] getAxesLabels() {
		return model.is2d() ? noCoordLabels2D : noCoordLabels3D;
	}
	
	public int getPlotComponentCount() {
		return componentCount;
	}

	

	//
	// This is the entry point for additions to the plot.
	//
	public synchronized void insertFormula(Dag dag) {
		fireAfterUpdate();
		
		// The dag is handed straight to replot, which reads it as a list or sequence of ranges.
		new SmartplotCommand((WmiWorksheetModel)model.getDocument(), model).plotDag(dag);
	}
	
	//
	// This is the entry point for additions to the plot.
	//
	public synchronized void insertFormula(String input) {
		fireAfterUpdate();
		
		SmartplotCommand plotter = new SmartplotCommand((WmiWorksheetModel)model.getDocument(), model);
		// Input starting with "Typesetting" is parsed by a blocking kernel call before the
		// APPENDPLOT is built.
		if (input.startsWith("Typesetting")) {//need to parse formula
			final String formulaText = input;
			final WmiWorksheetModel ws = (WmiWorksheetModel)model.getDocument();
			KernelListener test = WmiExecutionUtils.getKernelListener(model);
	        final int kernelMode;
	        kernelMode = ws.getKernelID();
	        var t = new BlockingEvaluation(kernelMode, test) {
	            private String source = "";
	            private String parsed = null;        
	            private int mode = -1;
	            
	            {
	                // The instance initializer copies the captured final values into the
	                // evaluation's own fields.
	                source = formulaText;
	                mode = kernelMode;
	            }
	            
	            protected String getCommand() {
	                // The text is sent unchanged, for example "print(Typesetting:-Parse(" + source
	                // + "));".
	                StringBuffer commandText = new StringBuffer("print(Typesetting:-Parse(");
	                commandText.append(this.source);
	                commandText.append("));");
	                return commandText.toString();
	            }
	            
	            protected void update() {
	                Object result = this.getResult();
	                
	                if (result instanceof Dag ) {
	                	Dag theDag =  DagUtil.getDisplayDataFromPrintslash((Dag)result);
	                	// A missing display dag or first child leaves parsed as null.
	                	if (theDag == null || theDag.getChild(0) == null) {
	                		return;
	                	}
	                	
	                    Dag intermediate = theDag.getChild(0);
	                    
	                    // For a parsed result the second element of its second child is used, and
	                    // null is used if that child has only one element.
	                    if (DagUtil.isFunctionNamed(intermediate, "Typesetting:-mparsed")) {
	                        intermediate = theDag.getChild(0).getChild(1);
	                        if (intermediate.getLength() > 1) {
	                            intermediate = intermediate.getChild(1);
	                        }
	                        else {
	                        	intermediate = null;
	                        }
	                    }
	                    else if (DagUtil.isFunctionNamed(intermediate, "Typesetting:-mambiguous")) {
	                        WmiMathWrapperModel mathExpr = new WmiMathWrapperModel(model.getDocument());
	                        
	                        // Give the dialog something to build its content from
	                        WmiDisambiguationDialog layoutDagDialog = new WmiDisambiguationDialog(mathExpr, theDag, this.mode);
	                        layoutDagDialog.show();
	                        
	                        intermediate = layoutDagDialog.getResult();
	                    }
	                    else {
	                        intermediate = null;
	                    }
	    
	                    if (intermediate != null) {
	                    	parsed = DagBuilder.lPrint(intermediate);
	                        
	                    }
	                    
	                }
	            } 
	                       
	            public String getParsed() {
	            	// When nothing has been parsed yet, the result is read again once more, so
	            	// this can still return null.
	            	if (parsed == null){
	            		update();
	            	}
	            	
	            	return parsed;
	            }
	        };
	        
	        // The evaluation runs to completion here, so getParsed reads a finished result.
	        t.internalProcess();
	        
	        input = t.getParsed();		
		}
		// we need to wrap an APPENDPLOT command around the equation
		plotter.setExpression(SmartplotCommand.buildAppendPlotCommand(input, model.is2d()));
		plotter.process();
	}

	
	
	public void addUpdateListener(PlotMainModel.SmartPlotUpdateListener cb) {
		// Null is ignored, and the set keeps each listener only once.
		if (cb != null) {
			updateListeners.add(cb); 
		}
	}
	
    public void removeUpdateListener(PlotMainModel.SmartPlotUpdateListener cb) {
    	if (cb != null) {
    		updateListeners.remove(cb);
    	}
	}
	


    
}
