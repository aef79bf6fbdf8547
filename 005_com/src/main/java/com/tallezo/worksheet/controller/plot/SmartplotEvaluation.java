package com.tallezo.worksheet.controller.plot;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotAttributeSetDagBuilder;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

/**
 * Blocking kernel evaluation that runs a smartplot command wrapped in print and keeps what comes
 * back: equations, plot data, axis labels and a VIEW. Read the results only after update() has
 * run.
 */
public class SmartplotEvaluation extends BlockingEvaluation {
	private final static String RESOURCES = "com.tallezo.mathdoc.controller.plot.resources.Plot";
	protected String[] equations = null;
	protected boolean expectingSmartplotOnRealMath = false;
	protected PlotMainModel plot = null;
	protected String plotFormula = null;
	private String[] equationsReturned;
	private String command;
	private Dag[] dagResult;
	private Dag axisLabelDag = null;
	private Dag viewDag;
	private boolean errorDetected = false;
	
	
	protected SmartplotEvaluation(WmiWorksheetModel model, PlotMainModel plotModel, String plotFormula, String[] equations) {
		super(model.getKernelID(),model.getKernelListener());
		
		this.plot = plotModel;
		this.plotFormula = plotFormula;
		this.equations = equations;
		
	}
	
	/**
	 * General constructor, evaluates the given command.
	 * @param model
	 * @param plotModel
	 * @param command
	 */
	protected SmartplotEvaluation (WmiWorksheetModel model, PlotMainModel plotModel, String command) {
		this(model, plotModel, null, null);
		this.command = command;
	}
	
	/**
	 * Returns a String suitable for use as range in a SmartPlot command.
	 * 
	 * @param ranges the plot range array
	 * @param isEnabled may be null in which case all entries of ranges is valid.
	 *        Otherwise is an array of boolean values that indicate if the ranges have yet been specified.
	 *        The size of isEnable should be 3.
	 *        
	 * @return
	 */
	public static String printRange(double[] ranges, boolean[] isEnabled) {
		// Doubles print in Java form. ranges {-1,1,0,2} with isEnabled null gives
		// "-1.0..1.0,0.0..2.0". isEnabled {false,true,true} gives "DEFAULT,0.0..2.0".
		StringBuffer sb = new StringBuffer();
		if(isEnabled == null || isEnabled[0]){
			sb.append(ranges[0]);
			sb.append("..");
			sb.append(ranges[1]);
		}else{
			sb.append("DEFAULT");
		}
		sb.append(",");
		if(isEnabled == null || isEnabled[1]){
			sb.append(ranges[2]);
			sb.append("..");
			sb.append(ranges[3]);
		}else{
			sb.append("DEFAULT");
		}
		// The z range is written only when ranges has at least 6 entries. isEnabled[2] is read
		// only in that case.
		if(ranges.length >= 6){
			sb.append(",");
			if(isEnabled == null || isEnabled[2]){
				sb.append(ranges[4]);
				sb.append("..");
				sb.append(ranges[5]);
			}else{
				sb.append("DEFAULT");
			}
		}
		return sb.toString();
	}
	
	
	
	/**
	 * This method generates the `SMARTPLOT2D/ChangePlot` (or 3D) command string that gets evaluated by maple.
	 * 
	 * The returned string has the form:
	 * `SMARTPLOTnD/ChangePlot`(
	 * 	[[data_1, colour_1, legend_1], ..., [data_n, colour_n, legend_n]],
	 * 	[expression_1, ..., expression_n, equations],
	 * 	[legend_names],
	 * 	number_of_components, title);
	 * 
	 * Legends are only included for 2D plots.
	 *  
	 * @param components
	 * @param equations
	 * @param legends
	 * @param title
	 * @param dimension
	 * @return
	 */
	public static String createAxesUpdateCommand(List<AbstractPlotComponentModel> components, List<String> equations,String[] legends, String title,int dimension) {
		assert dimension == 2 || dimension == 3 : "SmartplotEvaluation.createAxesUpdateCommand plot dimension must be 2 or 3";
		
		StringBuffer function = new StringBuffer();
		
		function.append("`SMARTPLOT" + dimension + "D/ChangePlot`(");
		function.append("[");

		if (components != null) {
			for (int i = 0; i < components.size(); i++) {

				AbstractPlotComponentModel comp = components.get(i);
				// If the read lock cannot be taken, the component adds no entry to the first list.
				if (WmiModelLock.readLock(comp, true)) {

					try {
						function.append("[");
						String data = comp.getExpression();
						// A missing expression gets a placeholder so every entry still has data:
						// "0" in 2D, "[0,0]" in 3D.
						if (data == null) {
							if (dimension == 2) {
								data = "0";
							} else {
								data = "[0,0]";
							}
						}
						function.append(data);

						// get the options
						PlotAttributeSet attributes = (PlotAttributeSet) comp.getAttributesForRead();
						PlotAttributeSetDagBuilder converter = PlotAttributeSetDagBuilder.getInstance();
						Dag[] optionList = converter.toDag(attributes, 11, 0);
						// add color (and set it to default if needed)
						boolean noColorFound = true;
						// hope only one color specified
						function.append(",");
						// The first COLOR or COLOUR option is used. If there is none,
						// COLOUR(RGB,1,0,0) is the default.
						for (int j = 0; j < optionList.length; j++) {
							if (DagUtil.isFunctionNamed(optionList[j], "COLOR") || DagUtil.isFunctionNamed(optionList[j], "COLOUR")) {
								function.append(DagBuilder.lPrint(optionList[j]));
								noColorFound = false;
								break;
							}
						}
						if (noColorFound) {
							function.append("COLOUR(RGB,1,0,0)");	
						}
						
						//check for user defined legend
						if(dimension == 2) {
							// hope only one title specified
							noColorFound = true;
							for (int j = 0; j < optionList.length; j++) {
								if (DagUtil.isFunctionNamed(optionList[j], "LEGEND")) {
									function.append(",");
									function.append(DagBuilder.lPrint(optionList[j]));
									noColorFound = false;
									break;
								}
							}
							if (noColorFound) {
								function.append(",LEGEND(\"");
								function.append(i+1);
								function.append("\")");
							}
						}
						function.append("]");
						
						//if not last one
						if (i < components.size() - 1) {
							function.append(",");
						}
					
					} catch (WmiNoReadAccessException e) {
						WmiErrorLog.log(e);
					} finally {
						WmiModelLock.readUnlock(comp);
					}
				}
			}
		}

		function.append("],");

		//Cleaning funtions
		function.append("[");
		// In 2D a missing expression becomes "0", so positions match the first list. In 3D missing
		// expressions are left out. plotFound decides whether a comma is needed before the next
		// item.
		boolean plotFound = false;
		if (components != null) {
			for (int i = 0; i < components.size(); i++) {
				final AbstractPlotComponentModel comp = components.get(i);
				String equation = comp.getExpression();
				if(equation == null && dimension == 2){
					equation = "0";
				}
				if (equation != null) {
					if (plotFound) {
						function.append(",");
					}
					function.append(equation);
					plotFound = true;
				}
			}
		}
		if (equations != null && equations.size() > 0) {
			if (plotFound) {
				function.append(", ");
			}
			for (int i = 0; i < equations.size(); i++) {
				function.append(equations.get(i));
				if (i < equations.size() - 1) {
					function.append(",");
				}
			}
		}
		function.append("],");

		function.append("[");
		// legends must not be null. A non-empty name is single-quoted and an empty or null one
		// becomes ``, so {"a", null} gives ['a',``].
		for (int i = 0; i < legends.length; i++) {
			if (legends[i] != null && legends[i].length() != 0) {
				function.append("'");
				function.append(legends[i]);
				function.append("'");
			} else {
				function.append("``");
			}

			if (i < legends.length - 1) {
				function.append(",");
			}
		}
		function.append("]");
		function.append(",");

		function.append(components.size());
		function.append(",");
		// The title is appended as given, so it must already be valid command text.
		function.append(title);

		
		function.append(");");

		return function.toString();
	}
	
	private static String createAppendPlotCommand(String equation, int dimension) {
		StringBuffer function = new StringBuffer();
		// Any dimension other than 2 uses the 3D form. "sin(x)" with dimension 2 gives
		// APPENDPLOT(sin(x),2);.
		function.append(dimension == 2? "APPENDPLOT(" : "APPENDPLOT3D(");
		function.append(equation);
		function.append(",");
		function.append(dimension == 2?"2": "3");
		function.append(");");
		return function.toString();
	}

	/**
	 * Row i holds the printed children of child i of optionList. Any exception prints the stack
	 * trace and returns null.
	 */
	public static String[][] parsePlotOptions(Dag optionList) {
		String[][] optionData = null;
		try {

			optionData = new String[optionList.getLength()][];
			for (int i = 0; i < optionList.getLength(); i++) {
				Dag equationList = optionList.getChild(i);
				optionData[i] = new String[equationList.getLength()];
				for (int j = 0; j < equationList.getLength(); j++) {
					optionData[i][j] = DagBuilder.lPrint(equationList.getChild(j));
				}
	
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return optionData;
	}
	
	public String[] getEquations(){
		return equationsReturned;
	}
	
	public Dag getViewDag(){
		return viewDag;
	}
	
	/**
	 * Never returns null. Before a result has been processed it returns an empty array.
	 */
	public Dag[] getDagResult() {
		if (dagResult == null) {
			return new Dag[0];
		}
		return dagResult;
	}
	
	public Dag getAxisLabels() {
		return axisLabelDag;
	}

	protected BlockingListener getBlockingListener () {
		//use a local class to override processWarnings so they 
		//are not converted to maplets.
		return new SmartplotListener(this);
	}
	/**
	 * Child 0 of the result is a list of plot entries. Entries that are the names false or FAIL
	 * are dropped, and only child 1 of each kept entry is stored. A non-list child 1 or a non-VIEW
	 * child 2 leaves the earlier axis label or view in place.
	 */
	protected void processRealMath(Dag result){
		//smartplot has been appended to, get back data
		
		int nodeCount = result.getLength();
		
		Dag dagMain = result.getChild(0);
		
		//strip out FAIL's
		List<Dag> data = new ArrayList<Dag>();
		for(int i =0; i < dagMain.getLength(); i++){
			Dag plot = dagMain.getChild(i);
			if(DagUtil.isNameNamed(plot,"false") || DagUtil.isNameNamed(plot,"FAIL")) {
				continue;
			} else {
				data.add(plot.getChild(1));
			}
		}
		dagResult = data.toArray(new Dag[data.size()]);
		
		if (nodeCount > 1) {
			if (DagUtil.isList(result.getChild(1))) {
				axisLabelDag = result.getChild(1);
			}
			if (nodeCount > 2) {
				// a VIEW function?
				Dag viewNode = result.getChild(2);
				if (DagUtil.isFunctionNamed(viewNode, "VIEW")) {
					viewDag = viewNode;
				}
			}
		}
	}
	
	/**
	 * An expression sequence gives one list per child, and a single list is wrapped as one entry.
	 * The equation is the first entry of each row, and an empty row gives null.
	 */
	protected void processSmartPlot(Dag result){
		//smartplot has just been called, get back equations
		
		Dag equationList = DagUtil.unwrapExpSeq(result);
		Dag plotData = equationList;
		Dag[] cleanFunctionDag = null; 
		if (DagUtil.isExpSeq(equationList)) {
			cleanFunctionDag = plotData.getChildrenAsArray();
		} else if (DagUtil.isList(equationList)) {
			cleanFunctionDag = new Dag[1];
			cleanFunctionDag[0] = plotData;
		}
		Dag equationDag = DagUtil.createListDag(cleanFunctionDag);
		
		String[][] allOptions = parsePlotOptions(equationDag);
		
		equationsReturned = new String[allOptions.length];
		for(int i = 0; i < allOptions.length; i++){
			//the equation is the first entry
			if(allOptions[i] != null && allOptions[i].length > 0){
				equationsReturned[i] = allOptions[i][0];
			}else{
				equationsReturned[i] = null;
			}
		}
	}
	
	protected boolean shouldUpdatePlotList(){
		return false;
	}
	
	/**
	 * Synchronized entry point that parses outside plot data the same way as a status 7 result.
	 */
	public synchronized void insertSmartPlot(Dag plotData) {
		processSmartPlot(plotData);
	}
	
	public boolean isErrorDetected(){
		return errorDetected;
	}
	
	@Override
	protected String getCommand() {
		// The command is placed inside print(...), so a trailing ; or : has to be removed first.
		// For example APPENDPLOT(x,2); becomes print(APPENDPLOT(x,2));. The buffer always holds at
		// least "print(", so charAt never goes out of range.
		StringBuffer cmdbuffer = new StringBuffer();
		cmdbuffer.append("print(");
		cmdbuffer.append(command);
		
		// Strip away the ending.
		int length = cmdbuffer.length() - 1;
		if (cmdbuffer.charAt(length) == ';' || cmdbuffer.charAt(length) == ':') {
			cmdbuffer.setLength(length);
		}
		
		cmdbuffer.append(");");
		return cmdbuffer.toString();
	}

	@Override
	protected void update() {
		// getCommand wraps the command in print, so the printslash wrapper is removed before
		// dispatching on the status.
		int status = this.getResultType();
		Object unwrapped = this.getResult();
		
		if (unwrapped instanceof Dag) {
			// The result may be wrapped in a printslash, which we will have to remove.
			unwrapped = DagUtil.getDisplayDataFromPrintslash((Dag) unwrapped);
		}
		final Object result = unwrapped;

		switch (status) {
		case -3:
			// ok, don't worry about it
			break;
		case 3:
			// An append first returns its equations under status 3. Clearing the flag here sends
			// every later status 3 result to processRealMath.
			if (expectingSmartplotOnRealMath) {
				expectingSmartplotOnRealMath = false;
				processSmartPlot((Dag) result);
			} else {
				processRealMath((Dag) result);
			}
			break;
		case 5:
		case 6:
			throw new IllegalStateException();
		case 7:
			processSmartPlot((Dag) result);
			break;
		// Any status not handled above sets errorDetected and shows the error dialog on the Swing
		// thread. This thread waits in future.get() until call() has returned.
		default:
			//send error to user
			errorDetected = true;
			Callable createNoValueMessageDialogCall = new Callable<Void>() {
				@Override
				public Void call() {
					WmiMessageDialog dlg = new WmiMessageDialog(RESOURCES);
					dlg.setTitle("Plot_Error");
					if (result instanceof String) {
						String error = (String) result;
						error = parseSmartplotError(error);
						// truncate error in case it is very long
						if (error.length() > 500) {
							error = error.substring(0, 500) + "...(more)";
						}
						if (error.startsWith("invalid input")) {
							error = "Probably added an invalid expression to a plot. \nFull message is:-" + error;
						}
						dlg.setMessage("Plot_Drop_Error_With_Error", error);
					} else if(result != null) {
						dlg.setMessage("Plot_Drop_Error_With_Error", result);
					} else {
						dlg.setMessage("Plot_Drop_Error");
					}
					dlg.setMessageType(102);
					dlg.show();
					return null;
				}
			};
			FutureTask future = new FutureTask(createNoValueMessageDialogCall);
			SwingUtilities.invokeLater(future);
			
			try {
				future.get();
			} catch (InterruptedException e) {
				WmiErrorLog.log(e);
			} catch (ExecutionException e) {
				WmiErrorLog.log(e);
			}
			break;
		}
	}
	
	/**
	 * Extracts the equations from plot result data. The data is either a single
	 * list or an expression sequence of lists; the first entry of each list is
	 * returned as the equation.
	 *  
	 * @param plotData
	 * @return
	 */
	public static String[] getEquationsFromPlotResults(Dag plotData) {
		Dag equationList = DagUtil.unwrapExpSeq(plotData);
		
		Dag[] cleanFunctionDag = null; 
		if (DagUtil.isExpSeq(equationList)) {
			cleanFunctionDag = equationList.getChildrenAsArray();
		} else if (DagUtil.isList(equationList)) {
			cleanFunctionDag = new Dag[1];
			cleanFunctionDag[0] = equationList;
		}
		Dag equationDag = DagUtil.createListDag(cleanFunctionDag);
		
		String[][] allOptions = parsePlotOptions(equationDag);
		
		String[] equationList2 = new String[allOptions.length];
		for(int i = 0; i < allOptions.length; i++){
			//the equation is the first entry
			equationList2[i] = allOptions[i][0];	
		}
		return equationList2;
	}
	
	
	/**
	 * Extract axes labels from plot result data. The first child of plotData must be a
	 * list with at least 3 children; children 1 and 2 (and 3 for 3D plots) are the
	 * axis variable names.
	 * 
	 * @param plotData
	 * 
	 * @return An array of axis variable names, with "_NoX", "_NoY", "_NoZ" for axes without a name
	 */
	public static String[] getAxesLabelsFromPlotResults(Dag plotData) {
		
		
		if(DagUtil.isExpSeq(plotData) && plotData.getLength() >= 1) {
			Dag dag = plotData.getChild(0);
			int length = dag.getLength();
			if(DagUtil.isList(dag) && length >= 3) {
				
				String[] labels = null;
				
				// The 3D branch needs more than 3 children with child 3 a name. A 3-child list, or
				// a child 3 that is not a name, is read as 2D. Child 0 is never used as a label.
				if(length != 3 && DagUtil.isName(dag.getChild(3))) {
					if(length > 3 && DagUtil.isName(dag.getChild(3))) {

						// 3D plot with independent variables
						Dag vx = dag.getChild(1);
						Dag vy = dag.getChild(2);
						Dag vz = dag.getChild(3);
						
						labels = new String[] {"_NoX", "_NoY", "_NoZ"};
						
						if(vx != null && DagUtil.isName(vx)) {
							labels[0] = vx.getData();
						}			
						if(vy != null && DagUtil.isName(vy)) {
							labels[1] = vy.getData();
						}
						if(vz != null && DagUtil.isName(vz)) {
							labels[2] = vz.getData();
						}		
					}
				} else { 

					//2D plot with x or y as independent variable
					Dag vx = dag.getChild(1);
					Dag vy = dag.getChild(2);
					
					labels = new String[] {"_NoX", "_NoY"};
					
					if(vx != null && DagUtil.isName(vx)) {
						labels[0] = vx.getData();
					}			
					if(vy != null && DagUtil.isName(vy)) {
						labels[1]= vy.getData();
					}
				}

				return labels;
			} else {
				throw new IllegalArgumentException("plot2DModelBuilder.createLabelledEmptyPlot argument does not contain a list or the list has not enough children.");
			}
		} else {
			throw new IllegalArgumentException("plot2DModelBuilder.createLabelledEmptyPlot argument is not an EXPSEQ or has no children.");
		}
	}
	
	/**
	 * Fills a kernel error of the form 0, "text with %1 and %2", a, b into readable text. For
	 * example 0, "bad %1 in %2", x, y gives "bad x in y". Placeholders may also be written %-1.
	 * Only the first occurrence of each placeholder is replaced. Any exception, such as a missing
	 * closing quote, returns the error unchanged.
	 */
	String parseSmartplotError(String error) {
		String parsedError;
		if (error.startsWith("0, \"")) {
			try {
				int endIdx = error.indexOf('"', 4);
				String pre = error.substring(4, endIdx);
				String post = error.substring(endIdx + 1);
				Scanner scan = new Scanner(post).useDelimiter(",\\s*");
				ArrayList<String> items = new ArrayList<String>();
				while (scan.hasNext()) {
					items.add(scan.next());
				}

				String formatString = pre;
				for (int i = 1; i <= items.size(); i++) {
					String paramString = "%" + i;
					int start = formatString.indexOf(paramString);
					if (start < 0) {
						paramString = "%-" + i;
						start = formatString.indexOf(paramString);
					}
					if (start >= 0) {
						String preParam = formatString.substring(0, start);
						String item = items.get(i - 1);
						String postParam = formatString.substring(start + paramString.length(), formatString.length());
						formatString = preParam + item + postParam;
					}
				}
				parsedError = formatString;
			} catch (Exception ex) {
				parsedError = error;
			}
			
		} else {
			parsedError = error;
		}
		return parsedError;
	}

	protected static class SmartplotListener extends BlockingListener {

		protected SmartplotListener(BlockingEvaluation be) {
			super(be);
		}
		
		
		@Override
		public boolean processWarning(KernelEvent e) {
			return true;
		}
	}
	
	
	/**
	 * This evaluation calls the SMARTPLOT ChangePlot procedure to update the plot. 
	 */
	public static class ChangeplotEvaluation extends SmartplotEvaluation{
		public ChangeplotEvaluation(WmiWorksheetModel model, PlotMainModel plotModel, List<AbstractPlotComponentModel> components, List<String> equations,String[] legends, String title, int dimension){
			super(model, plotModel, SmartplotEvaluation.createAxesUpdateCommand(components, equations,legends,title,dimension));
		}
	}
	
	public static class AppendplotEvaluation extends SmartplotEvaluation {
		public AppendplotEvaluation(WmiWorksheetModel model, PlotMainModel plotModel, String equation, int dimension){
			super(model, plotModel, SmartplotEvaluation.createAppendPlotCommand(equation, dimension));
			// Makes the first status 3 result be parsed as the appended equations.
			this.expectingSmartplotOnRealMath = true;
		}
		
	}
}
