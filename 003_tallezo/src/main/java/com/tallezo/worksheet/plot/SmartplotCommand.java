/*
 * Runs a kernel evaluation of an expression wrapped in print(...) and acts on the result in
 * update. A result taken in replace mode is turned into a list of names and sent back as a
 * ChangePlot command. Other successful results are split into plot components and passed to
 * addComponent. Static helpers build the command text: ranges written as "a..b" or DEFAULT, the
 * ChangePlot call, and APPENDPLOT. Subclasses change where components go and which equations count
 * as already present through createCommand, addComponent, getEquations and hasPresetLabels.
 */
package com.tallezo.worksheet.plot;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.plot.util.Range;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.ArrayList;
import java.util.Vector;

public class SmartplotCommand extends BlockingEvaluation {
 
    protected String[] labels = null;
    protected boolean replaceMode = false;
    protected WmiPlotModel model = null;
    protected WmiWorksheetModel worksheet;
    protected String expression = null;

    protected SmartplotCommand(WmiWorksheetModel worksheet, WmiPlotModel model, String expression, String[] labels) {
        super(worksheet.getKernelID(), worksheet.getKernelListener());
        this.model = model;
        this.expression = expression;
        this.labels = labels;
        this.worksheet = worksheet;
    }
    
    public SmartplotCommand(WmiWorksheetModel worksheet, WmiPlotModel model) {
        this(worksheet, model, null, null);
    }
    
    /**
     * n holds a min and max per axis, and a null enabled array turns every axis on. For example,
     * n={0,1,-2,2} with enabled={true,false} gives "0.0..1.0,DEFAULT", because doubles are
     * appended in Double.toString form.
     */
    public static String formatRanges(double[] n, boolean[] enabled) {
        StringBuffer range = new StringBuffer();
        
        StringBuffer innerRange;
        if (enabled == null || enabled[0]) {
            innerRange = new StringBuffer();
            innerRange.append(n[0]);
            innerRange.append("..");
            innerRange.append(n[1]);
            range.append(innerRange);
        }
        else {
            range.append("DEFAULT");
        }
        
        range.append(",");
        
        if (enabled == null || enabled[1]) {
            innerRange = new StringBuffer();
            innerRange.append(n[2]);
            innerRange.append("..");
            innerRange.append(n[3]);
            range.append(innerRange);
        }
        else {
            range.append("DEFAULT");
        }
        
        // A third axis is written only when six values are given. Four values produce two entries.
        if (n.length == 6) {
            range.append(",");
            if (enabled == null || enabled[2]) {
                innerRange = new StringBuffer();
                innerRange.append(n[4]);
                innerRange.append("..");
                innerRange.append(n[5]);
                range.append(innerRange);
            }
            else {
                range.append("DEFAULT");
            } 
        }
        
        return range.toString();
    }
    
    public static String buildChangePlotCommand(WmiPlotModel model, ArrayList equations,
    		ArrayList smartplotEquations, String range) {
    	
		// Axis labels come from the smartplot handler, which returns the placeholder labels for
		// the plot's dimension.
		String[] pal = model.getSmartplotHandler().getAxesLabels();
    	Vector legends = model.getModelProxy().getLegendEntries();
    	
		// [[x..y,...,COLOUR(RGB,0,1,0) ],...,[x..y,...,COLOUR(RGB,0,1,0) ]],
		StringBuffer cp = new StringBuffer();
		boolean twoD = model.is2d();
		cp.append(twoD ? "`SMARTPLOT2D/ChangePlot`(" : "`SMARTPLOT3D/ChangePlot`(");
		cp.append("[");
		// Each equation becomes "[eq,COLOUR(RGB,0,1,0)" and is closed with "]". In 2-D a LEGEND
		// entry is added before the closing bracket.
		if (equations != null) {
			for (int i = 0; i < equations.size(); i++) {
				cp.append("[");
				cp.append(equations.get(i));
				cp.append(",COLOUR(RGB,0,1,0)");
				if (twoD) {
					cp.append(",LEGEND(\"");
					// Legend text comes from the model's legend entries only when more than one
					// entry exists. Otherwise equations are numbered from 1, so the third one gets
					// LEGEND("3").
					if (1 < legends.size()) {
						cp.append(legends.elementAt(i));
					} else {
						cp.append(i + 1);
					}
					cp.append("\")");
				}
				cp.append("]");
				if (i < (equations.size() - 1)) {
					cp.append(",");
				}
			}
		}
		cp.append("],");

		// params
		cp.append("[");
		if (equations != null) {
			for (int i = 0; i < equations.size(); i++) {
				cp.append(equations.get(i));
				if (i < (equations.size() - 1)) {
					cp.append(",");
				}
			}
		}
		// Smartplot equations follow the plain ones. The ", " separator is added only when the
		// first list was non-empty, so [a] and [b,c] give "[a, b,c]".
		if (smartplotEquations != null && smartplotEquations.size() > 0) {
			if (equations != null && equations.size() > 0) {
				cp.append(", ");
			}
			for (int i = 0; i < smartplotEquations.size(); i++) {
				cp.append(smartplotEquations.get(i));
				if (i < (smartplotEquations.size() - 1)) {
					cp.append(",");
				}
			}
		}
		cp.append("],");

		// labels
		cp.append("[");
		for (int i = 0; i < pal.length; i++) {
			cp.append(pal[i]);
			if (i < (pal.length - 1)) {
				cp.append(",");
			}
		}
		cp.append("]");

		cp.append(",");
		// The component count comes from the handler, not from the size of either list.
		cp.append(model.getSmartplotHandler().getPlotComponentCount());
		cp.append(",");

		cp.append("VIEW(");
		cp.append(range);
		cp.append(")");
		cp.append(");");

		// Example: 2-D with no equations, smartplot [f], count 1 and range "0.0..1.0,DEFAULT"
		// yields "`SMARTPLOT2D/ChangePlot`([],[f],[_NoX,_NoY],1,VIEW(0.0..1.0,DEFAULT));".
		return cp.toString();
    }
    
    public static String buildAppendPlotCommand(String plotStatement, boolean twoD) {
    	// For example, "x^2" in 2-D becomes "APPENDPLOT(x^2,2);".
    	StringBuffer command = new StringBuffer();
    	command.append("APPENDPLOT(");
    	command.append(plotStatement);
    	if (twoD) {
    		command.append(",2");
    	}
    	else {
    		command.append(",3");
    	}
    	command.append(");");
    	
    	return command.toString();
    }
    
    public static String buildRangeArgument(WmiPlotModel model, boolean useWorksheetRange) {
        // [x..a,y..b,z..c]
    	Range range = model.getModelProxy().getAxesRange().getRange();
    	String nominalRange = null;
    	
    	if (model.is2d()) {
    		double[] n = new double[4];
    		
    		// Raw limits are read for every axis, even disabled ones, and formatRanges replaces
    		// disabled axes with DEFAULT.
    		n[0] = range.getRawMin(0);
			n[1] = range.getRawMax(0);
			n[2] = range.getRawMin(1);
			n[3] = range.getRawMax(1);

            boolean[] plotRanges = new boolean[2];
			// useWorksheetRange forces the x axis, and in 3-D also the y axis, to be written as an
			// explicit range. The last axis follows only the range's own flag.
			plotRanges[0] = range.hasX() || useWorksheetRange;
			plotRanges[1] = range.hasY();
			
			nominalRange = formatRanges(n, plotRanges);			
    	}
    	else {
    		double[] n = new double[6];
			n[0] = range.getRawMin(0);
			n[1] = range.getRawMax(0);
			n[2] = range.getRawMin(1);
			n[3] = range.getRawMax(1);
			n[4] = range.getRawMin(2);
			n[5] = range.getRawMax(2);
			boolean[] plotRanges = new boolean[3];
			plotRanges[0] = range.hasX() || useWorksheetRange;
			plotRanges[1] = range.hasY() || useWorksheetRange;
			plotRanges[2] = range.hasZ();
			
			nominalRange = formatRanges(n, plotRanges);			
    	}
    	
    	return nominalRange;
    }
    
    public static String[][] toStringArrays(Dag ranges) {
        String[][] results = null;
        try {
            // The result is a Dag of the form
            // [[name, expression]..]
            Dag child;
            // Each child becomes one row of strings printed by DagBuilder.lPrint, so rows can
            // differ in length.
            results = new String[ranges.getLength()][];
            for (int i = 0; i < ranges.getLength(); i++) {
                child = ranges.getChild(i);
                results[i] = new String[child.getLength()];
                for (int j = 0; j < child.getLength(); j++) {
                    results[i][j] = DagBuilder.lPrint(child.getChild(j));
                }
            }
        } catch (Exception e) {
            // On any failure the stack trace is printed and null is returned instead of a partial
            // array.
            e.printStackTrace();
            results = null;
        }
        return results;
    }    
    
    protected ArrayList getEquations() {
    	return model.getSmartplotHandler().getSmartplotEquations();
    }
    
    /**
     * The listener accepts every expression, as the plain blocking listener does.
     */
    protected BlockingListener getBlockingListener() {
        return new BlockingListener(this) {
        };
    }
    
    protected SmartplotCommand createCommand(String expression, String[] labels) {
    	return new SmartplotCommand(worksheet, model, expression, labels);
    }
    
    protected void addComponent(Dag dag, String label) {
    	model.getSmartplotHandler().addDag(dag, label);
    }
    
    protected void applyResults(Dag equationDag) {
        // The result's first child holds the per-component callbacks, the second the axis labels,
        // and the third an element shared by every new component.
        Dag callbacks = equationDag.getChild(0);
        Dag pal = equationDag.getChild(1);

        // Advance past existing plot components
        int startIdx = 0;
        ArrayList equations = getEquations();
        if (equations != null) {
            startIdx = equations.size();
        }

        for (int i = 0; i < startIdx; i++) {
            if (DagUtil.isNameNamed(callbacks.getChild(i), "false")) {
                continue;
            }
        }

        // Process the remaining callbacks.
        for (int i = startIdx; i < callbacks.getLength(); i++) {
            // Callbacks named false are skipped, but the label index still follows the callback
            // position, so labels line up with callbacks rather than with added components.
            if (DagUtil.isNameNamed(callbacks.getChild(i), "false")) {
                continue;
            }
            String label = null;
            if (labels != null) {
                label = labels[i - startIdx];
            }

            // The new component dag (kind 29) pairs the first element of the callback's second
            // child with the shared third child of the result.
            Dag pair = callbacks.getChild(i).getChild(1);
            Dag[] pairChildren = new Dag[] {pair.getChild(0), equationDag.getChild(2)};
            addComponent(Dag.createDag(29, pairChildren, null, false), label);
        }

        // This block runs only in subclasses that return true. It appends every label to the
        // equation list and writes the kernel's axis names into the array returned by
        // getAxesLabels.
        if (hasPresetLabels()) {
            for (int i = 0; i < labels.length; i++) {
                equations.add(labels[i]);
            }
            String[] axesLabels = model.getSmartplotHandler().getAxesLabels();
            for (int i = 0; i < axesLabels.length; i++) {
                axesLabels[i] = pal.getChild(i).getData();
            }
        }

    }


    protected void replot(Dag r) {
    	r = DagUtil.unwrapExpSeq(r);
        Dag[] rangeDags;
        // An expression sequence gives one range dag per child, and a single list counts as one
        // range. Anything else becomes null.
        if (DagUtil.isExpSeq(r)) {
            rangeDags = r.getChildrenAsArray();
        }
        else if (DagUtil.isList(r)) {
            rangeDags = new Dag[] {r};
        }
        else {
            rangeDags = null;
        }
        
        String[][] nominalRanges = toStringArrays(DagUtil.createListDag(rangeDags));
        // Extract the names
        String[] names = new String[nominalRanges.length];
        // The first printed element of each row is taken as its name.
        for (int i = 0; i < nominalRanges.length; i++) {
            names[i] = nominalRanges[i][0];
        }
        
        // gen command
        ArrayList resultList = new ArrayList(names.length);
        for (int i = 0; i < names.length; i++) {
        	resultList.add(names[i]);
        }
        
        // The model's smartplot equations become the component entries and the names are appended
        // as extra parameters. The names are also the labels the follow-up command gives its new
        // components in applyResults, and the range is built with useWorksheetRange set.
        createCommand(buildChangePlotCommand(model, model.getSmartplotHandler().getSmartplotEquations(), resultList, buildRangeArgument(model, true)), names).urgentProcess(); 
    }

    protected boolean hasPresetLabels() {
        return false;
    }

    public synchronized void plotDag(Dag dag) {
        replot(dag);
    }
    
    public void setExpression(String expr) {
        expression = expr;
        // Replace mode sends the next successful result through replot instead of applyResults.
        replaceMode = true;
    }
    
    protected String getCommand() {
        StringBuffer commandText = new StringBuffer("print(");
        commandText.append(expression);
        
        // Make sure we only have one valid command in there...if the string ends with a ';' or ':', trim it off
        // because we already add it in the trailing ')'
        int lastIndex = commandText.length() - 1;
        char lastChar = commandText.charAt(lastIndex);
        // Only one trailing terminator is removed. For example, "APPENDPLOT(x,2);" becomes
        // "print(APPENDPLOT(x,2));".
        if (lastChar == ';' || lastChar == ':') {
            commandText.setLength(lastIndex);
        }
        
        commandText.append(");");
        return commandText.toString();
    }

    protected void update() {

        int state = this.getResultType();

        Object result = this.getResult();
        
        if (result instanceof Dag) {
        	// Dag results are unwrapped from their print display form before being handled.
        	result = DagUtil.getDisplayDataFromPrintslash((Dag)result);
        }

        MessageDialog dialog = new MessageDialog("com.tallezo.worksheet.plot.resources.Plot");

        switch (state) {
        case 3:
        	// The flag is cleared before replot, so replace mode applies to a single result.
        	if (this.replaceMode) {
                this.replaceMode = false;
                this.replot((Dag) result);
	        }
	        else {
	            this.applyResults((Dag) result);
	        }
        	break;

        case -3:
            break;

        default:
            dialog.setTitle("Plot_Error"); //$NON-NLS-1$
            if (result != null) {
                // The kernel's result, when present, is included in the error message. Otherwise a
                // fixed message key is used.
                dialog.setMessage("Plot_Drop_Error_With_Error", result); //$NON-NLS-1$
            }
            else {
                dialog.setMessageKey("Plot_Drop_Error"); //$NON-NLS-1$
            }
            dialog.setMessageType(102);

            dialog.show();
            break;

        case 7:
            // This result type always replots, whether or not replace mode is set.
            replot((Dag) result);
            break;

        case 5:
        case 6:
            throw new IllegalStateException();
        }
    }
}
