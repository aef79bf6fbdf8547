/*
 * Attribute set for one custom tick mark, holding a numeric position and a label of any type, and
 * exposing both through two shared key singletons. Each key casts the set it is given to this
 * class and reads or writes the field directly, converting to and from text along the way.
 * Inheritance flags are kept in the set under each key's index. getKeys appends these two keys
 * after the inherited ones.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiUntypedAttributeKey;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeSet;

import java.util.HashMap;

/**
 * Set of attributes for custom tick marks.  There is a value and a label 
 * that can be set for the tick.
 */
public class PlotTickmarkAttributeSet extends PlotAttributeSet {

    /**
     * Marker label stored by default; getStringValue prints it unchanged.
     */
    public static final  String TICK_LABEL_NOLABEL_VALUE = "_#_";

    /**
     * Stays NaN until setValue or one of the value key's setters stores a number.
     */
    private double value = Double.NaN;
    private Object label = TICK_LABEL_NOLABEL_VALUE;
 

    /**
     * Shared by every instance; getKeyMap returns it, and setKeyMap replaces it for all instances.
     */
    static HashMap keyMap = null;

    protected HashMap getKeyMap() {
        return keyMap;
    }

    protected void setKeyMap(HashMap keyMap) {
        PlotTickmarkAttributeSet.keyMap = keyMap;
    }


    /**
     * getter for value that custom tick should be placed at
     *
     * @return double value
     */
    public double getValue() {
        return value;
    }

    /**
     * setter for value that custom tick should be placed at
     *
     * @param newValue custom tick should be placed at
     */
    public void setValue(double newValue) {
        value = newValue;
    }

    /**
     * getter for custom label of tick.
     *
     * @return label for tick
     */
    public Object getLabel() {
        return label;
    }

    /**
     * setter for custom label of tick.
     *
     * @param newLabel for tick.
     */
    public void setLabel(Object newLabel) {
        label = newLabel;
    }


    /**
     * Static singletons shared by every tick set, so they hold no per-set data and work only
     * through the set passed in.
     */
    public static final WmiAttributeKey TICK_VALUE_KEY   = new TickvalueAttributeKey();
    public static final WmiAttributeKey TICK_LABEL_KEY = new TicklabelAttributeKey();


    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS =
            {TICK_VALUE_KEY, TICK_LABEL_KEY};


    public static final String TICK_VALUE = "tickvalue";
    public static final String TICK_LABEL = "ticklabel";

    static {
        // Builds a name-to-key map over ATTRIBUTE_KEYS, for example tickvalue to TICK_VALUE_KEY.
        HashMap keyMap = new HashMap();
        for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {
            keyMap.put(ATTRIBUTE_KEYS[i].getAttributeName(), ATTRIBUTE_KEYS[i]);
        }
    }


    public WmiAttributeKey[] getKeys() {
        WmiAttributeKey[] superKeys = super.getKeys();
        // For example, with 5 inherited keys the result has 7 slots: the super keys at 0 to 4, the
        // value key at 5 and the label key at 6.
        WmiAttributeKey[] keys = new WmiAttributeKey[superKeys.length+ATTRIBUTE_KEYS.length];
        System.arraycopy(superKeys, 0, keys, 0, superKeys.length);
        System.arraycopy(ATTRIBUTE_KEYS, 0, keys, superKeys.length, ATTRIBUTE_KEYS.length);
        return keys;
    }


    private static class TicklabelAttributeKey extends WmiUntypedAttributeKey {

        private TicklabelAttributeKey(){
            super(TICK_LABEL, "", WmiUntypedAttributeKey.getNextIndex());
        }

        public String getStringValue(WmiAttributeSet s) {
            PlotTickmarkAttributeSet tick = (PlotTickmarkAttributeSet)s;
            Object label = tick.getLabel();
            String rc;
            // A Dag label is printed through DagBuilder.lPrint; anything else goes through
            // String.valueOf, so a null label yields the text null.
            if (label instanceof Dag) {
                Dag labelDag = (Dag)label;
                rc = DagBuilder.lPrint(labelDag);
            } else {
                rc = String.valueOf(label);
            }
            return rc;
        }

        public void setStringValue(WmiAttributeSet s, String value) {
            PlotTickmarkAttributeSet tick = (PlotTickmarkAttributeSet)s;
            // Stores the raw String, replacing any Dag label set earlier through setValue.
            tick.setLabel(value);
        }

        /**
         * Pull the inheritance value from the attribute set.
         */
        public boolean isInherited(InheritedAttributeSet inheritedAttributeSet) {
            // The flag lives in the PlotAttributeSet under this key's inheritance index, so the
            // shared key carries no per-set state.
            final boolean inheritedByIndex = ((PlotAttributeSet)inheritedAttributeSet).isInheritedByIndex(this.getInheritanceIndex());
            return inheritedByIndex;
        }

        /**
         * Set the inheritance value in the attribute set.
         */
        public void setInheritance(InheritedAttributeSet attributeSet, boolean inherited) {
            ((PlotAttributeSet)attributeSet).setInheritedByIndex(this.getInheritanceIndex(), inherited);
        }

        public Object getValue(WmiAttributeSet attributeSet) {
            PlotTickmarkAttributeSet tick = (PlotTickmarkAttributeSet)attributeSet;
            Object label = tick.getLabel();
            return label;
        }
        /**
         * Accepts any object, including a Dag or null, without conversion.
         */
        public void setValue(WmiAttributeSet attributeSet, Object value) {
            PlotTickmarkAttributeSet tick = (PlotTickmarkAttributeSet)attributeSet;
            tick.setLabel(value);
        }

    }




    private static class TickvalueAttributeKey extends WmiUntypedAttributeKey {              

        private TickvalueAttributeKey(){
            super(TICK_VALUE, "", WmiUntypedAttributeKey.getNextIndex());
        }

        public String getStringValue(WmiAttributeSet s) {
            PlotTickmarkAttributeSet tick = (PlotTickmarkAttributeSet)s;
            // Uses String.valueOf on a double, so an unset value gives NaN and 2 gives 2.0.
            return String.valueOf(tick.getValue());
        }

        public void setStringValue(WmiAttributeSet s, String value) {
            double val = Double.NaN;
            try {
                // Text that does not parse is logged, and NaN is stored in place of any earlier
                // value.
                val = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                WmiErrorLog.log(e);
            }

            PlotTickmarkAttributeSet tick = (PlotTickmarkAttributeSet)s;
            tick.setValue(val);
        }

        /**
         * Pull the inheritance value from the attribute set.
         */
        public boolean isInherited(InheritedAttributeSet inheritedAttributeSet) {
            final boolean inheritedByIndex = ((PlotAttributeSet)inheritedAttributeSet).isInheritedByIndex(this.getInheritanceIndex());
            return inheritedByIndex;
        }

        /**
         * Set the inheritance value in the attribute set.
         */
        public void setInheritance(InheritedAttributeSet attributeSet, boolean inherited) {
            ((PlotAttributeSet)attributeSet).setInheritedByIndex(this.getInheritanceIndex(), inherited);
        }

        public Object getValue(WmiAttributeSet attributeSet) {
            PlotTickmarkAttributeSet tick = (PlotTickmarkAttributeSet)attributeSet;
            // Boxed into a new Double on each call, since the key returns Object.
            return new Double(tick.getValue());
        }
        /**
         * Numbers are widened with doubleValue, strings are parsed, and Dags are parsed by
         * DagUtil.parseDouble; for example, Integer 3 stores 3.0 and "2.5" stores 2.5.
         */
        public void setValue(WmiAttributeSet attributeSet, Object value) {
            double val = Double.NaN;
            if (value instanceof Number) {
                val = ((Number)value).doubleValue();
            } else if (value instanceof String) {
                try {
                    val = Double.parseDouble(value.toString());
                } catch (NumberFormatException e) {
                    WmiErrorLog.log(e);
                }
            } else if (value instanceof Dag) {
                val = DagUtil.parseDouble((Dag)value);
            }

            // A NaN result leaves the current value in place, so unparsable text, null or an
            // unhandled type changes nothing, and NaN itself cannot be stored through this path.
            if (!Double.isNaN(val)) {
                PlotTickmarkAttributeSet tick = (PlotTickmarkAttributeSet)attributeSet;
                tick.setValue(val);
            }
        }
    }
}
