package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenAbstractCandidateListModel;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeModel;

import java.awt.Rectangle;

/**
 * This is any element that has multiple strokes included in it that make up letters and symbols.
 * These are elements that need to have an algorithm applied to them in order to determine
 * which characters make up the sequence of strokes in the list.
 */
public class PenTextCandidateBoxModel extends PenAbstractCandidateListModel implements PenBoundingBoxModel {
	
    /**
     * Stays null until setBounds is called, and until then getBounds derives a value from the
     * children.
     */
    private Rectangle  bounds  = null;
    private PenStrokeModel[] strokes = null;
    
    /**
     * Constructor: creates a PenTextCandidateBoxModel with an array of PenStrokeModels 
     * 
     * @param context
     * 	The model context for this element
     * @param strokes
     * 	The array of PenStrokeModels that make up this PenTextCandidateBoxModel
     */
    public PenTextCandidateBoxModel(WmiMathDocumentModel context, PenStrokeModel []strokes) {
        super(context);
        // The array is kept as given; getStrokes returns this same array.
        this.strokes = strokes;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag(){
        return PenModelTag.TEXT_CANDIDATE_BOX;
    }
    
	/**
	 * Sets the bounding box for this element
	 *  
	 * @param bounds
	 *  A rectangle that represents the bounding box for this element 
	 */
	public void setBounds(Rectangle bounds) throws WmiNoWriteAccessException {
		this.verifyWriteLock();
		this.bounds = bounds; 
	}
    
	/**
	 * There is no baseline for candidate boxes, so this returns 0
	 * 
	 * @return
	 * 	The baseline for the characters in this model, in this case always 0
	 * @see com.tallezo.pen.model.PenBoundingBoxModel#getBaseline()
	 */
	public int getBaseline() throws WmiNoReadAccessException {
		// This is a constant placeholder. The character box reads real lines from the best text
		// box instead.
		return 0;
	}

	/**
	 * There is no lower case height for a candidate box, so this always returns 0
	 * 
	 * @return
	 * 	The lower case height for the characters in this model, in this case 0
	 * @see com.tallezo.pen.model.PenBoundingBoxModel#getLowerCaseHeightLine()
	 */
	public int getLowerCaseHeightLine() throws WmiNoReadAccessException {
		return 0;
	}

	/**
	 * @see com.tallezo.pen.model.PenBoundingBoxModel#getBounds()
	 */
	public Rectangle getBounds() throws WmiNoReadAccessException {
		Rectangle ret = null;
        
		// if we don't have a bounds explicitly set, use the bounds of the first child that has one
		if( bounds == null)
		{
            // We have to grab the bounds from one of the results, assuming that the
			// bounding box for each result will enclose all of the strokes.
			for(int i=0;i<getChildCount();i++) {
				// The first child that has bounds wins, on the assumption that every candidate
				// encloses all strokes. If no child has bounds, null is returned.
				WmiModel child = getChild(i);
				if(child instanceof PenBoundingBoxModel) {
					ret = ((PenBoundingBoxModel)child).getBounds();
                    return ret;
				}
			}
		} else {
		    ret = bounds;
		}
		
		return ret;
	}

	/**
     * Returns the number of strokes associated with this parent.        
     */
    public int getStrokeCount() {
    	// A null stroke array counts as zero strokes.
    	return strokes != null ? strokes.length : 0; 
    }
    
    /**
     * Accessor for the strokes
     */
    public PenStrokeModel []getStrokes() {
    	return strokes;
    }
	
	// Debug string for this model.
	public String toString() {
		StringBuffer str = new StringBuffer();
		str.append(this.getTag().toString());
		str.append(": [");
		// The lock is tried without waiting, so a debug print never blocks.
		if(WmiModelLock.readLock(this, false)) {
					
				try {
					// Only text box children add content, but every child except the last adds a
					// separator, so a non-text child leaves an empty slot between commas.
					for(int i = 0; i < this.getChildCount(); i++) {
						WmiModel child = this.getChild(i);
						if(child instanceof PenTextBoxModel) {
							str.append(((PenTextBoxModel)child).getContents());
						}
						if(i < this.getChildCount() - 1) {
							str.append(", ");
						}
					}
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
