package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.MapleExpression;
import com.tallezo.mathdoc.exception.ExceptionDialog;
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
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Point;
import java.util.HashMap;

/**
 * Dispatches commands from the kernel to the spreadsheet. Each supported
 * command name is mapped to a <code>SpreadsheetCommandHandler</code>.
 * <p/>
 * There are two methods for resolving a spreadsheet name. <code>generateName</code>
 * creates a unique name based on the document provided. <code>resolveName</code>
 * tries to use the provided name, and it rejects duplicates.
 */
public class SpreadsheetCommandDispatcher
{
    private static String errorPrefix = "Spreadsheet Error: ";
    private static String missingSheetMessage = "spreadsheet doesn't exist";
    private static String duplicateSheetMessage = "spreadsheet already exists";
    private static String invalidReferenceMessage = "invalid cell reference";
    private static String formulaErrorMessage = "cannot get cell's formula";

    /**
     * The static block fills this once. Keys are matched exactly and case-sensitively, so every
     * accepted spelling of a command needs its own entry.
     */
    private static HashMap handlers = null;

    static {
        // This runs on class load, before any handleCommand call can look up a handler.
        initCommands();
    }

    private static void initCommands()
    {
        handlers = new HashMap();

        // The command is accepted but has no effect, and the result is left as received.
        handlers.put("CheckDependencies", new SpreadsheetCommandHandler(){

            public void evaluate(Dag dag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                // do nothing
            }

        });

        handlers.put("EvaluateCurrentSelection", new SpreadsheetCommandHandler(){

            public void evaluate(Dag dag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                WmiSpreadsheetEvaluator evaluator = model.getEvaluator();
                // Margins are zero-based and inclusive: [firstRow, firstCol, lastRow, lastCol].
                int[] selectionRegion = model.getSelection();

                try {

                    // setup the environment for evaluating a block of cells
                    evaluator.beginEvaluation();

				// evaluate each cell one at a time
                    for (int row = selectionRegion[0];
                                    row <= selectionRegion[2]; row++) {

                        for (int column = selectionRegion[1];
                                        column <= selectionRegion[3]; column++) {

                            // Cells are evaluated row by row, left to right within each row.
                            evaluator.evaluate(row, column);
                        }
                    }

                    // remove the environment for evaluating a block of cells
                    evaluator.endEvaluation();

                } catch (WmiSpreadsheetEvaluator.ConcurrentEvaluationException ex2) {
                    ExceptionDialog.report(ex2);
                }

            }

        });

        handlers.put("EvaluateSpreadsheet", new SpreadsheetCommandHandler(){

            public void evaluate(Dag dag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                WmiSpreadsheetEvaluator evaluator = model.getEvaluator();
                evaluator.evaluateAll(null);
            }

        });

        handlers.put("GetCellFormula", new SpreadsheetCommandHandler(){

            public void evaluate(Dag spreadCommandDag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                // isInRange also returns false for a null point, so unparseable references fall
                // through to the error branch.
                Point cellPoint = toCellPoint(spreadCommandDag);
                boolean isValidPoint = isInRange(model, cellPoint);
                if (cellPoint != null && isValidPoint) {
                    result.setDag(getCellFormulaDag(model, cellPoint.x, cellPoint.y));
                } else {
                    // invalid reference

                    result.setDag(invalidReferenceDag(toErrorText(spreadCommandDag)));
                }
            }

        });

        handlers.put("GetCellValue", new SpreadsheetCommandHandler(){

            public void evaluate(Dag dag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                Point cellPoint = toCellPoint(dag);
                boolean isValidPoint = isInRange(model, cellPoint);
                String evaluatedString = null;
                boolean formulaSet = false;
                if (cellPoint != null && isValidPoint) {
                    // get the value of the cell
                    try {
                        // acquire a lock on the model
                        WmiModelLock.readLock(model, true);
                        // getCell is read under the read lock taken just above, which the finally
                        // block releases.
                        WmiSpreadsheetCellModel cell = model.findCell(cellPoint.x, cellPoint.y);
                        if (cell != null) {
                            // A cell with a math child answers with that expression's source text;
                            // otherwise the formula dag is used.
                            WmiMathWrapperModel mathExpr = (WmiMathWrapperModel)WmiModelSearcher.findFirstDescendantForward(cell, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                            if (mathExpr != null) {
                                evaluatedString = mathExpr.getDotM();
                                result.setOutputTextFromKernel(evaluatedString);
                            } else {
                                // getCellFormulaDag takes and releases its own read lock, nested
                                // inside the one held here.
                                result.setDag(getCellFormulaDag(model, cellPoint.x, cellPoint.y));
                                formulaSet = true;
                            }
                        }
                    } catch (WmiNoReadAccessException ex) {
                        ExceptionDialog.report(ex);
                    } finally {
                        WmiModelLock.readUnlock(model);
                    }
                    // This runs when neither math source nor a formula was set, such as for an
                    // empty cell. In those cases the result ends as the
                    // integer 0.
                    if (evaluatedString == null && !formulaSet) {
                        result.setDag(DagUtil.createIntDag(0));
                    }
                } else {
                    // invalid reference

                    result.setDag(invalidReferenceDag(toErrorText(dag)));

                }


            }

        });

        handlers.put("GetMaxCols", new SpreadsheetCommandHandler(){

            public void evaluate(Dag dag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                // If the settings could not be read, the result is left unchanged.
                WmiSpreadsheetAttributeSet settings = getSheetProperties(model);
                if (settings != null) {
                    result.setDag(DagUtil.createIntDag(settings.getColumns()));
                }
            }

        });

        handlers.put("GetMaxRows", new SpreadsheetCommandHandler(){

            public void evaluate(Dag dag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                WmiSpreadsheetAttributeSet settings = getSheetProperties(model);
                if (settings != null) {
                    result.setDag(DagUtil.createIntDag(settings.getRows()));
                }
            }

        });

        handlers.put("GetSelection", new SpreadsheetCommandHandler(){

            public void evaluate(Dag dag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                // this command uses an offset of 1, because the kernel numbers cell reference starting with 1
				int[] selectionRegion = model.getSelection(1);
				// Each margin becomes one integer in an expression sequence. For example, model
				// margins [0,1,2,1] are returned as 1,2,3,2.
				Dag[] argDag = new Dag[selectionRegion.length];
				for (int i = 0; i < selectionRegion.length; i++) {
					argDag[i] = DagUtil.createIntDag(selectionRegion[i]);
				}
				result.setDag(DagUtil.createExpSeqDag(argDag));
            }

        });

        // The same check is also registered as "isStale". Both bodies are identical and have to be
        // edited together.
        handlers.put("IsStale", new SpreadsheetCommandHandler(){
            public void evaluate(Dag dag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                Point cellPoint = toCellPoint(dag);
                boolean isValidPoint = isInRange(model, cellPoint);
                boolean isStale = false;
                if (cellPoint != null && isValidPoint) {
                    WmiSpreadsheetCellAttributeSet cellModel = getCellModel(model, cellPoint.x, cellPoint.y);
                    if (cellModel != null) {
                        isStale = cellModel.getStale();
                    }

                    // The reply is the string "true" or "false". A reference to a cell that does
                    // not exist counts as not stale.
                    result.setDag(DagUtil.createStringDag(Boolean.toString(isStale)));
                } else {
                    // invalid reference

                    result.setDag(invalidReferenceDag(toErrorText(dag)));
                }

            }
        });

        // Lower-case spelling of "IsStale"; keep in step with that entry.
        handlers.put("isStale", new SpreadsheetCommandHandler(){
            public void evaluate(Dag dag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                Point cellPoint = toCellPoint(dag);
                boolean isValidPoint = isInRange(model, cellPoint);
                boolean isStale = false;
                if (cellPoint != null && isValidPoint) {
                    WmiSpreadsheetCellAttributeSet cellModel = getCellModel(model, cellPoint.x, cellPoint.y);
                    if (cellModel != null) {
                        isStale = cellModel.getStale();
                    }

                    result.setDag(DagUtil.createStringDag(Boolean.toString(isStale)));
                } else {
                    // invalid reference

                    result.setDag(invalidReferenceDag(toErrorText(dag)));
                }

            }
        });

        handlers.put("SetCellFormula", new SpreadsheetCommandHandler(){

            public void evaluate(Dag dag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                // Argument layout: child 2 holds the cell reference and child 3 the formula, each
                // as the second child of its argument.
                Point cellPoint = toCellPoint(dag);
                boolean isValidPoint = isInRange(model, cellPoint);

                if (cellPoint != null && isValidPoint) {

                    // set the formula of the cell
                    String formulaText = DagBuilder.lPrint(dag.getChild(3).getChild(1));
                    try {
                        // On success the result is left as received, so the kernel gets no value
                        // back.
                        model.setValueAt(formulaText, cellPoint.x, cellPoint.y);
                    } catch (WmiModelIndexOutOfBoundsException ex) {
                        ExceptionDialog.report(ex);
                    }
                } else {
                    // invalid reference

                    result.setDag(invalidReferenceDag(toErrorText(dag)));

                }

            }

        });

        handlers.put("SetSelection", new SpreadsheetCommandHandler(){

            public void evaluate(Dag dag, WmiSpreadsheetModel model, MapleExpression result) throws WmiNoReadAccessException, WmiNoWriteAccessException
            {
                int[] newSelectionRegion = new int[4];

                // This kernel command uses an offset of 1, but the model expects an offset of 0
				Dag selectionRegion = dag.getChild(2).getChild(1);
				// Kernel numbering starts at 1 and the model's at 0. For example, 1,1,3,2 becomes
				// 0,0,2,1. Labels that are not integer text throw NumberFormatException here.
				newSelectionRegion[0] = Integer.parseInt(selectionRegion.getChild(0).getData())-1;
				newSelectionRegion[1] = Integer.parseInt(selectionRegion.getChild(1).getData())-1;
				newSelectionRegion[2] = Integer.parseInt(selectionRegion.getChild(2).getData())-1;
				newSelectionRegion[3] = Integer.parseInt(selectionRegion.getChild(3).getData())-1;

                model.setSelection(newSelectionRegion, true);
            }

        });
    }

    /**
     * All members are static; the constructor only allows subclassing.
     */
    protected SpreadsheetCommandDispatcher()
    {
    }

    /**
     * The suggested name is the first argument. A zero-argument dag gives null, which leads to a
     * generated name.
     */
    public static String resolveNameFromDag(WmiMathDocumentModel owner, Dag dag) throws Exception
    {
        String suggestedName = extractNameFromDag(dag);
        String result = resolveName(owner, suggestedName);

        return result;
    }

    /**
     * A null or blank suggestion gets a generated name. An existing name throws an Exception whose
     * getText returns that name. Any other suggestion is returned untrimmed, exactly as given.
     */
    public static String resolveName(WmiMathDocumentModel owner, String suggestion) throws Exception
    {
        String result = suggestion;

        HashMap currentNames = collectNames(owner);
        if (result == null || result.trim().equals("")) {
            result = generateName(owner);
        } else if (containsName(result, currentNames)) {
            // this would be a duplicate, so it is rejected
            final String duplicateSheet = result;
            throw new Exception() {
                private String text;

                {
                    text = duplicateSheet;
                }

                public String getText()
                {
                    return text;
                }
            };
        }

        return result;
    }

    /**
     * This counter is static and shared by every document in the session, and it only ever
     * increases.
     */
    static private int nextSheetIndex = 1;

    public static String generateName(WmiMathDocumentModel owner)
    {
        // The counter is not advanced past the name returned. Two calls before the sheet is added
        // therefore yield the same name.
        String result = formatDefaultName(nextSheetIndex);

        HashMap currentNames = collectNames(owner);
        // With "Spreadsheet(1)" and "Spreadsheet(2)" present and the counter at 1, this ends with
        // the counter at 3 and returns "Spreadsheet(3)".
        while (containsName(result, currentNames)) {
            nextSheetIndex++;
            result = formatDefaultName(nextSheetIndex);
        }

        return result;
    }

    /**
     * Same rule as generateName, but checks against names the caller has already collected.
     */
    public static String generateUniqueName(HashMap currentNames)
    {
        String result = formatDefaultName(nextSheetIndex);
        while (containsName(result, currentNames)) {
            nextSheetIndex++;
            result = formatDefaultName(nextSheetIndex);
        }

        return result;
    }

    private static String formatDefaultName(int sheetNumber)
    {
        return "Spreadsheet(" + sheetNumber + ")";
    }

    /**
     * This is an exact, case-sensitive match on the sheet name.
     */
    public static boolean containsName(String suggestion, HashMap currentNames)
    {
        return currentNames.containsKey(suggestion);
    }

    /**
     * Maps each sheet name to its spreadsheet node, in document order; when names repeat, the last
     * node wins. On a read failure the error is reported and the names gathered so far are
     * returned.
     */
    public static HashMap collectNames(WmiMathDocumentModel doc)
    {
        HashMap result = new HashMap();

        // walk the model collecting up the names, and putting them in a hash map
        try {

            // visit each spreadsheet in document order
            for (WmiModel node : WmiModelSearcher.searchDepthFirstForward(doc, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SPREADSHEET))) {
                // get the name, put it in the hashmap

                WmiSpreadsheetAttributeSet settings = (WmiSpreadsheetAttributeSet)node.getAttributesForRead();

                // Every SPREADSHEET node's attributes are cast to WmiSpreadsheetAttributeSet.
                String sheetName = settings.getName();

                result.put(sheetName, node);
            }

        } catch (WmiNoReadAccessException ex) {
            ExceptionDialog.report(ex);
        }

        return result;
    }

    private static void dispatch(Dag dag, MapleExpression result, WmiModel node) throws WmiNoReadAccessException,
        WmiNoWriteAccessException, InvalidSpreadCommandException
    {
        SpreadsheetCommandHandler handler = null;
        // get the command name
        String command = null;

        // With fewer than two children, child 0 holds the command. Otherwise child 0 holds the
        // sheet name and child 1 the command. This layout must match handleCommand and
        // extractNameFromDag.
        if (dag.getLength() < 2) {
            // zero-argument commands
            command = dag.getChild(0).getChild(1).getData();
        } else {
            // all other commands
            command = dag.getChild(1).getChild(1).getData();
        }

        // get the handler.
        handler = (SpreadsheetCommandHandler)handlers.get(command);

        // An unknown command name throws InvalidSpreadCommandException, which handleCommand turns
        // into a false return.
        if (handler != null) {
            // Zero-argument commands have no sheet name, so the model stays null and they get the
            // missing-sheet error even when a handler exists.
            String sheetName = extractNameFromDag(dag);
            WmiSpreadsheetModel model = null;
            if (sheetName != null) {
                // we only need the model if we know the name
                HashMap currentNames = collectNames(node.getDocument());
                // The map's nodes are cast to WmiSpreadsheetModel; a name not in the document gives
                // null.
                model = (WmiSpreadsheetModel)currentNames.get(sheetName);
            }
            if (model == null) {
                result.setDag(DagUtil.createErrorDag(missingSheetMessage));

            } else {
                handler.evaluate(dag, model, result);
            }
        } else {
            // no handler found, so the command is invalid
            throw new InvalidSpreadCommandException(command);
        }
        return;
    }

    /**
     * Handles the spread_command from the kernel. It returns <code>false</code>
     * if the command is not recognized, and <code>true</code> otherwise.
     */
    public static boolean handleCommand(MapleExpression result, WmiModel node) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        // The result is true unless the command has no handler. CreateSpreadsheet counts as
        // handled.
        boolean isHandled = true; // assume the best
        Dag dag = result.getDag();

        // get the command name
        String command = null;

        if (dag.getLength() < 2) {
            // zero-argument commands
            command = dag.getChild(0).getChild(1).getData();
        } else {
            // all other commands
            command = dag.getChild(1).getChild(1).getData();
        }

        // This check has to come before dispatch, because CreateSpreadsheet has no handler and
        // would otherwise be reported as invalid.
        if (!command.equals("CreateSpreadsheet")) { // this command does not do anything here
            try {
                dispatch(dag, result, node);
            } catch (InvalidSpreadCommandException ex) {
                ExceptionDialog.report(ex);
                isHandled = false;
            }
        }

        return isHandled;
    }

    private static String extractNameFromDag(Dag dag)
    {
        String name = null;
        if (dag.getLength() < 2) {
            // zero-argument commands carry no name
            name = null;
        } else {
            // all other commands
            name = dag.getChild(0).getChild(1).getData();

        }
        return name;
    }

    /**
     * Returns "" for a null dag or when anything in the extraction fails.
     */
    private static String extractFormulaText(Dag dag)
    {
        String formulaText = "";
        Dag formulaPart = null;
        try {
            if (dag != null) {
                formulaPart = dag.getChild(2).getChild(1);
                // The printed text loses its first and last characters, e.g. "(A1)" becomes "A1".
                // Text shorter than two characters throws and ends as "".
                formulaText = DagBuilder.lPrint(formulaPart);
                // intended to strip parenthesis and brackets
                formulaText = formulaText.substring(1, formulaText.length() - 1);
                // For dag type 30, square brackets are put back around the stripped text.
                if (formulaPart.getType() == 30) {
                    formulaText = "[" + formulaText + "]";
                }
            }
        } catch (Exception ex) {
            // this catch all ignores any processing problems
            // this is best effort--it is OK if we cannot parse a formula

            formulaText = "";
        }
        return formulaText;
    }

    /**
     * Reads "~letters digits". For example, "~c12" gives column getColumnNumber("C") and row 11. A
     * bare column such as "~C" gives row -2, which isInRange rejects.
     */
    private static Point parseCellReference(String dagLabel)
    {
        // the label is a representation of the cell: "~C1" is cell 1 in the third column (0 offset)
        int startingIndex = dagLabel.indexOf("~") + 1;
        // Without a "~", indexOf returns -1, so parsing starts at the first character.
        int i = startingIndex;
        String columnStr = "";
        int columnEndIndex = -1;

        // parse out the column
        while (i < dagLabel.length() && Character.isLetter(dagLabel.charAt(i))) {
            columnStr += dagLabel.charAt(i);
            columnEndIndex = i;
            i++;
        }

        // parse out the row
        String rowStr = "";
        // A row is read only when a digit directly follows at least one letter; anything else is a
        // column-only reference.
        if (columnEndIndex != -1 && columnEndIndex + 1 < dagLabel.length()
                && Character.isDigit(dagLabel.charAt(columnEndIndex + 1))) {
            // we have a reference to a cell (not just a column)
            i = columnEndIndex + 1;
            while (i < dagLabel.length() && Character.isDigit(dagLabel.charAt(i))) {
                rowStr += dagLabel.charAt(i);
                columnEndIndex = i;
                i++;
            }

            if (rowStr.equals("")) {
                rowStr = "-1"; // we have a reference to a column
            }
        } else {
            rowStr = "-1";
        }

        int colIndex = WmiSpreadsheetComponent.getColumnNumber(columnStr.toUpperCase());
        // A row number too large for an int throws NumberFormatException here.
        int rowIndex = (new Integer(rowStr)).intValue()-1;

        // Point.x holds the row and Point.y the column, as every caller expects.
        Point cellRef = new Point(rowIndex, colIndex);

        return cellRef;
    }

    private static Point dagToCellPoint(Dag spreadCommand)
    {
        Point cellPoint = null;
        Dag cellPart = spreadCommand.getChild(2).getChild(1);
        // A reference with children is a one-based (row, column) pair; for example, (3,2) becomes
        // Point(2,1). Otherwise the label is parsed as text.
        if (cellPart.getLength() > 0) {
            // the reference is given as row and column indices

            // Cell numbering between Maple and the spreadsheet differs by one, we need to account for that difference
            int row = Integer.parseInt(cellPart.getChild(0).getData()) - 1;
            int col = Integer.parseInt(cellPart.getChild(1).getData()) - 1;
            cellPoint = new Point(row, col);
        } else {
            // the reference is given as a label such as "~C1"
            cellPoint = parseCellReference(cellPart.getData());
        }
        return cellPoint;
    }

    public static Dag spreadsheetErrorDag(String sheetName)
    {
        // For example, "spreadsheet already exists: Spreadsheet(2)".
        return DagUtil.createErrorDag(duplicateSheetMessage + ": " + sheetName);
    }

    private static Dag cellReferenceErrorDag(String badReference)
    {
        // For example, "invalid cell reference:A1", with no space after the colon.
        return DagUtil.createErrorDag(invalidReferenceMessage + ":" + badReference);
    }

    /*
    * Package-private accessors used by the command handlers.
    */
    static Point toCellPoint(Dag dag)
    {
        return dagToCellPoint(dag);
    }

    static String toErrorText(Dag dag)
    {
        return extractFormulaText(dag);
    }

    static Dag invalidReferenceDag(String badReference)
    {
        return cellReferenceErrorDag(badReference);
    }
}
