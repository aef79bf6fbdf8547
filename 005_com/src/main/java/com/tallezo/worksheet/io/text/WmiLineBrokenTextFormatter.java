package com.tallezo.worksheet.io.text;

import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.text.WmiAbstractTextFormatter;
import com.tallezo.mathdoc.io.text.WmiLineBrokenTextParagraphAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.connection.Wmi2DTo1DConverter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Point;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

/**
 * An export formatter that exports a worksheet as line-broken text.
 */
public class WmiLineBrokenTextFormatter extends WmiPlainTextFormatter {
    
    /**
     * The default line length, used if no explicit value is supplied.
     */
    private static final int DEFAULT_WIDTH = 80;
    
    /*
     * If the user supplies a line width, it must be at least 
     * MIN_WIDTH, or we reset the width to MIN_WIDTH.
     */
    private static final int MIN_WIDTH = 30;
    
    // When we are looking upwards in the model hierarchy to determine if an evaluation group is wrapping
    // a math model, this is the match that identifies an evaluation group.
    private static final WmiModelMatchCondition EXECUTION_GRP_MATCH = WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class);
    
    /**
     * Mutable cursor reused for every cell. Map keys are always stored as copies, because changing
     * a key already in the HashMap would make its entry unreachable.
     */
    private Point cellLocation = new Point();
    /**
     * Non-null only while at least one table is open. It is created when the outermost table opens
     * and dropped when that table closes.
     */
    private Map<Point, String> data = null;
    /**
     * The TEXT_FIELD action displaced while a table is open. It is put back when the outermost
     * table closes.
     */
    private WmiExportAction oldAction = null;
    
    WmiLineBrokenTextParagraphAction paragraphAction = null;
    private WmiFormattedTextTableExportAction tableAction;
    private Stack<WmiModel> tables = new Stack<WmiModel>();   
    
    private boolean inParagraph = false;
    private StringBuilder paragraph = new StringBuilder();
        private Object prompt = null;
    
    // The width of the line that the formatter writes out. 
    // If the line width is set to Integer.MAX_VALUE, then there is no line breaking.
    private int lineWidth = DEFAULT_WIDTH; 
    
    /*
     * If this is set to true, then only use standard ASCII characters.
     */
    private boolean asciiOnly = false;
    
    /*
     * If this is set to true, then add an empty line after each paragraph.
     */
    private boolean paragraphSpacing = false;
    
    public WmiLineBrokenTextFormatter() {
    }
    
    /**
     * 
     * @param width the line width, at least MIN_WIDTH
     * 
     * @param asciiOnly Will use only standard ASCII characters
     * 
     * @param paragraphSpacing Will add LINE_RETURN between paragraphs
     */
    public WmiLineBrokenTextFormatter(int width, boolean asciiOnly, boolean paragraphSpacing) {
    	// Widths below MIN_WIDTH are raised, e.g. 10 becomes 30. Integer.MAX_VALUE passes through
    	// unchanged and means no line breaking.
    	this.lineWidth = Math.max(width, MIN_WIDTH);
    	this.asciiOnly = asciiOnly;
    	this.paragraphSpacing = paragraphSpacing;
    }
    
    protected int getWrapPosition(){
        if (this.lineWidth == Integer.MAX_VALUE){
            // With breaking off, wrapping is still capped at column 1000 rather than at
            // Integer.MAX_VALUE.
            return 1000; // NO WRAPPING!
            
        } else {
            return this.lineWidth;
        }
    }
    
    protected boolean isPositionInCenter() {
        // Centering applies only when line breaking is on.
        return lineWidth != Integer.MAX_VALUE;
    }

    /**
     * <p>
     * Test for whether we are currently in a table or not.
     * </p>
     * <p>
     * If we are in a table, all the text is held back, and entered into a
     * map keyed by cell coordinates that represents the table. The size of the table is
     * automatically determined by the coordinates of the data in the table.
     * </p>
     * 
     * @return true if inside at least one table.
     */
    public boolean isInTable() {
        return this.tables.size() > 0;
    }

    /**
     * <p>
     * Determines whether we may be inside a nested table.
     * </p>
     * <p>
     * How many tables deep we are is kept track of so that the result for this
     * call is meaningful.
     * </p>
     * 
     * @return true is nested into two or more tables.
     */
    public boolean isInInnerTable() {
        return this.tables.size() > 1;
    }
    
    /**
     * Keeps track of new tables so that they can be kept track of.
     * 
     * @param model
     *            the table model.
     */
    public void startTable(WmiModel model) {
        // Only the outermost table sets up the cell map and mutes text fields. Nested tables share
        // both.
        if (!this.isInTable()) {
            this.data = new HashMap<Point, String>();
            
            // Dummy out text fields so we get just the text in the table cells - 
            // no styles or other data like that.
            this.oldAction = this.getFormatAction(WmiWorksheetTag.TEXT_FIELD);
            this.addAction(WmiWorksheetTag.TEXT_FIELD, new NoOpAction());
        }
        this.tables.push(model);
    }
    
    /**
     * This method removes a table reference from the stack. This method is
     * called when the tag is closed. An exception will be thrown if the table
     * being ended is not the proper table (indicates a bug in our table
     * processing backend).
     * 
     * @param model
     *            the model.
     */
    public void endTable(WmiModel model) {
        // Tables must close in the reverse order they opened. Any model other than the innermost
        // open one is rejected.
        if (model != this.tables.peek()) {
            throw new TableFormatException("Tables malformed.");
        }
        
        // This runs before the pop, so the stack still holds the closing table. A size of 1 means
        // the outermost table is closing.
        if (!isInInnerTable()) {
            this.addAction(WmiWorksheetTag.TEXT_FIELD, this.oldAction);
            this.oldAction = null;
            this.data = null;
        }
        this.tables.pop();
    }
    
    /*
     * This method is invoked prior to data in a table cell being added.
     * In the end, the contents in each table cell are written to a hashmap,
     * using the coordinate (i,j) as the index.
     */
    public void setCurrentCellIndex(int i, int j) {
        // Cells of nested tables leave the location alone, so their content lands on the enclosing
        // table's current cell.
        if (!isInInnerTable()) {
            // When a new cell is started, we set the cellLocation.
            // Later, when some text content happens to be encountered, we need to 
            // copy that location, so it can be used to correctly index the correct
            // cell in the table.

            this.cellLocation.setLocation(i, j);
        }
    }
    
    protected void hashActions() {
        super.hashActions();
        
        // Cells write nothing themselves. Their position arrives through setCurrentCellIndex.
        this.addAction(WmiModelTag.TABLE_CELL, new NoOpAction());
        
        this.tableAction = new WmiFormattedTextTableExportAction();
        this.addAction(WmiModelTag.TABLE, this.tableAction);
        
        this.paragraphAction = new WmiLineBrokenTextParagraphAction();
        // One action instance serves both text fields and paragraphs.
        this.addAction(WmiWorksheetTag.TEXT_FIELD, this.paragraphAction);
        this.addAction(WmiModelTag.PARAGRAPH, this.paragraphAction);
    }    

    private void indicateInnerTable() {
        // Replaces whatever the cell held, so a cell with a nested table shows only the marker.
        // The key is a copy because cellLocation keeps moving.
        this.data.put(new Point(this.cellLocation), "<INNER TABLE>");
    }
    
    private void appendToCurrentCell(String textToAdd) {
        String str = this.data.get(this.cellLocation);
        
        if (str == null) {
            str = textToAdd;
                      
        } else {
            str += textToAdd;
        }

        // Store under a copy, since cellLocation is reset when the next cell starts.
        this.data.put(new Point(this.cellLocation), str);
    }
    
    private void writeMathWrapperModel(WmiMathWrapperModel model)
        throws WmiNoReadAccessException, IOException {
        
        if (!this.isInTable()) {
            // Outside tables, math is appended to the paragraph buffer as 1D text or handed to the
            // superclass.
            if (shouldConvertTo1D(model)) {
                String str = convertTo1D(model);
                paragraph.append(str);
            }
            else {
                super.writeMathModel(model);  
            }
                                
        } else if (this.isInInnerTable()) {
            this.indicateInnerTable();

        } else {
            // In a top-level table, math is always 1D. A cell gets "" when no 1D form exists.
            String text = this.convertTo1D(model);
            this.appendToCurrentCell(text);
        }
    }
    
    public void writeMathModel(WmiMathModel model) 
        throws WmiNoReadAccessException, IOException {
        
        if (model instanceof WmiMathWrapperModel) {
            writeMathWrapperModel((WmiMathWrapperModel)model);
                
        } else {
            // Math models that are not wrappers are logged and produce no output.
            WmiConsoleLog.info("Unsuppored math model encounterd when exporting to text.");
        }
    }
    
    /*
     * This method figures out if the given math model should be written as 1D math.
     */
    private boolean shouldConvertTo1D(WmiMathWrapperModel model) throws WmiNoReadAccessException {
        
        // If the expression is not located inside of an Execution Group, then return true
        // so that it is converted to 1D.
        WmiModel executionGrp = WmiModelSearcher.findFirstAncestor(model, EXECUTION_GRP_MATCH);
        
        // Math outside any execution group is always written in 1D.
        if (executionGrp == null) {
            return true;
        }
        
        // Inside of an Execution Group, only Typesetting functions are converted.
        Dag dag = model.toDag();
 
        if (dag == null || !DagUtil.isFunction(dag)) {
            return false;
        }
        
        
        // Guards the getChild(0) below against a function dag with no children.
        if (dag.getLength() <= 0) {
            return false;
        }
        
        String firstChild = dag.getChild(0).getData();
        
        // Any syntax starting with Typesetting, except mprintslash, should be converted to 1D.
        if (firstChild != null && firstChild.startsWith("Typesetting") && !firstChild.contains("mprintslash")) {
            return true;
        }
        else {
            return false;
        }

    }
    

  public void writeTextModel(WmiTextModel model) 
        throws WmiNoReadAccessException, IOException {
      
      if (!this.isInTable()) {
          TextWithPrompt text = this.getTextFromTextModel(model);
          paragraph.append(text.getText());
          // Only the prompt from the last text model in the paragraph is kept.
          prompt = text.getPrompt();
          
      } else if (this.isInInnerTable()) {
          this.indicateInnerTable();

      } else {
          // Table cells take the raw text, and no prompt is recorded.
          String text = model.getAllText(); 
          this.appendToCurrentCell(text);
      }
    }

    /*
     * Render the model as 1D math. Typesetting functions are executed to produce the 1D form.
     * If no 1D form can be produced, then return an empty string.
     */
    protected String convertTo1D(WmiMathWrapperModel model) throws WmiNoReadAccessException {

        Dag dag = convertTo1DDag(model);
       
        if (dag != null) {
            WmiLPrintOptions options = new WmiLPrintOptions();            
            options.setInLineIfPossible(true);
            String str = DagBuilder.lPrint(dag, options);
            // A printed result of "null", in any letter case, counts as having no 1D form.
            if (str.toLowerCase().equals("null")) {
                return "";
            }
            
            return str;
        }
        
        return "";
        
    }

    /*
     * Get the Dag of the model in 1D form.
     */
    protected Dag convertTo1DDag(WmiMathWrapperModel model) throws WmiNoReadAccessException {
    	Dag mathAsDag = null;
        
    	// Get the math as a dag...
    	if(model != null && model.getSemantics() == null) {
    		// there are no semantics attached to this model, so try to parse the
    		// (presentation) children.
    		mathAsDag = model.toDag();
    	} else {
            mathAsDag = model.getSemantics().toDag(model);			
    	}
        if(mathAsDag == null) {
            return null;
        }
        
        boolean isFunction = false;
		// Only calls into the Typesetting:- package are sent to the kernel. Any other dag is
		// returned as it is.
		if (DagUtil.isFunction(mathAsDag)) {
        	String functionName = mathAsDag.getChild(0).getData();
        	if (functionName != null && functionName.startsWith("Typesetting:-")) {
        		isFunction = true;
        	}
        }
         
        if (isFunction) {
            // convert inert Typesetting functions to 1D
            if (model.getDocument() instanceof WmiWorksheetModel) {
            	WmiWorksheetModel worksheetModel = (WmiWorksheetModel)model.getDocument();
            	ConvertTo1DEvaluator op = new ConvertTo1DEvaluator(mathAsDag, worksheetModel.getKernelID(), worksheetModel.getKernelListener()); 
            	op.process();
            	// Null when the kernel returned nothing usable.
            	return op.getValue();
            } else {
            	return null;
            }
        }
		
        return mathAsDag;
    }
  
    public int getLineWidth() {
        return lineWidth;
    }
    
    public void addText(String str) {

        paragraph.append(str);
    }
    
    /**
     * This method returns the data in the current table.
     * 
     * @return the table data
     */
    public String[][] getTableData() {
    	// Starting at -1 lets an empty map be detected below.
    	int maxY = -1;
        int maxX = -1;
        Point currentKey;

        // Find out what the maximum values of the internal data hash are,
        // and scale the array appropriately
        for (Iterator it = this.data.keySet().iterator(); it.hasNext();) {
            currentKey = (Point) it.next();
            if (currentKey.getY() > maxY) {
                maxY = (int) currentKey.getY();
            }
            
            if (currentKey.getX() > maxX) {
                maxX = (int) currentKey.getX();
            }
        }
        
        // An empty table is an error rather than a zero-sized array.
        if (maxY < 0 || maxX < 0) {
            throw new TableFormatException("no data in table (" + maxY + ", " + maxX + ")");
          
        } else {
        
            // Extract all the data from the hash, put it in a 2D array
            String[][] stringData = new String[maxY + 1][maxX + 1];        
            for (int i = 0; i <= maxY; i++) {
              for (int j = 0; j <= maxX; j++) {
                  // Rows follow y and columns follow x. For example, keys (0,0) and (2,1) give 2
                  // rows of 3 columns, and absent cells become "".
                  String value = data.get(new Point(j, i));
                  if (value == null) {
                        value = "";
              
                  } else {
                      value = value.trim();
                  }
            
                  stringData[i][j] = value;
              }
            }
        
            return stringData;
        }
    }
    
    public Object getPrompt() {
        return prompt;
    }
    
    /*
     * Get all of the paragraph data.
     */
    public String getParagraphData() {
    	return paragraph.toString();
    }

    public void startParagraph() {
        inParagraph = true;
    }

    public void endParagraph() throws IOException {
        // The blank line is written before the buffers reset. Paragraph text not read through
        // getParagraphData by now is discarded.
        if (paragraphSpacing) {
            writeText(WmiAbstractTextFormatter.LINE_RETURN);
        }
        paragraph = new StringBuilder();
        prompt = null;
        inParagraph = false;
    }

    public boolean asciiOnly() {
        return asciiOnly;
    }

    public boolean hasParagraphSpacing() {
        return paragraphSpacing;
    }

    private static class NoOpAction implements WmiExportAction {

        public void closeModel(WmiExportFormatter out, WmiModel model) 
            throws  WmiNoReadAccessException, IOException {
            // do nothing
        }
        
        public void openModel(WmiExportFormatter out, WmiModel model) 
            throws WmiNoReadAccessException, IOException {
            // do nothing
        }
        
        /**
         * Children are still visited, so text and math inside a muted field still reach
         * writeTextModel and writeMathModel.
         */
        public boolean processChildModels() {
            return true;
        }
    }
    
    public static class TableFormatException extends RuntimeException {
        private static final long serialVersionUID = 3743475879643856384L;
        
        public TableFormatException(String message) {
            super(message);
        }
    }
    
    private static class ConvertTo1DEvaluator extends Wmi2DTo1DConverter {
        
        private Dag math = null;
        private Dag dag = null;
        
        protected ConvertTo1DEvaluator(Dag math, int kernelID, KernelListener listener) {
        	super(kernelID, listener);
            this.math = math;
        }
        
    
        protected String getCommand() {
            String cmd = DagBuilder.lPrint(math);
            // Sends the printed math to the kernel wrapped in Typesetting:-Parse:-ConvertTo1D.
            cmd = "Typesetting:-Parse:-ConvertTo1D(" + cmd + ");";
            return cmd;
        }
        
        
        protected void update() {
            Object result = this.getResult();
            
    		if (result instanceof Dag && !DagUtil.isNull((Dag) result)) {
    	        // extract the converted expression from the normalized result
    			Dag temp = DagBuilder.normalize((Dag) result);

    			// After normalizing, the converted expression sits at the first child of child 1.
    			// A result of any other shape throws here.
    			temp = temp.getChild(1).getChild(0);    			
                dag = temp;
    		}
            
        }
        
        public Dag getValue() {
            return dag;
        }
    }
}
