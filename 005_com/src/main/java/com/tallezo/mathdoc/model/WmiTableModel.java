package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.exception.WmiBadPropertyNameException;
import com.tallezo.mathdoc.exception.WmiBadPropertyValueException;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiPropertyException;
import com.tallezo.mathdoc.model.plot.PlotAnimationLinker;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiEmbeddedComponentManager;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Represents a Table model.  Its children are row and column models; the rows
 * hold the cells.
 */
public class WmiTableModel extends WmiNumberedAbstractArrayCompositeModel implements WmiAddressableContent
{
	private static final String COMPONENT_TYPE = "Table";
	private PlotAnimationLinker linker = null;
	/**
	 * This is the sentinel returned by getCellAttribute when the selected cells disagree.
	 */
	private static final String FAIL = "fail";

    public WmiTableModel(WmiMathDocumentModel document)
    {
        super(document);
        generateId(document);
    }


    public WmiModelTag getTag()
    {
        return WmiModelTag.TABLE;
    }

    
    public boolean isVisible() throws WmiNoReadAccessException
    {
    	return true;
    }
    
    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiTableAttributeSet();
    }


    /**
     * Determines a unique ID suitable for an embedded component on the incoming document
     * @param document Document for which to determine a unique ID
     * @return The unique ID
     */
    public static String getUniqueId(WmiMathDocumentModel document)
    {
        // The id stays empty when the document's manager is not an embedded-component manager, or
        // when the read lock cannot be taken.
        String id = "";
        WmiAddressableContentManager contentManager = document.getAddressableContentManager();
        if (contentManager instanceof WmiEmbeddedComponentManager) {
            WmiEmbeddedComponentManager theManager = (WmiEmbeddedComponentManager)contentManager;
            if (WmiModelLock.readLock(document, true)) {
                try {
                    id = theManager.generateUniqueId(COMPONENT_TYPE);
                } catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                } finally {
                    WmiModelLock.readUnlock(document);
                }
            }
        }

        return id;
    }


    /**
     * Generates an id for this Table and stores it as the component id.
     * @param document the document being processed.
     */
    protected void generateId(WmiMathDocumentModel document)
    {
        // This runs from the constructor, so getUniqueId takes its read lock while this write lock
        // is held.
        if (WmiModelLock.writeLock(document, true)) {
            try {
                setComponentID(getUniqueId(document));
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.writeUnlock(document);
            }
        }
    }


    /**
     * Computes an integer representing the width of the table in pixels.
     * <p>
     * The width may be explicitly set as an attribute of the table, or interpreted as a
     * percentage of some other value.
     * </p>
     * @param referenceWidth Base width that can be used to compute the adjusted width of
     * the table.
     * @param defaultWidth Width used for percentage values, and returned in the event
     * the width attribute cannot be parsed
     * @return Table width specified using the width attribute, a default value, or 0 if
     * no width attribute is set
     * @throws WmiNoReadAccessException
     */
    public int getAdjustedWidth(int referenceWidth, int defaultWidth) throws WmiNoReadAccessException
    {
        // With no attribute set or no width attribute, the width is 0.
        int width = 0;
        WmiAttributeSet attrs = getAttributesForRead();
        
        if (attrs != null) {
            Object value = attrs.getAttribute("width");
            // An Integer is a percentage of referenceWidth. For example, 50 with a reference of
            // 800 gives 400.
            if (value instanceof Integer) {
                width = (referenceWidth * ((Integer)value).intValue())/100;
            } else {
                if (value != null) {
                    String strValue = value.toString();
                    int i = strValue.indexOf("%");
                    try {
                        float floatValue = (i < 0)
                                     ? Float.parseFloat(strValue)
                                     : Float.parseFloat(strValue.substring(0, i));
                        // A string ending in "%" scales defaultWidth, so "50%" with a default of
                        // 600 gives 300. A bare number string such as "50" scales referenceWidth,
                        // like the Integer case.
                        if (strValue.endsWith("%")) {
                            width = (int)((floatValue * defaultWidth)/100.0);
                        } else {
                            width = (int)((floatValue * referenceWidth)/100.0);
                        }
                    } catch (NumberFormatException ex) {
                        // If the actual string value was somehow invalid, then assume it
                        // could not set the width
                        WmiErrorLog.log(ex);
                        // An unparsable string gives the default width rather than 0.
                        width = defaultWidth;
                    }
                }
            }
        }

        return width;
    }


    /**
     * {@inheritDoc}
     */
    public WmiUndoableEdit createUndoableEdit()
    {
        return new WmiTableUndoableEdit(this);
    }


    /**
     * {@inheritDoc}
     */
    public void update(String reason) throws WmiNoUpdateAccessException
    {
        verifyUpdateLock();

        try {
            // Only a table nested in a cell is clamped. For example, "150%" becomes "100%", while
            // Integer and non-percentage widths are left alone.
            if (getParent() != null && getParent().getTag() == WmiModelTag.TABLE_CELL) {
                WmiTableAttributeSet attrs = (WmiTableAttributeSet)getAttributesForRead();
                if (attrs != null) {
                    Object value = attrs.getAttribute("width");
                    if (value != null && !(value instanceof Integer)) {
                        // If the width is specified using a percentage, check
                        // whether it's larger than 100%.
                        String strValue = value.toString();
                        int i = strValue.indexOf("%");
                        if (i > -1) {
                            try {
                                float floatValue = Float.parseFloat(strValue.substring(0, i));
                                if (floatValue > 100.0f) {
                                    // The table is larger that 100 percent, force it
                                    // to be smaller
                                    attrs = (WmiTableAttributeSet)getAttributes();
                                    attrs.addAttribute("width", "100%");
                                    setAttributes(attrs);
                                }
                            } catch (NumberFormatException ex) {
                                // If the actual string value was somehow invalid, then
                                // leave it unchanged
                                WmiErrorLog.log(ex);
                            }
                        }
                    }
                }
            }
        } catch (WmiNoReadAccessException ex) {
            // Log the error, and fail silently, there's not much we can do about it
            WmiErrorLog.log(ex);
        } catch (WmiNoWriteAccessException ex) {
            // Log the error, and fail silently, there's not much we can do about it
            WmiErrorLog.log(ex);
        }

        // The superclass update runs even when the width check failed and was logged.
        super.update(reason);
    }


    /**
     * Creates a transfer model that represents the cells between the two specified models.
     * @param startCell One corner of the range of cells to include in the transfer model
     * @param endCell Another corner of the range of cells to include in the transfer model
     * @return Transfer model containing the specified range of cells
     * @throws WmiNoReadAccessException
     */
    public WmiTransferModel createTransferModel(WmiTableCellModel startCell, WmiTableCellModel endCell)
        throws WmiNoReadAccessException
    {
        int startRow = -1;
        int startColumn = -1;
        int endRow = -1;
        int endColumn = -1;

        // The corners are ordered with min/max, so a start cell lying below or to the right of the
        // end cell selects the same range as the reverse selection.
        WmiTableCellIterator iter = new WmiTableCellIterator(this);
        while (iter.hasNext()) {
            WmiTableCellIteratorNode node = iter.next();
            WmiTableCellModel cell = node.getCell();
            if (cell == startCell) {
                startRow = node.getRowIndex();
                startColumn = node.getColumnIndex();
            }

            if (cell == endCell) {
                endRow = node.getRowIndex();
                endColumn = node.getColumnIndex();
            }
        }
            
        return createTransferModel(Math.min(startRow, endRow), Math.max(startRow, endRow),
            Math.min(startColumn, endColumn), Math.max(startColumn, endColumn));
    }


    /**
     * Creates a transfer model that represents the cells described by the 2d range
     * @param startRow
     * @param endRow
     * @param startColumn
     * @param endColumn
     * @return Transfer model containing the specified range of cells, or null if the range
     * does not describe a valid table
     * @throws WmiNoReadAccessException
     */
    public WmiTransferModel createTransferModel(int startRow, int endRow, int startColumn, int endColumn)
        throws WmiNoReadAccessException
    {
        boolean success = true;
        WmiTransferModel subtable = null;

        // The node stream is consumed in step with the row children below. Each row must yield its
        // cells in the same order as its children, or the subtable is abandoned.
        WmiTableCellIterator iter = new WmiTableCellIterator(this);
        WmiTableCellIteratorNode node = iter.next();

        // Indices here are zero-based, as reported by the cell iterator. A negative index, such as
        // -1 for a corner that was not found, leaves subtable null, so null is returned.
        if (startRow >= 0 && endRow >= 0 && startColumn >= 0 && endColumn >= 0) {
            subtable = new WmiTransferModel(this, 0, getChildCount() - 1);

            int colIndex = 0;
            int rowIndex = 0;
            int modelIndex = 0;
            while (modelIndex < subtable.getChildCount() && success) {
                WmiModel child = subtable.getChild(modelIndex);

                if (child instanceof WmiTableColumnModel) {
                    if (colIndex >= startColumn && colIndex <= endColumn) {
                        modelIndex++;
                    } else {
                        // trim removes the child at modelIndex, so the index is not advanced and
                        // the next child moves into this slot.
                        subtable.trim(modelIndex);
                    }
                    colIndex++;

                } else if (child instanceof WmiTableRowModel) {
                    if (rowIndex >= startRow && rowIndex <= endRow) {
                        WmiTransferModel row = subtable.convertToTransferModel(modelIndex);
                        modelIndex++;

                        int rowCellIndex = 0;
                        while (node != null && node.getRowIndex() == rowIndex) {
                            WmiModel rowChild = row.getChild(rowCellIndex);

                            // The iterator's cell must be the same object as the row's child at
                            // this position. Any mismatch means the two walks disagree, and the
                            // whole result becomes null.
                            if (node.getCell() == rowChild) {
                                int colNumber = node.getColumnIndex();
                                if (colNumber >= startColumn && colNumber <= endColumn) {
                                    rowCellIndex++;
                                } else {
                                    row.trim(rowCellIndex);
                                }
                            } else {
                                // this should never happen, but if it does, log it
                                success = false;
                                WmiErrorLog.log(new Exception("Synchronization error creating subtable"));
                                // Break out of the while loop
                                break;
                            }
                            node = (iter.hasNext()) ? iter.next() : null;
                        }

                    } else {
                        // The row is dropped, but its iterator nodes must still be consumed so
                        // that the next row starts on its own cells.
                        subtable.trim(modelIndex);
                        while (node != null && node.getRowIndex() == rowIndex) {
                            node = (iter.hasNext()) ? iter.next() : null;
                        }
                    }
                    rowIndex++;

                } else {
                    WmiErrorLog.log(new Exception("Unexpected model " + child));
                    modelIndex++;
                }
            }
        }
        return (success) ? subtable : null;
    }


    /**
     * Tables do not allow cross-boundary selections.
     *
     * @return <code>false</code>.
     */
	public boolean isCrossBoundarySubselectable()
	{
	    return false;
	}
 
	
    /** 
     * Determine the number of rows in the table.
     */ 
    public int computeRowCount() throws WmiNoReadAccessException
    {
        int res=0;
        int childCount = getChildCount();
        for (int i=0; i<childCount; i++) {

        	if ((getChild(i)).getTag()==WmiModelTag.TABLE_ROW) 
        		res++;
        }
        return res;
    }
    
    
    /** 
     * Determine the number of columns in the table.
     */ 
    public int computeColumnCount() throws WmiNoReadAccessException
    {
        int res=0;
        int childCount = getChildCount();
        for (int i=0; i<childCount; i++) {
        	if ((getChild(i)).getTag()==WmiModelTag.TABLE_COLUMN) 
        		res++;
        }
        return res;
    }

    
    /** 
     * Deterine whether the table traverses Row by Row, or Column by Column.
     */ 
    public boolean useColumnwiseTraversal() throws WmiNoReadAccessException
    {
        Object val = getAttributesForRead().getAttribute("order");
        // The second ORDER_OPTIONS entry selects column-wise order, and a missing or other value
        // means row-wise order. The table must have an attribute set.
        boolean b =  (val != null && val.equals(WmiTableAttributeSet.ORDER_OPTIONS[1])) ? true : false;
        return b;
    }
    
    
    
    /** 
     * Sets whether to randomize the rows.
     */ 
    public void randomizeRowOrder(boolean b) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiAttributeSet attrs=getAttributes();
        if (b) {
           	attrs.addAttribute("randomized", "true");
	        int rowCount = computeRowCount();
	        // The list is a shuffled permutation of the zero-based row indices. For example, with
	        // 3 rows it could be [2, 0, 1].
	        ArrayList roworder = new ArrayList();
	        for (int i=0; i<rowCount; i++) {
	        	Integer nextRow = new Integer(i);
	        	roworder.add(nextRow);
	        }
	        Collections.shuffle(roworder);
	        attrs.addAttribute("randomizedroworder", roworder);
	    } else {
	    	attrs.addAttribute("randomized", "false");
	    	// Turning randomization off also clears the stored order, so a fresh shuffle is made
	    	// the next time it is turned on.
	    	attrs.addAttribute("randomizedroworder", null);
	    }
        setAttributes(attrs);

    }
    
    
    public WmiTableCellModel createTableCellModel(WmiMathDocumentModel doc)
    {
    	return new WmiTableCellModel(doc); 
    }
    
    
    public void attachPlotsToLinker() throws WmiNoReadAccessException
    {
    	// The linker is created once and kept, so repeated calls pass the same plots to it again.
    	if (linker == null)
    		linker = new PlotAnimationLinker();
        Iterator iter = new WmiTableCellIterator(this);
        while (iter.hasNext()) {
            WmiTableCellModel cell = ((WmiTableCellIteratorNode)iter.next()).getCell();
            if (cell!=null){
                // Only a cell whose single child is a 2D plot is linked. Cells with any other
                // content are ignored.
                if (cell.getChildCount()==1){
                if (cell.getChild(0).getTag()==PlotModelTag.PLOT_2D) {
                    linker.addplot((PlotMainModel)cell.getChild(0));
                }
                }
            }
        }
    }
    
    
    
	/** 
	 * Gets the component type - readonly
	 * 
	 * @return the component type
	 */ 
	public String getComponentType()
	{
	    return COMPONENT_TYPE;
	}

	
	/**
	 * Gets the default component label
	 * 
	 * @return the component default label
	 */ 
	public String getDefaultComponentLabel()
	{
	    return COMPONENT_TYPE;
	}

	
	/**
	 * Pulls the table id out of the attribute set, if present
	 *
	 * @return the component id
	 */ 
	public String getComponentID() throws WmiNoReadAccessException
	{
	    String id = null;
	    verifyReadLock();
	
	    WmiTableAttributeSet attrs = (WmiTableAttributeSet)getAttributesForRead();
	    if (attrs != null) {
	            Object value = attrs.getAttribute("id");
	            if (value != null) {
	                id = value.toString();
	            }
	    }
	
	    return id;
	}
	
    /**
     * Sets the component id
     * 
     * @param newId the component id
     */ 
    public void setComponentID(String newId) throws WmiNoWriteAccessException
    {
        verifyWriteLock();
        addAttribute("id", newId);
    }
    
    /** 
     * Does nothing; tables do not keep property managers.
     */ 
    public void addPropertyManager(String name, WmiPropertyManager m)
    {
    }

    
    /** 
     * Does nothing; tables do not keep property managers.
     */ 
    public void removePropertyManager(String name)
    {        
    }

    
    /**
     * Sets a property of the table or of its cells.
     * @param name  the name of the property being modified
     * @param value   the new value of the property
     * @return true if the property was set, false otherwise
     */ 
    public boolean setProperty(String name, Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Only Boolean.TRUE counts as success. Bad names and values are logged and give false,
        // while a NumberFormatException from a malformed range still propagates.
        try {
            Object res = processSet(name, value);
            if (res instanceof Boolean && ((Boolean)res).booleanValue()) {
                return true;
            } else {
                return false;
            }
        } catch (WmiBadPropertyValueException e) {
            WmiErrorLog.log(e);
            return false;
        } catch (WmiBadPropertyNameException e) {
            WmiErrorLog.log(e);
            return false;
        }
    }

    public void setPropertyInteractively(String name, Object value) throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Object res = processSet(name, value);
        
        // Only a success if formally stated that the result was Boolean.TRUE
        if (res instanceof Boolean && 
            ((Boolean) res).booleanValue()) {
            return;
        }
        
        throw new WmiBadPropertyNameException("Unknown property name.");
    }

    public boolean resetProperty(String name)  throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    	// There is no default property.
    	return false;
    }

    /**
     * Retrieves a property of the table or of its cells.
     * @param name the property the client would like to fetch
     * @return the value of the property, or null if it cannot be retrieved
     */    
    public Object getProperty(String name)  throws WmiNoReadAccessException
    {
    	Object res = null;
        try {
            res = processGet(name);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiBadPropertyValueException e) {
            WmiErrorLog.log(e);
        }
        return res;
    }

    public Object getPropertyInteractively(String name) throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return processGet(name);
    }

    protected Object processGet(String name) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiBadPropertyValueException
    {
        // Cell Attributes 
        if (name.startsWith("fillcolor")) {
            return processCells(name, "fillcolor", null);
        } else if (name.startsWith("visible")) {
            return processCells(name, "visible", null);
        }
        
        // The Attribute Set.
        Object res = null;
        WmiAttributeSet attrs = this.getAttributesForRead();
        for (Enumeration e = attrs.getAttributeNames(); e.hasMoreElements(); ) {
            Object next = e.nextElement();
            if (name.equals(next)) {
                return attrs.getAttribute(next);
            }
        }
            
        return null;
    }

    protected Object processSet(String name, Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiBadPropertyValueException,
        WmiBadPropertyNameException, NumberFormatException
    {
        Object res_model = Boolean.FALSE;
        Object res_cell = null;
        // value must not be null. A Dag is line-printed with its string quotes dropped, and every
        // other value is stored as its toString form.
        String s = value.toString();
        if (value instanceof Dag) {
            WmiLPrintOptions options = new WmiLPrintOptions();
            options.setDropStringQuotes(true);
            s = DagBuilder.lPrint((Dag)value, options);
        }
        
        Enumeration e = this.getAttributes().getAttributeNames();
        while (e.hasMoreElements()) {
            Object next = e.nextElement();
            // Only names already present as table attributes can be set, and unknown names leave
            // the result FALSE. A "visible" name is handled at the first attribute, so it is only
            // processed when the table has at least one attribute.
            if (name.equals(next) || name.startsWith("visible")) {
                if (name.startsWith("visible")) {
                    res_model = processCells(name, "visible", s);
                } else if (name.equals("id")) {
                    // The id is stored only when the content manager accepts the rename by
                    // returning 0.
                    if (document.getAddressableContentManager().renameComponent(this, s.toString()) == 0) {
                        this.addAttribute(next, s);
                        res_model = Boolean.TRUE;
                    }
                } else {
                    this.addAttribute(next, s);
                    res_model = Boolean.TRUE;
                }
                break;
            }
        }
        if (name.startsWith("fillcolor")) {
            // A fill colour is applied together with background style 1 on the same cells. The
            // result is TRUE only when both writes reached at least one cell.
            res_cell = processCells(name, "fillcolor", WmiColorAttributeKey.getColor(s));
            Object res2 = processCells(name, "backgroundstyle", Integer.valueOf(1));
            if (res_cell instanceof Boolean && res2 instanceof Boolean) {
                res_model = (Boolean)res_cell & ((Boolean)res2).booleanValue();
            }
        }
        if (res_model instanceof Boolean && ((Boolean)res_model).booleanValue()) {
            // Children are redrawn only after a successful change.
            WmiModelUtil.markAllChildrenDirty(this);
        }
        return res_model;    
    }

    protected Object processCells(String name, Object key, Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiBadPropertyValueException
    {
        String text =  null;    
        // The range is read from between the bracket and the last character of the name. For
        // example, "fillcolor[2..(),3]" gives "2..(),3". With no bracket, every row is selected.
        int begin_brace = name.indexOf("[");
        if(begin_brace != -1)
            text = name.substring(begin_brace + 1, name.length() -1);
        if(text == null)
            text = "()..()";

        return processOptions(text, key, value);
    }
        
    private Object processOptions(String text, Object key, Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiBadPropertyValueException
    {
       Object res = null; 
       int[] rx = null, cx = null;
       int row_cnt = -1, col_cnt = -1;
       
       row_cnt = computeRowCount();
       col_cnt = computeColumnCount();
       // The first part gives the rows and the optional second part gives the columns. Bounds are
       // one-based and inclusive, and "()" means 1 as a lower bound or the count as an upper
       // bound. With 3 rows, "2..(),3" selects rows 2 to 3 in column 3. Non-numeric bounds throw
       // NumberFormatException.
       String[] s = text.split(",");
       rx = getRange(s[0], row_cnt);
       
       if(s.length == 1)
           cx = new int[] {1, col_cnt};
       else if (s.length == 2)
           cx = getRange(s[1], col_cnt);
       // Bounds must lie between 0 and the row or column count, with the end not before the start.
       // Three or more comma parts leave cx null and are rejected here too.
       if(rx == null || rx.length != 2 || rx[0] < 0  || rx[0] > row_cnt  || rx[1] < 0  || rx[1] > row_cnt  || rx[1] < rx[0])
           throw new WmiBadPropertyValueException("");
       
       if(cx == null || cx.length != 2 || cx[0] < 0  || cx[0] > col_cnt  || cx[1] < 0  || cx[1] > col_cnt  || cx[1] < cx[0])
           throw new WmiBadPropertyValueException("");
               
       // A null value means a read, so these properties can never be set to null.
       if(value == null)
           res = getCellAttribute(rx, cx, key);        
       else
           res = setCellAttribute(rx, cx, key, value);
       
       return res;
    }
    
    private int[] getRange(String range, int max)
    {
        int[] res = null;
        range = range.trim();
        if(isRange(range))
            res = parseRange(range, max);
        else {
            // A single number n selects just n..n.
            int brkt = Integer.parseInt(range);
                res = new int[] {brkt, brkt};
        }
        return res;
    }
    
    private boolean isRange(String range)
    {
        if(range.indexOf("..") == -1)
            return false;
        else
            return true;
    }
    
    private int[] parseRange(String range, int max)
    {
        int[] res = null;
        String[] brackets =  range.trim().split("\\.\\.");
        res = new int[2];
        res[0] = parseBracket(brackets[0], 1);
        if(brackets.length == 1)
            res[1] = res[0];
        else if(brackets.length == 2)
            res[1] = parseBracket(brackets[1], max);
        return res;
    }
    
 
    private int parseBracket(String b, int d)
    {
        int res = d;
        b = b.trim();
        if(!b.equals("()"))
            res = Integer.parseInt(b.trim());
        return res;
    }
    
    private ArrayList<WmiTableRowModel> getRowModels(int[] options) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        int index = 0;
        ArrayList<WmiTableRowModel> row_models = new ArrayList<WmiTableRowModel>();
        int row_s = options[0], row_e = options[1];
        int child_cnt = this.getChildCount();
        // Rows are counted from 1 among the row children only, skipping column models.
        for(int i = 0;  i<  child_cnt; ++i) {
            WmiModel child = this.getChild(i);
            if(child instanceof WmiTableRowModel) {
                ++index;
                if(row_s <= index && index <= row_e) 
                    row_models.add((WmiTableRowModel)child);
            }
        }
        return row_models;
    }
    
    private boolean setCellAttribute(int[] options, int[] option2, Object key, Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiBadPropertyValueException
    {
        boolean done = false;
        ArrayList<WmiTableRowModel> row_models = getRowModels(options);
        // row_index starts at the range start because getRowModels has already filtered out the
        // rows before it. cell_index counts cells from 1 within each row.
        int cell_index = 0, row_index = options[0];
        int row_s = options[0], row_e = options[1];
        int col_s = option2[0], col_e = option2[1]; 
        for(WmiTableRowModel row : row_models) {
            int c_cnt = row.getChildCount();
            for(int j = 0; j < c_cnt; ++j) {
                WmiModel cell_model = row.getChild(j);
                if(cell_model.getTag() == WmiModelTag.TABLE_CELL) {
                    ++cell_index;
                    if(row_s <= row_index && row_index <= row_e &&
                        col_s <= cell_index && cell_index <= col_e) {
                        cell_model.addAttribute(key, value);
                        // The value is also copied onto every embedded component inside the cell,
                        // so that component attributes match their cell.
                        for (Object e : WmiModelSearcher.collectDescendants(cell_model, 
                                WmiModelSearcher.matchAnyModelClass(new Class[] {WmiEmbeddedComponentModel.class}))) {
                            ((WmiModel)e).addAttribute(key, value);
                        }
                        // The result is true if at least one cell was in the range.
                        done = true;
                    }
                }
            }
            ++row_index;
            cell_index = 0;
        }
        return done;
    }
    
    private Object getCellAttribute(int[] options, int[] option2, Object key) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiBadPropertyValueException
    {
        Object res = null;
        ArrayList<WmiTableRowModel> row_models = getRowModels(options);
        int cell_index = 0, row_index = options[0];
        int row_s = options[0], row_e = options[1];
        int col_s = option2[0], col_e = option2[1]; 
        for(WmiTableRowModel row : row_models) {
            int c_cnt = row.getChildCount();
            for(int j = 0; j < c_cnt; ++j) {
                WmiModel cell_model = row.getChild(j);
                if(cell_model.getTag() == WmiModelTag.TABLE_CELL) {
                    ++cell_index;
                    if(row_s <= row_index && row_index <= row_e &&
                        col_s <= cell_index && cell_index <= col_e) {
                        WmiAttributeSet attrs = cell_model.getAttributesForRead();  
                        Object attr_val = attrs.getAttribute(key);
                        // Null cell values never conflict. The result is the value shared by every
                        // cell that has one, or null if none has one.
                        if(res == null)
                            res = attr_val;
                        else {
                            if(!res.equals(attr_val)) {
                                // Differing values yield the string "fail". Callers of processGet
                                // receive this string as if it were the property value.
                                res = FAIL;
                                break;
                            }
                        }
                    }
                }
            }
            // The inner break leaves only the cell loop, so the outer loop is stopped here as
            // well.
            if(FAIL.equals(res))
                break;
            ++row_index;
            cell_index = 0;
        }
        return res;
    }
    

    /**
     * An undoable edit to be used for Tables, which updates the UI to reflect
     * any changes to table attributes.
     */
    private static class WmiTableUndoableEdit extends WmiUndoableCompositeModelEdit
    {
        /**
         * Constructs an undoable edit for the specified model.
         * @param model Model to be wrapped by this undoable edit
         */
        WmiTableUndoableEdit(WmiAbstractArrayCompositeModel model)
        {
            super(model);
        }


        /**
         * {@inheritDoc}
         */
        public void undo() throws WmiNoUpdateAccessException
        {
            super.undo();
            // Notification is sent only when the edit changed attributes, so that views pick up
            // table-level changes such as width.
            if (containsAttributeEdit()) {
                try {
                    updateNotify(getModel());
                } catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                }
            }
        }


        /**
         * {@inheritDoc}
         */
        public void redo() throws WmiNoUpdateAccessException
        {
            super.redo();
            if (containsAttributeEdit()) {
                try {
                    updateNotify(getModel());
                } catch (WmiNoReadAccessException ex) {
                    WmiErrorLog.log(ex);
                }
            }
        }


        /**
         * Sends a document model notification for the specified model and its
         * descendants.
         * @param model Model for which to send the notification
         * @throws WmiNoReadAccessException
         */
        public void updateNotify(WmiModel model) throws WmiNoReadAccessException
        {
            // Each model in the subtree is notified on its own, recursing depth-first from the
            // given model.
            getModel().getDocument().notifyModelListeners(model, 0);
            if (model instanceof WmiCompositeModel) {
                WmiCompositeModel cm = (WmiCompositeModel)model;
                int childCount = cm.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    updateNotify(cm.getChild(i));
                }
            }
        }
    }


    public static class WmiTableCellIteratorNode
    {
        private int row;
        private int column;
        private WmiTableCellModel cell;
        
        
        private WmiTableCellIteratorNode(int row, int column, WmiTableCellModel cell)
        {
            this.row = row;
            this.column = column;
            this.cell = cell;
        }
        
        public int getRowIndex()
        {
            return row;
        }
        
        
        public int getColumnIndex()
        {
            return column;
        }
        
        
        public WmiTableCellModel getCell()
        {
            return cell;
        }
    }
    
    
    public static class WmiTableCellIterator implements Iterator<WmiTableCellIteratorNode>
    {
        private int iteratorPos = 0;
        /**
         * The nodes are collected once in the constructor, in row order and then in column order
         * within each row. Later edits to the table are not seen by an existing iterator.
         */
        private ArrayList<WmiTableCellIteratorNode> list = new ArrayList<WmiTableCellIteratorNode>(); 
        
        
        public WmiTableCellIterator(WmiAbstractArrayCompositeModel table) throws WmiNoReadAccessException
        {
            if (table.getTag() == WmiModelTag.TABLE) {
                int childCount = table.getChildCount();
                int columnCount = 0;
                for (int i = 0; i < childCount; i++) {
                    if (table.getChild(i).getTag() == WmiModelTag.TABLE_COLUMN) {
                        columnCount++;
                    }
                }
                
                // rowSpan[c] counts how many more rows, including the current one, are covered by
                // the cell anchored at column c, and columnSpan[c] is that cell's width. Only the
                // anchor column of a spanning cell holds non-zero entries.
                int[] rowSpan = new int[columnCount];
                int[] columnSpan = new int[columnCount];
                
                int rowIndex = 0;
                for (int row = 0; row < childCount; row++) {
                    WmiModel rowMdl = table.getChild(row);
                    
                    if (rowMdl.getTag() == WmiModelTag.TABLE_ROW && rowMdl instanceof WmiAbstractArrayCompositeModel) {
		                WmiAbstractArrayCompositeModel tableRow = (WmiAbstractArrayCompositeModel)rowMdl;
		                int rowCellCount = tableRow.getChildCount();
		                
		                if (rowCellCount == 0) {
		                    int col = 0;
		                    while (col < columnCount && rowSpan[col] != 0) {
		                        col += columnSpan[col];
		                    }
		                }
		                
		                int col = 0;
		                for (int index = 0; index < rowCellCount; index++) {
		                    // Skip columns still covered by a cell from an earlier row by jumping
		                    // over that cell's whole width. For example, a cell at column 0 with
		                    // row span 2 and column span 2 makes the next row start at column 2.
		                    while (col < columnCount && rowSpan[col] != 0) {
		                        col += columnSpan[col];
		                    }
		                    
		                    // Cells beyond the grid's last column get no node, so the row can have
		                    // more children than the iterator reports.
		                    if (col >= columnCount) {
		                        break;
		                    }
		                    
		                    // The column span and row span of the next cell
		                    // throttles down the number of cells left
		                    // on the table's grid.
		                    WmiTableCellModel cellMdl = (WmiTableCellModel)tableRow.getChild(index);
		                    if (cellMdl.getAttributesForRead() instanceof WmiTableCellAttributeSet) {
		                        WmiTableCellAttributeSet cellAttrs = (WmiTableCellAttributeSet)cellMdl.getAttributesForRead();
		                        rowSpan[col] = cellAttrs.getRowSpan();
		                        columnSpan[col] = cellAttrs.getColumnSpan();
		                    }
		                    
		                    list.add(new WmiTableCellIteratorNode(rowIndex, col, cellMdl));
		                    // This relies on columnSpan[col] having been set for this cell. A zero
		                    // here would leave col unchanged, and the next cell would be placed in
		                    // the same column.
		                    col += columnSpan[col];
		                }
		                
		                // The row span of the next cell throttles down the
		                // total number of columns in a given row.
		                rowIndex++;
		                // After each row the spans count down, and a column is freed once its
		                // count reaches zero. In the example above, rowSpan[0] goes 2, 1, 0, and
		                // columnSpan[0] is then cleared.
		                for (int index = 0; index < columnCount; index++) {
		                    if (rowSpan[index] > 0) {
		                        rowSpan[index]--;
		                    }
		                    
		                    if (rowSpan[index] == 0) {
		                        columnSpan[index] = 0;
		                    }
		                }
                    }
                }
            }
        }
        

        /**
         * {@inheritDoc}
         * @see Iterator#hasNext()
         */
        public boolean hasNext()
        {
            return (iteratorPos < list.size());
        }

        
        /**
         * {@inheritDoc}
         * @see Iterator#next()
         */
        public WmiTableCellIteratorNode next()
        {
            return list.get(iteratorPos++);
        }
        
        
        public void rewind()
        {
            iteratorPos = 0;
        }
        
        
        /**
         * {@inheritDoc}
         * @see Iterator#remove()
         */
        public void remove()
        {
        }
    }
}
