package com.tallezo.worksheet.document.spreadsheet;

import com.tallezo.worksheet.document.DocumentKernelListener;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.command.insert.InsertBlock;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.SpreadsheetView;
import com.tallezo.mathdoc.io.xml.XmlWriterBase;

import java.awt.Point;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * The SpreadsheetManager describes the set of commands that can be sent from the Maple
 * kernel to the Worksheet client.  Each command has an associated DAG representing the command.
 * The command matching the DAG header is looked up in the command map.
 * The instance of the command is then passed the kernelevent, the DAG,
 * and the MapleSpreadsheet whose interface to the model is to be manipulated.
 */
public class SpreadsheetManager {
    
    private static HashMap commandMap = null;
    
    static {
        commandMap = new HashMap();
        commandMap.put("EvaluateCurrentSelection",new EvaluateCurrentSelection());
        commandMap.put("EvaluateSpreadsheet",new EvaluateSpreadsheet());
        commandMap.put("GetCellFormula",new GetCellFormula());
        commandMap.put("GetCellValue",new GetCellValue());
        commandMap.put("GetMaxCols",new GetMaxCols());
        commandMap.put("GetMaxRows",new GetMaxRows());
        commandMap.put("GetSelection",new GetSelection());
        commandMap.put("IsStale",new IsStale());
	// The lower-case spelling also dispatches to IsStale, so the kernel may send either spelling.
	commandMap.put("isStale",new IsStale());
        commandMap.put("SetCellFormula",new SetCellFormula());
        commandMap.put("SetSelection",new SetSelection());
    }
    
    protected SpreadsheetManager() {
        super();
    }	
    
    public static class SpreadCommandNotFoundException extends Exception {
        
        public SpreadCommandNotFoundException(String command) {
            super("Invalid Spread command: "+command);
        }
    }
    
    public static class SpreadsheetNotFoundException extends Exception {
        
        public SpreadsheetNotFoundException(String name) {
            super("Spreadsheet does not exist: "+name);
        }
    }
    
    private static HashSet views = new HashSet();
    
    private static int spreadCounter = 0;
    
    
    private static String SPREAD_ERROR = "Spreadsheet Error: ";
    private static String NO_SPREADSHEET = "spreadsheet doesn't exist";
    private static String DUPLICATE_NAME = "spreadsheet already exists";
    private static String INVALID_CELL = "invalid cell reference";
    private static String CANNOT_GET_FORMULA = "cannot get cell's formula";
    
    
    /**
     * Adds the (document,spreadsheetView) pair to the list of all known pairs.
     */
    public static void addPairToList(WorksheetDocument doc, SpreadsheetView view) {
        // The pair holds the document and view only through weak references, so this set does not
        // keep them reachable.
        WeakReference ref1 = new WeakReference(doc);
        WeakReference ref2 = new WeakReference(view);
        DocSpreadsheetPair p = new DocSpreadsheetPair(ref1, ref2);
        // DocSpreadsheetPair does not override equals, so adding the same document and view twice
        // stores two entries.
        views.add(p);
    }
    
    /**
     * Determines the name for a new spreadsheet in the active worksheet and returns it.
     * If the user did not provide a name, one is assigned, otherwise a check is done to ensure the
     * name proposed is not a duplicate.  If a duplicate, <error>...</error> XML is returned.
     */
    public static String createSpreadsheet(Dag dag) {
        String name = SpreadsheetManager.getSpreadsheetName(dag);
        WorksheetDocument doc = MapleApp.getInstance().getActiveWorksheet().getDocument();
        // spreadCounter is static and never reset, so automatic numbering is shared across all
        // worksheets. For example, if the counter is 2 and "Spreadsheet(3)" already exists in this
        // document, the loop moves on and returns "Spreadsheet(4)".
        if (name == null || name.trim().equals("")) {
            do {
                name = "Spreadsheet("+ (++spreadCounter)+")";
            }while (isDuplicateName(name, doc));
        }
        else if (isDuplicateName(name, MapleApp.getInstance().getActiveWorksheet().getDocument())) {
            // Here the returned string is error XML, not a name; processSpreadsheet passes it
            // straight back to the kernel.
            name = errorDuplicateName(name);
        }
        return name;
    }
    
    /**
     * Gets the cell reference (a string) from the dag; references of dag type 30
     * are surrounded with brackets.
     */
    protected static String getCellRef(Dag dag) {
        String cellRef = "";
        Dag cell = null;
        try {
            if (dag != null) {
                // Child 2 holds the cell argument. The printed text has its first and last
                // characters removed before use.
                cell = dag.getChild(2).getChild(1);
                cellRef = DagBuilder.lPrint(cell);
                cellRef = cellRef.substring(1,cellRef.length()-1); //strip off the first and last character
                if (cell.getType() == 30) {
                    cellRef = "[" + cellRef + "]";
                }
            }
        }
        catch(Exception e) {
            // Any failure while reading the reference yields "", so the invalid-cell error is
            // still produced, just without the reference text.
            cellRef = "";
        }
        return cellRef;
    }
    
    /**
     * Performs the <code>command</code> .m command using the Spread commandMap.
     * @throws SpreadCommandNotFoundException
     */
    public static void doCommand(Dag dag, KernelEvent kernelevent) throws SpreadCommandNotFoundException {
        String command = null;
        SpreadCommand s = null;
        
        // The command name sits in child 0 only when the call has fewer than two children. In that
        // case getSpreadsheetName returns null, getSpreadsheet finds no view, and the kernel
        // receives the not-found error.
        if (dag.getLength() < 2) {
            command = dag.getChild(0).getChild(1).getData();  //zero-arg calls carry the command in the first child.
        }
        else {
            command = dag.getChild(1).getChild(1).getData();        //otherwise the command is in the second child.
        }
        
        s = (SpreadCommand)commandMap.get(command);  
        // Commands missing from commandMap are dropped with no response set on the kernel event.
        if (s == null) return;
        else {
            MapleSpreadsheet spread = getSpreadsheet(dag);
            if (spread == null) {
                DocumentKernelListener.setResponseAsXML(kernelevent, errorSpreadsheetNotFound());
            }
            else {
                s.doCommand(dag, spread, kernelevent);
            }
        }
    }
    
    
    /**
     * Processes the request from the kernel. Exceptions thrown by a command
     * are printed and not reported back.
     */
    public static boolean processSpreadsheet(KernelEvent r) { 
        return processSpreadsheet(r, null);
    }

    public static boolean processSpreadsheet(KernelEvent r, Element spreadsheetElement) {
        Dag dag = r.getDag();
        String command = null;
        
        // This parsing repeats the one in doCommand, and the two must agree on where the command
        // name sits.
        if (dag.getLength() < 2) {
            command = dag.getChild(0).getChild(1).getData();  //zero-arg calls carry the command in the first child.
        }
        else {
            command = dag.getChild(1).getChild(1).getData();        //otherwise the command is in the second child.
        }
        
        if (command.equals("CreateSpreadsheet")) {
            String name = SpreadsheetManager.createSpreadsheet(dag);
            // createSpreadsheet returns either a plain name or error XML, and only the "<error>"
            // substring tells them apart.
            if (name.indexOf("<error>") == -1) {
                WorksheetDocument doc = null;
                Element insertElement = null;
                if (spreadsheetElement != null) {
                    doc = (WorksheetDocument) spreadsheetElement.getDocument();
                    // A given spreadsheet element receives the new block after its last child.
                    // Otherwise the element is found backward in the active document.
                    insertElement = spreadsheetElement.getElement(spreadsheetElement.getElementCount() - 1);
                } else {
                    doc = WorksheetDocument.getActiveDocument();
                    insertElement = doc.findElement(Position.Bias.Backward);
                }
                WorksheetPane pane = doc.getWorksheetPane();
                InsertBlock.insertBlock(insertElement, 1, "<Output>"+
                                        "<Text-field>"+
                                        "<Spreadsheet name=\""+
                                        name + "\"/></Text-field></Output>", "Worksheet Output");
                pane.resetUndoManager();
                DocumentKernelListener.setResponseAsXML(r, "<name data=\""+name+"\"/>");
            }
            else {
                DocumentKernelListener.setResponseAsXML(r, name);  //name is really the error from the CreateSpreadsheet call.
            }
        }
        else {
            // Exceptions from a command are printed, and the kernel event is left with whatever
            // response it already had. The method returns true on every path.
            try {
                SpreadsheetManager.doCommand(dag, r);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
    
    /**
     * Loads the spreadsheet name from the DAG
     */
    protected static String getSpreadsheetName(Dag dag) {
        if (dag.getLength() < 2) {
            return null;
        }
        // The spreadsheet name is read from child 0 only when there are at least two children, the
        // same condition under which the command name moves to child 1.
        return dag.getChild(0).getChild(1).getData();
    }
    
    /**
     * Finds the Spreadsheet and returns it, or null
     */
    protected static MapleSpreadsheet getSpreadsheet(Dag dag) {
        MapleSpreadsheet spread = null;
        SpreadsheetView sView = getSpreadsheetView(getSpreadsheetName(dag),
                                                    MapleApp.getInstance().getActiveWorksheet().getDocument());
	if (sView != null) {
	  // The view's component is assumed to be a WorksheetSpreadsheet; another component type
	  // throws ClassCastException.
	  SpreadsheetView.WorksheetSpreadsheet wSpread = (SpreadsheetView.WorksheetSpreadsheet)(sView.getComponent());
	  if (wSpread != null) {
	    spread = wSpread.getSpreadsheet();
	  }
	}
        return spread;
    }
    
    /**
     * Returns valid XML in the form of <expseq><name data="..."/></expseq> to be sent back
     * to the kernel with the String passed in as the data= value.
     */
    protected static String stringToXML(String str) {
        return "<expseq><name data=\""+XmlWriterBase.escapeXml(str)+"\"/>"+
               "</expseq>";
    }
    
    protected static String intToXML(int n) {
        return "<expseq><intpos data=\""+n+"\"/>"+
               "</expseq>";
    }
    
    /**
     * Given an array of integers, this method wraps each in an <intpos> element inside an <expseq>.
     */
    protected static String intSeqToXML(int[] n) {
        // For example, {2,3,5,4} gives <expseq><intpos data="2"/><intpos data="3"/><intpos
        // data="5"/><intpos data="4"/></expseq>.
        String s = "";
        for (int i = 0; i < n.length; i++) {
            s += "<intpos data=\""+n[i]+"\"/>";
        }
        return "<expseq>"+s+"</expseq>";
    }
    
    /**
     * Returns an XML error to send back to the kernel that looks like this:
     * <error><name data="Spreadsheet Error: text"/></error>
     */
    protected static String errorXML(String text) {
        // Every error carries the "Spreadsheet Error: " prefix ahead of the text.
        return "<error><name data=\""+SPREAD_ERROR+text+"\"/>"+
               "</error>";
    }
    
    protected static String errorSpreadsheetNotFound() {
        return errorXML(NO_SPREADSHEET);
    }
    
    /**
     * Returns true when the element of the spreadsheetview is the text run at the caret
     * of the active worksheet.
     */
    protected static boolean isDuplicateName(SpreadsheetView sView) {
        Element textRun = sView.getElement();
        WorksheetDocument doc = MapleApp.getInstance().getActiveWorksheet().getDocument();
        // The caret offset locates the text run in the active worksheet, and its enclosing
        // TEXT_RUN parent is what gets compared with the view's element.
        int offset = doc.getWorksheetPane().getCaretPosition();
        Element e = doc.findElement(WorksheetTag.TEXT_RUN, offset, null);
        e = ElementUtil.selectParent(e, WorksheetTag.TEXT_RUN);
        if (e != null && e.equals(textRun)) return true;
        return false;
    }
    
    /**
     * Returns true if the spreadsheet name already exists
     */
    public static boolean isDuplicateName(String name, WorksheetDocument doc) {
        // A match needs an equal name and the very same document object; the same name in another
        // document is not a duplicate.
        Iterator iter = views.iterator();
        while (iter.hasNext()) {
            DocSpreadsheetPair pair = (DocSpreadsheetPair)iter.next();
            if (pair == null) continue;
            SpreadsheetView pairView = pair.getSpreadsheetView();
            if (pairView == null) continue;
            String spreadName = pairView.getWorksheetSpreadsheet().getSpreadsheetName();
            WorksheetDocument wdoc = pair.getWorksheetDocument();
            if (spreadName != null && spreadName.equals(name) &&
                wdoc == doc) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns the spreadsheetview matching this name, or null otherwise.
     */
    public static SpreadsheetView getSpreadsheetView(String name, WorksheetDocument doc) {
        Iterator iter = views.iterator();
        while (iter.hasNext()) {
            DocSpreadsheetPair pair = (DocSpreadsheetPair)iter.next();
            if (pair == null) continue;
            SpreadsheetView pairView = pair.getSpreadsheetView();
            if (pairView == null) continue;
            String spreadName = pairView.getWorksheetSpreadsheet().getSpreadsheetName();
            WorksheetDocument wdoc = pair.getWorksheetDocument();
            if (spreadName != null && spreadName.equals(name) &&
                wdoc == doc) {
                return pairView;
            }
        }
        return null;
    }
    
    /**
     * Returns an XML error when a new spreadsheetview is created with a duplicate name
     */
    protected static String errorDuplicateName(String name) {
        return errorXML(DUPLICATE_NAME+": "+name);
    }
    
    /**
     * Removes the (document,spreadsheetname) pair from the list of all known pairs.
     */
    public static void removeNameFromList(String name, WorksheetDocument doc) {
        MapleApp.getInstance().getActiveWorksheet().getDocument();
        
        Iterator iter = views.iterator();
        while (iter.hasNext()) {
            DocSpreadsheetPair pair = (DocSpreadsheetPair)iter.next();
            if (pair == null) continue;
            SpreadsheetView pairView = pair.getSpreadsheetView();
            if (pairView == null) continue;
            String sName = pairView.getWorksheetSpreadsheet().getSpreadsheetName();
            WorksheetDocument wdoc = pair.getWorksheetDocument();
            if (sName != null && sName.equals(name) &&
                wdoc == doc) {
                // Only the first matching pair is removed. The method returns at once so the
                // iterator is not used after the set has been modified.
                views.remove(pair);
                return;
            }
        }
    }
    
    /**
     * Returns an error stating the user used an invalid cell.
     */
    protected static String errorInvalidCell() {
        return errorXML(INVALID_CELL);
    }
    
    /**
     * An error stating the string s represents an invalid cell reference
     */
    protected static String errorInvalidCell(String s) {
        return errorXML(INVALID_CELL+":"+s);
    }
    
    /**
     * Calculates the cell point for a cell reference.
     */
    protected static Point getCellPoint(String s, MapleSpreadsheet spread) {
        // This parses a run of letters after "~", followed directly by digits. For example, "~b12"
        // gives column getColumnNumber("B") and row 11. Without a "~", start is -1 and parsing
        // begins at index 0. Characters after the digits are ignored.
        int start = s.indexOf("~");
        int i = 0;
        String letters = "";
        String numbers = "";
        int end = -1;
        for (i = start + 1; i < s.length(); i++) {
            if (Character.isLetter(s.charAt(i))) {
                letters += s.charAt(i);
                end = i;
            }
            else {
                break;
            }
        }
        if (end != -1) {
            if (end + 1 < s.length() && Character.isDigit(s.charAt(end + 1))) {
                i = end + 1;
                while (i < s.length() && Character.isDigit(s.charAt(i))) {
                    numbers += s.charAt(i);
                    end = i;
                    i++;
                }
            }
        }
        // With no digits the row becomes -1 - 1 = -2.
        if (numbers.equals("")) numbers = "-1";
        int column = MapleSpreadsheet.getColumnNumber(letters.toUpperCase());
        // A digit string beyond int range throws NumberFormatException here.
        int row = new Integer(numbers).intValue() - 1;
        // In the returned Point, x is the zero-based row and y is the column.
        return new Point(row, column);
    }

    /**
     * Finds the coordinate in the DAG and converts it into a Point.
     * If the user used the cell overload a~column#7 , then we have
     * to calculate the column # and return the appropriate cell coordinate.
     */
    protected static Point getCellPoint(Dag dag, MapleSpreadsheet spread) {
        Dag cellRef = dag.getChild(2).getChild(1);
        Point retVal = null;
        // The list form [row,col] is one-based, and each part is reduced by 1; for example, [3,5]
        // gives Point(2,4). A reference with no children is parsed as a name such as ~a3.
        if (cellRef.getLength() > 0) {
            int firstVal = Integer.parseInt(cellRef.getChild(0).getData()) - 1;
            int secondVal = Integer.parseInt(cellRef.getChild(1).getData()) - 1;
            retVal = new Point(firstVal, secondVal);
        }
        else {
            String val = cellRef.getData();
            retVal = getCellPoint(val, spread);
        }
        return retVal;
    }

    
    /**
     * Holds a pair of associated objects, a worksheet document and a spreadsheetview.
     */
    protected static class DocSpreadsheetPair {
        
	private WeakReference document = null;
	private WeakReference view = null;
	
	protected DocSpreadsheetPair(WeakReference doc, WeakReference spread) {
	    document = doc;
	    view = spread;
	}
	
	public WorksheetDocument getWorksheetDocument() {
	  return (WorksheetDocument)document.get();
	}
	
	public SpreadsheetView getSpreadsheetView() {
	  return (SpreadsheetView)view.get();
	}
    }
    
    
    /**
     * This is the abstract parent class of all Spread commands.  The doCommand method must be defined in
     * all subclasses.
     */
    protected static abstract class SpreadCommand {
        public abstract void doCommand(Dag dag, MapleSpreadsheet spreadsheet, KernelEvent kernelevent);
    }


/*************  Begin declarations of all the commands currently implemented *************/


    /**
     * The SetSelection command selects a region in the spreadsheet.
     */
    protected static class SetSelection extends SpreadCommand {
        public void doCommand(Dag dag, MapleSpreadsheet spreadsheet, KernelEvent kernelevent) {
            //the selection is given as a list of 4 one-based coordinates [x,y,x1,y1]
            Dag sel = dag.getChild(2).getChild(1);
            spreadsheet.setSelection(
                Integer.parseInt(sel.getChild(0).getData())-1,
                Integer.parseInt(sel.getChild(1).getData())-1,
                Integer.parseInt(sel.getChild(2).getData())-1,
                Integer.parseInt(sel.getChild(3).getData())-1
            );
        }
    }
    
    protected static class SetCellFormula extends SpreadCommand {
        public void doCommand(Dag dag, MapleSpreadsheet spreadsheet, KernelEvent kernelevent) {
            //the dag is in the form of SetCellFormula(doc,cellref, string)~
            //node 3 contains the string
            Point p = getCellPoint(dag, spreadsheet);
            boolean valid = spreadsheet.isValidReference(p);
            if (p != null && valid) {
              // The formula text is the printed form of the third argument, stored at row p.x and
              // column p.y.
              spreadsheet.setInputAt(DagBuilder.lPrint(dag.getChild(3).getChild(1)), p.x, p.y);
            }
            else {  //error the cell coordinate was wrong and/or the cell reference was entered improperly.
	        DocumentKernelListener.setResponseAsXML(kernelevent, errorInvalidCell(getCellRef(dag)));
            }
        }
    }
    
    protected static class IsStale extends SpreadCommand {
        public void doCommand(Dag dag, MapleSpreadsheet spreadsheet, KernelEvent kernelevent) {
            //the dag is in the form of IsStale(doc,cellref)~
            //cellref can be ~a3 or [3,5] syntax
            
            Point p = getCellPoint(dag, spreadsheet);
            boolean valid = spreadsheet.isValidReference(p);
            if (p != null && valid) {
                // The answer is returned as the name true or false, not as a boolean value.
                if (spreadsheet.isStale(p.x, p.y)) 
                    DocumentKernelListener.setResponseAsXML(kernelevent, stringToXML("true"));
                else
                    DocumentKernelListener.setResponseAsXML(kernelevent, stringToXML("false"));
            }
            else {  //error the cell coordinate was wrong and/or the cell reference was entered improperly.
                DocumentKernelListener.setResponseAsXML(kernelevent, errorInvalidCell(getCellRef(dag)));
            }
        }
    }
    
    
    /**
     * Get the current spreadsheet selection bounds back to the kernel.
     */
    protected static class GetSelection extends SpreadCommand {
        public void doCommand(Dag dag, MapleSpreadsheet spreadsheet, KernelEvent kernelevent) {
            //the dag is in the form of GetSelection(doc)~
            
            int[] selrow = spreadsheet.getSelectedRows();
            int[] selcol = spreadsheet.getSelectedColumns();
            int[] retVal = new int[4];
            // The bounds come from the first and last selected row and column, shifted to
            // one-based. An empty selection makes these indexes throw, and processSpreadsheet then
            // only prints the exception.
            retVal[0] = selrow[0] + 1;
            retVal[1] = selcol[0] + 1;
            retVal[2] = selrow[selrow.length-1] + 1;
            retVal[3] = selcol[selcol.length-1] + 1;
            DocumentKernelListener.setResponseAsXML(kernelevent, intSeqToXML(retVal));  //get the selection range.
        }
    }
    
    /**
     * Returns the number of rows in the spreadsheet.
     */
    protected static class GetMaxRows extends SpreadCommand {
        public void doCommand(Dag dag, MapleSpreadsheet spreadsheet, KernelEvent kernelevent) {
            //the dag is in the form of GetMaxRows(doc)~
            DocumentKernelListener.setResponseAsXML(kernelevent, intToXML(spreadsheet.getRowCount()));
        }
    }
    
    
    /**
     * returns number of columns in the spreadsheet.
     */
    protected static class GetMaxCols extends SpreadCommand {
        public void doCommand(Dag dag, MapleSpreadsheet spreadsheet, KernelEvent kernelevent) {
            //the dag is in the form of GetMaxCols(doc)~
            DocumentKernelListener.setResponseAsXML(kernelevent, intToXML(spreadsheet.getColumnCount()));
        }
    }
    
    /**
     * Send the Dag back to the kernel for the cell requested.
     */
    protected static class GetCellValue extends SpreadCommand {
        public void doCommand(Dag dag, MapleSpreadsheet spreadsheet, KernelEvent kernelevent) {
            //the dag is in the form of GetCellValue(doc,cellref)~
            //cellref can be ~a3 or [3,5] syntax
            
            Point p = getCellPoint(dag, spreadsheet);
            boolean valid = spreadsheet.isValidReference(p);
            if (p!= null && valid) {
                Object obj = spreadsheet.getOutputAt(p.x, p.y);
		Dag retDag = null;
                // The order of these checks matters. A Dag output goes back in .m form and a
                // String output as XML verbatim. Only a null output, or an output of another type
                // in a stale cell, falls back to the formula. Any other non-stale output sets no
                // response.
                if (obj instanceof Dag) {
                    retDag = (Dag)obj;
                    kernelevent.setResponseAsDotM(DagBuilder.createDotm(retDag));
                }
		else if (obj instanceof String) {
                    DocumentKernelListener.setResponseAsXML(kernelevent, (String)obj);
		}
		else if (obj == null || spreadsheet.isStale(p.x, p.y)) {
		  // If the value object is null, this means there was no evaluated
		  // cell output. Check to see if there is a formula in the cell
		  // and return that.
		  SpreadsheetInput input  = spreadsheet.getInputAt(p.x, p.y);
		  if (input != null) {
		    DocumentKernelListener.setResponseAsXML(kernelevent, stringToXML(input.toString()));
		  }
		  else {
		    // A cell with neither output nor formula reports 0.
		    DocumentKernelListener.setResponseAsXML(kernelevent, intToXML(0));
		  }
		}
            }
            else {  //error the cell coordinate was wrong and/or the cell reference was entered improperly.
	        DocumentKernelListener.setResponseAsXML(kernelevent, errorInvalidCell(getCellRef(dag)));
	    }
        }
    }
    
    protected static class GetCellFormula extends SpreadCommand {
        public void doCommand(Dag dag, MapleSpreadsheet spreadsheet, KernelEvent kernelevent) {
            //the dag is in the form of GetCellFormula(doc,cellref)~
            //cellref can be ~a3 or [3,5] syntax
            
            Point p = getCellPoint(dag, spreadsheet);
            boolean valid = spreadsheet.isValidReference(p);
            if (p != null && valid) {
                SpreadsheetInput input = spreadsheet.getInputAt(p.x, p.y);
		String formula = null;
		if (input != null) {
		  formula = input.toString();
		}

                if (formula != null) {
                    DocumentKernelListener.setResponseAsXML(kernelevent, stringToXML(formula));
		}
		else {
                    // A cell without a formula reports a single space as the name, not an empty
                    // name.
                    DocumentKernelListener.setResponseAsXML(kernelevent, stringToXML(" "));
		}
            }
            else {
                DocumentKernelListener.setResponseAsXML(kernelevent, errorInvalidCell(getCellRef(dag)));
            }
        }
    }
    
    /**
     * This command and EvaluateCurrentSelection set no response of their own.
     */
    protected static class EvaluateSpreadsheet extends SpreadCommand {
        public void doCommand(Dag dag, MapleSpreadsheet spreadsheet, KernelEvent kernelevent) {
            //the dag is in the form of EvaluateSpreadsheet(doc)~
            spreadsheet.evaluateAll();
        }
    }
    
    
    protected static class EvaluateCurrentSelection extends SpreadCommand {
        public void doCommand(Dag dag, MapleSpreadsheet spreadsheet, KernelEvent kernelevent) {
            //the dag is in the form of EvaluateCurrentSelection(doc)~
            spreadsheet.evaluateSelection();
        }
    }
    
}
