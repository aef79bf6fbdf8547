/*
 * Holds the attributes of a plot in typed fields and links each one to a named attribute key. Each
 * nested key class reads and writes one field of a PlotAttributeSet. For the enumerated
 * attributes, the key class also converts between the stored int codes and their upper-case string
 * names, and several of them pass unrecognised values on to their superclass. A BitSet records,
 * per inheritance index, whether an attribute is inherited. The constructor flags the whole
 * inheritance range, addAttributeExplicitly clears the flag for a value set directly, and
 * setInheritedAttributesFromSet copies values only for names that are still flagged.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.graphics.AbstractInheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxAttributeSet;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeSet;

import java.awt.Font;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * Values live in plain fields rather than a map, so each key class must cast the set it receives
 * to PlotAttributeSet; passing any other WmiAttributeSet to these keys fails with a
 * ClassCastException.
 */
public class PlotAttributeSet extends WmiAbstractArrayAttributeSet implements GfxAttributeSet {

    /**
     * keymap is static, so replacing it here changes the map seen by every PlotAttributeSet, not
     * just this instance.
     */
    protected void setKeyMap(HashMap map) {
        keymap = map;
    }

    protected HashMap getKeyMap() {
        return keymap;
    }

    /**
     * @see com.tallezo.mathdoc.model.graphics.GfxAttributeSet#getCache()
     */
    public final HashMap getCache() {
        // The cache is not used.
        return null;
    }

    /**
     * @see com.tallezo.mathdoc.model.graphics.GfxAttributeSet#setCache(java.util.HashMap)
     */
    public final void setCache(HashMap attribs) {}


    // some static PlotView-specific keys
    public static final InheritedAttributeKey HEIGHT_KEY = new HeightAttributeKey();
    /**
     * Each key constructor calls getNextIndex() while these static fields initialise.
     * ATTRIBUTE_KEYS is declared after them on purpose: Java initialises static fields in textual
     * order, so moving the array above these lines would fill it with nulls.
     */
    public static final InheritedAttributeKey WIDTH_KEY = new WidthAttributeKey();
    public static final InheritedAttributeKey PLOT_STYLE_KEY = new PlotStyleAttributeKey();
    public static final InheritedAttributeKey AXES_STYLE_KEY = new AxesStyleAttributeKey();
    public static final InheritedAttributeKey LEGEND_VISIBILITY_KEY = new LegendVisibleAttributeKey();
    public static final InheritedAttributeKey GRIDSTYLE_KEY = new GridStyleAttributeKey();
    public static final InheritedAttributeKey SCALING_KEY = new ScalingAttributeKey();
    public static final InheritedAttributeKey GRIDLINE_VISIBILITY_KEY = new GridlineVisibilityKey();
    
    public static boolean DEFAULT_LEGEND_VISIBILITY = false;
    
    /**
     * The instance field legendVisibility copies this flag only when a set is constructed, so a
     * change here affects sets created afterwards and leaves existing ones untouched.
     */
    public static void SetDefaultLegendVisibility(boolean isDefaultOn) {
        DEFAULT_LEGEND_VISIBILITY = isDefaultOn;
    }
    
    public static boolean GetDefaultLegendVisibility() {
        return DEFAULT_LEGEND_VISIBILITY;
    }

    public static int getMaxLinestyle() {
        return 7;
    }
    
    // PlotView static keys
    private static final WmiAttributeKey[] ATTRIBUTE_KEYS =
        {
            HEIGHT_KEY, WIDTH_KEY,
            PLOT_STYLE_KEY, AXES_STYLE_KEY, GRIDSTYLE_KEY,
            SCALING_KEY, LEGEND_VISIBILITY_KEY, GRIDLINE_VISIBILITY_KEY
        };

    /**
     * These Strings define the valid keys for the PlotAttributeSet.
     */
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";

    public static final String PLOT_STYLE = "plotstyle";
    public static final String AXES_STYLE = "axesstyle";
    public static final String LEGEND_VISIBILITY = "legendvisibility";
    public static final String GRIDSTYLE = "gridstyle";
    public static final String SCALING = "scaling";
    public static final String GRIDLINEVISIBILITY = "gridlinevisibility";
    
    public static final Dag DEFAULT_NAME_DAG = Dag.createDag(8, null, "DEFAULT", false);

    /**
     * Shared by all instances; only setKeyMap assigns it, since the static block below builds its
     * map in a local variable.
     */
    private static HashMap keymap;
    static {
        // builds a local map from each attribute name to its key; it is not stored
        HashMap map = new HashMap();
        for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {
            map.put(ATTRIBUTE_KEYS[i].getAttributeName(), ATTRIBUTE_KEYS[i]);
        }
        
    }
    
    public static final int LEGEND_SYMBOL_SIZE = 10;
    
    // define the possible plot display states.
    public static final int STYLE_LINE_VALUE = 1;
    public static final int STYLE_PATCH_VALUE = 2;
    public static final int STYLE_PATCHNOGRID_VALUE = 3;
    public static final int STYLE_POINT_VALUE = 4;

    public static final String STYLE_LINE_STRING = "LINE";
    public static final String STYLE_PATCH_STRING = "PATCH";
    public static final String STYLE_PATCHNOGRID_STRING = "PATCHNOGRID";
    public static final String STYLE_POINT_STRING = "POINT";

    // define the possible axes styles
    public static final int AXESSTYLE_NORMAL_VALUE = 1;
    public static final int AXESSTYLE_BOXED_VALUE = 2;
    public static final int AXESSTYLE_FRAME_VALUE = 3;
    public static final int AXESSTYLE_NONE_VALUE = 4;

    public static final String AXESSTYLE_NORMAL_STRING = "NORMAL";
    public static final String AXESSTYLE_BOXED_STRING = "BOX";
    public static final String AXESSTYLE_FRAME_STRING = "FRAME";
    public static final String AXESSTYLE_NONE_STRING = "NONE";

    // define the possible grid styles
    public static final String GRIDSTYLE_TRIANGULAR_STRING = "TRIANGULAR";
    public static final int GRIDSTYLE_TRIANGULAR_VALUE = 0;
    public static final String GRIDSTYLE_RECTANGULAR_STRING = "RECTANGULAR";
    public static final int GRIDSTYLE_RECTANGULAR_VALUE = 1;

    // defines the possible plot scaling options
    public static final String SCALING_UNCONSTRAINED_STRING = "UNCONSTRAINED";
    public static final int SCALING_UNCONSTRAINED_VALUE = 0;
    public static final String SCALING_CONSTRAINED_STRING = "CONSTRAINED";
    public static final int SCALING_CONSTRAINED_VALUE = 1;

    // defines a default plotscaling value
    public static final int SCALING_DEFAULT_VALUE = SCALING_UNCONSTRAINED_VALUE;

    // defines the possible gridline visibility values
    public static final int GRIDLINE_VISIBILITY_NONE = 0;
    public static final int GRIDLINE_VISIBILITY_DEFAULT = 1;
    /**
     * Addition binds tighter than shift, so this is 1 << (index + 1). For example, an index of 0
     * gives 2 and an index of 1 gives 4. For any non-negative index the bit lies above bit 0,
     * which GRIDLINE_VISIBILITY_DEFAULT (1) occupies.
     */
    public static final int GRIDLINE_VISIBILITY_X = 1 << AbstractPlotModel.PlotCoordinate.X_COORDINATE.getIndex() + 1;
    public static final int GRIDLINE_VISIBILITY_Y = 1 << AbstractPlotModel.PlotCoordinate.Y_COORDINATE.getIndex() + 1;
    /**
     * ORs the X and Y bits together; with the example indices 0 and 1 this gives 2 | 4 = 6.
     */
    public static final int GRIDLINE_VISIBILITY_ALL = GRIDLINE_VISIBILITY_X | GRIDLINE_VISIBILITY_Y;

    // define the possible attribute values. Set the default values for each attribute.
    private int width = 400;
    private int height = 400;
    private int color = 0;
    private int[] colorArray = null;
    private String fontfamily = "";
    private String fontstyle = "";
    private int fontsize = 10;
    private int linestyle = 1;
    private int symbol = 0;
    private int linethickness = 1;
    private int symbolsize = 10;
    private int shadingscheme = 6;
    private int colortype = -1;
    private int plotstyle = STYLE_PATCH_VALUE;
    private int axesstyle = AXESSTYLE_NORMAL_VALUE;
    private int textHorizontalAlignment = 0;
    private int textVerticalAlignment = 0;
    /**
     * Read from the static flag once per instance at construction time, not on every call to
     * getLegendVisibility.
     */
    private boolean legendVisibility = DEFAULT_LEGEND_VISIBILITY;
    private int gridstyle = GRIDSTYLE_RECTANGULAR_VALUE;
    private int scaling = 0;
    private int transparency = 0;

    private int gridlinevisibility = GRIDLINE_VISIBILITY_DEFAULT;
    /**
     * One bit per inheritance index, where a set bit means inherited. GridlineVisibilityKey reads
     * and writes it directly, and clone gives each copy its own instance.
     */
    private BitSet inheritedBits = new BitSet();


    public int getWidth() {
        return this.width;
    }
    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }
    public void setHeight(int height) {
        this.height = height;
    }

    public int getColor() {
        return this.color;
    }
    public void setColor(int value) {
        this.color = value;
    }

    /**
     * Returns the stored array itself, so changes made by the caller alter this set; setColorArray
     * likewise keeps the caller's reference instead of copying it.
     */
    public int[] getColorArray() {
        return colorArray;
    }

    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
    }

    public String getFontfamily() {
        return this.fontfamily;
    }
    public void setFontfamily(String value) {
        this.fontfamily = value;
    }

    public String getFontstyle() {
        return this.fontstyle;
    }
    public void setFontstyle(String value) {
        this.fontstyle = value;
    }

    public int getFontsize() {
        return this.fontsize;
    }
    public void setFontsize(int value) {
        this.fontsize = value;
    }

    public int getLinestyle() {
        return this.linestyle;
    }
    public void setLinestyle(int value) {
        this.linestyle = value;
    }

    public int getLinethickness() {
        return this.linethickness;
    }
    public void setLinethickness(int value) {
        this.linethickness = value;
    }

    public void setSymbol(int symbol) {
        this.symbol = symbol;
    }

    public int getSymbol() {
        return this.symbol;
    }

    public void setSymbolsize(int value) {
        this.symbolsize = value;
    }
    public int getSymbolsize() {
        return this.symbolsize;
    }

    public void setShadingscheme(int value) {
        this.shadingscheme = value;
    }
    public int getShadingscheme() {
        return this.shadingscheme;
    }

    public void setColortype(int value) {
        this.colortype = value;
    }
    public int getColortype() {
        return this.colortype;
    }

    public void setPlotstyle(int value) {
        this.plotstyle = value;
    }
    public int getPlotstyle() {
        return this.plotstyle;
    }


    public int getAxesstyle() {
        return axesstyle;
    }


    public void setAxesstyle(int axesstyle) {
        this.axesstyle = axesstyle;
    }


    public int getTextHorizontalAlignment() {
        return textHorizontalAlignment;
    }


    public void setTextHorizontalAlignment(int textHorizontalAlignment) {
        this.textHorizontalAlignment = textHorizontalAlignment;
    }


    public int getTextVerticalAlignment() {
        return textVerticalAlignment;
    }


    public void setTextVerticalAlignment(int textVerticalAlignment) {
        this.textVerticalAlignment = textVerticalAlignment;
    }

    
    public boolean getLegendVisibility() {
        return this.legendVisibility;
    }
    public void setLegendVisibility(boolean legendVisibility) {
        this.legendVisibility = legendVisibility;
    }

    public int getGridstyle() {
        return this.gridstyle;
    }
    public void setGridstyle(int value) {
        this.gridstyle = value;
    }

    public int getScaling() {
        return this.scaling;
    }
    public void setScaling(int value) {
        this.scaling = value;
    }

    public int getTransparency() {
        return this.transparency;
    }
    public void setTransparency(int transparency) {
        this.transparency = transparency;
    }


    public int getGridvisibility() {
        return gridlinevisibility;
    }

    public void setGridvisibility(int gridlineVisibility) {
        this.gridlinevisibility = gridlineVisibility;
    }

    public PlotAttributeSet() {
        super();
        // Starts with every index in the inheritance range flagged, so until values are set
        // explicitly, setInheritedAttributesFromSet will overwrite them from a parent set.
        this.setAllInherited(true);
    }

    public WmiAttributeKey[] getKeys() {
        // Builds a new array on each call, with the shared graphics keys first and this class's
        // eight plot keys after them.
        WmiAttributeKey[] staticKeys = GfxAttributeKeys.getStaticKeys();
        WmiAttributeKey[] keys = new WmiAttributeKey[staticKeys.length + PlotAttributeSet.ATTRIBUTE_KEYS.length];
        System.arraycopy(staticKeys, 0, keys, 0, staticKeys.length);
        System.arraycopy(PlotAttributeSet.ATTRIBUTE_KEYS, 0, keys, staticKeys.length, PlotAttributeSet.ATTRIBUTE_KEYS.length);
        return keys;
    }

    public boolean isInheritedByIndex(int inheritanceIndex) {
        // BitSet.get returns false for any index never set, including indices past the end of the
        // bits.
        return inheritedBits.get(inheritanceIndex);
    }

    public void setInheritedByIndex(int inheritanceIndex, boolean b) {
        if (b) {
            inheritedBits.set(inheritanceIndex);
        } else {
            inheritedBits.clear(inheritanceIndex);
        }
    }

    public void setAllInherited(boolean b) {
        // BitSet.set(from, to, value) excludes the end index, so this writes indices 0 up to but
        // not including getHighestInheritanceIndex(); any bit at or above that index keeps its old
        // value.
        inheritedBits.set(0, AbstractInheritedAttributeKey.getHighestInheritanceIndex(), b);
    }


    /**
     * Walks this set's own attribute names, not those of attrSet. For each name still flagged as
     * inherited, it copies the parent's value. A null value in the parent leaves the current value
     * in place rather than clearing it.
     */
    public void setInheritedAttributesFromSet(WmiAttributeSet attrSet) {
        Enumeration names = this.getAttributeNames();
        Object name;
        Object value;
        while (names.hasMoreElements()) {
            name = names.nextElement();
            if (this.isInherited(name)) {
                value = attrSet.getAttribute(name);
                if (value != null) {
                    this.addAttribute(name, value);
                }
            }
        }
    }

    /**
     * Does nothing for a null name or one locateKey cannot resolve; otherwise the key decides how
     * to store the flag for this set.
     */
    public void setInherited(Object attrName, boolean b) {
        if (attrName != null) {
            WmiAttributeKey key = locateKey(attrName);
            if (key != null) {
                key.setInheritance(this, b);
            }
        }
    }

    public boolean isInherited(Object attrName) {
        boolean b = false;
        // Null names and names without a key both report false, so unknown attributes are treated
        // as explicitly set.
        if (attrName != null) {
            WmiAttributeKey key = locateKey(attrName);
            b = (key != null) ? key.isInherited(this) : false;
        }
        return b;
    }

    /**
     * Accepts either a key object or an attribute name. In both branches it stores the value first
     * and then clears the inherited flag, so once the key reports the attribute as non-inherited,
     * setInheritedAttributesFromSet skips it. A null name does nothing.
     */
    public void addAttributeExplicitly(Object attrName, Object value) {
        if (attrName instanceof WmiAttributeKey) {
            final WmiAttributeKey key = (WmiAttributeKey)attrName;
            key.setValue(this, value);
            key.setInheritance(this, false);        // Be explicit about human-specified values.
        } else if (attrName != null) {
            // Unlike setInherited and isInherited, this branch does not test the located key for
            // null before using it.
            WmiAttributeKey key = locateKey(attrName);
            key.setValue(this, value);
            key.setInheritance(this, false);        // Be explicit about human-specified values.
        }
    }

    public void addAttributes(WmiAttributeSet attrSet) {
        // Values are copied first. The inherited flags are then copied name by name only when the
        // source is an InheritedAttributeSet, and names this set has no key for are ignored by
        // setInherited.
        super.addAttributes(attrSet);
        if (attrSet instanceof InheritedAttributeSet) {
            InheritedAttributeSet iSet = (InheritedAttributeSet)attrSet;
            Enumeration names = attrSet.getAttributeNames();
            Object name;
            while (names.hasMoreElements()) {
                name = names.nextElement();
                setInherited(name, iSet.isInherited(name));
            }
        }
    }

    public void updateFontAttributes(WmiFontAttributeSet updateSet) {
        // A null target is ignored. Otherwise family, bold, italic, size and foreground colour are
        // all taken from this set's fields, not from inheritance.
        if (updateSet != null) {
            // Set the font family...
            updateSet.setFamily(this.fontfamily);

            // Set font styling...
            String fontStyles = (this.fontstyle != null) ? this.fontstyle.toLowerCase() : "";
            // The search ignores case and works on substrings. For example, "Bold;Italic" becomes
            // "bold;italic", giving bold and italic both true; "Oblique" gives italic only; a null
            // or empty style clears both.
            boolean bold = fontStyles.indexOf("bold") > -1;
            boolean italic = (fontStyles.indexOf("italic") > -1) || (fontStyles.indexOf("oblique") > -1);
            // Note: The graphics fontstyle attribute can be a combination of one of Bold, Italic, Bold;Italic or Oblique
            // So we need to scan for the bits, rather than use equivalence directly.

            updateSet.setStyle(Font.BOLD, bold);
            updateSet.setStyle(Font.ITALIC, italic);

            // Set the font size
            updateSet.setSize(this.fontsize);

            // Set the foreground color
            updateSet.setForeground(this.color);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        PlotAttributeSet copy = (PlotAttributeSet) super.clone();
        // super.clone copies the BitSet reference, so without this line the original and the copy
        // would share, and change each other's, inherited flags.
        copy.inheritedBits = (BitSet) inheritedBits.clone();
        return copy;
    }

    /**
     * Produces one line per attribute in the form name=value|inherited. A null value is printed as
     * the word null.
     */
    public String contents() {
        Enumeration attrnames = this.getAttributeNames();
        StringBuffer sb = new StringBuffer();

        while(attrnames.hasMoreElements()) {
            Object name = attrnames.nextElement();
            sb.append(name.toString());
            sb.append('=');

            Object value = getAttribute(name);
            if(value != null) {
                sb.append(value.toString());
            } else {
                sb.append("null");
            }

            sb.append('|');
            sb.append(isInherited(name));
            sb.append('\n');
        }

        return sb.toString();
    }
    
    // attribute key classes for the plot attributes
    // they are responsible for changing the attributes string values into meaningful values.
    static private class HeightAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {

        /**
         * Height key with a default of 400. It reads and writes the height field directly, with no
         * range check, so negative or zero heights are stored as given.
         */
        public HeightAttributeKey() {
            super(HEIGHT, 400, getNextIndex());
        }
    
        public int getIntValue(WmiAttributeSet aset) {
            return ((PlotAttributeSet)aset).getHeight();
        }
    
        public void setIntValue(WmiAttributeSet aset, int value) {
            ((PlotAttributeSet)aset).setHeight(value);
        }
    }

    /**
     * Width counterpart of the height key: same default of 400, no range check, and it writes only
     * the width field.
     */
    static private class WidthAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        public WidthAttributeKey() {
            super(WIDTH, 400, getNextIndex());
        }
    
        public int getIntValue(WmiAttributeSet aset) {
            return ((PlotAttributeSet)aset).getWidth();
        }
    
        public void setIntValue(WmiAttributeSet aset, int value) {
            ((PlotAttributeSet)aset).setWidth(value);
        }
    }

    static private class PlotStyleAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
    
        private PlotStyleAttributeKey() {
            super(PLOT_STYLE, STYLE_PATCH_VALUE, getNextIndex());
        }
    
        /**
         * A negative stored code falls back to the key's default. For example, -1 is read as
         * STYLE_PATCH_VALUE, which is 2. Codes 0 and above, including ones with no string name,
         * are returned unchanged.
         */
        public int getIntValue(WmiAttributeSet aset) {
            int value = ((PlotAttributeSet)aset).getPlotstyle();
            if (value < 0) {
                value = getDefaultValue();
            }
            return value;
        }
    
        public void setIntValue(WmiAttributeSet aset, int value) {
            ((PlotAttributeSet)aset).setPlotstyle(value);
        }
    
        public String getStringValue(WmiAttributeSet aset) {
            // For the given Attribute Set, convert the integer value of
            // plotstyle to a String representation.
    
            String currentValue;
    
            // Codes 1 to 4 map to their names; any other code, including a negative one, is left
            // to the superclass.
            switch (((PlotAttributeSet)aset).getPlotstyle()) {
                case STYLE_LINE_VALUE :
                    currentValue = STYLE_LINE_STRING;
                    break;
                case STYLE_PATCH_VALUE :
                    currentValue = STYLE_PATCH_STRING;
                    break;
                case STYLE_PATCHNOGRID_VALUE :
                    currentValue = STYLE_PATCHNOGRID_STRING;
                    break;
                case STYLE_POINT_VALUE :
                    currentValue = STYLE_POINT_STRING;
                    break;
    
                default :
                    currentValue = super.getStringValue(aset);
            }
    
            return currentValue;
        }
    
        public void setStringValue(WmiAttributeSet aset, String value) {
            // For a given Attribute Set, convert the current String representation
            // of the plotstyle to an integer representation.
    
            PlotAttributeSet plotAset = (PlotAttributeSet)aset;
    
            // Matching is exact and case-sensitive, so "line" does not match "LINE" and is handed
            // to the superclass.
            if (STYLE_LINE_STRING.equals(value)) {
                plotAset.setPlotstyle(STYLE_LINE_VALUE);
            } else if (STYLE_PATCH_STRING.equals(value)) {
                plotAset.setPlotstyle(STYLE_PATCH_VALUE);
            } else if (STYLE_PATCHNOGRID_STRING.equals(value)) {
                plotAset.setPlotstyle(STYLE_PATCHNOGRID_VALUE);
            } else if (STYLE_POINT_STRING.equals(value)) {
                plotAset.setPlotstyle(STYLE_POINT_VALUE);
            } else {
                super.setStringValue(aset, value);
            }
        }
    }

    /**
     * Axes style key; its int and string views both use the codes 1 to 4 defined above.
     */
    static private class AxesStyleAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
    
        private AxesStyleAttributeKey() {
            super(AXES_STYLE, AXESSTYLE_NORMAL_VALUE, getNextIndex());
        }
    
        public int getIntValue(WmiAttributeSet aset) {
    
            // As with plot style, a negative stored code reads as the default, here
            // AXESSTYLE_NORMAL_VALUE (1).
            int value = ((PlotAttributeSet)aset).getAxesstyle();
            if (value < 0) {
                value = getDefaultValue();
            }
            return value;
        }
    
        public void setIntValue(WmiAttributeSet aset, int value) {
            ((PlotAttributeSet)aset).setAxesstyle(value);
        }
    
        public String getStringValue(WmiAttributeSet aset) {
            // For the given Attribute Set, convert the integer value of
            // axesstyle to a String representation.
    
            String currentValue = AXESSTYLE_NORMAL_STRING;
    
            // There is no default branch, so a code outside 1 to 4 reads as "NORMAL" instead of
            // being passed to the superclass. For example, 0 gives "NORMAL".
            switch (((PlotAttributeSet)aset).getAxesstyle()) {
                case AXESSTYLE_NORMAL_VALUE :
                    currentValue = AXESSTYLE_NORMAL_STRING;
                    break;
                case AXESSTYLE_BOXED_VALUE :
                    currentValue = AXESSTYLE_BOXED_STRING;
                    break;
                case AXESSTYLE_FRAME_VALUE :
                    currentValue = AXESSTYLE_FRAME_STRING;
                    break;
                case AXESSTYLE_NONE_VALUE :
                    currentValue = AXESSTYLE_NONE_STRING;
                    break;
            }
    
            return currentValue;
        }
    
        public void setStringValue(WmiAttributeSet aset, String value) {
            // For a given Attribute Set, convert the current String representation
            // of the axesstyle to an integer representation. Normal is set to be the default.
    
            PlotAttributeSet plotAset = (PlotAttributeSet)aset;
    
            if (AXESSTYLE_BOXED_STRING.equals(value)) {
                plotAset.setAxesstyle(AXESSTYLE_BOXED_VALUE);
            } else if (AXESSTYLE_FRAME_STRING.equals(value)) {
                plotAset.setAxesstyle(AXESSTYLE_FRAME_VALUE);
            } else if (AXESSTYLE_NORMAL_STRING.equals(value) || "DEFAULT".equals(value)) {
                plotAset.setAxesstyle(AXESSTYLE_NORMAL_VALUE);
            } else if (AXESSTYLE_NONE_STRING.equals(value)) {
                plotAset.setAxesstyle(AXESSTYLE_NONE_VALUE);
            } else {
                super.setStringValue(aset, value);
            }
        }

    }

    static private class LegendVisibleAttributeKey extends GfxAttributeKeys.PlotBooleanAttributeKey {
        /**
         * The no-argument constructor gives the key a default of true, which is set independently
         * of the static DEFAULT_LEGEND_VISIBILITY used for the field's initial value.
         */
        public LegendVisibleAttributeKey() {
            this(true);
        }
    
        public LegendVisibleAttributeKey(boolean defaultValue) {
            super(LEGEND_VISIBILITY, defaultValue, getNextIndex());
        }
    
        public boolean getBooleanValue(WmiAttributeSet a) {
            return ((PlotAttributeSet) a).getLegendVisibility();
        }
    
        public void setBooleanValue(WmiAttributeSet a, boolean newValue) {
            ((PlotAttributeSet) a).setLegendVisibility(newValue);
        }
    }

    /**
     * Grid style key; it stores 0 for triangular and 1 for rectangular, and rectangular is the
     * default.
     */
    static private class GridStyleAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {

        private GridStyleAttributeKey() {
            super(GRIDSTYLE, GRIDSTYLE_RECTANGULAR_VALUE, getNextIndex());
        }

        public int getIntValue(WmiAttributeSet aset) {
            return ((PlotAttributeSet)aset).getGridstyle();
        }

        public void setIntValue(WmiAttributeSet aset, int value) {
            ((PlotAttributeSet)aset).setGridstyle(value);
        }

        public String getStringValue(WmiAttributeSet aset) {
            // For the given Attribute Set, convert the integer value of
            // gridstyle to a String representation.

            String currentValue = null;

            switch (((PlotAttributeSet)aset).getGridstyle()) {
                case GRIDSTYLE_TRIANGULAR_VALUE :
                    currentValue = GRIDSTYLE_TRIANGULAR_STRING;
                    break;
               // Every code other than 0 reads as "RECTANGULAR". For example, 5 and -1 both give
               // "RECTANGULAR", so only triangular needs an exact match.
               default :
                    currentValue = GRIDSTYLE_RECTANGULAR_STRING;
            }

            return currentValue;
        }

        public void setStringValue(WmiAttributeSet aset, String value) {
            // For a given Attribute Set, convert the current String representation
            // of the gridstyle to an integer representation.

            if (GRIDSTYLE_TRIANGULAR_STRING.equals(value)) {
                // Stores through this key's setIntValue rather than calling setGridstyle directly,
                // so both routes write the same field.
                setIntValue(aset, GRIDSTYLE_TRIANGULAR_VALUE);
            } else if (GRIDSTYLE_RECTANGULAR_STRING.equals(value)
                || "DEFAULT".equals(value)) {
                // "DEFAULT" is accepted as a synonym for rectangular; any other unmatched string
                // goes to the superclass.
                setIntValue(aset, GRIDSTYLE_RECTANGULAR_VALUE);
            } else {
                super.setStringValue(aset, value);
            }
        }
    }

    /**
     * Scaling key with a default of SCALING_DEFAULT_VALUE, which is the unconstrained code 0.
     */
    static private class ScalingAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {

        public ScalingAttributeKey() {
            super(SCALING, SCALING_DEFAULT_VALUE, getNextIndex());
        }

        public int getIntValue(WmiAttributeSet aset) {
            return ((PlotAttributeSet)aset).getScaling();
        }

        public String getStringValue(WmiAttributeSet aset) {
            // For the given Attribute Set, convert the integer value of
            // the scaling style to a String representation.

            PlotAttributeSet plotAset = (PlotAttributeSet)aset;
            String currentValue = null;

            // Only 0 and 1 have names here; any other code is passed to the superclass to render.
            switch (plotAset.getScaling()) {
                case SCALING_CONSTRAINED_VALUE :
                    currentValue = SCALING_CONSTRAINED_STRING;
                    break;
                case SCALING_UNCONSTRAINED_VALUE :
                    currentValue = SCALING_UNCONSTRAINED_STRING;
                    break;
                default :
                    currentValue = super.getStringValue(aset);
            }

            return currentValue;
        }

        public void setIntValue(WmiAttributeSet aset, int value) {
            ((PlotAttributeSet)aset).setScaling(value);
        }

        /**
         * Unlike the axes and grid keys, "DEFAULT" is not matched here, so it falls through to the
         * superclass along with every other unmatched string.
         */
        public void setStringValue(WmiAttributeSet aset, String value) {
            // For a given Attribute Set, convert the current String representation
            // of the scaling to an integer representation.

            if (SCALING_CONSTRAINED_STRING.equals(value)) {
                ((PlotAttributeSet)aset).setScaling(SCALING_CONSTRAINED_VALUE);
            } else if (SCALING_UNCONSTRAINED_STRING.equals(value)) {
                ((PlotAttributeSet)aset).setScaling(SCALING_UNCONSTRAINED_VALUE);
            } else {
                super.setStringValue(aset, value);
            }
        }
    }
    
    /**
     * Extends WmiIntAttributeKey rather than the plot key classes, and overrides both inheritance
     * methods so that its flag lives in this set's inheritedBits.
     */
    static private class GridlineVisibilityKey extends WmiIntAttributeKey {

        public GridlineVisibilityKey() {
            super(GRIDLINEVISIBILITY, PlotAttributeSet.
                GRIDLINE_VISIBILITY_DEFAULT, getNextIndex());
        }

        public int getIntValue(WmiAttributeSet a) {
            return ((PlotAttributeSet)a).getGridvisibility();
        }

        public void setIntValue(WmiAttributeSet a, int newValue) {
            ((PlotAttributeSet)a).setGridvisibility(newValue);
        }

        public boolean isInherited(InheritedAttributeSet set) {
            // Looks up this key's own inheritance index in the set's BitSet; an index outside the
            // range filled by setAllInherited reads false unless it has been set explicitly.
            return ((PlotAttributeSet)set).isInheritedByIndex
                (getInheritanceIndex());
        }

        /**
         * Writes the flag through setInheritedByIndex, so addAttributeExplicitly, setInherited and
         * addAttributes all reach the same bit for this key.
         */
        public void setInheritance(InheritedAttributeSet set, boolean value) {
            ((PlotAttributeSet)set).setInheritedByIndex(
                getInheritanceIndex(), value);
        }
    }
}
