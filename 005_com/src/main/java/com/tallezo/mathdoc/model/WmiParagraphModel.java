package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

import java.util.ArrayList;

/**
 * A paragraph whose children are text, math wrappers and other models. On every update it makes
 * sure each non-text, non-math child has a text or math child before it, and that the last child
 * is text or math. This keeps a place to insert text.
 */
public class WmiParagraphModel extends WmiAbstractArrayCompositeModel implements WmiTextContainingModel {

    /**
     * Create a WmiParagraphModel that has no children.
     */
    public WmiParagraphModel(WmiMathDocumentModel document) {
        super(document);
    }

    /**
     * Creates a WmiParagraphModel initialized with the given children.
     *
     * @param   children the initial child models
     * @throws  WmiInvalidModelInitializationException
     *          if the children cannot be used to initialize the model
     */
    public WmiParagraphModel(WmiMathDocumentModel document, WmiModel[] children)
            throws WmiInvalidModelInitializationException {
        super(document, children);
    }

    /**
     * Copies the attributes that are currently set for this paragraph, but does
     * not copy the children.
     *
     * @return An empty paragraph model with the same attribute set as this one.
     */
    public WmiParagraphModel createEmptyParagraph() throws WmiNoWriteAccessException, WmiNoReadAccessException {
        WmiParagraphModel m = new WmiParagraphModel(getDocument());
        m.setAttributes(this.getAttributesForRead().copyAttributes());
        return m;
    }

    /**
     * <p>This method gets all of the text that is contained within this
     * composite model.  Note that this method traverses into all of the
     * children of the current model and gets the text of those children.
     * All text that is in the same paragraph as the current model
     * is concatenated together.</p>
     *
     * If a StringBuffer is passed in, the text is appended to that buffer
     * rather than creating a new buffer.
     *
     * @param buffer A StringBuffer to which text is to be appended.
     */
    @Override
    public void getAllText(StringBuffer buffer) throws WmiNoReadAccessException {
        // A null buffer is accepted and nothing is appended.
        if (buffer != null) {
            for (int i = 0; i < this.getChildCount(); i++) {
                WmiModel child = this.getChild(i);
                if (child instanceof WmiTextContainingModel) {
                    ((WmiTextContainingModel) child).getAllText(buffer);
                }
            }
        }
    }

    /**
     * Returns the paragraph's own text model instances in document order, not copies. It descends
     * through nested composites but never into math wrappers.
     */
    public ArrayList<WmiTextModel> extractText() throws WmiNoReadAccessException {
    	ArrayList<WmiTextModel> list = new ArrayList<WmiTextModel>();
    	
    	extractText(list, this);
    	
    	return list;
    }
    
    private static void extractText(ArrayList<WmiTextModel> list, WmiCompositeModel model) throws WmiNoReadAccessException {
    	for (int i = 0 ; i < model.getChildCount() ; i++) {
    		WmiModel child = model.getChild(i);
    		if (child instanceof WmiTextModel) {
    			list.add((WmiTextModel) child);
    		} else if (child instanceof WmiCompositeModel && !(child instanceof WmiMathWrapperModel)) {
    			// don't descend into math
    			extractText(list, (WmiCompositeModel) child);
    		}
    	}
    }

    /**
     * Returns true if the paragraph contains no text.
     */
    public boolean isEmpty() throws WmiNoReadAccessException {
        return isEmpty(null);
    }

    /**
     * Returns true if the paragraph contains no text, or if the child model
     * corresponding to excludeChild is the only child of this paragraph.
     * The intention is to check if there is anything in the paragraph aside
     * from excludeChild.
     */
    public boolean isEmpty(WmiModel excludeChild) throws WmiNoReadAccessException {
        // The loop stops at the first non-empty child. A text child counts as empty only at length
        // 0, and a math wrapper only if isEmptyMath() says so. Any other model counts as content.
        // excludeChild is matched by identity (==), not equals().
        boolean empty = true;
        int i, num = getChildCount();
        WmiModel child;
        if (num == 0) {
            empty = true;
        } else {
            for (i = 0; i < num && empty; i++) {
                child = getChild(i);
                if (child != excludeChild) {
                    if (child instanceof WmiTextModel) {
	                	WmiTextModel textChild = (WmiTextModel)child;
	                	empty = (textChild.getLength() == 0);                    
                	} else if (child instanceof WmiMathWrapperModel) {
                		empty = ((WmiMathWrapperModel) child).isEmptyMath();
                	} else {
	                    //We have something there that's not a text model.
	                    empty = false;
	                }
                }
            }
        }
        return empty;
    }
    
    public void updateLayoutStyle(String stylename) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiAttributeSet paraAttributes = getAttributes();
        // Only a layout attribute set can take a named layout style. With any other set type the
        // paragraph is left unchanged.
        if (paraAttributes instanceof WmiLayoutAttributeSet) {
            WmiLayoutAttributeSet layoutSet = (WmiLayoutAttributeSet)paraAttributes;
            layoutSet.setNamedLayoutStyle(stylename, getDocument());
            addAttributes(paraAttributes);
        }
    }

    @Override
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiLayoutAttributeSet();
    }

    @Override
    public WmiModelTag getTag() {
        return WmiModelTag.PARAGRAPH;
    }

    @Override
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * <p>Overrides the superclass's update() method and guarantees that appropriate insert points
     * are available.</p>
     *
     */
    @Override
    public void update(String eventType) throws WmiNoUpdateAccessException {
        // The update lock is checked before guaranteeInsertPoints() changes the children. Access
        // or index failures there are only logged, and the superclass update still runs.
        verifyUpdateLock();
        try {
            guaranteeInsertPoints();
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
        super.update(eventType);
    }

    /**
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     * @throws com.tallezo.mathdoc.exception.WmiNoWriteAccessException
     * @throws com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException
     */
    protected void guaranteeInsertPoints()
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        //We want to guarantee that there will be available insertions points for text.
        //with this in mind, we traverse the children, making sure that each
        //non-text/math model has a text or math model to its left
        for (int i = 0; i < getChildCount(); i++) {
            // Inserting at i moves the current child to i + 1. The next pass then sees that same
            // child with the fill before it, so no second fill is added. Example: [T, A, B], with
            // A and B not text or math, becomes [F, T, A, F, B]? No: T is text, so it becomes [T,
            // A, F, B], and the end check below makes it [T, A, F, B, F].
            if (!isTextOrMath(getChild(i))) {
                if (i > 0) {
                    // this is a non text/math model, let's check the one
                    // to its left
                    if (!isTextOrMath(getChild(i - 1))) {
                        addChild(createFillModel(), i);
                    }
                } else {
                    //there is no way around it. We have to insert a WmiTextModel
                    addChild(createFillModel(), 0);
                }
            }

        }
        //Also, let's make sure there is something at the end
        if (getChildCount() > 0 && !isTextOrMath(getChild(getChildCount() - 1)) || getChildCount() == 0) {
            // This also runs for a paragraph with no children, so every paragraph ends with at
            // least one text or math child.
            appendChild(createFillModel());
        }
    }

    /**
     * Is the given model either a WmiTextModel or a WmiMathWrapperModel?
     *
     * @param child -- a WmiModel.
     * @return True if the model is a WmiTextModel or a WmiMathWrapperModel, false otherwise.
     */
    protected boolean isTextOrMath(WmiModel child) {
        return child instanceof WmiTextModel || child instanceof WmiMathWrapperModel;
    }

    /**
     * Create an empty WmiModel which will be used to fill up the paragraph. This implementation
     * returns a new WmiTextModel.
     *
     * @return WmiModel the empty model.
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     */
    protected WmiModel createFillModel() throws WmiNoReadAccessException {
    	// The fill text starts out with the paragraph's own attributes added to a new font set, so
    	// text typed there begins with them.
    	WmiFontAttributeSet fontAtts = new WmiFontAttributeSet();
    	fontAtts.addAttributes(getAttributes());
        return new WmiTextModel(getDocument(), "", fontAtts);
    }

    /**
     * Same as getAllText(StringBuffer), but it returns a newly allocated
     * String containing all text in the paragraph.
     *
     *
     * @return String containing all text in the paragraph
     *
     */
    @Override
    public String getAllText() throws WmiNoReadAccessException {
        StringBuffer buffer = new StringBuffer();

        this.getAllText(buffer);

        return buffer.toString();
    }
    
    /**
     * Only text-containing children add to the length. Other children add 0, so offsets in this
     * class skip over them.
     */
    @Override
    public int getLength() throws WmiNoReadAccessException {
        int total = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiModel child = this.getChild(i);
            if (child instanceof WmiTextContainingModel) {
                total += ((WmiTextContainingModel) child).getLength();
            }
        }
        return total;    	
    }

	/**
	 * The offset counts only text-containing children, and zero-length ones are skipped.
	 * preferBackwards picks the side at a boundary. With "ab" then "cd", offset 2 gives position 0
	 * of "cd" going forward, but position 2 of "ab" going backward. Returns null when no child
	 * matches, for example offset 5.
	 */
	@Override
	public WmiModelPosition getModelPosition(int offset, boolean preferBackwards) throws WmiNoReadAccessException {
        int totalOffset = 0;
        int count = getChildCount();
        WmiModelPosition pos = null;
        for (int i = 0; i < count; i++) {
            WmiModel child = getChild(i);
            if (child instanceof WmiTextContainingModel) {
                WmiTextContainingModel textChild = (WmiTextContainingModel) child;
                int length = textChild.getLength();
                if (length > 0) {
                	if (!preferBackwards && totalOffset == offset) {
                		return textChild.getModelPosition(0, preferBackwards);
                	} else if (preferBackwards && totalOffset + length == offset) {
                		return textChild.getModelPosition(length, preferBackwards);
                	} else if (offset - totalOffset < length) {
                		return textChild.getModelPosition(offset - totalOffset, preferBackwards);
                	} else {
                		totalOffset += length;
                	}
                }
            }
        }
        
        return pos;
	}
}
