package com.tallezo.worksheet.model.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.worksheet.connection.WmiSpreadsheetEvaluator;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A cell's input, split into an ordered list of text pieces and parsed cell references, used for
 * expansion, translation and circular checks.
 */
public class WmiSpreadsheetCellInput 
{
    /**
     * Holds String and WmiSpreadsheetCellReference items in input order. Appending them in order
     * rebuilds the text, with each reference in its ~ form.
     */
    private ArrayList list = new ArrayList();
    private String circularRef = null;
	private String input = null;
    private WmiSpreadsheetModel model = null;
    private boolean multipleCommands = false;
	private boolean circularCheckDone = false;
	private boolean circular = false;
	private String cachedExpansion = null;
	
	private int row = -1;
	private int column = -1;
    
    /**
     * Creates a WmiSpreadsheetCellInput instance by parsing the cell
     * input string, and constructing a list of cell references.  This
     * structure, a list of other cells that are referred to within this
     * string of cell input, is used to expand the reference to the
     * referenced cells when the input is evaluated (or can be used, if
     * desired, to extract the dependencies by a different entity).
     * 
     * @param model A reference to the spreadsheet model, used to check for circular references
     * @param input the text of the cell input
     * @param row the row containing the cell we are dealing with
     * @param column the column being processed
     */ 
    public WmiSpreadsheetCellInput(WmiSpreadsheetModel model, String input, int row, int column) {
        this.model = model;
        setString(input);
		this.row = row;
		this.column = column;
    }
    
    
    /**
     * Sets the string that represents the cell input to be parsed.
     */
    public void setString(String input) {
        // input must not be null. Multiple-command input returns before parsing and leaves the
        // list empty, so it has no references and processReferences appends nothing.
        this.input = input.trim();
        checkMultipleCommands();
        if (isMultipleCommand()) {
        	return;
        }
        int pos;
        // Parsing uses the untrimmed argument, so the pieces keep the outer whitespace that the
        // stored input lost.
        String remaining = input;
        
        while((pos = remaining.indexOf(WmiSpreadsheetCellReference.REFERENCE_START)) != -1) {
        	// add the characters up to the initial reference start
			// marker to the input list
        	list.add(remaining.substring(0, pos));
			remaining = remaining.substring(pos);
			
        	// attempt to parse a cell reference (note: exceptions 
			// can be thrown if the string is not a reference)
            try {
                WmiSpreadsheetCellReference ref = new WmiSpreadsheetCellReference();
				// parse returns the text after the reference. It throws when the ~ is not followed
				// by a letter, or when the letters run to the end of the string.
				remaining = ref.parse(remaining);
                list.add(ref);
            }
            catch (Exception e) {
                // not a reference: keep the marker character as plain input
				list.add(remaining.substring(0, 1));
				// Consuming one character per failure guarantees that the loop ends.
				remaining = remaining.substring(1);
            }
        }
		
		// add whatever remains in the string
		list.add(remaining);
    }
    
    public void setOrigin(int row, int column) {
    	this.row = row;
        this.column = column;
    }
    
    public boolean hasReferences() {
        // Every parse adds at least the final remainder, so more than one item means some ~ was
        // seen, even one that did not parse as a reference.
        return list.size() > 1;
    }
    
    public boolean isMultipleCommand() {
        return this.multipleCommands;
    }
    
	public boolean isCircular() {
		// Computed once; a later setOrigin does not rerun the check.
		if (!circularCheckDone) { //  we only do this once
			checkCircularReferences();
			circularCheckDone = true;
		}
		return circular;    
	}
	
    /**
     * @return true if the contents of this input is empty
     */
    public boolean isEmpty() {
        return (input == null) || (input.length() == 0);
    }

	
	private void checkCircularReferences() {
		// does this cell reference itself, or is it part of a circular chain?
		circular = false;
		// Without a model the input is never reported as circular.
		if (model != null) {
			// It is possible that the model doesn't exist.  This can happen when we're translating, for example.
			
			// check all of the cells in each reference against this cell
			Iterator refIter = this.referenceIterator();
			WmiSpreadsheetEvaluator evaluator = model.getEvaluator();
			WmiSpreadsheetCellReference ref;
			while (refIter.hasNext()) {
				ref = (WmiSpreadsheetCellReference) refIter.next();
				for (int r = ref.getFirstRow(); r <= ref.getLastRow(); r++) {
					for (int c = ref.getFirstColumn(); c <= ref.getLastColumn(); c++) {
						// Stops at the first circular cell; circularRef keeps the text of the
						// reference that contains it.
						if (evaluator.isCircular(row, column, r, c)) {
							circularRef = ref.alphaNumericReferenceForm();
							circular = true;
							return;
						}
					}
				}
			}
		}
    }
    
    
    
    /**
     * @return true if this input is a single command without circular references.
     */
    public boolean isValid() {
        return !isMultipleCommand() && !isCircular();
    }
	
	public String getCachedExpansion() {
		return cachedExpansion;
	}
	
	public void setExpansion(String expansion) {
		cachedExpansion = expansion;
	}
    
    private void checkMultipleCommands() {
        int semi = input.indexOf(';');
        // One trailing semicolon is allowed. "x+1;" is a single command, but "a;b" and "a;;" are
        // not. A semicolon anywhere else counts, even inside quoted text.
        multipleCommands = (semi != -1) && (semi != input.length() - 1);
    }
    
	public WmiSpreadsheetCellInput translateReferences(int r, int c) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The copy is reparsed from the trimmed text with this cell's origin. Its references are
        // then shifted and written back as text.
        WmiSpreadsheetCellInput newInput = new WmiSpreadsheetCellInput(model, input, row, column);
		for(Iterator iterator = newInput.referenceIterator(); iterator.hasNext(); ) {
		    ((WmiSpreadsheetCellReference)iterator.next()).translate(r, c);
		}
		
		// rebuild the input string from the translated references
		StringBuffer refBuffer = new StringBuffer();
		// With no cell model nothing is expanded, so the references come out in their ~ form.
		newInput.processReferences(null, refBuffer, false);
		if (!newInput.isMultipleCommand()) {
			newInput.input = refBuffer.toString();
		}
		
		return newInput;
	}


	/*
	 * The optional argument 'cellModel' is the cell that contains this input; without it
	 * references are not expanded.  Returns false if a referenced cell is stale.
	 */
	public boolean processReferences(WmiSpreadsheetCellModel cellModel, StringBuffer refBuffer, boolean expand) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		Object obj;
        WmiSpreadsheetModel m = null;
        
        if (cellModel != null) {
           m = (WmiSpreadsheetModel) cellModel.getParent();
        }
        
		for (int i = 0; i < list.size(); i++) {
			obj = list.get(i);
			if (obj instanceof String) {
				refBuffer.append((String) obj);
			} else if (obj instanceof WmiSpreadsheetCellReference) {
				WmiSpreadsheetCellReference ref = (WmiSpreadsheetCellReference) obj;
				// Expansion needs both the flag and a cell model; otherwise the ~ form is written.
				if (expand && m != null) {
					refBuffer.append(ref.expandReference(m));
					// Returning here leaves refBuffer holding only part of the expansion, and the
					// owning cell has been marked stale.
					if (ref.refersToStaleCells()) {
						WmiSpreadsheetCellAttributeSet inputAtts = (WmiSpreadsheetCellAttributeSet) cellModel.getAttributes();
						inputAtts.setStale(true);
						cellModel.setAttributes(inputAtts);
						return false;
					}
				} else {
					refBuffer.append(ref.alphaNumericReferenceForm());
				}
			}
		}
		return true;
	}
    
    public String toString() {
    		return input;
    }
    
    
    public Iterator referenceIterator() {
        return new ReferenceIterator();
    }
    
    private class ReferenceIterator implements Iterator {
        int pos = 0;
                
        public boolean hasNext() {
            // Skips text pieces. next() returns whatever sits at pos, so hasNext must be called
            // before every next.
            while (pos < list.size() && !(list.get(pos) instanceof WmiSpreadsheetCellReference)) {
                pos++;
            }
            if (pos >= list.size()) {
                return false;
            }
            return true;
        }
        
        public Object next() {
            return list.get(pos++);
        }
        
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
