package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * <p><code>WmiPlotAttributeSet</code> is an abstraction of a set of attributes
 * that can be applied to <code>WmiPlotModel</code>s to affect how they are
 * rendered as well as how they are persisted.</p>
 *
 */
public class WmiPlotAttributeSet extends WmiAbstractMappedAttributeSet {

    /**
     * These are the integer forms WmiTypeMapper accepts. They are turned into TYPE_2D or TYPE_3D,
     * which are the only values stored.
     */
    protected static final int TYPE_2D_int = 2;

    protected static final int TYPE_3D_int = 3;

    public static final float DEFAULT_HEIGHT = 400;

    /**
     * Defaults for a new set: 400 by 400, two-dimensional, scale 1.0 and no translation.
     */
    public static final float DEFAULT_WIDTH = 400.0f;

    public static final String TYPE_2D = "two-dimensional";
    
    public static final String TYPE_3D = "three-dimensional";

    public static final String FORMULA = "formula";

    /** The name of the plot height attribute **/
    public static final String HEIGHT = "height";

    /** The name of the plot dag attribute **/
    public static final String PLOT = "plot";

    /** The name of the type attribute */
    public static final String TYPE = "type";

    /** The name of the plot width attribute **/
    public static final String WIDTH = "width";

    /** The name of the plot scale attribute **/
    public static final String SCALE = "plot-scale";

    /** The name of the plot x translation attribute **/
    public static final String XTRANS = "plot-xtrans";

    /** The name of the plot y translation attribute **/
    public static final String YTRANS = "plot-ytrans";
    
    /**
     * This is the key list that contains all the keys we support for the WmiPlotAttributeSet
     */
    private static final String[] KEYS = { HEIGHT, WIDTH, TYPE, PLOT, FORMULA, SCALE, XTRANS, YTRANS };

    /**
     * This map is static and shared by every instance. It is built on first use by
     * getAttributeMapperMap().
     */
    private static Map<String, WmiAttributeMapper> attributeMapper = null;

    protected float height = DEFAULT_HEIGHT;

    protected Dag plot = null;

    protected Dag formula = null;

    protected double scale = 1.0;

    protected String type = TYPE_2D;

    protected float width = DEFAULT_WIDTH;

    protected double xTrans = 0.0;

    protected double yTrans = 0.0;

    /**
     * Every key in KEYS needs a mapper here. getAttributeCount() and the name enumeration report
     * KEYS, while lookups go through this map, so the two must list the same keys. Each call
     * replaces the whole map.
     */
    public static void initAttributeMapper() {
        attributeMapper = new HashMap<String, WmiAttributeMapper>();
        attributeMapper.put(HEIGHT, new WmiHeightMapper());
        attributeMapper.put(WIDTH, new WmiWidthMapper());
        attributeMapper.put(TYPE, new WmiTypeMapper());
        attributeMapper.put(PLOT, new WmiDataMapper());
        attributeMapper.put(FORMULA, new WmiFormulaMapper());
        attributeMapper.put(SCALE, new WmiScaleMapper());
        attributeMapper.put(XTRANS, new WmiXTranslationMapper());
        attributeMapper.put(YTRANS, new WmiYTranslationMapper());
    }

    /**
     * Stores the plot dag; if the dag is a PLOT node, only its data
     * portion is kept.
     *
     * @param dag
     */
    private void setDag(Dag dag) {
        // Dag type 18 is a PLOT node; keep the child at index 1
        if ((dag.getType() == 18) && dag.getLength() > 1) {
            dag = dag.getChild(1);
        }
        this.plot = dag;
    }

    /**
     * Returns a mapping of all the attribute
     * keys and their accessors for the
     * WmiPlotAttributeSet
     *
     * @return the map of attributes and their keys
     */
    @Override
    protected synchronized Map<String, WmiAttributeMapper> getAttributeMapperMap() {
        if (attributeMapper == null) {
            initAttributeMapper();
        }
        return attributeMapper;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public WmiAttributeSet copyAttributes() {
        // The copy is filled through addAttributes(), so every value passes through the mappers. A
        // PLOT-type plot dag is therefore already reduced by setDag() before it reaches the copy.
        WmiPlotAttributeSet as = new WmiPlotAttributeSet();
        as.addAttributes(this);
        return as;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public int getAttributeCount() {
        // Always the full key count, because every key is backed by a field that holds a value
        // even when it is at its default.
        return KEYS.length;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public Enumeration getAttributeNames() {
        return new WmiPlotAttributeEnumeration();
    }

    /**
     * <p>Enumerates the names in the <code>WmiPlotAttributeSet</code>.  This is
     * needed because while the <code>WmiPlotAttributeSet</code> adds and looks up
     * attributes by name, it actually stores the attributes in the fields
     * of the class.</p>
     *
     */
    public static class WmiPlotAttributeEnumeration implements Enumeration {

        /**
         * Each enumeration keeps its own position over the static KEYS array. It does not depend
         * on any instance, so it lists the same names for every set.
         */
        private int index = 0;

        /**
         * {@inheritDoc }
         */
        @Override
        public boolean hasMoreElements() {
            return index < KEYS.length;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public Object nextElement() throws NoSuchElementException {
            if (!hasMoreElements()) {
                throw new NoSuchElementException();
            }

            return KEYS[index++];
        }

    }

    /**
     * A <code>WmiAttributeMapper</code> which is used for the y translation
     * attribute
     */
    protected static class WmiYTranslationMapper extends WmiDoubleAttributeMapper {

        /**
         * {@inheritDoc }
         */
        @Override
        public double fetch(WmiAttributeSet attributeSet) {
            // All mappers here cast the set to WmiPlotAttributeSet. Passing any other set type
            // throws ClassCastException.
            return ((WmiPlotAttributeSet) attributeSet).yTrans;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public void store(WmiAttributeSet attributeSet, double yTrans) {
            ((WmiPlotAttributeSet) attributeSet).yTrans = yTrans;
        }

    }

    /**
     * A <code>WmiAttributeMapper</code> which is used for the x translation
     * attribute
     */
    protected static class WmiXTranslationMapper extends WmiDoubleAttributeMapper {

        /**
         * {@inheritDoc }
         */
        @Override
        public double fetch(WmiAttributeSet attributeSet) {
            return ((WmiPlotAttributeSet) attributeSet).xTrans;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public void store(WmiAttributeSet attributeSet, double xTrans) {
            ((WmiPlotAttributeSet) attributeSet).xTrans = xTrans;
        }

    }

    /**
     * A <code>WmiAttributeMapper</code> which is used for the width
     * attribute
     *
     */
    protected static class WmiWidthMapper extends WmiFloatAttributeMapper {

        /**
         * {@inheritDoc }
         */
        @Override
        public float fetch(WmiAttributeSet attributeSet) {
            return ((WmiPlotAttributeSet) attributeSet).width;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public void store(WmiAttributeSet attributeSet, float width) {
            ((WmiPlotAttributeSet) attributeSet).width = width;
        }
    }

    /**
     * A <code>WmiAttributeMapper</code> which is used for the type
     * attribute. The type attribute may be specified as either "two-dimensional"
     * or "three-dimensional" or as integer 2 or 3, but the internal representation
     * is as a String.
     *
     */
    protected static class WmiTypeMapper implements WmiAttributeMapper {

        /**
         * {@inheritDoc }
         */
        @Override
        public void addAttribute(WmiAttributeSet attributeSet,
                                 Object attributeValue) {
            // Only the exact strings TYPE_2D and TYPE_3D are accepted as strings. An Integer other
            // than 2 or 3 leaves the type unchanged without error. Anything else, including null,
            // throws IllegalArgumentException.
            if (TYPE_2D.equals(attributeValue) || TYPE_3D.equals(attributeValue)) {
                ((WmiPlotAttributeSet) attributeSet).type = (String)attributeValue;

            } else if (attributeValue instanceof Integer) {
                Integer integerValue = (Integer) attributeValue;
                switch (integerValue.intValue()) {
                case TYPE_2D_int:
                    ((WmiPlotAttributeSet) attributeSet).type = TYPE_2D;
                    break;
                case TYPE_3D_int:
                    ((WmiPlotAttributeSet) attributeSet).type = TYPE_3D;
                    break;
                }

            } else {
                throw new IllegalArgumentException();
            }
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public Object getAttribute(WmiAttributeSet attributeSet) {
            return ((WmiPlotAttributeSet) attributeSet).type;
        }
    }

    /**
     * A <code>WmiAttributeMapper</code> which is used for the scale
     * attribute
     *
     */
    protected static class WmiScaleMapper extends WmiDoubleAttributeMapper {

        /**
         * {@inheritDoc }
         */
        @Override
        public double fetch(WmiAttributeSet attributeSet) {
            return ((WmiPlotAttributeSet) attributeSet).scale;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public void store(WmiAttributeSet attributeSet, double scale) {
            ((WmiPlotAttributeSet) attributeSet).scale = scale;
        }

    }

    /**
     * A <code>WmiAttributeMapper</code> which is used for the height
     * attribute
     *
     */
    protected static class WmiHeightMapper extends WmiFloatAttributeMapper {

        /**
         * {@inheritDoc }
         */
        @Override
        public float fetch(WmiAttributeSet attributeSet) {
            return ((WmiPlotAttributeSet) attributeSet).height;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public void store(WmiAttributeSet attributeSet, float height) {
            ((WmiPlotAttributeSet) attributeSet).height = height;
        }
    }

    /**
     * A <code>WmiAttributeMapper</code> which is used for the formula
     * attribute
     *
     */
    protected static class WmiFormulaMapper extends WmiDagAttributeMapper {

        /**
         * Adds the formula <code>Dag</code> to the attribute set.
         *
         * @param attributeSet The set to add the attribute to.
         * @param attributeValue the <code>Dag</code> to add.
         */
        @Override
        public void addAttribute(WmiAttributeSet attributeSet, Object attributeValue) {
            if (attributeValue == null) {
                // null values are stored directly
                store(attributeSet, null);
            } else {
                // The superclass handles non-null formula dags
                super.addAttribute(attributeSet, attributeValue);
            }
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public Dag fetch(WmiAttributeSet attributeSet) {
            return ((WmiPlotAttributeSet) attributeSet).formula;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public void store(WmiAttributeSet attributeSet, Dag dag) {
            ((WmiPlotAttributeSet) attributeSet).formula = dag;
        }
    }

    /**
     * A <code>WmiAttributeMapper</code> which is used for the plot
     * Dag attribute
     *
     */
    protected static class WmiDataMapper extends WmiDagAttributeMapper {

        /**
         * {@inheritDoc }
         */
        @Override
        public Dag fetch(WmiAttributeSet attributeSet) {
            // For a dag stored as a PLOT node, this returns the dag kept by setDag(), its child at
            // index 1, and not the value that was added.
            return ((WmiPlotAttributeSet) attributeSet).plot;
        }

        /**
         * {@inheritDoc }
         */
        @Override
        public void store(WmiAttributeSet attributeSet, Dag dag) {
            ((WmiPlotAttributeSet) attributeSet).setDag(dag);
        }
    }
}
