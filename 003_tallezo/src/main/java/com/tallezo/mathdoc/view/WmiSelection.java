package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * <p>
 * Defines the common interface that implementors of a
 * document selection must support.
 * </p>
 */
public interface WmiSelection {
	
	/**
	 * Does this selection contain the view <code>view</code>?
	 * 
     * @param view : The view tested for containment.
     * 
     * @return A containment constant.
     */
    public int contains(WmiView view);
	
    /**
	 * Does this selection contain the position <code>offset</code> in 
	 * <code>view</code>?
	 * 
     * @param view : The view in which the offset resides.
     * @param offset : The offset to test for containment.
     * 
     * @return true if the offset is within the selection, false otherwise.
	 */
	public boolean contains(WmiView view, int offset);

    /**
     * Does this selection contain the view designated by path?
     * 
     * @param path The path to test against
     * 
     * @return A containment constant.
     */
    public int contains(WmiViewPath path);
    
    /**
     * @return <code>true</code> if the caret is hidden from view.
     */
    public boolean hideCaret();
    
    /**
     * Retrieve the defined start <CODE>WmiViewPath</CODE> for this instance.
     * 
     * @return The defined start cursor of this instance.
     */
    public WmiViewPath getSelectionStartPath();

    /**
     * Retrieve the defined end <CODE>WmiViewPath</CODE> for this instance.
     * 
     * @return The defined end cursor of this instance.
     */
    public WmiViewPath getSelectionEndPath();
    
    /**
	 * @return <code>true</code> if this selection is a compound 
	 * 			selection. <code>false</code> otherwise.
	 */
	public boolean isCompoundSelection();
    
    /**
     * Delete this given selection
     */
    public void deleteSelection();
    
    /**
     * Replaces the selection with the given text
     * @param text the text to replace the selection with.
     */
    public void replaceSelection(String text);
    
    /**
     * Resyncs the selection.
     * 
     * @throws NoReadAccessException
     */
    public void resync() throws NoReadAccessException;
    
    /**
     * Determines whether this selection is <strong>read-only</strong>.
     * 
     * @exception NoReadAccessException Thrown when this selection cannot be read.
     */
    public boolean isReadOnly() throws NoReadAccessException;
    
    /**
     * Determines whether this selection is valid.
     */
    public boolean isValid();
    public WmiHighlightPainter getSelectionHighlighter();
    /**
     * WmiSelectionBuilder calls this with the path of the view being extended to whenever a
     * selection already exists.
     */
    public void updateSelection(WmiViewPath updatePath);
    /**
     * WmiSelectionBuilder calls this after every selection it creates or updates.
     */
    public void repaintDirtyRegions();
    /**
     * The array parameters let an implementation write a start parent and offset back to the
     * caller. Java passes references by value, so a plain ModelNode or int parameter could not do
     * this.
     */
    public boolean getModelInterval(ModelNode[] startParent, int[] startOffset);
    /**
	 * 
	 * @return the WmiMathDocumentView which this selection is for
	 */
    public WmiMathDocumentView getSourceDocument();
}
