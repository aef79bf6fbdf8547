/*
 * Records which of a fixed set of named math attributes this model has changed, as one bit per
 * attribute in a long mask. The flag constants and attributeMap link each bit to an attribute
 * name. setModifiedFlag and setModified write the mask, and isModified reads it. setAttributes
 * walks every bit, copies the named attribute from this model when its bit is set, and otherwise
 * copies from the supplied fallback map before passing the set to the superclass. addAttribute can
 * also push a new attribute down to the children when a subclass allows it.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

import java.util.HashMap;

/**
 * Common base for array composite math models that implement
 * WmiValidForTypeMK.
 *
 */
public class WmiAbstractArrayCompositeMathModel extends WmiAbstractArrayCompositeModel implements WmiValidForTypeMK {
	
	/**
	 * Zero means no flag is set, and isModified compares against it.
	 */
	public static final long UNSET = 0;
	public static final long SUBSCRIPTSHIFT_FLAG = 1;
	public static final long SUPERSCRIPTSHIFT_FLAG = 2;
	/**
	 * Each flag is the next power of two, from 2^0 up to 2^33, so flags can be OR-ed together.
	 * Flags at 2^31 and above do not fit in an int, so they are kept as long.
	 */
	public static final long LINETHICKNESS_FLAG = (long)Math.pow(2, 2);
	public static final long NUMALIGN_FLAG = (long)Math.pow(2, 3);
	public static final long DENOMALIGN_FLAG = (long)Math.pow(2, 4);
	public static final long BEVELLED_FLAG = (long)Math.pow(2, 5);
	public static final long OPEN_FLAG = (long)Math.pow(2, 6);
	public static final long CLOSE_FLAG = (long)Math.pow(2, 7);
	public static final long SEPARATORS_FLAG = (long)Math.pow(2, 8);
	public static final long NOTATION_FLAG = (long)Math.pow(2, 9);
	public static final long ACCENTUNDER_FLAG = (long)Math.pow(2, 10);
	public static final long ACCENT_FLAG = (long)Math.pow(2, 11);
	public static final long CONSTRAINTS_FLAG = (long)Math.pow(2, 12);
	public static final long ALIGN_FLAG = (long)Math.pow(2, 13);
	public static final long ROW_ALIGN_FLAG = (long)Math.pow(2, 14);
	public static final long COLUMN_ALIGN_FLAG = (long)Math.pow(2, 15);
	public static final long GROUP_ALIGN_FLAG = (long)Math.pow(2, 16);
	public static final long ALIGNMENT_SCOPE_FLAG = (long)Math.pow(2, 17);
	public static final long COLUMN_WIDTH_FLAG = (long)Math.pow(2, 18);
	public static final long ROW_SPACING_FLAG = (long)Math.pow(2, 19);
	public static final long COLUMN_SPACING_FLAG = (long)Math.pow(2, 20);
	public static final long ROW_LINES_FLAG = (long)Math.pow(2, 21);
	public static final long COLUMN_LINES_FLAG = (long)Math.pow(2, 22);
	public static final long FRAME_FLAG = (long)Math.pow(2, 23);
	public static final long FRAME_SPACING_FLAG = (long)Math.pow(2, 24);
	public static final long EQUAL_ROWS_FLAG = (long)Math.pow(2, 25);
	public static final long EQUAL_COLUMNS_FLAG = (long)Math.pow(2, 26);
	public static final long DISPLAY_STYLE_FLAG = (long)Math.pow(2, 27);
	public static final long SIDE_FLAG = (long)Math.pow(2, 28);
	public static final long MIN_LABEL_SPACING_FLAG = (long)Math.pow(2, 29);
	public static final long ROW_SPAN_FLAG = (long)Math.pow(2, 30);
	public static final long COLUMN_SPAN_FLAG = (long)Math.pow(2, 31);
	public static final long SELECTION_KEY_FLAG = (long)Math.pow(2, 32);
	public static final long ACTION_TYPE_KEY_FLAG = (long)Math.pow(2, 33);
	/**
	 * Each key is a flag and each value its attribute name. setAttributes rebuilds keys as 2^0
	 * through 2^(size-1), so a new flag must take the next unused power of two and get an entry
	 * here.
	 */
	private static HashMap<Long, String> attributeMap = new HashMap<Long, String>();
	static {
		attributeMap.put(new Long(SUBSCRIPTSHIFT_FLAG), "subscriptshift");
		attributeMap.put(new Long(SUPERSCRIPTSHIFT_FLAG), "superscriptshift");
		attributeMap.put(new Long(LINETHICKNESS_FLAG), "linethickness");
		attributeMap.put(new Long(NUMALIGN_FLAG), "numalign");
		attributeMap.put(new Long(DENOMALIGN_FLAG), "denomalign");
		attributeMap.put(new Long(BEVELLED_FLAG), "bevelled");
		attributeMap.put(new Long(OPEN_FLAG), "open");
		attributeMap.put(new Long(CLOSE_FLAG), "close");
		attributeMap.put(new Long(SEPARATORS_FLAG), "separators");
		attributeMap.put(new Long(NOTATION_FLAG), "notation");
		attributeMap.put(new Long(ACCENTUNDER_FLAG), "accentunder");
		attributeMap.put(new Long(ACCENT_FLAG), "accent");
		attributeMap.put(new Long(CONSTRAINTS_FLAG), "constraints");
		attributeMap.put(new Long(ALIGN_FLAG), "align");
		attributeMap.put(new Long(ROW_ALIGN_FLAG), "rowalign");
		attributeMap.put(new Long(COLUMN_ALIGN_FLAG), "columnalign");
		attributeMap.put(new Long(GROUP_ALIGN_FLAG), "groupalign");
		attributeMap.put(new Long(ALIGNMENT_SCOPE_FLAG), "alignmentscope");
		attributeMap.put(new Long(COLUMN_WIDTH_FLAG), "columnwidth");
		attributeMap.put(new Long(ROW_SPACING_FLAG), "rowspacing");
		attributeMap.put(new Long(COLUMN_SPACING_FLAG), "columnspacing");
		attributeMap.put(new Long(ROW_LINES_FLAG), "rowlines");
		attributeMap.put(new Long(COLUMN_LINES_FLAG), "columnlines");
		attributeMap.put(new Long(FRAME_FLAG), "frame");
		attributeMap.put(new Long(FRAME_SPACING_FLAG), "framespacing");
		attributeMap.put(new Long(EQUAL_ROWS_FLAG), "equalrows");
		attributeMap.put(new Long(EQUAL_COLUMNS_FLAG), "equalcolumns");
		attributeMap.put(new Long(DISPLAY_STYLE_FLAG), "displaystyle");
		attributeMap.put(new Long(SIDE_FLAG), "side");
		attributeMap.put(new Long(MIN_LABEL_SPACING_FLAG), "minlabelspacing");
		attributeMap.put(new Long(ROW_SPAN_FLAG), "rowspan");
		attributeMap.put(new Long(COLUMN_SPAN_FLAG), "columnspan");
		attributeMap.put(new Long(SELECTION_KEY_FLAG), "selection");
		attributeMap.put(new Long(ACTION_TYPE_KEY_FLAG), "actiontype");
	}
	
	/**
	 * Bit mask of the attributes changed on this model, starting as UNSET.
	 */
	private long modified = UNSET;
	
	/**
	 * ORs into the mask, so earlier flags stay set; only setModified can clear them.
	 */
	public void setModifiedFlag(long modifiedFlag) {
		modified |= modifiedFlag;
	}
	public void setModified(long modified){		
		this.modified = modified;
	}
	public long getModified() {
		return modified;
	}
	/**
	 * True when any bit overlaps. With modified = 5 (1|4), isModified(LINETHICKNESS_FLAG = 4)
	 * gives 5&4=4, so true, while isModified(2) gives 0, so false.
	 */
	public boolean isModified(long modifiedFlag) {
		return ((modified & modifiedFlag) != UNSET);
	}
	public boolean forceSave(Object natureOfChange, Object data) {
		return false;
	}
	
	public WmiAbstractArrayCompositeMathModel() {
    	super();
    }

    public WmiAbstractArrayCompositeMathModel(WmiMathDocumentModel document) {
    	super(document);
    }

	public WmiAbstractArrayCompositeMathModel(WmiMathDocumentModel document, WmiModel[] children) 
		throws WmiInvalidModelInitializationException {
		super(document, children);
	}

	/**
	 * Default has no tag and is not visible; subclasses can override.
	 */
	public WmiModelTag getTag() {
		return null;
	}

	public boolean isVisible() throws WmiNoReadAccessException {
		return false;
	}
	
	/**
	 * Together with getTypeMk returning null, this model by default supplies no type of its own.
	 */
	public boolean suppliesOwnTypeMK() {
		return false; 
	}
	
	public Dag getTypeMk(boolean includeInheritedAttributes) {
		return null;
	}
	
	/**
	 * For each flag bit, the modified mask decides whether the value comes from this model's
	 * attributes or from nonDefaultAttributeKeys. Unmodified attributes with neither source are
	 * left as they are in the given set.
	 */
	public void setAttributes(WmiAttributeSet attributes, HashMap nonDefaultAttributeKeys) throws WmiNoWriteAccessException {
		for (int i = 0; i < attributeMap.size(); i++) {
			// Loop index i becomes flag 2^i; for example i = 2 gives key 4, which maps to
			// "linethickness".
			long key = (long)Math.pow(2, i);
			String attributeKey = attributeMap.get(new Long(key));	
			if (isModified(key)) {
				// Reads this.attributes before super.setAttributes runs below.
				attributes.addAttribute(attributeKey, this.attributes.getAttribute(attributeKey));
			} else if (attributes instanceof WmiAbstractArrayAttributeSet && 
					((WmiAbstractArrayAttributeSet)attributes).locateKey(attributeKey) != null && 
					nonDefaultAttributeKeys.get(attributeKey) != null) {
				// Fallback applies only when the target is an array attribute set that already
				// knows the key, and the map holds a value for it.
				attributes.addAttribute(attributeKey, nonDefaultAttributeKeys.get(attributeKey));
			}
		}
		// Runs after every bit is handled, so the superclass gets the fully merged set.
		super.setAttributes(attributes);
	}
	
	/**
	 * Default false, so addAttribute sets the key only on this model unless a subclass returns
	 * true.
	 */
	protected boolean shouldPropagateAttributeToChildren(Object key){
		return false;
	}
    
    public void addAttribute(Object key, Object value) throws WmiNoWriteAccessException{
		// The model's own attribute is set first, so a failure while visiting the children does
		// not undo it.
		super.addAttribute(key, value);
    	if (shouldPropagateAttributeToChildren(key)){
    		// Null children are skipped. A read-access failure ends the loop without rethrowing,
    		// so children after it do not get the value.
    		try{
    			int numChildren = getChildCount();
    			for(int i = 0; i < numChildren; i++){
        			WmiModel child = getChild(i);
        			if (child != null){
        				child.addAttribute(key, value);
        			}
        		}
        	} catch(WmiNoReadAccessException ex){}
    	}
    }
}
