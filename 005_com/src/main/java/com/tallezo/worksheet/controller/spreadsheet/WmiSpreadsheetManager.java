/*
 * Handles spreadsheet commands that arrive as kernel events, running them against spreadsheet
 * models found in a math document. processSpreadsheet reads the command name from the event's dag,
 * and doCommand looks that name up in a static map of SpreadCommand handlers. It then finds the
 * target spreadsheet by name and runs the handler, which writes its result or an error dag back
 * into the event. Cell references are turned into 0-based row/column points and checked against
 * the sheet's size before any read or write. The class also builds unique "Spreadsheet(n)" names
 * from a static counter that every document shares.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.connection.WmiSpreadsheetEvaluator;
import com.tallezo.worksheet.model.WmiSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

public final class WmiSpreadsheetManager {

	private static String SPREAD_ERROR = "Spreadsheet Error: ";
	/**
	 * Message texts that are placed in the error dags sent back as responses.
	 */
	private static String NO_SPREADSHEET = "spreadsheet doesn't exist";
	private static String DUPLICATE_NAME = "spreadsheet already exists";
	private static String INVALID_CELL = "invalid cell reference";
	private static String CANNOT_GET_FORMULA = "cannot get cell's formula";
	
	
	/**
	 * Case-sensitive map from command name to handler, filled once in the static initializer; a
	 * name missing from it makes doCommand throw SpreadCommandNotFoundException.
	 */
	private static HashMap<String, SpreadCommand> commandMap = null;

	/**
	 * Shared by all documents and only ever increased, so untitled numbering in a new document may
	 * start above 1.
	 */
	private static int spreadCounter = 1;

	

	public static class WmiDuplicateSpreadsheetNameException extends Exception {
		private static final long serialVersionUID = 0L;
	
		private String name;
	
		public WmiDuplicateSpreadsheetNameException(String name) {
			super();
			this.name = name;
		}
	
		public String getName() {
			return name;
		}
	}

	public static class SpreadCommandNotFoundException extends Exception {
		private static final long serialVersionUID = 0L;
	
		public SpreadCommandNotFoundException(String name) {
			super("Invalid Spread command: " + name);
		}
	}

	public static class SpreadsheetNotFoundException extends Exception {
		private static final long serialVersionUID = 0L;
	
		
		public SpreadsheetNotFoundException(String name) {
			super("Spreadsheet does not exist: " + name);
		}
	}
	
	
	/**
	 * Holds the target model, formula and 0-based cell so that setValueAt can be run later through
	 * run(); an out-of-range index is logged rather than thrown.
	 */
	protected static class SpreadsheetCellWriter implements Runnable {
		private WmiSpreadsheetModel model;
		private String formula;
		private int row;
		private int column;


		protected SpreadsheetCellWriter(WmiSpreadsheetModel model, String formula, int row, int column) {
			this.model = model;
			this.formula = formula;
			this.row = row;
			this.column = column;
		}

		public void run() {
			try {
				model.setValueAt(formula, row, column);
			} catch(WmiModelIndexOutOfBoundsException e) {
				WmiErrorLog.log(e);
			}
		}

	}




	static {
		buildCommandMap();	
	}

	private static void buildCommandMap() {
		commandMap = new HashMap<String, SpreadCommand>();
		
		commandMap.put("CheckDependencies", new CheckDependencies());
		commandMap.put("EvaluateCurrentSelection", new EvaluateCurrentSelection());
		commandMap.put("EvaluateSpreadsheet", new EvaluateSpreadsheet());
		commandMap.put("GetCellFormula", new GetCellFormula());
		commandMap.put("GetCellValue", new GetCellValue());
		commandMap.put("GetMaxCols", new GetMaxCols());
		commandMap.put("GetMaxRows", new GetMaxRows());
		commandMap.put("GetSelection", new GetSelection());
		commandMap.put("IsStale", new IsStale());
		// IsStale is registered under both capitalisations, since lookups are case-sensitive.
		commandMap.put("isStale", new IsStale());
		commandMap.put("SetCellFormula", new SetCellFormula());
		commandMap.put("SetSelection", new SetSelection());
	}

	protected WmiSpreadsheetManager() {
	}

	/**
	 * The name comes from the command dag; a dag with fewer than two children gives a null name,
	 * which leads to an untitled name.
	 */
	public static String assignSpreadsheetName(WmiMathDocumentModel doc, Dag spreadDag) throws WmiDuplicateSpreadsheetNameException {
		String name = getSpreadsheetName(spreadDag);
		return assignSpreadsheetName(doc, name);
	}

	public static String assignSpreadsheetName(WmiMathDocumentModel doc, String name) throws WmiDuplicateSpreadsheetNameException {
		//if name !=null, we must check the name list for duplicate
		//else assign a unique untitled name to doc
		Map<String, ?> nameList = getSpreadsheets(doc);
		// A null, empty or whitespace-only name gets a generated name; a real name is returned
		// unchanged unless the document already has a spreadsheet with that exact name.
		if (name == null || name.trim().equals("")) {
			name = getUntitledSpreadsheetName(doc);
		} else if (isDuplicateName(name, nameList)) {
			throw new WmiDuplicateSpreadsheetNameException(name);
		}
		return name;
	}

	public static String getUntitledSpreadsheetName(WmiMathDocumentModel doc) {
		// Starts from the current counter and increments it until the name is free; e.g. with
		// "Spreadsheet(1)" and "Spreadsheet(2)" taken and the counter at 1, the result is
		// "Spreadsheet(3)" and the counter stays at 3.
		String retVal = createUntitledName(spreadCounter);
		Map<String, ?> nameList = getSpreadsheets(doc);
		while (isDuplicateName(retVal, nameList)) {
			spreadCounter++;
			retVal = createUntitledName(spreadCounter);
		}
		return retVal;
	}

	/**
	 * Same search as the document overload, but against a name map the caller already holds; it
	 * also advances the shared counter.
	 */
	public static String getUntitledSpreadsheetName(Map<String, ?> nameList) {
		String retVal = createUntitledName(spreadCounter);
		while (isDuplicateName(retVal, nameList)) {
			spreadCounter++;
			retVal = createUntitledName(spreadCounter);
		}
		return retVal;
	}

	private static String createUntitledName(int counter) {
		return "Spreadsheet(" + counter + ")";
	}

	public static boolean isDuplicateName(String name, Map<String, ?> nameList) {
		return nameList.containsKey(name);
	}

	public static Map<String, WmiSpreadsheetModel> getSpreadsheets(WmiMathDocumentModel doc) {
		Map<String, WmiSpreadsheetModel> nameList = new HashMap<String, WmiSpreadsheetModel>();
		try {
			//iterate all spreadsheet models in the doc
			for (WmiModel next : WmiModelSearcher.searchDepthFirstForward(doc, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SPREADSHEET))) {
				nameList.put(((WmiSpreadsheetAttributeSet)next.getAttributesForRead()).getName(), 
											(WmiSpreadsheetModel)next);
			}
		} catch (WmiNoReadAccessException e) {
			// A read-access failure is logged and whatever was collected so far is returned, so
			// callers may see an empty map.
			WmiErrorLog.log(e);
		}
		return nameList;
	}

	private static void doCommand(Dag command, KernelEvent event, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException, SpreadCommandNotFoundException {
		SpreadCommand comm = null;
		String commName = null;
		
		// Without an assignment part, the command name is at child 0; otherwise child 0 holds the
		// spreadsheet name and child 1 holds the command.
		if (command.getLength() < 2) {
			//doesn't include an assignment dag
			commName = command.getChild(0).getChild(1).getData();
		} else {
			commName = command.getChild(1).getChild(1).getData();
		}
		
		comm = commandMap.get(commName);
		if (comm != null) { //found a command to invoke
			// For a command without an assignment part the name is null, so the lookup is skipped
			// and the NO_SPREADSHEET error is always returned.
			String name = getSpreadsheetName(command);
			WmiSpreadsheetModel spread = null;
			if (name != null)
				spread = getSpreadsheets(model.getDocument()).get(name);
			
			if (spread == null) {
				//error, spreadsheet doesn't exist
				event.setResponseAsDag(DagUtil.createErrorDag(NO_SPREADSHEET));
			} else {
				comm.doCommand(command, spread, event);	
			}
		} else {
			// Thrown only when the command name is not in commandMap; processSpreadsheet catches
			// it.
			throw new SpreadCommandNotFoundException(commName);
		}
	}

	/**
	 * Returns false only when the command is unknown here, so the kernel can evaluate it instead;
	 * CreateSpreadsheet is skipped and gives true.
	 */
	public static boolean processSpreadsheet(KernelEvent event, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		boolean retVal = true;
		Dag command = event.getDag();	
		String commName = null;
		
		if (command.getLength() < 2) {
			//doesn't include an assignment dag
			commName = command.getChild(0).getChild(1).getData();
		} else {
			commName = command.getChild(1).getChild(1).getData();
		}

		if (!commName.equals("CreateSpreadsheet")) {
			try {
				doCommand(command, event, model);
			} catch (SpreadCommandNotFoundException e) {
				//Since we can't invoke the spreadsheet command, the evaluation
				//will have to be done in the Kernel
				WmiErrorLog.log(e);
				retVal = false;
			}
		}

		return retVal;
	}

	/**
	 * Reads the spreadsheet name from child 0 of a command that has at least two children; a
	 * shorter command gives null.
	 */
	private static String getSpreadsheetName(Dag command) {
		if (command.getLength() < 2)
			return null;
		
		return command.getChild(0).getChild(1).getData();
	}

	/**
	 * Builds the cell text shown in invalid-cell errors. The printed form of the reference loses
	 * its first and last characters, e.g. "[2,3]" becomes "2,3". Any exception along the way
	 * yields an empty string.
	 */
	private static String getCellRef(Dag command) {
		String retVal = "";
		String cellName = null;
		Dag matrix = null;
		try {
			if (command != null) {
				matrix = command.getChild(2).getChild(1);
				cellName =  DagBuilder.lPrint(matrix);
				retVal = cellName.substring(1, cellName.length() -1);
                
                
                // For a reference dag of this type, the stripped text is put back inside brackets.
                if (matrix.getType() == 30) {
                    // references given as a call are wrapped in brackets
		            retVal = "[" + retVal + "]";
		            
		        }
			}
		} catch (Exception e) {
			retVal = "";
		}
		return retVal;
	}

	/**
	 * Parses text such as "S~B12" as the letters after "~" followed by digits; that example gives
	 * column text "B" and row 12, which becomes row index 11. With no "~", indexOf gives -1, so
	 * the scan starts at index 0.
	 */
	private static Point getCellPoint(String text) {
		int clmnNum = 0;
		int rowNum = -1;
		String clmn = "";
		String row = "";
		int lastcharIndex = -1;

		//find column
		int cellIndex = text.indexOf("~");
		for (int i = cellIndex + 1; i < text.length(); i++) {
			if (Character.isLetter(text.charAt(i))) {
				clmn += text.charAt(i);
				lastcharIndex = i;
			} else {
				//finished reading in the column, stop loop
				break;
			}
		}

		//find row
		if (lastcharIndex != -1 && text.length() > lastcharIndex + 1 && Character.isDigit(text.charAt(lastcharIndex+1))) {
			for (int i = lastcharIndex + 1; i < text.length(); i++) {
				if (Character.isDigit(text.charAt(i))) {
					row += text.charAt(i);
					lastcharIndex = i;
				} else {
					//finished reading in the row, stop loop
					break;
				}
			}
		}

		// A missing row becomes -1 and then index -2, which isValidCell rejects.
		if (row.equals("")) row = "-1";

		clmnNum = WmiSpreadsheetComponent.getColumnNumber(clmn.toUpperCase());
		rowNum = new Integer(row).intValue() - 1;

		// The point holds the row in x and the column in y; all callers read it that way.
		return new Point(rowNum, clmnNum);
	}

	/**
	 * A reference with children is taken as two 1-based numbers, row then column, e.g. [2,3] gives
	 * point (1,2); a reference without children is parsed as cell text.
	 */
	private static Point getCellPoint(Dag command) {
		Dag matrix = command.getChild(2).getChild(1);
		
		Point retVal = null;
		if (matrix.getLength() > 0) {
			int rowNum = Integer.parseInt(matrix.getChild(0).getData()) - 1;
			int clmnNum = Integer.parseInt(matrix.getChild(1).getData()) - 1;
			retVal = new Point(rowNum, clmnNum);
		} else {
			retVal = getCellPoint(matrix.getData());
		}

		return retVal;
	}
	
	public static Dag errorDuplicateName(String name) {
		return DagUtil.createErrorDag(DUPLICATE_NAME + ": " + name);
	}

	private static Dag errorInvalidCell(String cell) {
		return DagUtil.createErrorDag(INVALID_CELL + ":" + cell);
	}

	/* Static classes */
	protected abstract static class SpreadCommand {
		/**
		 * Each handler gets the whole command dag and a spreadsheet that has already been found;
		 * it reports results by setting the event's response.
		 */
		public abstract void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException;

		protected WmiSpreadsheetAttributeSet getSpreadsheetAttributes(WmiSpreadsheetModel model) {
			WmiSpreadsheetAttributeSet attr = null;
			try {
				// The lock is always released in finally; a failed read returns null.
				WmiModelLock.readLock(model, true);
				attr = (WmiSpreadsheetAttributeSet)model.getAttributesForRead();
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(model);
			}
			return attr;
		}

		protected WmiSpreadsheetCellAttributeSet getCellAttributes(WmiSpreadsheetModel model, int row, int col) {
			WmiSpreadsheetCellAttributeSet attr = null;
			try {
				WmiModelLock.readLock(model, true);
				// Null is returned when the model has no cell object at that position, as well as
				// on a read failure.
				WmiSpreadsheetCellModel cellModel = model.findCell(row, col);
				if (cellModel != null) {
					attr = (WmiSpreadsheetCellAttributeSet)cellModel.getAttributesForRead();
				}
			} catch(WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(model);
			}
			return attr;
		}

		protected Dag getFormula(WmiSpreadsheetModel model, int row, int col) {
			String formula = null;
			WmiSpreadsheetCellAttributeSet attr = getCellAttributes(model, row, col);
			if (attr != null) {
				WmiSpreadsheetCellInput cellInput = attr.getInput();
				if (cellInput != null) {
					formula = cellInput.toString();
				}
			}
			
			// An absent cell or cell input gives a name dag of a single space instead of an empty
			// result.
			return DagUtil.createNameDag(formula != null ? formula : " ");
		}

		protected boolean isValidCell(WmiSpreadsheetModel model, Point point) {
			boolean retVal = false;
			WmiSpreadsheetAttributeSet attr = getSpreadsheetAttributes(model);
			if (attr != null && point != null) {
				int row = point.x;
				int col = point.y;
				// Row and column must be 0-based and less than the sheet's row and column counts;
				// a null point or missing attributes count as invalid.
				retVal = (row >= 0 && row < attr.getRows() && col >= 0 && col < attr.getColumns());
			}
			return retVal;
		}
	}

	protected static class CheckDependencies extends SpreadCommand {
		public void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		}
	}

	/**
	 * Evaluates every cell in the current selection rectangle, with rows taken from indices 0 to 2
	 * and columns from 1 to 3, between beginEvaluation and endEvaluation.
	 */
	protected static class EvaluateCurrentSelection extends SpreadCommand {
		public void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			
			WmiSpreadsheetEvaluator eval = model.getEvaluator();
			int[] selection = model.getSelection();
			
			try{
				eval.beginEvaluation();
				for (int r = selection[0]; r <= selection[2]; r++) {
					for (int c = selection[1]; c <= selection[3]; c++) {
						eval.evaluate(r, c);
					}
				}
				eval.endEvaluation();
			} catch (WmiSpreadsheetEvaluator.ConcurrentEvaluationException e) {
				WmiErrorLog.log(e);
			}
		}
	}

	protected static class EvaluateSpreadsheet extends SpreadCommand {
		public void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			// Evaluates the whole sheet and sets no response.
			model.getEvaluator().evaluateAll(null);
		}
	}

	protected static class GetCellFormula extends SpreadCommand {
		public void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			// An invalid cell gets an error dag that shows the reference text as the user wrote
			// it.
			Point cell = getCellPoint(command);
			boolean validCell = isValidCell(model, cell);
			
			if (cell != null && validCell) {//point valid
				event.setResponseAsDag(getFormula(model, cell.x, cell.y));
			} else {
				event.setResponseAsDag(errorInvalidCell(getCellRef(command)));	
			}
		}
	}

	protected static class GetCellValue extends SpreadCommand {
		public void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			Point cell = getCellPoint(command);
			boolean validCell = isValidCell(model, cell);
			
			if (cell != null && validCell) {//point valid
				String val = null;
				boolean formulaSet = false;
				try {
					WmiModelLock.readLock(model, true);
					WmiSpreadsheetCellModel cellModel = model.findCell(cell.x, cell.y);
					if (cellModel != null) {
						// A cell with a math child answers with that math's .m form; a cell
						// without one answers with its formula dag instead.
						WmiMathWrapperModel math = (WmiMathWrapperModel)WmiModelSearcher.findFirstDescendantForward(cellModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
						if (math != null) {
							val = math.getDotM();
							event.setResponseAsDotM(val);
						} else {
							event.setResponseAsDag(getFormula(model, cell.x, cell.y));
							formulaSet = true;
						}
					}
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					// The read lock is released here before any fallback response is set.
					WmiModelLock.readUnlock(model);
				}
				// When neither a .m string nor a formula was produced (no cell, or a read
				// failure), a 0 response is set last.
				if (val == null && !formulaSet) {
					event.setResponseAsDag(DagUtil.createIntDag(0));		
				}
			} else {
				event.setResponseAsDag(errorInvalidCell(getCellRef(command)));	
			}
		}
	}

	protected static class GetMaxCols extends SpreadCommand {
		public void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			// If the attributes cannot be read, no response is set.
			WmiSpreadsheetAttributeSet attr = getSpreadsheetAttributes(model);
			if (attr != null) {
				event.setResponseAsDag(DagUtil.createIntDag(attr.getColumns()));
			}
		}
	}

	protected static class GetMaxRows extends SpreadCommand {
		public void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			// If the attributes cannot be read, no response is set.
			WmiSpreadsheetAttributeSet attr = getSpreadsheetAttributes(model);
			if (attr != null) {
				event.setResponseAsDag(DagUtil.createIntDag(attr.getRows()));
			}
		}
	}

	protected static class GetSelection extends SpreadCommand {
		public void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			// Each selection value is sent back as an integer dag inside one expression sequence.
			int[] sel = model.getSelection(1);
			Dag[] selArr = new Dag[sel.length];
			for (int i = 0; i < sel.length; i++) {
				selArr[i] = DagUtil.createIntDag(sel[i]);
			}
			event.setResponseAsDag(DagUtil.createExpSeqDag(selArr));
		}
	}

	protected static class SetCellFormula extends SpreadCommand {
		public void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			Point cell = getCellPoint(command);
			boolean validCell = isValidCell(model, cell);
			
			if (cell != null && validCell) {//point valid
				
				// The new formula is the printed form of child 3's second child; on success no
				// response is set.
				String formula = DagBuilder.lPrint(command.getChild(3).getChild(1));
				try {
					model.setValueAt(formula, cell.x, cell.y);
				} catch (WmiModelIndexOutOfBoundsException e) {
					WmiErrorLog.log(e);
				}
			} else {
				event.setResponseAsDag(errorInvalidCell(getCellRef(command)));	
			}
		}
	}

	protected static class SetSelection extends SpreadCommand {
		public void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			// Takes four 1-based numbers from the reference and stores them as 0-based selection
			// bounds, e.g. [1,1,3,2] becomes {0,0,2,1}. The values are not range-checked here.
			Dag matrix = command.getChild(2).getChild(1);
			
			int[] selection = new int[4];
			selection[0] =  Integer.parseInt(matrix.getChild(0).getData()) - 1;
			selection[1] =  Integer.parseInt(matrix.getChild(1).getData()) - 1;
			selection[2] =  Integer.parseInt(matrix.getChild(2).getData()) - 1;
			selection[3] =  Integer.parseInt(matrix.getChild(3).getData()) - 1;
			
			model.setSelection(selection, true);
		}
	}

	protected static class IsStale extends SpreadCommand {
		public void doCommand(Dag command, WmiSpreadsheetModel model, KernelEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
			Point cell = getCellPoint(command);
			boolean validCell = isValidCell(model, cell);
			
			if (cell != null && validCell) {//point valid
				boolean stale = false;
				
				// A cell with no attributes is reported as not stale.
				WmiSpreadsheetCellAttributeSet attr = getCellAttributes(model, cell.x, cell.y);
				if (attr != null) {
					stale = attr.getStale();
				}
				// The answer is sent as the name "true" or "false", not as a boolean value.
				event.setResponseAsDag(DagUtil.createNameDag(Boolean.toString(stale)));
			} else {
				event.setResponseAsDag(errorInvalidCell(getCellRef(command)));	
			}
		}
	}

}
