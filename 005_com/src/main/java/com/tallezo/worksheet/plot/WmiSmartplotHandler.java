/*
 * Tracks the smart components added to one plot model: the equations behind them, how many
 * components were added, and listeners told when an evaluation starts and ends. insertFormula
 * tells listeners an evaluation has started and creates a WmiSmartplotEvaluation. For strings
 * starting with "Typesetting" it first runs a kernel parse, which may open a disambiguation
 * dialog, to get a plain expression. It then submits an APPENDPLOT command. addDag adds the
 * resulting component to the model proxy on the event dispatch thread, records the equation,
 * increments the count and notifies listeners of the end.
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
 * 
 * Simple class to manage the relationship between the plot and the collection of smart components
 * that can (in theory) be added onto it.
 *
 */
public class WmiSmartplotHandler implements ISmartplotHandler {
    /**
     * Placeholder axis labels, one per axis. getAxesLabels hands out these shared arrays directly,
     * so writes into a returned array are seen by every handler of that dimension.
     */
    final private static String[] LABELS_2D = new String[] {"_NoX",  "_NoY"};
    final private static String[] LABELS_3D = new String[] {"_NoX",  "_NoY", "_NoZ"};
    private final static String TYPESETTING = "Typesetting";
    
    /**
     * The plot that the smart components are added to - also used when extracting axes labels.
     */
    private WmiPlotModel model;
    /**
     * All of the equations generated (plus parsed) are maintained.
     */
    private ArrayList smartplotEquations;
    
    /**
     * Total number of components added to the plot.
     */    
    private int componentCount = 0;
    
    /**
     * Holds PlotMainModel.SmartPlotUpdateListener objects. Because it is a set, registering the
     * same listener twice still notifies it once, and notification order is unspecified.
     */
    private HashSet updateListeners = new HashSet();
    
    public WmiSmartplotHandler(WmiPlotModel model) {
        this.model = model;
        smartplotEquations = new ArrayList();
    }
    
    
    public ArrayList getSmartplotEquations() {
        return smartplotEquations;
    }

    /**
     * Inserts the given formula as data inside the plot.
     * 
     * @param newDag
     * @param equation
     */
    public synchronized void addDag(final Dag newDag, final String equation) {
        // The proxy update, the equation list, the count and the end notification all change
        // together inside this runnable, so they stay consistent and happen on the event dispatch
        // thread.
        Runnable run = new Runnable() {
                public void run() {
                    model.getModelProxy().addPlotComponent(newDag, model.is2d() ? 2 : 3, equation);
                    if (equation != null) {
                        smartplotEquations.add(equation);
                    }
                    componentCount++;
                    // Pairs with the notifyEvaluationStart issued by insertFormula.
                    notifyEvaluationEnd();
                }                
            };

        // On the event dispatch thread the work runs inline. Otherwise it is queued, and addDag
        // returns before the component exists.
        if (EventQueue.isDispatchThread()) {
            run.run();
        } else {
            SwingUtilities.invokeLater(run);            
        }        
    }

   
    private void notifyEvaluationEnd() {
        Iterator iterator = updateListeners.iterator();
        while (iterator.hasNext()) {
            PlotMainModel.SmartPlotUpdateListener curListener = (PlotMainModel.SmartPlotUpdateListener)iterator.next();
            curListener.notifyEvaluationEnd();
        }
    }
    
    private void notifyEvaluationStart() {
        Iterator iterator = updateListeners.iterator();
        while (iterator.hasNext()) {
            PlotMainModel.SmartPlotUpdateListener curListener = (PlotMainModel.SmartPlotUpdateListener)iterator.next();
            curListener.notifyEvaluationStart();
        }
    }

    /**
     * Removes the first instance of the given equation in the smartplotEquations list.
     * 
     * @param equation
     */
    public void removeEquation(String equation) {
        String curEqn;
        
        for (int i = 0; i < smartplotEquations.size(); i++) {
            curEqn = (String)smartplotEquations.get(i);
            if (curEqn.equals(equation)) {
                // remove(Object) drops the first equal element, which is the one at index i
                // because no earlier entry matched.
                smartplotEquations.remove(curEqn);
                break;
            }
        }
    }

    /**
     * The array length (2 or 3) follows the model's dimension.
     */
    public String[] getAxesLabels() {
        return model.is2d() ? LABELS_2D : LABELS_3D;
    }
    
    /**
     * Components added with a null equation are counted but not listed, so this can exceed the
     * size of smartplotEquations.
     */
    public int getPlotComponentCount() {
        return componentCount;
    }
    
    public synchronized void insertFormula(Dag formula) {
        notifyEvaluationStart();
        // A Dag is handed straight to the smart plot processing, with no kernel print step.
        WmiSmartplotEvaluation evaluation = new WmiSmartplotEvaluation((WmiWorksheetModel)model.getDocument(), model);
        evaluation.insertSmartPlot(formula);
    }

    /**
     * Converts the typeset expression to the builders string and appends it to the plot.
     */
    public synchronized void insertFormula(String formulaString) {
       	WmiSmartplotEvaluation evaluation;
       	WmiWorksheetModel document;
       	
        notifyEvaluationStart();
        evaluation = new WmiSmartplotEvaluation((WmiWorksheetModel)model.getDocument(), model);
        
        // Only strings with this prefix go through the typesetting parse. Any other string is used
        // as the formula unchanged.
        if (formulaString.startsWith(TYPESETTING)) {        	
        	document = (WmiWorksheetModel)model.getDocument();
        	KernelListener kernelListener = WmiExecutionUtils.getKernelListener(model);
        	int kernelID = document.getKernelID();
        	
        	// Evaluates the parse and then serializes and executes
        	WmiTypsettingParseEvaluation parseEvaluation = new WmiTypsettingParseEvaluation(kernelID, kernelListener, formulaString);
        	// The parse must run before its result is read on the next line.
        	parseEvaluation.internalProcess();
        	   	
        	formulaString = parseEvaluation.getParsedExpression();
        	// With no parsed form, listeners still get the end notification, so every start has a
        	// matching end.
        	if (formulaString == null) {
        		notifyEvaluationEnd();
        		return;
        	}
        }
        
        // For "x^2" in 2D the formula becomes "APPENDPLOT(x^2,2);". getCommand strips the trailing
        // ';' and sends "print(APPENDPLOT(x^2,2));". setFormula also makes the evaluation treat
        // the reply as a smart plot.
        evaluation.setFormula(WmiSmartplotEvaluation.createAppendPlotCommand(formulaString, model.is2d()));    	
        evaluation.process();
    }
    
    public void addUpdateListener(PlotMainModel.SmartPlotUpdateListener listener) {
        // Null listeners are ignored both when adding and when removing.
        if (listener != null) {
            updateListeners.add(listener);
        }
    }

    public void removeUpdateListener(PlotMainModel.SmartPlotUpdateListener listener) {
        if (listener != null) {
            updateListeners.remove(listener);
        }
    }
        
    
	/**
	 * A non-static inner class, so disambiguate can reach the enclosing handler's model and
	 * document.
	 */
	protected class WmiTypsettingParseEvaluation extends BlockingEvaluation {

		private static final String PARSE_COMMAND_START = "print(Typesetting:-Parse("; //$NON-NLS-1$
		private static final String PARSE_COMMAND_END 	= "));";//$NON-NLS-1$
		private static final String PARSE_FUNCTION_NAME = "Typesetting:-mparsed"; //$NON-NLS-1$
		private static final String AMBIGUOUS_FUNCTION_NAME = "Typesetting:-mambiguous";//$NON-NLS-1$

		private String typeSetExpression = ""; //$NON-NLS-1$
		private String parsedExpression  = null;
		private int    kernelId          = -1;

		public WmiTypsettingParseEvaluation(int kernelID, KernelListener kernelListener, String expression) {
			super(kernelID, kernelListener);
			this.typeSetExpression = expression;
			this.kernelId = kernelID;
		}

		/**
		 * The typeset expression is inserted verbatim between the Parse call's opening and closing
		 * parentheses.
		 */
		protected String getCommand() {
			StringBuffer parseCommand = new StringBuffer(PARSE_COMMAND_START);
			parseCommand.append(this.typeSetExpression);
			parseCommand.append(PARSE_COMMAND_END);
			return parseCommand.toString();
		}

		private Dag disambiguate(Dag dag) {
			WmiMathWrapperModel wrapper = new WmiMathWrapperModel(model.getDocument());
			WmiDisambiguationDialog dialog = new WmiDisambiguationDialog(wrapper, dag, kernelId);
			dialog.show();
			return dialog.getResult();
		}

		protected void update() {
			Object result = getResult();
			if (result instanceof Dag) {
				Dag dag = DagUtil.getDisplayDataFromPrintslash((Dag) result);
				// Only the first child of the unwrapped print result is checked for the mparsed or
				// mambiguous forms.
				if (dag != null && dag.getChild(0) != null) {
					Dag parsed = null;
					// struct = mparsed(ListExpr, integer, float ...)
					if (DagUtil.isFunctionNamed(dag.getChild(0), PARSE_FUNCTION_NAME)) {
						// In the mparsed structure, the second argument holds the list of parsed
						// forms, and its entry at index 1 is taken as the parse.
						Dag parsedForms = dag.getChild(0).getChild(1);
						if (parsedForms.getLength() > 1) {
							// should always be of size > 1; otherwise, nothing has been parsed
							parsed = parsedForms.getChild(1);
						}
					}
					// mambiguous - Typesetting:-mambiguous(ListExpression);
					else if (DagUtil.isFunctionNamed(dag.getChild(0), AMBIGUOUS_FUNCTION_NAME)) {
						// The user's choice in the dialog becomes the parsed form.
						parsed = disambiguate(dag);
					}
					if (parsed != null) {
						// The parsed Dag is turned back into the linear string that insertFormula
						// then places inside APPENDPLOT.
						this.parsedExpression = DagBuilder.lPrint(parsed);
					}
				}
			}

		}

		public String getParsedExpression() {
			// While nothing has been parsed, update runs again on the stored result. The value
			// stays null when the kernel output has neither recognised form.
			if (parsedExpression == null) {
				update();
			}
			return parsedExpression;
		}
	}


}
