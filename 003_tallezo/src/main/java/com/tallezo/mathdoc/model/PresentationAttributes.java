package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

import java.util.HashMap;

/**
 * An <code>ElementContainer</code> that contains presentation attributes
 * in the <code>Content MathML</code> document model. Possible presentation
 * attributes are represented by the flag fields of this class.
 * 
 *
 */
public class PresentationAttributes extends ElementContainer implements DagHolder {

	/**
	 * Set this flag if the linethickness attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long LINETHICKNESS_FLAG = (long) Math.pow(2, 2);
	/**
	 * Set this flag if the numalign attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long NUMALIGN_FLAG = (long) Math.pow(2, 3);
	/**
	 * Set this flag if the denomalign attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long DENOMALIGN_FLAG = (long) Math.pow(2, 4);
	/**
	 * Set this flag if the bevelled attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long BEVELLED_FLAG = (long) Math.pow(2, 5);
	/**
	 * Set this flag if the open attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long OPEN_FLAG = (long) Math.pow(2, 6);
	/**
	 * Set this flag if the close attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long CLOSE_FLAG = (long) Math.pow(2, 7);
	/**
	 * Set this flag if the separators attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long SEPARATORS_FLAG = (long) Math.pow(2, 8);
	/**
	 * Set this flag if the notation attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long NOTATION_FLAG = (long) Math.pow(2, 9);
	/**
	 * Set this flag if the accentunder attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long ACCENTUNDER_FLAG = (long) Math.pow(2, 10);
	/**
	 * Set this flag if the accent attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long ACCENT_FLAG = (long) Math.pow(2, 11);
	/**
	 * Set this flag if the constraints attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long CONSTRAINTS_FLAG = (long) Math.pow(2, 12);
	/**
	 * Set this flag if the align attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long ALIGN_FLAG = (long) Math.pow(2, 13);
	/**
	 * Set this flag if the rowalign attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long ROWALIGN_FLAG = (long) Math.pow(2, 14);
	/**
	 * Set this flag if the columnalign attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long COLUMNALIGN_FLAG = (long) Math.pow(2, 15);
	/**
	 * Set this flag if the groupalign attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long GROUPALIGN_FLAG = (long) Math.pow(2, 16);
	/**
	 * Set this flag if the alignmentscope attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long ALIGNMENTSCOPE_FLAG = (long) Math.pow(2, 17);
	/**
	 * Set this flag if the columnwidth attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long COLUMNWIDTH_FLAG = (long) Math.pow(2, 18);
	/**
	 * Set this flag if the rowspacing attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long ROWSPACING_FLAG = (long) Math.pow(2, 19);
	/**
	 * Set this flag if the columnspacing attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long COLUMNSPACING_FLAG = (long) Math.pow(2, 20);
	/**
	 * Set this flag if the rowlines attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long ROWLINES_FLAG = (long) Math.pow(2, 21);
	/**
	 * Set this flag if the columnlines attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long COLUMNLINES_FLAG = (long) Math.pow(2, 22);
	/**
	 * Set this flag if the frame attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long FRAME_FLAG = (long) Math.pow(2, 23);
	/**
	 * Set this flag if the framespacing attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long FRAMESPACING_FLAG = (long) Math.pow(2, 24);
	/**
	 * Set this flag if the equalrows attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long EQUALROWS_FLAG = (long) Math.pow(2, 25);
	/**
	 * Set this flag if the equalcolumns attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long EQUALCOLUMNS_FLAG = (long) Math.pow(2, 26);
	/**
	 * Set this flag if the displaystyle attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long DISPLAYSTYLE_FLAG = (long) Math.pow(2, 27);
	/**
	 * Set this flag if the side attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long SIDE_FLAG = (long) Math.pow(2, 28);
	/**
	 * Set this flag if the minlabelspacing attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long MINLABELSPACING_FLAG = (long) Math.pow(2, 29);
	/**
	 * Set this flag if the rowspan attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long ROWSPAN_FLAG = (long) Math.pow(2, 30);
	/**
	 * Set this flag if the columnspan attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long COLUMNSPAN_FLAG = (long) Math.pow(2, 31);
	/**
	 * Set this flag if the selection attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long SELECTION_FLAG = (long) Math.pow(2, 32);
	/**
	 * Set this flag if the actiontype attribute of the node needs
	 * to be set to something other than the default.
	 */
	public final static long ACTIONTYPE_FLAG = (long) Math.pow(2, 33);

	/**
	 * This class maps the flag bits for all of the possible attributes
	 * to their serialized names. This map is used by the
	 * <code>copyFlaggedAttributes</code> method, which is used to copy
	 * in all of the appropriate flagged attributes.
	 */
	private static HashMap ATTRIBUTE_NAMES = new HashMap();
	static {
		// Bits 0 and 1 have no named flag constant. The named flags start at 2^2, so the map
		// covers bits 0 to 33 with no gap.
		ATTRIBUTE_NAMES.put(new Long(1L), "subscriptshift");
		ATTRIBUTE_NAMES.put(new Long(2L), "superscriptshift");

		// presentation tag attributes
		ATTRIBUTE_NAMES.put(new Long(LINETHICKNESS_FLAG), "linethickness");
		ATTRIBUTE_NAMES.put(new Long(NUMALIGN_FLAG), "numalign");
		ATTRIBUTE_NAMES.put(new Long(DENOMALIGN_FLAG), "denomalign");
		ATTRIBUTE_NAMES.put(new Long(BEVELLED_FLAG), "bevelled");
		ATTRIBUTE_NAMES.put(new Long(OPEN_FLAG), "open");
		ATTRIBUTE_NAMES.put(new Long(CLOSE_FLAG), "close");
		ATTRIBUTE_NAMES.put(new Long(SEPARATORS_FLAG), "separators");
		ATTRIBUTE_NAMES.put(new Long(NOTATION_FLAG), "notation");
		ATTRIBUTE_NAMES.put(new Long(ACCENTUNDER_FLAG), "accentunder");
		ATTRIBUTE_NAMES.put(new Long(ACCENT_FLAG), "accent");
		ATTRIBUTE_NAMES.put(new Long(CONSTRAINTS_FLAG), "constraints");
		ATTRIBUTE_NAMES.put(new Long(ALIGN_FLAG), "align");
		ATTRIBUTE_NAMES.put(new Long(ROWALIGN_FLAG), "rowalign");
		ATTRIBUTE_NAMES.put(new Long(COLUMNALIGN_FLAG), "columnalign");
		ATTRIBUTE_NAMES.put(new Long(GROUPALIGN_FLAG), "groupalign");
		ATTRIBUTE_NAMES.put(new Long(ALIGNMENTSCOPE_FLAG), "alignmentscope");
		ATTRIBUTE_NAMES.put(new Long(COLUMNWIDTH_FLAG), "columnwidth");
		ATTRIBUTE_NAMES.put(new Long(ROWSPACING_FLAG), "rowspacing");
		ATTRIBUTE_NAMES.put(new Long(COLUMNSPACING_FLAG), "columnspacing");
		ATTRIBUTE_NAMES.put(new Long(ROWLINES_FLAG), "rowlines");
		ATTRIBUTE_NAMES.put(new Long(COLUMNLINES_FLAG), "columnlines");
		ATTRIBUTE_NAMES.put(new Long(FRAME_FLAG), "frame");
		ATTRIBUTE_NAMES.put(new Long(FRAMESPACING_FLAG), "framespacing");
		ATTRIBUTE_NAMES.put(new Long(EQUALROWS_FLAG), "equalrows");
		ATTRIBUTE_NAMES.put(new Long(EQUALCOLUMNS_FLAG), "equalcolumns");
		ATTRIBUTE_NAMES.put(new Long(DISPLAYSTYLE_FLAG), "displaystyle");
		ATTRIBUTE_NAMES.put(new Long(SIDE_FLAG), "side");
		ATTRIBUTE_NAMES.put(new Long(MINLABELSPACING_FLAG), "minlabelspacing");
		ATTRIBUTE_NAMES.put(new Long(ROWSPAN_FLAG), "rowspan");
		ATTRIBUTE_NAMES.put(new Long(COLUMNSPAN_FLAG), "columnspan");
		ATTRIBUTE_NAMES.put(new Long(SELECTION_FLAG), "selection");
		// copyFlaggedAttributes finds names by counting bits from 0 to size()-1. A new attribute
		// must take the next free bit, 2^34, or its name would never be looked up.
		ATTRIBUTE_NAMES.put(new Long(ACTIONTYPE_FLAG), "actiontype");
	}	
	
	/**
	 * A bit vector that indicates which attributes are set on this
	 * element. The bitvector indices are the static field values in
	 * this class.
	 */
	private long flags = 0;
	
	public PresentationAttributes() {
		super();
	}

	public PresentationAttributes(DocumentModel model) {
		super(model);
	}
	
	public PresentationAttributes(DocumentModel model, ModelNode[] children) throws InvalidModelInitException {
		super(model, children);
	}
	
	/**
	 * No model type of its own; getType returns null.
	 */
	public ModelType getType() {
		return null;
	}

	public boolean isCompound() throws NoReadAccessException {
		return false;
	}
	
	/**
	 * Accepts no children.
	 */
	public boolean accepts(Object child, Object context) {
		return false;
	}
	
	/**
	 * Implements DagHolder but never holds a Dag.
	 */
	public boolean isDagValued() {
		return false;
	}
	
	public Dag getDag() {
		return null;
	}

	/**
	 * Bits are only ever added here; nothing in this class clears one.
	 */
	public void setFlag(long flag) {
		flags |= flag;
	}
	
	/**
	 * When flag has several bits, this is true if any one of them is set.
	 */
	public boolean hasFlag(long flag) {
		return (flags & flag) != 0;
	}
	
	/**
	 * For every attribute whose FLAG is set on <code>this</code>, sets
	 * the default value of that attribute on <code>that</code>. For the
	 * other attributes, if <code>that</code> has the attribute set explicitly
	 * and <code>defaultStyles</code> has a value for it, that value is
	 * set on <code>that</code>. Finally the attributes of <code>that</code>
	 * are copied to <code>this</code>.
	 * 
	 * @param that the attribute set to update and copy from
	 * @param defaultStyles default values keyed by attribute name
	 * @throws NoWriteAccessException if <code>this</code> is part of a <code>DocumentModel</code>, 
	 * and we don't have write access to that model
	 */
	public void copyFlaggedAttributes(AttributeSet3 that, HashMap defaultStyles) throws NoWriteAccessException {
		// Walks bits 0 to 33, one per map entry. Powers of two are exact in double, so the cast
		// gives the exact flag, e.g. ii = 5 gives 32, "bevelled".
		for (int ii = 0; ii < ATTRIBUTE_NAMES.size(); ii++) {
			long flag = (long) Math.pow(2, ii);
			// Long keys compare by value, so a fresh Long finds the entry put by the static block.
			String name = (String) ATTRIBUTE_NAMES.get(new Long(flag));
			if (this.hasFlag(flag)) {
				// A flagged attribute is reset on that to its default, overriding any value it
				// had.
				that.setValue(name, AttributeDefaults.getDefaultValue(name));
			} else {
				// If the node has a specific style override, then 
				// use the value from the default styles, if there is one.
				if (that instanceof AttributeHolder) {
					AttributeHolder testHolder = (AttributeHolder)that;
					// Only an attribute with an explicit value on that is replaced, and only when
					// defaultStyles holds a non-null value for it. defaultStyles must be non-null
					// whenever such an explicit value exists.
					if (testHolder.getExplicitValue(name) != null) {
						if (defaultStyles.get(name) != null) {
							that.setValue(name, defaultStyles.get(name));
						}
					}
				}				
			}
		} 
		
		// The copy runs after the adjustments, so this receives the updated values of that.
		super.copyFrom(that);
	}	
}
