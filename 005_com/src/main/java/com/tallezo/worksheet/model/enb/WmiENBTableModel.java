package com.tallezo.worksheet.model.enb;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 *
 * The WmiENBTableModel represents a table-structure 
 * model with a row section and a column section.
 *
 */
public class WmiENBTableModel
    extends WmiENBModel {

    /**
     * Create a ENBTableModel given a document and 
     * document attributes.
     * 
     * @param doc the document
     * @param attribs the attributes of the table.
     */
    public WmiENBTableModel(WmiMathDocumentModel doc, WmiENBAttributeSet attribs) {
        super(doc, attribs);
    }
    
    /**
     * Return the tag for the model.
     * 
     * @return the model tag.
     */
    public WmiModelTag getTag() {
        return WmiModelTag.ENB_TABLE;
    }

	/**
	 * Retrieve a row by its index in the table.
	 * 
	 * @param index the index of the row.
	 * @return the row at the index.
	 */
	public WmiENBTableRowModel getRow(int index) {
		// Returns null for a negative or too-large index, a missing row section, or a lock or read
		// failure.
		return (WmiENBTableRowModel)getChildFromSection(index, WmiModelTag.ENB_TABLE_ROW_SECTION);
	}

	/**
	 * Append a row to the end of the table.
	 * 
	 * @param child the row to be appended.
	 */
	public void addRow(WmiENBTableRowModel child) {
		// The row goes at the end of the row section.
		appendChildToSection(child, WmiModelTag.ENB_TABLE_ROW_SECTION);
	}

	/**
	 * Remove the row at the input index.
	 * 
	 * @param index the index of the row to be removed.
	 */
    public void removeRow(int index) {
    	removeChildFromSection(index, WmiModelTag.ENB_TABLE_ROW_SECTION);
    }

    /**
     * Retrieve a column by its index in the table.
     * 
     * @param index the index of the column.
     * @return the column at the specified index.
     */ 
    public WmiENBTableRowModel getColumn(int index) {
    	return (WmiENBTableRowModel)getChildFromSection(index, WmiModelTag.ENB_TABLE_COLUMN_SECTION);
    }
    
	/**
	 * Append a column to the end of the table.
	 * 
	 * @param child the column to be appended.
	 */
	public void addColumn(WmiENBTableColumnModel child) {
		appendChildToSection(child, WmiModelTag.ENB_TABLE_COLUMN_SECTION);
	}

	/**
	 * Remove the column at the input index.
	 * 
	 * @param index the index of the column to be removed.
	 */
    public void removeColumn(int index) {
    	removeChildFromSection(index, WmiModelTag.ENB_TABLE_COLUMN_SECTION);
    }	
	
	/**
	 * Gets the input child index from the input section.
	 * @param child_index the index of the child to be retrieved.
	 * @param section_tag the input section.
	 * @return the child at that index under that section.
	 */
    private WmiENBModel getChildFromSection(int child_index, WmiModelTag section_tag) {

    	WmiENBModel retval = null;						// child returned
        WmiMathDocumentModel doc = this.getDocument();	// document of this model
    	// The section lookup takes and releases its own read lock before this method takes its
    	// own.
    	WmiENBModel section = getSectionModel(section_tag);

    	// A negative index returns null before any lock is taken. A refused read lock also gives
    	// null.
    	if ((child_index < 0) || (!WmiModelLock.readLock(doc, true))){
    		return retval;
    	}

        try {
        	// The upper bound is checked here, so an index at or past the child count gives null
        	// instead of an exception.
        	if ((section != null) && (child_index < section.getChildCount())) {
        		retval = (WmiENBTableRowModel) section.getChild(child_index);	// get child at that index
        	}
        } catch (WmiNoReadAccessException exNo) {
            WmiErrorLog.log(exNo);
        } finally {
        	WmiModelLock.readUnlock(doc);	
        }
    
        return retval;
        
    }
    
    /**
     * Append a child to a specific section of the ENB table.
     * @param child the child to be inserted.
     * @param section_tag the section in which it is to be inserted.
     */
    private void appendChildToSection(WmiENBModel child, WmiModelTag section_tag) {

    	WmiMathDocumentModel doc = getDocument();   
    	WmiENBModel section = getSectionModel(section_tag);  // get tag or section

        if ((section != null) && WmiModelLock.writeLock(doc, true)) {
        	try {
            	// The append runs under the document write lock. A write-access failure is logged
            	// and the child is not added.
            	section.appendChild(child);	    // append this child to section specified by tag            	     
            } catch (WmiNoWriteAccessException exWrite) {
            	WmiErrorLog.log(exWrite);   	
            } finally {
            	WmiModelLock.writeUnlock(doc);	
            }        	
        }

    }
 
    /**
     * Remove a child from a specific section of the ENB table.
     * @param child_index the index of the child to be removed.
     * @param section_tag the section from which it is to be removed.
     */
    private void removeChildFromSection(int child_index, WmiModelTag section_tag) {

    	WmiMathDocumentModel doc = getDocument();   
    	WmiENBModel section = getSectionModel(section_tag);  // get tag or section

    	// A missing section makes removal a no-op, decided before any lock is taken.
    	if (section == null) return;							// return if section doesn't exit
    	
        if (WmiModelLock.writeLock(doc, true)) {
        	try {
        		// Only the upper bound is checked here. A WmiModelIndexOutOfBoundsException from
        		// removeChild is logged, not rethrown.
        		if (child_index < section.getChildCount()) {
        			section.removeChild(child_index);        	
        		}
        	     
            } catch (WmiNoReadAccessException exNo) {
                WmiErrorLog.log(exNo);
            } catch (WmiNoWriteAccessException exWrite) {
            	WmiErrorLog.log(exWrite);   	
            } catch (WmiModelIndexOutOfBoundsException exOut){
            	WmiErrorLog.log(exOut);
            } finally {
            	WmiModelLock.writeUnlock(doc);	
            }        	
        }
    	
    }
    
    /**
     * Gets the section for the specified tag. None, or the table
     * does not contain any such section.
     * @param section_tag the section tag
     * @return the section specified by the input tag, null otherwise.
     */
    private WmiENBModel getSectionModel(WmiModelTag section_tag) {

    	WmiENBModel retval = null;						// section returned
        WmiMathDocumentModel doc = this.getDocument();	// document of this model
        if (WmiModelLock.readLock(doc, true)) {
        	try {
        		// The scan never stops early, so if two children share the tag, the last one is
        		// returned.
        		for (int i = 0; i < this.getChildCount(); ++i) {
        			// The cast assumes every child of the table is a WmiCompositeModel.
        			WmiCompositeModel child = (WmiCompositeModel)this.getChild(i);
        			// Tags are compared by reference.
        			if ((child != null) && (child.getTag() == section_tag)) {  // right section returned
        				retval = (WmiENBModel) child;	// section found
        			}
        		}
        	} catch (WmiNoReadAccessException exNo) {
        		WmiErrorLog.log(exNo);
        	} finally {
        		WmiModelLock.readUnlock(doc);	        	
        	}   
        }

        // Null when the lock is refused, no child has the tag, or the read fails.
        return retval;
    }	
}
