/*
 * Represents a fraction in the math document tree as a two-child model, with slot 0 holding the
 * numerator and slot 1 the denominator, plus a nested attribute set for fraction layout.
 * Constructors fill the slots, merge a math context's attributes into the model, and attach shared
 * implied semantics that toDag delegates to. Editing goes through two hooks. replaceChildren keeps
 * each slot a single model by wrapping multi-model insertions, and a lazily created delete handler
 * collapses the fraction into the surviving side and tells the delete manager where the cursor
 * goes. The nested attribute set keeps alignment, line thickness and bevel state in plain fields
 * that static key objects read and write by casting, and it shares one static key map and cache
 * across instances.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAbstractMathDeleteHandler;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiEnumeratedAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.util.WmiConsoleLog;

import java.util.HashMap;

/**
 * Model for a fraction.
 */
public class WmiFractionModel extends WmiTwoArgumentMathModel implements WmiMathModel {

    /**
     * One semantics instance is shared by every fraction built through the public constructors;
     * toDag delegates to whatever semantics the model holds.
     */
    private static final WmiImpliedSemantics IMPLIED_FRACTION_SEMANTICS = new WmiImpliedSemantics();

    /**
     * Slot positions in the children array; the delete handler checks slot 0 before slot 1, using
     * the literals 0 and 1 for the same slots.
     */
    public static final int NUMERATOR_INDEX = 0;
    public static final int DENOMINATOR_INDEX = 1;
    
    /**
     * Creates a unit fraction whose denominator is the denominator of the
     * given fraction and whose numerator is the number 1. The given fraction
     * becomes the parent of the constructed model.
     */
    private WmiFractionModel(WmiFractionModel parent) throws WmiNoReadAccessException {
        // The new model shares the parent's document and takes whatever getChild returns for the
        // parent's denominator. The cast needs the parent's attributes to be a
        // WmiFractionAttributeSet, whose copyAttributes builds a new instance, so style changes
        // here stay off the parent's set.
        super(parent.getDocument());
        this.children[DENOMINATOR_INDEX] = parent.getChild(DENOMINATOR_INDEX);
        this.attributes = (WmiFractionAttributeSet) parent.getAttributes().copyAttributes();
        ((WmiFractionAttributeSet)this.attributes).setStyle(128, true);
        // The numerator is a fresh numeric model with value 1, given its own copy of the
        // attributes rather than the fraction's set object.
        this.children[NUMERATOR_INDEX] = new WmiNumericModel(parent.getDocument(), "1", "1", new WmiMathContext(
                    (WmiFractionAttributeSet)this.attributes.copyAttributes()));
        // Setting the field directly makes the source fraction the parent, although the new model
        // is not added to that fraction's children here.
        this.parent = parent;
    }
    
    /**
     * Constructs a fraction model based on the provided parameters.
     * @param doc The document that will own this model
     * @param numerator The numerator
     * @param denominator The denominator
     * @param context A <code>WmiMathContext</code> with the context settings of
     * the model.
     */
    public WmiFractionModel(WmiMathDocumentModel doc, WmiModel numerator, WmiModel denominator, WmiMathContext context) throws WmiNoWriteAccessException {
        // The superclass receives both children. The context's attributes then go to
        // setAttributes, instead of being merged into a freshly created fraction set as the other
        // public constructors do.
        super(doc, numerator, denominator);
               
        // Apply the context logically
        this.setAttributes(context.createAttributes(2));
        setSemantics(IMPLIED_FRACTION_SEMANTICS);
    }
    
    /**
     * Constructs a fraction model based on the provided parameters.
     * @param doc The document that will own this model
     * @param children The numerator and denominator
     * @param context A <code>WmiMathContext</code> with the context settings of
     * the model.
     */
    public WmiFractionModel(WmiMathDocumentModel doc, WmiMathModel[] children, WmiMathContext context) {
        super(doc);
        // The array is stored by reference, not copied, so it must hold the two slots in
        // numerator, denominator order, and later writes by the caller show up in the model.
        this.children = children;
               
        // Apply the context logically
        this.attributes = this.createCompatibleAttributeSet();
        this.attributes.addAttributes(context.createAttributes(2));
        setSemantics(IMPLIED_FRACTION_SEMANTICS);
    }
    
    
    public WmiFractionModel(WmiMathDocumentModel doc, WmiMathContext context) {
        // No children are assigned here; the slots stay as the superclass constructor leaves them
        // until filled later.
        super(doc);
        this.attributes = this.createCompatibleAttributeSet();
        this.attributes.addAttributes(context.createAttributes(2));
        setSemantics(IMPLIED_FRACTION_SEMANTICS);
    }

    /**
     * The two constructors above call this so their attribute set is of the type every fraction
     * key casts to.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiFractionAttributeSet();
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return WmiModelTag.MATH_FRAC;
    }
    
    public Dag toDag() throws WmiNoReadAccessException {
        WmiMathSemantics semantics = getSemantics();
        // Returns null instead of throwing when no semantics are attached.
        return (semantics != null) ? semantics.toDag(this) : null;
    }
    
    
    /**
     * Fractions cannot be subselected across their boundaries.
     */
    public boolean isCrossBoundarySubselectable() {
        return false;
    }

    public WmiDeleteHandler getDeleteHandler() {
        // Created on first request and cached, so later calls get the same handler bound to this
        // fraction.
        if (deleteHandler == null) {
            deleteHandler = new WmiFractionDeleteHandler(this);
        }
        return deleteHandler;
    }
    
    /**
     * As an inner class it reaches the enclosing fraction through WmiFractionModel.this as well as
     * its model field, and getDeleteHandler passes that same fraction as model.
     */
    public class WmiFractionDeleteHandler extends WmiAbstractMathDeleteHandler {
        
        WmiFractionDeleteHandler(WmiFractionModel model) {
            this.model = model;
        }
        
        /**
         * A deleted side shows up as a WmiDeletePlaceholderModel, and the fraction is swapped in
         * its parent for the other side. If the deleted-child count is positive but neither slot
         * holds a placeholder, nothing changes.
         */
        protected void processRestructure(WmiDeleteManager manager) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {
            // If any child has been deleted, collapse the fraction into the
            // remaining side
            if (WmiModelUtil.getDeletedChildCount(model) > 0) {
                WmiModel replacement = null;
                
                WmiCompositeModel parent = WmiFractionModel.this.getParent();
                // The index is read before replaceChild so the surviving side lands exactly where
                // the fraction was.
                int index = parent.indexOf(model);
                // See which side is getting left, and replace the parent with
                // that
                if (WmiFractionModel.this.getChild(0) instanceof WmiDeletePlaceholderModel) {
                    // Numerator deleted: for a/b with a removed, b replaces the fraction and a
                    // text b gets the cursor at offset 0. The numerator is checked first, so when
                    // both slots hold placeholders this branch runs and the denominator
                    // placeholder itself becomes the replacement.
                    replacement = WmiFractionModel.this.getChild(1);
                    parent.replaceChild(replacement, index);
                    // Tell the delete manager where to place the cursor
                    if (replacement instanceof WmiCompositeModel) {
                        // Reposition the cursor
                        WmiModelPath pos = WmiModelUtil.mapBeginningOfCompositeModel((WmiCompositeModel)replacement);
                        manager.setModelToReposition(pos.getModelPosition(replacement.getDocument()));
                    } else if (replacement instanceof WmiTextModel) {
                        // Only composite and text replacements get a cursor position; any other
                        // model type leaves the reposition target unset by this handler.
                        manager.setModelToReposition(new WmiModelPosition(replacement, 0));
                    }
                } else if (WmiFractionModel.this.getChild(1) instanceof WmiDeletePlaceholderModel) {
                    // Denominator deleted: for a/b with b removed, a replaces the fraction and, as
                    // text of length 1, gets the cursor at offset 1, after its last character.
                    replacement = WmiFractionModel.this.getChild(0);
                    parent.replaceChild(replacement, index);
                    // Tell the delete manager where to place the cursor
                    if (replacement instanceof WmiCompositeModel) {
                        // Reposition the cursor
                        WmiModelPath pos = WmiModelUtil.mapEndOfCompositeModel((WmiCompositeModel)replacement);
                        manager.setModelToReposition(pos.getModelPosition(replacement.getDocument()));
                    } else if (replacement instanceof WmiTextModel) {
                        // This local hides the handler's model field for the rest of the block.
                        WmiTextModel model = (WmiTextModel)replacement;
                        int pos = model.getLength();
                        manager.setModelToReposition(new WmiModelPosition(replacement, pos));
                    }
                }
                
            }
        }
    }

    /**
     * When a single child is replaced by several models, the models are
     * wrapped in an inline math model before being inserted.
     */
    public void replaceChildren(WmiModel[] children, int index, int childrenToReplace) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        try {
            // Only a one-for-many replacement is wrapped. Replacing slot 0 with [x, +, y] inserts
            // one inline math model holding all three, so the fraction still has two children.
            // Several-for-any or one-for-one replacements go straight to the superclass.
            if (childrenToReplace == 1 && children.length > 1) {
                // Wrap the models in an inline math model
                WmiInlineMathModel inline = new WmiInlineMathModel(this.getDocument(), children);
                super.replaceChildren(new WmiModel[] {inline}, index, childrenToReplace);
                return;
            }
        } catch(WmiInvalidModelInitializationException iex) {
            // If the inline model cannot be built, the error is logged and control falls to the
            // unwrapped replacement below.
            WmiConsoleLog.error("Could not initialize fraction model");
        }
        super.replaceChildren(children, index, childrenToReplace);
    }
    
    /**
     * The <code>AttributeSet</code> for fractions
     */
    public static class WmiFractionAttributeSet extends WmiMathAttributeSet {

        /**
         * Attribute names used by the key objects below; ATTR_NAMES lists the four fraction names
         * plus foreground and background.
         */
        public static final String LINE_THICKNESS = "linethickness";
        public static final String DENOMINATOR_ALIGNMENT = "denomalign";
        public static final String NUMERATOR_ALIGNMENT = "numalign";
        public static final String BEVELLED = "bevelled";
        
        public static final String[] ATTR_NAMES = {
            LINE_THICKNESS, DENOMINATOR_ALIGNMENT, NUMERATOR_ALIGNMENT, 
            BEVELLED, "foreground", "background"
        };
        
        public static final String ALIGN_LEFT = "left";
        public static final String ALIGN_CENTER = "center";
        public static final String ALIGN_RIGHT = "right";
        public static final String[] ALIGNMENT_OPTIONS = {ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT};
        /**
         * Index into ALIGNMENT_OPTIONS; 1 selects center for both numerator and denominator.
         */
        public static final int DEFAULT_ALIGNMENT = 1;
        
        public static final String LINE_THICKNESS_THIN = "thin";
        public static final String LINE_THICKNESS_MEDIUM = "medium";
        public static final String LINE_THICKNESS_THICK = "thick";
        /**
         * Same value setStringValue assigns for thin.
         */
        private static final int DEFAULT_LINE_THICKNESS = 1;
        
        private static final boolean DEFAULT_BEVEL = false;
        /**
         * XORed into the hash only for bevelled sets, so bevel state affects hashCode.
         */
        private static final int BEVEL_HASH_BIT = 128;
        
        /**
         * One key per fraction field; getKeys exposes them appended to the general math keys
         * through EXTENDED_KEYS_FRAC.
         */
        public static final WmiAttributeKey[] FRACTION_KEYS = new WmiAttributeKey[] {
            new NumeratorAlignmentKey(),
            new DenominatorAlignmentKey(),
            new BevelKey(),
            new ThicknessKey()
        };
        
        public static final WmiAttributeKey[] EXTENDED_KEYS_FRAC = WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiMathAttributeSet.getMathKeys(), FRACTION_KEYS);
        
        // Static mapping of key names to keys for this attribute set
        private static HashMap<String, WmiAttributeKey> keyMap;
        
        /**
         * Lookup cache for this attribute set subclass
         */
        private static HashMap cache;
        
        /**
         * The key classes read and write these fields directly after a cast.
         */
        private int linethickness = DEFAULT_LINE_THICKNESS;
        private int denomalign = DEFAULT_ALIGNMENT;
        private int numalign = DEFAULT_ALIGNMENT;
       
        private boolean isBevelled = DEFAULT_BEVEL;

        public WmiFractionAttributeSet() {
            super();
        }
        
        /**
         * Copies the base attributes through the superclass, then the four fraction fields;
         * copyAttributes relies on this.
         */
        public WmiFractionAttributeSet(WmiFractionAttributeSet other) {
            super(other);
            this.denomalign = other.denomalign;
            this.numalign = other.numalign;
            this.linethickness = other.linethickness;
            this.isBevelled = other.isBevelled;
        }

        /**
         * Only the font style name is set; all fraction fields keep their defaults.
         */
        public WmiFractionAttributeSet(String fontStyle) {
            super();
            super.setFontStyleName(fontStyle);
        }
        
        /**
         * Fraction fields are overwritten wholesale when the other set is a fraction set. For any
         * other set only the superclass merge applies and these fields keep their values.
         */
        public void addAttributes(WmiAttributeSet other) {
            super.addAttributes(other);
            
            if (other instanceof WmiFractionAttributeSet) {
                WmiFractionAttributeSet that = (WmiFractionAttributeSet)other;
                this.denomalign = that.denomalign;
                this.numalign = that.numalign;
                this.linethickness = that.linethickness;
                this.isBevelled = that.isBevelled;
            }
        }
        
       public boolean isBevelled() {
            return this.isBevelled;
        }

        public int getLineThickness() {
            return this.linethickness;
        }
        
        /**
         * Each key's accessors cast the given set to WmiFractionAttributeSet, so another attribute
         * set type throws ClassCastException.
         */
        public static class NumeratorAlignmentKey extends WmiEnumeratedAttributeKey {
            
            public NumeratorAlignmentKey() {
                super(NUMERATOR_ALIGNMENT, ALIGNMENT_OPTIONS, DEFAULT_ALIGNMENT);
            }

            public int getIntValue(WmiAttributeSet source) {
                return ((WmiFractionAttributeSet) source).numalign;
            }

            public void setIntValue(WmiAttributeSet target, int value) {
                ((WmiFractionAttributeSet) target).numalign = value;
            }

        }
        
        public static class DenominatorAlignmentKey extends WmiEnumeratedAttributeKey {
            
            public DenominatorAlignmentKey() {
                super(DENOMINATOR_ALIGNMENT, ALIGNMENT_OPTIONS, DEFAULT_ALIGNMENT);
            }

            public int getIntValue(WmiAttributeSet source) {
                return ((WmiFractionAttributeSet) source).denomalign;
            }

            public void setIntValue(WmiAttributeSet target, int value) {
                ((WmiFractionAttributeSet) target).denomalign = value;
            }

        }
       
       /**
        * Boolean key for the bevelled layout flag, default false.
        */
       public static class BevelKey extends WmiBooleanAttributeKey {
            
            public BevelKey() {
                super(BEVELLED, DEFAULT_BEVEL);
            }

            public boolean getBooleanValue(WmiAttributeSet source) {
                return ((WmiFractionAttributeSet) source).isBevelled;
            }

            public void setBooleanValue(WmiAttributeSet target, boolean value) {
                ((WmiFractionAttributeSet) target).isBevelled = value;
            }

        }
        
        public static class ThicknessKey extends WmiIntAttributeKey {
            
            protected ThicknessKey() {
                // Integer key whose default equals the value the thin name maps to below.
                super(LINE_THICKNESS, DEFAULT_LINE_THICKNESS);
            }

            public int getIntValue(WmiAttributeSet source) {
                return ((WmiFractionAttributeSet) source).linethickness;
            }

            public void setIntValue(WmiAttributeSet target, int value) {
                ((WmiFractionAttributeSet) target).linethickness = value;
            }

            /*
             * Accepts the values thin, medium and thick, or an integer
             * thickness. Any other value falls back to the default thickness.
             */
            public void setStringValue(WmiAttributeSet target, String value) {
                // Examples: medium gives 2, thick gives 3, "4" parses to 4, and "abc" or null
                // leave 1. Names are matched case-sensitively with equals, so "Thick" goes to
                // parseInt and ends at 1.
                int thickness = DEFAULT_LINE_THICKNESS;
                
                if (value != null) {
                    if (value.equals(LINE_THICKNESS_THIN)) {
                        thickness = 1;
                    } else if (value.equals(LINE_THICKNESS_MEDIUM)) {
                        thickness = 2;
                    } else if (value.equals(LINE_THICKNESS_THICK)) {
                        thickness = 3;
                    } else {
                        try {
                            thickness = Integer.parseInt(value);
                        } catch (NumberFormatException nfx) {
                            // Keep the default thickness
                        }
                    }
                }
                
                // Going through setIntValue means string and integer settings store the same
                // field.
                this.setIntValue(target, thickness);
            }
        }

        /**
         * Identity short-circuits. Otherwise the superclass must judge the sets equal before the
         * four fraction fields are compared, and an object that is not a fraction set stays
         * unequal.
         */
        public boolean equals(Object obj) {
            boolean equal = false;
            
            if (this == obj) {
                equal = true;
            } else if (super.equals(obj)) {
                if (obj instanceof WmiFractionAttributeSet) {
                    WmiFractionAttributeSet other = (WmiFractionAttributeSet)obj;
                    equal = (other.linethickness == this.linethickness) &&
                            (other.isBevelled == this.isBevelled) &&
                            (other.numalign == this.numalign) &&
                            (other.denomalign == this.denomalign);
                }
            }
            
            return equal;
        }
        
        public int hashCode() {
            // XOR with the three ints keeps equal sets hashing equally. Identical values cancel:
            // with both alignments at the default 1, 1 ^ 1 = 0, so the hash reduces to
            // super.hashCode() ^ linethickness before the bevel bit.
            int hashCode = super.hashCode() ^
                this.numalign ^
                this.denomalign ^
                this.linethickness;

            if (this.isBevelled) {
                hashCode = hashCode ^ BEVEL_HASH_BIT;
            }
            
            return hashCode;            
        }
        
        public WmiAttributeSet copyAttributes() {
            // The private constructor relies on this returning a new instance, both for the unit
            // fraction's set and for its numerator's context.
            return new WmiFractionAttributeSet(this);
        }

       /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAbstractAttributeSet#getKeyMap()
         */
        protected HashMap<String, WmiAttributeKey> getKeyMap() {
            // The key map is static, so one map serves every instance of this subclass.
            return keyMap;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAbstractAttributeSet#getKeys()
         */
        public WmiAttributeKey[] getKeys() {
            return EXTENDED_KEYS_FRAC;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAbstractAttributeSet#setKeyMap(java.util.HashMap)
         */
        protected void setKeyMap(HashMap<String, WmiAttributeKey> keyMap) {
            // Assigns the class-wide field, replacing the map for all existing and later
            // instances.
            WmiFractionAttributeSet.keyMap = keyMap;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeSet#getCache()
         */
        public HashMap getCache() {
            // Returns the static cache shared by every instance of this subclass.
            return cache;
        }

    }
    
    /**
     * Creates a unit fraction whose denominator is the denominator
     * of the given fraction.
     */
    public static WmiFractionModel createDenominatorModel(WmiFractionModel parent) throws WmiNoReadAccessException {
        // Builds 1 over the given fraction's denominator, with that fraction set as parent through
        // the private constructor.
        return new WmiFractionModel(parent);
    }
}
