package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenModelTag;

import java.awt.Rectangle;

/**
 * This element contains text recognized within a PenTextCandidateBoxModel.
 */
public class PenTextBoxModel extends WmiAbstractModel implements PenBoundingBoxModel {
	
	/**
	 * Fields are set only in the constructor and never change afterwards.
	 */
	private String contents = null;
	private Rectangle bounds = null;
	private int lowerCaseHeight = -1;
	private int baseline = -1;
	
	/**
	 * Constructor: sets up a basic text box
	 * 
	 * @param context
	 * 	The model context for this model
	 * @param contents
	 * 	The text contents for the text box model
	 * @param bounds
	 * 	The bounding box for the text
	 * @param baseline
	 * 	The baseline for the text
	 * @param lowerCaseHeight
	 * 	The x-height for the text
	 */
	public PenTextBoxModel(WmiMathDocumentModel context, String contents, Rectangle bounds, int baseline, int lowerCaseHeight) {
		super(context);
		this.contents = contents;
		this.bounds = bounds;
		// Zero or negative means unset, so the bottom of the bounds is used instead. Bounds at
		// y=10 with height 20 give a baseline of 30. With null bounds the value stays -1.
		if(baseline > 0) {
			this.baseline = baseline;
		} else if(bounds != null){
			this.baseline = bounds.y + bounds.height;
		}
		
		if(lowerCaseHeight > 0) {
			this.lowerCaseHeight = lowerCaseHeight;
		} else if (bounds != null) {
			// Falls back to the vertical midpoint, with integer division: y=10 and height 21 give
			// 10 + 10 = 20.
			this.lowerCaseHeight = bounds.y + bounds.height / 2;
		}				
	}
	
	/**
	 * Gets the contents for this text box
	 * 
	 * @return
	 * 	A string representing the contents
	 */
	public String getContents() throws WmiNoReadAccessException {
		// Only the contents check the read lock; the bounds and line getters return their fields
		// without checking.
		this.verifyReadLock();
		return contents;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.WmiModel#getTag()
	 */
	public WmiModelTag getTag() {
		return PenModelTag.TEXT_BOX;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.WmiAbstractModel#isVisible()
	 */
	public boolean isVisible() {
		// This box only carries recognized text and is never shown.
		return false;
	}
	
	/**
	 * Gets the bounding box for this text box
	 * 
	 * @return
	 * 	A rectangle that represents the bounding box for the text
	 * @see com.tallezo.pen.model.PenBoundingBoxModel#getBounds()
	 */
	public Rectangle getBounds() throws WmiNoReadAccessException {
		return bounds;
	}
		
	/**
	 * Gets the baseline for the text
	 * 
	 * @return
	 * 	An integer representing the y-coordinate of the baseline for the text
	 * @see com.tallezo.pen.model.PenBoundingBoxModel#getBaseline()
	 */
	public int getBaseline() throws WmiNoReadAccessException {
		return baseline;
	}
		
	/**
	 * Gets the x-height for the text
	 * 
	 * @return
	 * 	An integer representing the y-coordinate of the x-height line
	 * @see com.tallezo.pen.model.PenBoundingBoxModel#getLowerCaseHeightLine()
	 */
	public int getLowerCaseHeightLine() throws WmiNoReadAccessException {
		return lowerCaseHeight;
	}
	
	// Debug string for this model.
	public String toString() {
		StringBuffer str = new StringBuffer();
		str.append(this.getTag().toString());
		str.append(": [");
		// The lock is tried without waiting; on failure the contents are replaced by a note.
		if(WmiModelLock.readLock(this, false)) {
			try {
				str.append(this.getContents());
			} catch (WmiNoReadAccessException e){
				str.append("no read access");
			} finally {
				WmiModelLock.readUnlock(this);
			}
		} else {
			str.append("no read access");
		}
		str.append("]");
		return str.toString();		
	}
}
