/*
 * Models a space element in a math document, whose height, width, depth and line-break choice live
 * in the nested WmiMathSpaceAttributeSet. Each constructor gives the model the shared implied
 * semantics, and toDag hands conversion to whatever semantics is current. The attribute set keeps
 * each dimension and the line-break index in plain fields, and its key classes read and write
 * those fields by casting the generic set, so a key only works with a WmiMathSpaceAttributeSet.
 * setAttributes takes only that set type. The set's key map and cache are static, so every
 * instance shares them.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiEnumeratedAttributeKey;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.WmiValidForTypeMK;

import java.util.HashMap;

public class WmiMathSpaceModel extends WmiAbstractMathTokenModel implements WmiMathModel, WmiValidForTypeMK {
	private WmiMathSemantics semantics;
	/**
	 * One instance is shared by all models built through these constructors, so semantics is not a
	 * per-model object unless setSemantics replaces it.
	 */
	private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

	/**
	 * Attribute Keys 
	 */
	public static final String WIDTH = "width"; //$NON-NLS-1$
	public static final String HEIGHT = "height"; //$NON-NLS-1$
	public static final String DEPTH = "depth"; //$NON-NLS-1$
	public static final String LINEBREAK = "linebreak"; //$NON-NLS-1$

	public static final String LINEBREAK_AUTO = "auto"; //$NON-NLS-1$
	public static final String LINEBREAK_NEWLINE = "newline"; //$NON-NLS-1$
	public static final String LINEBREAK_INDENTING_NEWLINE = "indentingnewline"; //$NON-NLS-1$
	public static final String LINEBREAK_INCREASE_INDENT_NEWLINE = "increaseindentnewline"; //$NON-NLS-1$
	public static final String LINEBREAK_DECREASE_INDENT_NEWLINE = "decreaseindentnewline"; //$NON-NLS-1$
	public static final String LINEBREAK_FIRSTPROC_NEWLINE = "firstprocnewline"; //$NON-NLS-1$
	public static final String LINEBREAK_NO_BREAK = "nobreak"; //$NON-NLS-1$
	public static final String LINEBREAK_GOOD_BREAK = "goodbreak"; //$NON-NLS-1$
	public static final String LINEBREAK_BAD_BREAK = "badbreak"; //$NON-NLS-1$

	/**
	 * Starts from a fresh compatible set, whose getters give the zero defaults and whose
	 * line-break index 0 selects auto; a write failure is only logged, so construction still
	 * finishes.
	 */
	public WmiMathSpaceModel(WmiMathDocumentModel parent) {
		super(parent);
		try {
			setAttributes(createCompatibleAttributeSet());
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
		setSemantics(IMPLIED_SEMANTICS);
	}

	/**
	 * Sets no attributes here, so the model keeps whatever attributes the superclass constructor
	 * set up.
	 */
	public WmiMathSpaceModel(WmiMathDocumentModel parent, String tag) {
		super(parent, tag);
		setSemantics(IMPLIED_SEMANTICS);
	}

	/**
	 * A set that is not a WmiMathSpaceAttributeSet is logged and ignored by setAttributes.
	 */
	public WmiMathSpaceModel(WmiMathDocumentModel parent, String tag, WmiAttributeSet attributeSet) {
		super(parent, tag);
		try {
			setAttributes(attributeSet);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
		setSemantics(IMPLIED_SEMANTICS);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.WmiModel#getTag()
	 */
	public WmiModelTag getTag() {
		return WmiModelTag.MATH_SPACE;
	}

	public Dag toDag() throws WmiNoReadAccessException {
		// With null semantics this returns a null Dag instead of throwing, so callers must allow
		// for null.
		return (semantics != null) ? semantics.toDag(this) : null;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.math.WmiMathModel#setSemantics(com.tallezo.mathdoc.model.math.WmiMathSemantics)
	 */
	public void setSemantics(WmiMathSemantics semantic) {
		this.semantics = semantic;

	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.math.WmiMathModel#getSemantics()
	 */
	public WmiMathSemantics getSemantics() {
		return semantics;
	}

	public void setAttributes(WmiAttributeSet attributeSet) throws WmiNoWriteAccessException {
		// The key classes cast to this type, so only a space attribute set may be installed.
		if (attributeSet instanceof WmiMathSpaceModel.WmiMathSpaceAttributeSet) {
			super.setAttributes(attributeSet);
		} else {
			// Only logs; no exception reaches the caller and the attributes already in place stay
			// unchanged.
			WmiErrorLog.log(new Exception("Invalid attribute set")); //$NON-NLS-1$
		}
	}

	protected WmiAttributeSet createCompatibleAttributeSet() {
		return new WmiMathSpaceModel.WmiMathSpaceAttributeSet();
	}

	public boolean forceSave(Object oldParent, Object newParent) {
		return false;
	}

	public boolean useScriptSize(WmiModel component) {
		return false;
	}

	public Dag getTypeMk(boolean useSymbolNames) {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.WmiValidForTypeMK#suppliesOwnTypeMK()
	 */
	public boolean suppliesOwnTypeMK() {
		return false;
	}

	/**
	 * @return whether sub selection is allowed between this model and its parent
	 */
	public boolean isCrossBoundarySubselectable() {
		return false;
	}
	
	
	/**
	 * Attribute set for math space models
	 */
	public static class WmiMathSpaceAttributeSet extends WmiMathAttributeSet {
		/**
		 * Attribute names handled by this set, beyond those of the parent attribute set.
		 */
		public static final String[] ATTRIBUTES = { HEIGHT, WIDTH, DEPTH, LINEBREAK };

		/**
		 * Default dimensions, which the getters return whenever a field is null.
		 */
		private static final WmiDimensionUnit DEFAULT_HEIGHT = WmiDimensionUnit.createDimension("0ex", null); //$NON-NLS-1$
		private static final WmiDimensionUnit DEFAULT_WIDTH = WmiDimensionUnit.createDimension("0em", null); //$NON-NLS-1$
		private static final WmiDimensionUnit DEFAULT_DEPTH = WmiDimensionUnit.createDimension("0ex", null); //$NON-NLS-1$
		/**
		 * Index into LINEBREAK_OPTIONS; 0 selects LINEBREAK_AUTO.
		 */
		public static final int DEFAULT_LINEBREAK = 0;

		/**
		 * The linebreak field stores a position in this array, not the string, so reordering
		 * entries changes the meaning of stored values; for example, index 2 is LINEBREAK_NEWLINE.
		 */
		public static final String[] LINEBREAK_OPTIONS = { LINEBREAK_AUTO, LINEBREAK_NO_BREAK,
		// line break options
				LINEBREAK_NEWLINE, LINEBREAK_INDENTING_NEWLINE,
				LINEBREAK_GOOD_BREAK, LINEBREAK_BAD_BREAK,
				// proc indent options
				LINEBREAK_INCREASE_INDENT_NEWLINE, LINEBREAK_DECREASE_INDENT_NEWLINE, LINEBREAK_FIRSTPROC_NEWLINE, };

		/**
		 * One key per space attribute; each reads and writes its own field of the set.
		 */
		public static final WmiAttributeKey[] SPACE_KEYS = { new HeightKey(), new WidthKey(), new DepthKey(),
				new LinebreakKey(), };

		/**
		 * The full key list is the font keys followed by these space keys, and getKeys returns it.
		 */
		public static final WmiAttributeKey[] EXTENDED_KEYS = WmiAbstractArrayAttributeSet
				.createExtendedKeySet(WmiFontAttributeSet.ATTRIBUTE_KEYS, SPACE_KEYS);

		/**
		 * Static, so one cache serves every WmiMathSpaceAttributeSet.
		 */
		private static HashMap cache = new HashMap();
		/**
		 * Starts null until setKeyMap stores one map, which is then shared by all instances.
		 */
		private static HashMap keyMap = null;

		private WmiDimensionUnit height = DEFAULT_HEIGHT;
		private WmiDimensionUnit width = DEFAULT_WIDTH;
		private WmiDimensionUnit depth = DEFAULT_DEPTH;
		/**
		 * Index into LINEBREAK_OPTIONS; it must stay within the array's nine entries or
		 * getLinebreak fails.
		 */
		private int linebreak = 0;

		public WmiMathSpaceAttributeSet() {
			super();
		}

		/**
		 * Dimension objects are shared by reference with the source set, not duplicated.
		 */
		public WmiMathSpaceAttributeSet(WmiMathSpaceAttributeSet other) {
			super(other);
			this.width = other.width;
			this.height = other.height;
			this.depth = other.depth;
			this.linebreak = other.linebreak;
		}

		/**
		 * The superclass part merges first; the space fields, nulls included, are overwritten only
		 * when the source is also a space set, otherwise they stay as they were.
		 */
		public void addAttributes(WmiAttributeSet attributeSet) {
			super.addAttributes(attributeSet);

			if (attributeSet instanceof WmiMathSpaceModel.WmiMathSpaceAttributeSet) {
				WmiMathSpaceAttributeSet attrs = (WmiMathSpaceAttributeSet) attributeSet;
				width = attrs.width;
				height = attrs.height;
				depth = attrs.depth;
				linebreak = attrs.linebreak;
			}
		}

		public String getLinebreak() {
			// Turns the stored index into its option string, e.g. index 4 gives
			// LINEBREAK_GOOD_BREAK.
			return LINEBREAK_OPTIONS[linebreak];
		}

		public WmiDimensionUnit getWidth() {
			// A null width, which setDimension or a merge can leave, reads back as DEFAULT_WIDTH.
			return (width == null) ? DEFAULT_WIDTH : width;
		}

		public WmiDimensionUnit getHeight() {
			return (height == null) ? DEFAULT_HEIGHT : height;
		}

		public WmiDimensionUnit getDepth() {
			return (depth == null) ? DEFAULT_DEPTH : depth;
		}

		/**
		 * Makes and returns an exact copy of this attribute set along with
		 * the space specific attributes.
		 * 
		 * @return A copy of the attribute set.
		 */
		public WmiAttributeSet copyAttributes() {
			return new WmiMathSpaceAttributeSet(this);
		}

		public boolean equals(Object obj) {
			boolean equal = false;
			if (this == obj) {
				equal = true;
			} else if (super.equals(obj)) {
				if (obj instanceof WmiMathSpaceAttributeSet) {
					WmiMathSpaceAttributeSet other = (WmiMathSpaceAttributeSet) obj;
					// Each space field must match as well as the superclass part; the
					// non-short-circuit & runs every comparison, and the fields are read directly,
					// not through the defaulting getters.
					equal = linebreak == other.linebreak & height.equals(other.height) & width.equals(other.width)
							& depth.equals(other.depth);
				}
			}
			return equal;
		}

		public int hashCode() {
			// Uses the same four fields as equals, so sets that are equal get equal hashes.
			return super.hashCode() ^ linebreak ^ height.hashCode() ^ width.hashCode() ^ depth.hashCode();
		}

		protected HashMap<String, WmiAttributeKey> getKeyMap() {
			return keyMap;
		}

		public WmiAttributeKey[] getKeys() {
			return EXTENDED_KEYS;
		}

		/**
		 * Writes the static field, so the map set here is seen by all instances.
		 */
		protected void setKeyMap(HashMap<String, WmiAttributeKey> keyMap) {
			WmiMathSpaceAttributeSet.keyMap = keyMap;
		}

		/**
		 * Returns the shared static cache itself, so changes to it affect every instance.
		 */
		public HashMap getCache() {
			return cache;
		}

		public static class LinebreakKey extends WmiEnumeratedAttributeKey {
			protected LinebreakKey() {
				// Enumerated over LINEBREAK_OPTIONS, with option index 0 as the default.
				super(LINEBREAK, LINEBREAK_OPTIONS, DEFAULT_LINEBREAK);
			}

			public int getIntValue(WmiAttributeSet attributeSet) {
				// The cast throws ClassCastException if the set is not a space attribute set.
				return ((WmiMathSpaceAttributeSet) attributeSet).linebreak;
			}

			public void setIntValue(WmiAttributeSet attributeSet, int value) {
				((WmiMathSpaceAttributeSet) attributeSet).linebreak = value;
			}
		}

		public static class DepthKey extends DimensionKey {
			public DepthKey() {
				super(DEPTH, DEFAULT_DEPTH);
			}

			public WmiDimensionUnit getDimension(WmiMathSpaceAttributeSet attributeSet) {
				return attributeSet.depth;
			}

			public void setDimension(WmiMathSpaceAttributeSet attributeSet, WmiDimensionUnit value) {
				attributeSet.depth = value;
			}
		}

		public static class WidthKey extends DimensionKey {
			public WidthKey() {
				super(WIDTH, DEFAULT_WIDTH);
			}

			public WmiDimensionUnit getDimension(WmiMathSpaceAttributeSet attributeSet) {
				return attributeSet.width;
			}

			public void setDimension(WmiMathSpaceAttributeSet attributeSet, WmiDimensionUnit value) {
				attributeSet.width = value;
			}
		}

		public static class HeightKey extends DimensionKey {
			public HeightKey() {
				super(HEIGHT, DEFAULT_HEIGHT);
			}

			public WmiDimensionUnit getDimension(WmiMathSpaceAttributeSet attributeSet) {
				return attributeSet.height;
			}

			public void setDimension(WmiMathSpaceAttributeSet attributeSet, WmiDimensionUnit value) {
				attributeSet.height = value;
			}
		}

		public static abstract class DimensionKey extends WmiStringAttributeKey {
			private WmiDimensionUnit defaultDimension;

			public DimensionKey(String keyString, WmiDimensionUnit defaultDimension) {
				// The string key gets no default; the dimension default is kept here and used only
				// when parsing in setValue.
				super(keyString, null);
				this.defaultDimension = defaultDimension;
			}

			public String getStringValue(WmiAttributeSet attributeSet) {
				Object value = getValue(attributeSet);
				// A null field gives a null string.
				return (value != null) ? value.toString() : null;
			}

			public void setStringValue(WmiAttributeSet attributeSet, String value) {
				setValue(attributeSet, value);
			}

			public Object getValue(WmiAttributeSet attributeSet) {
				return getDimension((WmiMathSpaceAttributeSet) attributeSet);
			}

			public void setValue(WmiAttributeSet attributeSet, Object object) {
				// A WmiDimensionUnit is stored as given; any other object is turned into text and
				// parsed, with defaultDimension passed as the fallback.
				WmiDimensionUnit newValue = (object instanceof WmiDimensionUnit) ? (WmiDimensionUnit) object : WmiDimensionUnit.createDimension(object.toString(), defaultDimension);
				setDimension((WmiMathSpaceAttributeSet) attributeSet, newValue);
			}

			/**
			 * Each subclass picks the field it reads or writes, which lets the generic value
			 * methods stay shared.
			 */
			public abstract WmiDimensionUnit getDimension(WmiMathSpaceAttributeSet attributeSet);

			public abstract void setDimension(WmiMathSpaceAttributeSet attributeSet, WmiDimensionUnit value);
		}
	}

}
