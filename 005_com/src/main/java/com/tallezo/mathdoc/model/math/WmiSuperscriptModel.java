/*
 * Represents a base raised to an exponent, with child 0 as the base and any other child treated as
 * the exponent for sizing. Each constructor installs one shared implied-semantics object, and
 * toDag falls back to it if the semantics were later set to null. replaceChildren rewrites
 * incoming children before passing them to the superclass. An inline base whose first nested
 * superscript has non-blank text is wrapped in a fence, and several exponent children are wrapped
 * into one inline model. The nested attribute set adds an integer superscript shift and keeps its
 * key map and cache in static fields shared by every instance.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.util.HashMap;

/**
 * Model for superscript notation in a math document.
 * 
 */
public class WmiSuperscriptModel extends WmiTwoArgumentMathModel {

    /**
     * One instance serves every superscript model built by these constructors and is also the
     * fallback used by toDag.
     */
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

    public WmiSuperscriptModel(WmiMathDocumentModel model, WmiModel left, WmiModel right, WmiMathContext context) throws WmiNoWriteAccessException {
        super(model, left, right);
        setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiSuperscriptModel(WmiMathDocumentModel document, WmiMathModel[] children, WmiMathContext context) {
        super(document);
        // The array is assigned directly instead of going through replaceChildren, so neither the
        // fencing nor the exponent-wrapping rules below apply to these children.
        this.children = children;
        setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiSuperscriptModel(WmiMathDocumentModel model) {
        super(model);
        setSemantics(IMPLIED_SEMANTICS);
    }

    /**
     * Return the tag for this <code>WmiModel</code>.
     */
    public WmiModelTag getTag() {
        return WmiModelTag.MATH_SUPERSCRIPT;
    }

    public Dag toDag() throws WmiNoReadAccessException {
        WmiMathSemantics semantics = getSemantics();
        // A null semantics still yields a Dag, because the shared implied semantics is used in its
        // place.
        return semantics != null ? semantics.toDag(this) : IMPLIED_SEMANTICS.toDag(this);
    }

    public void setAttributes(WmiAttributeSet inAttr) throws WmiNoWriteAccessException {
        // Any other set type is logged and dropped, leaving the model's attributes unchanged.
        if (inAttr instanceof WmiSuperscriptAttributeSet) {
            super.setAttributes(inAttr);
        } else {
            WmiErrorLog.log(new Exception("Invalid attribute set"));
        }
    }

    /**
     * Sets built here are of the superscript type, so they pass the type check in setAttributes.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiSuperscriptAttributeSet();
    }

    public boolean isCrossBoundarySubselectable() {
        return false;
    }

    /**
     * If child is the exponent, then we always shrink when there are children; if it is the
     * base, we never do.
     */
    public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException {
        // The base is identified by reference identity with child 0. With no children, every
        // argument gets false.
        return (this.getChildCount() > 0) ? child != this.getChild(0) : false;
    }

    /**
     * Override the procedural rules method to check for MathML-style inline math nested inside the
     * superscript, so that a layer of implied parentheses can be added to a Mathml subexpression
     * like sin(x)^2.
     */
    public void replaceChildren(WmiModel[] children, int offset, int length) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // A null array skips all rewriting and goes straight to the superclass.
        if (children != null) {
            // The offset-1 branch below is reached only when this test fails, so an empty array at
            // offset 0 also falls through to it; it then does nothing because its length is not
            // above 1.
            if (children.length > 0 && offset == 0) {
                if (children[0] instanceof WmiInlineMathModel) {
                    WmiInlineMathModel base = (WmiInlineMathModel) children[0];
                    // This is the first child - check to see if we need to insert brackets because
                    // this is a Mathml style superscript
                    try {
                        int nChildren = base.getChildCount();
                        boolean shouldInsertBrackets = false;
                        // Only the first superscript in the inline math is checked. To be Mathml
                        // style, there must be text children in the superscript, and at least 1
                        // must be non-empty.
                        for (int i = 0; i < nChildren; i++) {
                            // The loop stops at the first nested superscript, so later
                            // superscripts in the base are never examined.
                            if (base.getChild(i) instanceof WmiSuperscriptModel) {
                                WmiSuperscriptModel superscript = (WmiSuperscriptModel) base.getChild(i);
                                boolean suppressBrackets = true;
                                // Text that trims to nothing counts as empty. If either part is
                                // non-blank text, brackets are inserted; if both parts are
                                // non-text models, none are.
                                if (superscript.getChild(0) instanceof WmiTextModel && ((WmiTextModel) superscript.getChild(0)).getAllText().trim().length() != 0) {
                                    suppressBrackets = false;
                                }
                                if (superscript.getChild(1) instanceof WmiTextModel && ((WmiTextModel) superscript.getChild(1)).getAllText().trim().length() != 0) {
                                    suppressBrackets = false;
                                }
                                shouldInsertBrackets = !suppressBrackets;
                                break;
                            }
                        }
                        // Insert the implicit brackets
                        if (shouldInsertBrackets) {
                            try {
                                WmiModel[] fencables = new WmiModel[] { children[0] };
                                WmiMathContext context = null;
                                // The fence reuses the base's font attributes when it has them;
                                // otherwise it uses a fresh math attribute set.
                                if (fencables[0].getAttributesForRead() instanceof WmiFontAttributeSet) {
                                    context = new WmiMathContext((WmiFontAttributeSet) fencables[0].getAttributesForRead());
                                } else {
                                    context = new WmiMathContext(new WmiMathAttributeSet());
                                }
                                // The entry is replaced inside the caller's array, so the caller
                                // sees the fenced model in slot 0 afterwards.
                                children[0] = new WmiMathFencedModel(this.getDocument(), fencables, context);
                            } catch (WmiInvalidModelInitializationException ime) {
                                WmiErrorLog.log(ime);
                            }
                        }
                    } catch (WmiNoReadAccessException nre) {
                        // A read failure is logged, and the children are passed on exactly as
                        // given.
                        WmiErrorLog.log(nre);
                    }
                }
            } else if (offset == 1) {
                // Several children inserted as the exponent are wrapped into a single inline model
                if (children.length > 1) {
                    // Insert a WmiInlineMathModel to wrap the other children
                    try {
                        // For example, three models inserted at offset 1 become one inline model
                        // holding all three. The length becomes 1 whatever the caller passed.
                        children = new WmiModel[] { new WmiInlineMathModel(this.getDocument(), children) };
                        length = 1;
                    } catch (WmiInvalidModelInitializationException ime) {
                        // On failure the original array and length go to the superclass unchanged.
                        WmiErrorLog.log(ime);
                    }
                }
            }
        }
        super.replaceChildren(children, offset, length);
    }

    /**
     * Adds an integer superscript shift, defaulting to 0, to the math attributes.
     */
    public static class WmiSuperscriptAttributeSet extends WmiMathAttributeSet {

        public static final String[] ATTRIBUTES = { "superscriptshift" };

        public static final WmiAttributeKey[] SUPER_KEYS = { new SuperscriptKey() };

        /**
         * The math keys are extended with the superscript key; getKeys returns this combined list.
         */
        public static final WmiAttributeKey[] EXTENDED_KEYS_SUPER = WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiMathAttributeSet.getMathKeys(), SUPER_KEYS);

        /**
         * The field is static, so every set of this class shares one key map. It stays null until
         * setKeyMap is called.
         */
        private static HashMap keyMap = null;

        /**
         * The cache is static as well, so all instances share it through getCache.
         */
        private static HashMap cache = new HashMap();

        protected int superscriptShiftProperty = 0;

        public WmiSuperscriptAttributeSet() {
        }

        public WmiSuperscriptAttributeSet(WmiSuperscriptAttributeSet source) {
            super(source);

            // The superclass copies its own attributes first; the shift is then copied separately.
            this.superscriptShiftProperty = source.superscriptShiftProperty;
        }

        public WmiAttributeSet copyAttributes() {
            return new WmiSuperscriptAttributeSet(this);
        }

        public void addAttributes(WmiAttributeSet set) {
            super.addAttributes(set);

            if (set instanceof WmiSuperscriptAttributeSet) {
                // Merging takes the shift from either a superscript set or a sub/sup set. Any
                // other set type leaves the current shift untouched.
                this.superscriptShiftProperty = ((WmiSuperscriptAttributeSet) set).superscriptShiftProperty;
            } else if (set instanceof WmiSubSupModel.WmiSubSupAttributeSet) {
                this.superscriptShiftProperty = ((WmiSubSupModel.WmiSubSupAttributeSet) set).superscriptShiftProperty;
            }
        }

        public int getSuperscriptShift() {
            return this.superscriptShiftProperty;
        }

        public boolean equals(Object obj) {
            boolean eq = false;

            if (this == obj) {
                eq = true;
            } else if (super.equals(obj) && obj instanceof WmiSuperscriptAttributeSet) {
                WmiSuperscriptAttributeSet attr = (WmiSuperscriptAttributeSet) obj;
                eq = attr.superscriptShiftProperty == this.superscriptShiftProperty;
            }

            return eq;
        }

        public int hashCode() {
            // The shift is XORed into the superclass hash; for example, a shift of 3 flips the two
            // lowest bits.
            return super.hashCode() ^ this.superscriptShiftProperty;
        }

        // /////////////////////////////////////////////////////////////////////////////////
        // protected cache-related methods
        //
        protected HashMap<String, WmiAttributeKey> getKeyMap() {
            return keyMap;
        }

        public WmiAttributeKey[] getKeys() {
            return EXTENDED_KEYS_SUPER;
        }

        protected void setKeyMap(HashMap<String, WmiAttributeKey> keyMap) {
            WmiSuperscriptAttributeSet.keyMap = keyMap;
        }

        public HashMap getCache() {
            return cache;
        }

        public static class SuperscriptKey extends WmiIntAttributeKey {

            protected SuperscriptKey() {
                // The key is named "superscriptshift" with 0 as its default.
                super("superscriptshift", 0);
            }

            public int getIntValue(WmiAttributeSet attributes) {
                // Sets of any other type read as 0.
                return (attributes instanceof WmiSuperscriptAttributeSet) ? ((WmiSuperscriptAttributeSet) attributes).superscriptShiftProperty : 0;
            }

            public void setIntValue(WmiAttributeSet attributes, int newSuperscriptShift) {
                // Writes to other set types are silently ignored.
                if (attributes instanceof WmiSuperscriptAttributeSet) {
                    ((WmiSuperscriptAttributeSet) attributes).superscriptShiftProperty = newSuperscriptShift;
                }
            }

        }

    }
}
