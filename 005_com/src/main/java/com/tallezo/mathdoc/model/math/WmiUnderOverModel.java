/*
 * Models a base with one expression beneath it and one above it, as three children, and keeps
 * accent flags for the upper and lower parts in a nested attribute set. setAttributes accepts only
 * that nested set kind, and createCompatibleAttributeSet supplies a fresh one. A delete handler,
 * created on first request and then reused, replaces the whole model in its parent with a smaller
 * model built from whichever children survive a deletion. The attribute set can absorb flags from
 * under-only and over-only attribute sets, so accent settings carry across when models of those
 * kinds are merged into this one.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAbstractMathDeleteHandler;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;

import java.util.HashMap;

public class WmiUnderOverModel extends WmiThreeArgumentMathModel implements WmiMathModel {

    /**
     * Attribute names for the over accent and the under accent; both the ATTRIBUTES list and the
     * two key classes below use them.
     */
    public static final String ACCENT = "accent";
    public static final String ACCENT_UNDER = "accentunder";

    /**
     * One semantics object shared by every under-over model; the constructor installs it on each
     * new instance.
     */
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

    public WmiUnderOverModel(WmiMathDocumentModel document, WmiModel base, WmiModel under, WmiModel over, WmiMathContext context) {
        super(document, base, under, over, context);
        this.setSemantics(IMPLIED_SEMANTICS);
    }

    /**
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return WmiModelTag.MATH_UNDER_OVER;
    }

    /**
     * Overridden to verify it's a <code>WmiUnderOverAttributeSet</code>.
     * @param attributeSet
     */
    public void setAttributes(WmiAttributeSet attributeSet) throws WmiNoWriteAccessException {
        // Any other kind of set is logged and dropped without an exception, and the model keeps
        // the attributes it already had.
        if (attributeSet instanceof WmiUnderOverAttributeSet) {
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
        // Both accent flags start false in a fresh set.
        return new WmiUnderOverAttributeSet();
    }
    
    
    
    /**
     * @return <code>false</code>, always.
     */
    public boolean isCrossBoundarySubselectable()
    {
        return false;
    }


	/**
	 * @see com.tallezo.mathdoc.model.WmiFontAttributeSource#useScriptSize(com.tallezo.mathdoc.model.WmiModel)
	 */
	public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException {
		// Child 0 (the base) is full size and every other child is script size; for example the
		// base returns false while the under and over expressions return true. Unlike the
		// under-only model, the accent flags play no part here. With no children the answer is
		// false.
		return this.getChildCount() > 0 ? child != this.getChild(0) : false;
	}

    public WmiDeleteHandler getDeleteHandler()
    {
        // Created on first use and cached in the inherited field, so later calls return the same
        // handler.
        if (this.deleteHandler == null) {
            this.deleteHandler = new WmiUnderOverDeleteHandler(this);
        }

        return this.deleteHandler;
    }

    /**
     * Non-static inner class, so it reads this model's children through WmiUnderOverModel.this as
     * well as through its own model field.
     */
    public class WmiUnderOverDeleteHandler extends WmiAbstractMathDeleteHandler
    {
        WmiUnderOverDeleteHandler(WmiUnderOverModel model)
        {
            this.model = model;
        }

        protected void processRestructure(WmiDeleteManager deleteManager) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {
            // Nothing changes unless at least one child was deleted; deleted children are detected
            // below as delete placeholder models.
            if (WmiModelUtil.getDeletedChildCount(model) > 0) {
                WmiAbstractArrayCompositeMathModel replacementChild = null;
                WmiCompositeModel parent = WmiUnderOverModel.this.getParent();
                // The index is taken before replacement so the new model lands exactly where this
                // one sat.
                int index = parent.indexOf(this.model);

                // Pairs of deleted children are tested before single ones, because a single-child
                // test would also match when two are gone. Example: under and over both deleted
                // leaves the base alone, wrapped in an inline math model.
                if (WmiUnderOverModel.this.getChild(0) instanceof WmiDeletePlaceholderModel &&
                    WmiUnderOverModel.this.getChild(1) instanceof WmiDeletePlaceholderModel)
                {
                    replacementChild = new WmiInlineMathModel(WmiUnderOverModel.this.getDocument());
                    replacementChild.appendChild(WmiUnderOverModel.this.getChild(2));
                }
                else if (WmiUnderOverModel.this.getChild(0) instanceof WmiDeletePlaceholderModel &&
                         WmiUnderOverModel.this.getChild(2) instanceof WmiDeletePlaceholderModel)
                {
                    replacementChild = new WmiInlineMathModel(WmiUnderOverModel.this.getDocument());
                    replacementChild.appendChild(WmiUnderOverModel.this.getChild(1));
                }
                else if (WmiUnderOverModel.this.getChild(1) instanceof WmiDeletePlaceholderModel &&
                         WmiUnderOverModel.this.getChild(2) instanceof WmiDeletePlaceholderModel)
                {
                    replacementChild = new WmiInlineMathModel(WmiUnderOverModel.this.getDocument());
                    replacementChild.appendChild(WmiUnderOverModel.this.getChild(0));
                }
                else if (WmiUnderOverModel.this.getChild(0) instanceof WmiDeletePlaceholderModel) {
                    replacementChild = new WmiInlineMathModel(WmiUnderOverModel.this.getDocument());
                    replacementChild.appendChild(WmiUnderOverModel.this.getChild(1));
                    replacementChild.appendChild(WmiUnderOverModel.this.getChild(2));
                }
                else if (WmiUnderOverModel.this.getChild(1) instanceof WmiDeletePlaceholderModel) {
                    // Only the under expression deleted: child 0 becomes the base and child 2 the
                    // upper expression of an over model, with no context.
                    replacementChild = new WmiOverModel(WmiUnderOverModel.this.getDocument(), WmiUnderOverModel.this.getChild(0), WmiUnderOverModel.this.getChild(2), null);
                }
                else if (WmiUnderOverModel.this.getChild(2) instanceof WmiDeletePlaceholderModel) {
                    // Only the over expression deleted: an under model keeps the base and the
                    // expression beneath it.
                    replacementChild = new WmiUnderModel(WmiUnderOverModel.this.getDocument(), WmiUnderOverModel.this.getChild(0), WmiUnderOverModel.this.getChild(1), null);
                }

                parent.replaceChild(replacementChild, index);
            }
        }
    }


    /**
     * Attribute set for under-over models, adding the accent and accentunder flags to the common
     * math attributes.
     */
    static public class WmiUnderOverAttributeSet extends WmiMathAttributeSet
    {

        /**
         * the names of all the attributes supported by this model
         */
        public static final String[] ATTRIBUTES = new String[] {ACCENT, ACCENT_UNDER};

        /**
         * the custom keys for the attributes supported by this model
         */
        public static final WmiAttributeKey[] UNDER_OVER_KEYS = new WmiAttributeKey[] {new UnderKey(),
                                                           new OverKey()
                                        };

        /**
         * These are the keys that should be used when copying this attribute
         * set.  It is the union of the super class keys and the custom
         * keys defined for this attribute set
         */
        public static final WmiAttributeKey[] EXTENDED_KEYS_UNDEROVER = WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiMathAttributeSet.getMathKeys(), UNDER_OVER_KEYS);

        /**
         * Name-to-key map shared by every set of this class, read and stored through getKeyMap and
         * setKeyMap; it is separate from the under-only set's map.
         */
        private static HashMap<String, WmiAttributeKey> keyMap = null;

        /**
         * the actual attribute values for this attribute set.  There is one
         * field for each named value, to avoid array allocation
         */
        protected boolean accentProperty = false;
        /**
         * Held as plain fields rather than an array, one per named attribute.
         */
        protected boolean accentUnderProperty = false;


        public WmiUnderOverAttributeSet()
        {
            super();
        }

        /**
         * The superclass copies the shared math attributes; both flags are copied here.
         */
        public WmiUnderOverAttributeSet(WmiUnderOverAttributeSet attributeSet)
        {
            super(attributeSet);
            this.accentProperty = attributeSet.accentProperty;
            this.accentUnderProperty = attributeSet.accentUnderProperty;
        }

        public WmiAttributeSet copyAttributes()
        {
            return new WmiUnderOverAttributeSet(this);
        }

        /**
         * Adds another set of attributes onto this set.  Attributes in the passed
         * in set replace those already in this set
         */
        public void addAttributes(WmiAttributeSet attributeSet)
        {
            // Common math attributes merge first, then the flags. An under-over set replaces both
            // flags, an under-only set replaces only accentunder, and an over-only set replaces
            // only accent. Example: adding an under-only set with accentunder true to a set with
            // accent true leaves both flags true.
            super.addAttributes(attributeSet);

            if (attributeSet instanceof WmiUnderOverAttributeSet) {
                WmiUnderOverAttributeSet underOverAttributeSet = (WmiUnderOverAttributeSet) attributeSet;

                this.accentUnderProperty = underOverAttributeSet.accentUnderProperty;
                this.accentProperty = underOverAttributeSet.accentProperty;
            } else if (attributeSet instanceof WmiUnderModel.WmiUnderAttributeSet) {
                WmiUnderModel.WmiUnderAttributeSet underAttributeSet = (WmiUnderModel.WmiUnderAttributeSet) attributeSet;

                this.accentUnderProperty = underAttributeSet.accentUnderProperty;
            } else if (attributeSet instanceof WmiOverModel.WmiOverAttributeSet) {
                WmiOverModel.WmiOverAttributeSet overAttributeSet = (WmiOverModel.WmiOverAttributeSet) attributeSet;

                this.accentProperty = overAttributeSet.accentProperty;
            }
        }


        public void modifyPendingForChanges(WmiModel[] pendingAttributes, WmiUnderOverAttributeSet newAttributes)
        {
            if (this.getAccent() != newAttributes.getAccent()) {

            }

            if (this.getAccentUnder() != newAttributes.getAccentUnder()) {

            }

        }

        public boolean getAccentUnder() {
            return this.accentUnderProperty;
        }

        public boolean getAccent() {
            return this.accentProperty;
        }

        public boolean equals(Object obj) {
            boolean result = false;
            
            if (this == obj) {
                result = true;
            } else if (super.equals(obj) && (obj instanceof WmiUnderOverAttributeSet)) {
                WmiUnderOverAttributeSet test = (WmiUnderOverAttributeSet) obj;
                
                // Equal only when the superclass considers them equal and both flags match.
                result = ((test.accentProperty == this.accentProperty)
				&& (test.accentUnderProperty == this.accentUnderProperty));
            }
            
            return result;
        }

        /**
         * XORed onto the superclass hash when the matching flag is set. Both flags true with a
         * superclass hash of 0 gives 0x80 ^ 0x20 = 160. Because equals compares both flags, equal
         * sets always get equal hashes.
         */
        private static final int ACCENT_HASH_BIT        = 0x00000080;
        private static final int ACCENT_UNDER_HASH_BIT  = 0x00000020;


        public int hashCode() {
            int hashCode = super.hashCode();

            if (this.accentProperty) {
                hashCode ^= ACCENT_HASH_BIT;
            }
            if (this.accentUnderProperty) {
                hashCode ^= ACCENT_UNDER_HASH_BIT;
            }

            return hashCode;
        }

        protected HashMap<String, WmiAttributeKey> getKeyMap()
        {
            return keyMap;
        }

        public WmiAttributeKey[] getKeys()
        {
            return EXTENDED_KEYS_UNDEROVER;
        }

        protected void setKeyMap(HashMap<String, WmiAttributeKey> keyMap)
        {
            WmiUnderOverAttributeSet.keyMap = keyMap;
        }

        // a cache for parsed attribute sets
        private static HashMap<WmiAttributeSet, WmiAttributeSet> cache = new HashMap<WmiAttributeSet, WmiAttributeSet>();
        public HashMap<WmiAttributeSet, WmiAttributeSet> getCache() {
            return cache;
        }

        /**
         * Reads and writes the accentunder flag. The set passed in must be an under-over set,
         * because the cast here is unconditional; any other set fails with a ClassCastException,
         * where the under-only model's key would simply return false.
         */
        public static class UnderKey extends WmiBooleanAttributeKey {

            public UnderKey() {
                super(ACCENT_UNDER, false);
            }

            public boolean getBooleanValue(WmiAttributeSet attributeSet) {
                return ((WmiUnderOverAttributeSet) attributeSet).getAccentUnder();
            }

            public void setBooleanValue(WmiAttributeSet attributeSet, boolean value) {
                ((WmiUnderOverAttributeSet) attributeSet).accentUnderProperty = value;
            }
        }

        /**
         * Same contract as UnderKey but for the accent flag, again requiring an under-over set.
         */
        public static class OverKey extends WmiBooleanAttributeKey {

            public OverKey() {
                super(ACCENT, false);
            }

            public boolean getBooleanValue(WmiAttributeSet attributeSet) {
                return ((WmiUnderOverAttributeSet) attributeSet).getAccent();
            }

            public void setBooleanValue(WmiAttributeSet attributeSet, boolean value) {
                ((WmiUnderOverAttributeSet) attributeSet).accentProperty = value;
            }
        }

    }
}
