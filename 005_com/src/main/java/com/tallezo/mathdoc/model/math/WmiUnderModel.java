package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.util.HashMap;

/**
 * Math model for an expression with an under expression beneath its base.
 */
public class WmiUnderModel extends WmiTwoArgumentMathModel {

	/**
	 * One semantics instance is shared by every under model, and both constructors install it.
	 */
	private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

	/**
	 * Constructs an under model from its base and under expression.
	 * @param document
	 * @param base
	 * @param under
	 * @param fencePair
	 */
	public WmiUnderModel(WmiMathDocumentModel document, WmiModel base, WmiModel under,
			WmiMathContext fencePair) throws WmiNoWriteAccessException {
		// The base becomes child 0 and the under expression child 1. useScriptSize relies on the
		// base being child 0.
		super(document, base, under);
		this.setSemantics(IMPLIED_SEMANTICS);
	}

	/**
	 * Constructs an empty under model.
	 * @param document
	 */
	public WmiUnderModel(WmiMathDocumentModel document) {
		super(document);
		this.setSemantics(IMPLIED_SEMANTICS);
	}

	/**
	 * @see com.tallezo.mathdoc.model.WmiModel#getTag()
	 */
	public WmiModelTag getTag() {
		return WmiModelTag.MATH_UNDER;
	}

	/**
	 * Overridden to verify it's a <code>WmiUnderAttributeSet</code>
	 * @param attributeSet
	 */
	public void setAttributes(WmiAttributeSet attributeSet) throws WmiNoWriteAccessException {
		// Any other set type is logged and dropped without throwing, and the current attributes
		// stay as they were.
		if (attributeSet instanceof WmiUnderAttributeSet) {
			super.setAttributes(attributeSet);
		} else {
			Exception exception = new Exception("Invalid attribute set");
			WmiErrorLog.log(exception);
		}
	}

	/**
	 * @see com.tallezo.mathdoc.model.WmiAttributeModel#createCompatibleAttributeSet()
	 */
	protected WmiAttributeSet createCompatibleAttributeSet() {
		// Returns the one set type that setAttributes accepts.
		return new WmiUnderAttributeSet();
	}

	/**
	 * @see com.tallezo.mathdoc.model.WmiFontAttributeSource#useScriptSize(com.tallezo.mathdoc.model.WmiModel)
	 */
	public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException {
		boolean script = false;
		
		// Any model other than child 0 gets script size unless the accentunder flag is set, even a
		// model that is not a child. A model with no children never does.
		if (this.getChildCount() > 0 && child != this.getChild(0)) {
			WmiAttributeSet atts = this.getAttributesForRead();
			boolean isAccent = WmiUnderAttributeSet.ACCENT_KEY.getBooleanValue(atts);
			
			// we want script size if the under expression is NOT an accent
			script = !isAccent;
		}

		return script;
	}

	/**
	 * @see com.tallezo.mathdoc.model.WmiModel#toDag()
	 */
	public Dag toDag() throws WmiNoReadAccessException {
		// Returns null when no semantics is set. Otherwise the semantics builds the dag from this
		// model.
		Dag dag = null;

		WmiMathSemantics semantics = this.getSemantics();
		if (semantics != null) {
			dag = semantics.toDag(this);
		}

		return dag;
	}

    /**
     * @return <code>false</code>, always.
     */
    public boolean isCrossBoundarySubselectable()
    {
        return false;
    }

	static public class WmiUnderAttributeSet extends WmiMathAttributeSet {

		/**
		 * the names of all the attributes supported by this model
		 */
		public static final String[] ATTRIBUTES = new String[] {"accentunder"};

		public static final WmiAttributeKey ACCENT_KEY = new UnderKey();

		/**
		 * the custom keys for the attributes supported by this model
		 */
		public static final WmiAttributeKey[] UNDER_KEYS = new WmiAttributeKey[] {WmiUnderAttributeSet.ACCENT_KEY};

		/**
		 * These are the keys that should be used when copying this attribute
		 * set.  It is the union of the super class keys and the custom
		 * keys defined for this attribute set
		 */
		public static final WmiAttributeKey[] EXTENDED_KEYS_UNDER = WmiAbstractArrayAttributeSet.createExtendedKeySet(
				WmiMathAttributeSet.getMathKeys(), UNDER_KEYS);

		/**
		 * Shared by all instances and null until setKeyMap stores a map.
		 */
		private static HashMap keyMap = null;

		/**
		 * the actual attribute value for this attribute set, kept in a
		 * field rather than an array to avoid array allocation
		 */
		protected boolean accentUnderProperty = false;


		public WmiUnderAttributeSet() {
			super();
		}

		public WmiUnderAttributeSet(WmiUnderAttributeSet attributeSet) {
			super(attributeSet);
			this.accentUnderProperty = attributeSet.accentUnderProperty;
		}

		public WmiAttributeSet copyAttributes() {
			return new WmiUnderAttributeSet(this);
		}

		public boolean getAccentUnder() {
			return accentUnderProperty;
		}
		
 		/**
		 * Adds another set of attributes onto this set.  Attributes in the passed
		 * in set replace those already in this set
		 */
		public void addAttributes(WmiAttributeSet attributeSet) {
			super.addAttributes(attributeSet);

			// A set from an under-over model also carries accentunder, so the flag survives a move
			// between the two model types. Its accent flag has no field here and is not kept.
			if (attributeSet instanceof WmiUnderAttributeSet) {
				WmiUnderAttributeSet underAttributeSet = (WmiUnderAttributeSet) attributeSet;

				this.accentUnderProperty = underAttributeSet.accentUnderProperty;
			}
                        else if (attributeSet instanceof WmiUnderOverModel.WmiUnderOverAttributeSet)
                        {
				WmiUnderOverModel.WmiUnderOverAttributeSet underAttributeSet = (WmiUnderOverModel.WmiUnderOverAttributeSet) attributeSet;

				this.accentUnderProperty = underAttributeSet.accentUnderProperty;
                        }
		}

		public boolean equals(Object obj) {
            boolean result = false;
            
            if (this == obj) {
                result = true;
            } else if (super.equals(obj) && (obj instanceof WmiUnderAttributeSet)) {
                WmiUnderAttributeSet test = (WmiUnderAttributeSet) obj;

                result = ((test.accentUnderProperty == this.accentUnderProperty));
            }
            
            return result;
        }

        /**
         * XORed into the hash only when the flag is true, so equal sets hash alike and sets
         * differing only in this flag get different hashes. The under-over set uses the same bit
         * for its accentunder flag.
         */
        private static final int ACCENT_UNDER_HASH_BIT  = 0x00000020;



        public int hashCode() {
            int hashCode = super.hashCode();

            if (this.accentUnderProperty) {
                hashCode ^= ACCENT_UNDER_HASH_BIT;
            }

            return hashCode;
        }

		protected HashMap<String, WmiAttributeKey> getKeyMap()
		{
			return WmiUnderAttributeSet.keyMap;
		}

		public WmiAttributeKey[] getKeys()
		{
			return WmiUnderAttributeSet.EXTENDED_KEYS_UNDER;
		}        

		protected void setKeyMap(HashMap<String, WmiAttributeKey> keyMap)
		{
			WmiUnderAttributeSet.keyMap = keyMap;
		}

        // a cache for parsed attribute sets
        private static HashMap cache = new HashMap();
        /**
         * One static cache shared by every under attribute set.
         */
        public HashMap getCache() {
            return cache;
        }

		public static class UnderKey extends WmiBooleanAttributeKey {

        public UnderKey() {
            super("accentunder", false);
        }
        
				public boolean getBooleanValue(WmiAttributeSet attributeSet)
				{
            // Other set types read as false, and writes to them are ignored. The under-over keys
            // cast without this check.
            if(attributeSet instanceof WmiUnderAttributeSet) return((WmiUnderAttributeSet) attributeSet).accentUnderProperty;

            return false;
				}

				public void setBooleanValue(WmiAttributeSet attributeSet, boolean value)
				{
            if(attributeSet instanceof WmiUnderAttributeSet) ((WmiUnderAttributeSet) attributeSet).accentUnderProperty = value;
				}
		}

	}
}
