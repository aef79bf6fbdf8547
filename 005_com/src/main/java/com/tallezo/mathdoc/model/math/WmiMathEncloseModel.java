/*
 * Models an enclosure whose content is drawn inside the notations named by its attributes. The
 * constructor installs a fresh WmiMathEncloseAttributeSet and then the shared default semantics,
 * and toDag hands the model to whatever semantics is current. setAttributes accepts only the
 * enclose attribute set, so the notation string always travels with the font attributes.
 * NotationKey reads and writes that string through the generic attribute-key mechanism, and
 * isRadical splits it into words. The key map and cache are static, so every enclose attribute set
 * shares them.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;

import java.util.HashMap;

/**
 * Class WmiMathEncloseModel represents the enclosing element for the &lt;menclose&gt; MathML
 * element: its content drawn inside the notations named by the "notation" attribute.
 */
public class WmiMathEncloseModel extends WmiAbstractArrayCompositeMathModel
    implements WmiMathModel
{
    /**
     * The attribute name used both by ATTRIBUTES and by NotationKey, so the two stay in step.
     */
    public static final String NOTATION = "notation";

    /**
     * The notation that makes the enclosure a radical (a square root).
     */
    public static final String RADICAL = "radical";

    /**
     * One stateless default semantics is shared by every enclosure.
     */
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();
    private WmiMathSemantics semantics = null;

    /**
     * Creates an empty model.
     */
    public WmiMathEncloseModel(WmiMathDocumentModel model)
    {
        super(model);
        try {
            // The set from createCompatibleAttributeSet passes the instanceof test in
            // setAttributes. A write-access failure is only logged, and the model then keeps
            // whatever attributes the superclass gave it.
            this.setAttributes(this.createCompatibleAttributeSet());
        } catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        }
        // toDag returns null only if setSemantics is later called with null.
        this.setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiModelTag getTag()
    {
        return WmiModelTag.MATH_ENCLOSE;
    }

    public Dag toDag() throws WmiNoReadAccessException
    {
        return semantics != null ? this.semantics.toDag(this) : null;
    }

    public void setSemantics(WmiMathSemantics semantics)
    {
        this.semantics = semantics;
    }

    public WmiMathSemantics getSemantics()
    {
        return semantics;
    }

    /**
     * Any other set, including null, is logged and ignored, leaving the current attributes in
     * place.
     */
    public void setAttributes(WmiAttributeSet atts) throws WmiNoWriteAccessException
    {
        if (atts instanceof WmiMathEncloseAttributeSet) {
            super.setAttributes(atts);
        } else {
            WmiErrorLog.log(new Exception("Invalid attribute set"));
        }
    }

    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiMathEncloseAttributeSet();
    }

    public boolean useScriptSize(WmiModel child)
    {
        return false;
    }

    /**
     * The attribute set for menclose elements.
     */
    public static class WmiMathEncloseAttributeSet extends WmiFontAttributeSet
    {
        /**
         * The names of all attributes handled by this attribute set.
         */
        public static final String[] ATTRIBUTES = { NOTATION };

        public static final WmiAttributeKey[] ENCLOSE_KEYS = { new NotationKey() };

        /**
         * The font keys followed by the notation key, which is what getKeys reports.
         */
        public static final WmiAttributeKey[] EXTENDED_KEYS =
            WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiFontAttributeSet.ATTRIBUTE_KEYS, ENCLOSE_KEYS);

        /**
         * Starts null and is filled through setKeyMap. Being static, one map serves every
         * instance, and so does the cache.
         */
        private static HashMap keyMap = null;
        private static HashMap cache = new HashMap();

        /**
         * The space separated notations; null means the MathML default.
         */
        private String notation = null;

        public WmiMathEncloseAttributeSet()
        {
        }

        /**
         * Duplication constructor.
         */
        public WmiMathEncloseAttributeSet(WmiMathEncloseAttributeSet attributeSet)
        {
            super(attributeSet);
            this.notation = attributeSet.notation;
        }

        public void addAttributes(WmiAttributeSet attributes)
        {
            super.addAttributes(attributes);
            // Notation is copied only from another enclose set, and a null there overwrites the
            // current value. Merging any other set type leaves the notation unchanged.
            if (attributes instanceof WmiMathEncloseAttributeSet) {
                this.notation = ((WmiMathEncloseAttributeSet) attributes).notation;
            }
        }

        /**
         * True when the notations include a radical.
         */
        public boolean isRadical()
        {
            boolean radical = false;
            if (notation != null) {
                // Trimming first keeps a leading space from producing an empty first word. For
                // example, " box radical " splits into "box" and "radical", which gives true. A
                // word such as "radicals" does not match, because the comparison is exact.
                for (String part : notation.trim().split("\\s+")) {
                    radical |= RADICAL.equals(part);
                }
            }
            return radical;
        }

        public WmiAttributeSet copyAttributes()
        {
            return new WmiMathEncloseAttributeSet(this);
        }

        public boolean equals(Object obj)
        {
            boolean result = false;
            if (this == obj) {
                result = true;
            } else if (super.equals(obj) && obj instanceof WmiMathEncloseAttributeSet) {
                String other = ((WmiMathEncloseAttributeSet) obj).notation;
                // A null notation equals only another null notation.
                result = (notation == null) ? other == null : notation.equals(other);
            }
            return result;
        }

        public int hashCode()
        {
            // A null notation contributes 0, so sets that are equal under equals also share a hash
            // code.
            return super.hashCode() ^ (notation != null ? notation.hashCode() : 0);
        }

        protected HashMap<String, WmiAttributeKey> getKeyMap()
        {
            return WmiMathEncloseAttributeSet.keyMap;
        }

        public WmiAttributeKey[] getKeys()
        {
            return WmiMathEncloseAttributeSet.EXTENDED_KEYS;
        }

        protected void setKeyMap(HashMap<String, WmiAttributeKey> newMap)
        {
            WmiMathEncloseAttributeSet.keyMap = newMap;
        }

        public HashMap getCache()
        {
            return WmiMathEncloseAttributeSet.cache;
        }

        /*
         * A key for the notation attribute.
         */
        public static class NotationKey extends WmiStringAttributeKey
        {
            protected NotationKey()
            {
                // The key starts with no default value, matching the null notation of a new set.
                super(NOTATION, null);
            }

            public String getStringValue(WmiAttributeSet attributeSet)
            {
                return ((WmiMathEncloseAttributeSet) attributeSet).notation;
            }

            /**
             * The cast means this key only works on enclose attribute sets; any other type throws
             * ClassCastException.
             */
            public void setStringValue(WmiAttributeSet attributeSet, String value)
            {
                ((WmiMathEncloseAttributeSet) attributeSet).notation = value;
            }
        }
    }
}
