/*
 * Models a base that has both a subscript and a superscript, held as three children in the order
 * base, subscript, superscript. Each instance made by the constructor shares one implied-semantics
 * object, and only the children after the base are drawn at script size. On delete, the inner
 * handler replaces the node in its parent with a simpler model built from the surviving children.
 * The nested attribute set and its two int keys store, copy, merge and compare the two script
 * shifts.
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
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;

import java.util.HashMap;

/**
 * <p>Model for SubSup (subscripted/superscripted) MathML expressions.  This class is 
 * semantics aware.</p>
 */
public class WmiSubSupModel extends WmiThreeArgumentMathModel implements WmiMathModel {

    public final static String SUPERSCRIPT_SHIFT = "superscriptshift";
    public final static String SUBSCRIPT_SHIFT = "subscriptshift";

    /**
     * A single instance is created once for the class and set as the semantics of every sub/sup
     * model built by the constructor below.
     */
    private final static WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

    public WmiSubSupModel(WmiMathDocumentModel document, WmiModel base, WmiModel subscript, WmiModel superscript, WmiMathContext context){
        super( document, base, subscript, superscript, context );
        setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiModelTag getTag(){
        return WmiModelTag.MATH_SUB_SUP;
    }

    /**
     * Set up the attributes for a WmiSubSupModel.
     * @param attrs the attributes for the sub/sup expression.
     */
    public void setAttributes( WmiAttributeSet attrs ) throws WmiNoWriteAccessException {
        // Only a WmiSubSupAttributeSet is accepted; any other set is logged as an error and the
        // current attributes are left as they were.
        if ( attrs instanceof WmiSubSupAttributeSet ) {
            super.setAttributes( attrs );
        } else {
            WmiErrorLog.log( new Exception( "Invalid attribute set" ) ); //$NON-NLS-1$
        }
    }

    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiSubSupAttributeSet();
    }

    /**
     * The base (child 0) keeps normal size and every other child uses script size; with no
     * children the answer is false.
     */
    public boolean useScriptSize( WmiModel child ) throws WmiNoReadAccessException {
        return getChildCount() > 0 ? child != getChild( 0 ) : false;
    }

    public boolean isCrossBoundarySubselectable() {
        return false;
    }

    /**
     * The handler is created on first request and then reused for the life of the model.
     */
    public WmiDeleteHandler getDeleteHandler() {
        if (deleteHandler == null) {
            deleteHandler = new WmiSubSupDeleteHandler(this);
        }
        return deleteHandler;
    }

    public class WmiSubSupDeleteHandler extends WmiAbstractMathDeleteHandler {

        /**
         * Replaces the sub/sup expression with a simpler model built from the
         * components that remain after a delete.
         *
         * @param model the sub/sup model being handled
         */
        WmiSubSupDeleteHandler(WmiSubSupModel model) {
            this.model = model;
        }

        protected void processRestructure(WmiDeleteManager deleteManager) throws  WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {

            // Counts children already replaced by delete placeholders; when none were deleted, the
            // expression is left untouched.
            int numberDeletedChildren = WmiModelUtil.getDeletedChildCount(model);

            if (numberDeletedChildren > 0) {
                WmiAbstractArrayCompositeMathModel newModel = null;

                WmiCompositeModel parent = getParent();
                // The position is read before any restructuring so the replacement can go back
                // into the same slot of the parent.
                int oldIndex = parent.indexOf( model );

                // Cases are tested in order, pairs of deleted children first. Two placeholders
                // leave one survivor wrapped in an inline math model, a deleted base leaves both
                // scripts side by side, and one deleted script turns the node into a plain
                // superscript or subscript. For example, deleting only child 1 falls through to
                // the WmiSuperscriptModel case with children 0 and 2.
                if (getChild(0) instanceof WmiDeletePlaceholderModel &&
                    getChild(1) instanceof WmiDeletePlaceholderModel){
                    //only the superscript remains
                    newModel = new WmiInlineMathModel(getDocument());
                    newModel.appendChild(getChild(2));
                }else if(getChild(0) instanceof WmiDeletePlaceholderModel &&
                         getChild(2) instanceof WmiDeletePlaceholderModel){
                    //only the subscript remains
                    newModel = new WmiInlineMathModel(getDocument());
                    newModel.appendChild(getChild(1));

                }else if(getChild(1) instanceof WmiDeletePlaceholderModel &&
                         getChild(2) instanceof WmiDeletePlaceholderModel){
                    //only the base remains
                    newModel = new WmiInlineMathModel(getDocument());
                    newModel.appendChild(getChild(0));

                }else if(getChild(0) instanceof WmiDeletePlaceholderModel){
                    //subscript and superscript remain
                    newModel = new WmiInlineMathModel(getDocument());
                    newModel.appendChild(getChild(1));
                    newModel.appendChild(getChild(2));

                }else if(getChild(1) instanceof WmiDeletePlaceholderModel){
                    //MML Superscript
                    newModel = new WmiSuperscriptModel(getDocument(), getChild(0), getChild(2), null);
                }else if(getChild(2) instanceof WmiDeletePlaceholderModel){
                    //MML Subscript
                    newModel = new WmiSubscriptModel(getDocument(), getChild(0), getChild(1), null);
                }

                // The new model takes the old node's index, so the whole sub/sup expression is
                // replaced in one step.
                parent.replaceChild(newModel, oldIndex);
            }
        }

    }

    /**
     * Holds the two script shifts on top of the general math attributes; both shifts start at 0.
     */
    public static class WmiSubSupAttributeSet extends WmiMathAttributeSet {

        public static final String[] ATTRIBUTES = {SUPERSCRIPT_SHIFT, SUBSCRIPT_SHIFT};

        // The set of keys which describe the valid attributes that this class supports.
        public static final WmiAttributeKey[] SUB_SUP_KEYS = {new SuperscriptKey(),
                                                              new SubscriptKey()
                                                              };

        /**
         * The full key list is the general math keys extended with the superscript and subscript
         * keys, and it is what getKeys reports.
         */
        public static final WmiAttributeKey[] EXTENDED_KEYS_SUBSUP = WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiMathAttributeSet.getMathKeys(), SUB_SUP_KEYS);

        /**
         * Both maps are static, so the key map installed through setKeyMap and the cache from
         * getCache are shared by every WmiSubSupAttributeSet.
         */
        private static HashMap keyMap = null;
        private static HashMap cache = new HashMap();


        /**The superscript shift property. */
        protected int superscriptShiftProperty = 0;

        /**The subscript shift property. */
        protected int subscriptShiftProperty = 0;

        public WmiSubSupAttributeSet() {
            super();
        }


        /**
         * The parent constructor copies the general math attributes, and the two shifts are copied
         * here.
         */
        public WmiSubSupAttributeSet(WmiSubSupAttributeSet attribs) {
            super(attribs);
            this.superscriptShiftProperty = attribs.superscriptShiftProperty;
            this.subscriptShiftProperty = attribs.subscriptShiftProperty;
        }

        /**
         * Takes both shifts from another sub/sup set, but only the matching shift from a
         * subscript-only or superscript-only set, leaving the other shift unchanged; any other set
         * type changes neither shift.
         */
        public void addAttributes(WmiAttributeSet attribs) {
            super.addAttributes(attribs);

            if (attribs instanceof WmiSubSupAttributeSet){
                WmiSubSupAttributeSet subsupAttribs = (WmiSubSupAttributeSet)attribs;
                this.subscriptShiftProperty = subsupAttribs.subscriptShiftProperty;
                this.superscriptShiftProperty = subsupAttribs.superscriptShiftProperty;
            } else if (attribs instanceof WmiSubscriptModel.WmiSubscriptAttributeSet) {
                this.subscriptShiftProperty = ((WmiSubscriptModel.WmiSubscriptAttributeSet)attribs).subscriptShiftProperty;
            } else if (attribs instanceof WmiSuperscriptModel.WmiSuperscriptAttributeSet) {
                this.superscriptShiftProperty = ((WmiSuperscriptModel.WmiSuperscriptAttributeSet)attribs).superscriptShiftProperty;
            }
        }

        public WmiAttributeSet copyAttributes() {
            return new WmiSubSupAttributeSet(this);
        }


        public int getSuperscriptShift() {
            return superscriptShiftProperty;
        }

        public int getSubscriptShift() {
            return subscriptShiftProperty;
        }

        /**
         * Two sets are equal when the general math attributes match, the other object is a sub/sup
         * set, and both shift values agree.
         */
        public boolean equals(Object obj) {
            boolean isEqual = false;
            if (this == obj) {
                isEqual = true;
            } else if (super.equals(obj) && (obj instanceof WmiSubSupAttributeSet)) {
                WmiSubSupAttributeSet attribs = (WmiSubSupAttributeSet)obj;
                isEqual = ((attribs.subscriptShiftProperty == subscriptShiftProperty) && (attribs.superscriptShiftProperty == superscriptShiftProperty));
            }

            return isEqual;
        }

        public int hashCode() {
            // Mixes both shifts into the parent hash with XOR. For example, subscript 3 and
            // superscript 5 add 3 ^ 5 = 6, the same as with the values swapped; equals still tells
            // those two sets apart.
            return (super.hashCode() ^ subscriptShiftProperty ^ superscriptShiftProperty);
        }


        protected HashMap getKeyMap(){
            return keyMap;
        }

        public WmiAttributeKey[] getKeys() {
            return EXTENDED_KEYS_SUBSUP;
        }


        protected void setKeyMap(HashMap keyMap) {
            WmiSubSupAttributeSet.keyMap = keyMap;
        }


        public HashMap getCache() {
            return cache;
        }

       //
        // Define the SuperscriptKey class
        //
        public static class SuperscriptKey extends WmiIntAttributeKey {

            protected SuperscriptKey() {
                super(SUPERSCRIPT_SHIFT, 0);
            }

            /**
             * Reads and writes the field directly, so the set passed in must be a
             * WmiSubSupAttributeSet or the cast throws ClassCastException.
             */
            public int getIntValue(WmiAttributeSet attribs) {
                return ((WmiSubSupAttributeSet)attribs).superscriptShiftProperty;
            }

            public void setIntValue(WmiAttributeSet attribs, int value) {
                ((WmiSubSupAttributeSet)attribs).superscriptShiftProperty = value;
            }

        }

        //
        // Define the SubscriptKey class
        //
        public static class SubscriptKey extends WmiIntAttributeKey {

            protected SubscriptKey() {
                super(SUBSCRIPT_SHIFT, 0);
            }

            /**
             * Works the same way as SuperscriptKey but on the subscript shift, with the same cast
             * requirement.
             */
            public int getIntValue(WmiAttributeSet attribs) {
                return ((WmiSubSupAttributeSet)attribs).subscriptShiftProperty;
            }

            public void setIntValue(WmiAttributeSet attribs, int value) {
                ((WmiSubSupAttributeSet)attribs).subscriptShiftProperty = value;
            }
        }

    }

}
