package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.graphics.AbstractInheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxAttributeSet;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeSet;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Vector3;

import java.awt.Font;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * The attribute set for plot elements.
 */
public class PlotAttributeSet extends WmiAbstractArrayAttributeSet implements GfxAttributeSet {

    /**
     * The hash map used to cache attribute keys.
     */
    private static HashMap<String, WmiAttributeKey> keymap;

    /**
     * The height of the plot.
     */
    protected float height = 400.0f;

    /**
     * The height key.
     */
    public static final InheritedAttributeKey HEIGHT_KEY = new HeightAttributeKey();

    /**
     * The width of the plot.
     */
    protected float width = 400.0f;

    /**
     * The width key.
     */
    public static final InheritedAttributeKey WIDTH_KEY = new WidthAttributeKey();

    public static final InheritedAttributeKey PLOT_STYLE_KEY = new PlotStyleAttributeKey();
    public static final InheritedAttributeKey AXES_STYLE_KEY = new AxesStyleAttributeKey();
    public static final InheritedAttributeKey LEGEND_VISIBILITY_KEY = new LegendVisibleAttributeKey();
    public static final InheritedAttributeKey THUMBNAIL_KEY = new ThumbnailAttributeKey();
    public static final InheritedAttributeKey GRIDSTYLE_KEY = new GridStyleAttributeKey();
    public static final InheritedAttributeKey SCALING_KEY = new ScalingAttributeKey();
    public static final InheritedAttributeKey GRIDLINE_VISIBILITY_KEY = new GridlineVisibilityKey();
    public static final InheritedAttributeKey VIEWNUMBER_KEY = new ViewNumberKey();
    public static final InheritedAttributeKey CONTOURNUMBER_KEY = new ContourNumberKey();
    public static final InheritedAttributeKey GLOSSINESS_KEY = new GlossinessAttributeKey();

    /**
     * The default general color of the plot.
     */
    private int color = 0x000000; // black

    /**
     * The default color of each leaf in the plot.
     */
    private int[] colorArray = null;

    /**
     * The declared font family.
     */
    private String fontfamily = WmiFontResolver.getDefaultSerifFontFamily();

    /**
     * The declared font style.
     */
    private String fontstyle = "";

    /**
     * The declared font size.
     */
    private int fontsize = WmiFontResolver.LABEL_FONT_SIZE;

    /**
     * The plot line style.
     */
    private int linestyle = 1;

    /**
     * The plot symbol.
     */
    private int symbol = 0;

    /**
     * The thickness of the plot line.
     */
    private float linethickness = 1.5f;

    /**
     * The symbol size of the plot
     */
    private int symbolsize = 10;

    /**
     * The shading scheme of the plot.
     */
    private int shadingscheme = 8;

    /**
     * The color type of the plot.
     */
    private int colortype = -1;

    /**
     * The style of the plot
     */
    private int plotstyle = STYLE_PATCH_VALUE;

    /**
     * The axes style.
     */
    private int axesstyle = AXESSTYLE_NORMAL_VALUE;

    /**
     * The horizontal text alignment to be applied to Math in this text
     * attribute set.
     */
    private int textHorizontalAlignment = 0;

    /**
     * The vertical text alignment to be applied to Math in this text
     * attribute set.
     */
    private int textVerticalAlignment = 0;


    /**
     * The plot's Glossiness.
     */
    private double glossiness =  1;


    /**
     * The plot's legend visibility.
     */
    private boolean legendVisibility = DEFAULT_LEGEND_VISIBILITY;

    /**
     * Whether this plot is a thumbnail.
     */
    private boolean isThumbnail = false;

    /**
     * Gridstyle attribute.
     */
    private int gridstyle = GRIDSTYLE_RECTANGULAR_VALUE;

    /**
     * The kind of scaling requested.
     */
    private int scaling = SCALING_DEFAULT_VALUE;

    /**
     * The current view number.
     */
    private int viewNumber = VIEWNUMBER_DEFAULT_VALUE;
    
    /**
     * The number of contour surfaces (see Maple help for contours option).
     */
    private String contours = CONTOURS_DEFAULT_VALUE;

    /**
     * The transparency attribute.
     */
    private int transparency = 0;

    /**
     * The axis gridline visibility settings.
     */
    private int gridlinevisibility = GRIDLINE_VISIBILITY_DEFAULT;

    /**
     * The BitSet which stores whether a given attribute is inherited or not.
     * A bit corresponding to the inheritanceIndex of an attribute is set if
     * it is inherited, and turned off otherwise.
     */
    private BitSet inheritedBits = new BitSet();

    /**
     * The BitSet which stores whether a given attribute's lib:default tag is set.
     * A bit corresponding to the inheritanceIndex of an attribute is set if
     * lib:default=true, and false otherwise.
     */
    private BitSet libdefaultBits = new BitSet();


    /**
     * The set of static keys available to this attribute set.
     */
    private static final WmiAttributeKey[] ATTRIBUTE_KEYS = { HEIGHT_KEY, WIDTH_KEY,
            PLOT_STYLE_KEY, AXES_STYLE_KEY, GRIDSTYLE_KEY, SCALING_KEY, LEGEND_VISIBILITY_KEY,
            GRIDLINE_VISIBILITY_KEY, VIEWNUMBER_KEY, CONTOURNUMBER_KEY, GLOSSINESS_KEY
    };

    static {
        // Keys are indexed by their attribute name. If two keys shared a name, the later one in
        // ATTRIBUTE_KEYS would replace the earlier.
        HashMap<String, WmiAttributeKey> map = new HashMap<String, WmiAttributeKey>();
        for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {
            map.put(ATTRIBUTE_KEYS[i].getAttributeName(), ATTRIBUTE_KEYS[i]);
        }
    }

    /**
     * These names are compile-time constants. The key constructors declared earlier in the file
     * can therefore use them before this point.
     */
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";
    public static final String PLOT_STYLE = "plotstyle";
    public static final String AXES_STYLE = "axesstyle";
    public static final String LEGEND_VISIBILITY = "legendvisibility";
    public static final String THUMBNAIL = "thumbnail";
    public static final String GRIDSTYLE = "gridstyle";
    public static final String SCALING = "scaling";
    public static final String GRIDLINEVISIBILITY = "gridlinevisibility";
    public static final String VIEWNUMBER = "viewnumber";
    public static final String CONTOURNUMBER = "contournumber";
    public static final String GLOSSINESS = "glossiness";

    public static final Dag DEFAULT_NAME_DAG = Dag.createDag(8, null, "DEFAULT", false);
    public static final int LEGEND_SYMBOL_SIZE = 10;
    public static final double DEFAULT_GLOSSINESS = 0;
    /**
     * This is not final. The instance field initializer reads it each time a set is created, so
     * changing it affects only sets created afterwards.
     */
    public static boolean DEFAULT_LEGEND_VISIBILITY = false;
    /**
     * Several style names share a value. PATCHNOGRID and SURFACENOGRID are both 3, PATCHCONTOUR
     * and SURFACECONTOUR are both 6, and WIREFRAME equals LINE at 1. Code that compares plot
     * styles cannot tell these pairs apart.
     */
    public static final int STYLE_LINE_VALUE = 1;
    public static final int STYLE_PATCH_VALUE = 2;
    public static final int STYLE_PATCHNOGRID_VALUE = 3;
    public static final int STYLE_SURFACENOGRID_VALUE = 3;
    public static final int STYLE_POINT_VALUE = 4;
    public static final int STYLE_CONTOUR_VALUE = 5;
    public static final int STYLE_PATCHCONTOUR_VALUE = 6;
    public static final int STYLE_SURFACECONTOUR_VALUE = 6;
    public static final int STYLE_HIDDEN_VALUE = 7;
    public static final int STYLE_POINTLINE_VALUE = 8;
    public static final int STYLE_WIREFRAME_VALUE = 1;

    /**
     * Line styles are numbered up to 7, and a new set starts at line style 1.
     */
    public static int getMaxLinestyle() {
        return 7;
    }

    public static final String STYLE_LINE_STRING = "LINE";
    public static final String STYLE_PATCH_STRING = "PATCH";
    public static final String STYLE_PATCHNOGRID_STRING = "PATCHNOGRID";
    public static final String STYLE_POINT_STRING = "POINT";
    public static final String STYLE_CONTOUR_STRING = "CONTOUR";
    public static final String STYLE_SURFACECONTOUR_STRING = "SURFACECONTOUR";
    public static final String STYLE_PATCHCONTOUR_STRING = "PATCHCONTOUR";
    public static final String STYLE_SURFACE_STRING = "SURFACE";
    public static final String STYLE_SURFACENOGRID_STRING = "SURFACENOGRID";
    public static final String STYLE_HIDDEN_STRING = "HIDDEN";
    public static final String STYLE_WIREFRAME_STRING = "WIREFRAME";
    public static final String STYLE_POINTLINE_STRING = "_POINTLINE";

    public static final int AXESSTYLE_NORMAL_VALUE = 1;
    public static final int AXESSTYLE_BOXED_VALUE = 2;
    public static final int AXESSTYLE_FRAME_VALUE = 3;
    public static final int AXESSTYLE_NONE_VALUE = 4;

    public static final String AXESSTYLE_NORMAL_STRING = "NORMAL";
    public static final String AXESSTYLE_BOXED_STRING = "BOX";
    public static final String AXESSTYLE_FRAME_STRING = "FRAME";
    public static final String AXESSTYLE_NONE_STRING = "NONE";

    public static final String GRIDSTYLE_TRIANGULAR_STRING = "TRIANGULAR";
    public static final int GRIDSTYLE_TRIANGULAR_VALUE = 0;

    public static final String GRIDSTYLE_RECTANGULAR_STRING = "RECTANGULAR";
    public static final int GRIDSTYLE_RECTANGULAR_VALUE = 1;

    public static final String SCALING_UNCONSTRAINED_STRING = "UNCONSTRAINED";
    public static final int SCALING_UNCONSTRAINED_VALUE = 0;

    public static final String SCALING_CONSTRAINED_STRING = "CONSTRAINED";
    public static final int SCALING_CONSTRAINED_VALUE = 1;

    public static final int SCALING_DEFAULT_VALUE = SCALING_UNCONSTRAINED_VALUE;

    public static final int GRIDLINE_VISIBILITY_NONE = 0;
    public static final int GRIDLINE_VISIBILITY_DEFAULT = 1;
    public static final int GRIDLINE_VISIBILITY_X = 2;
    public static final int GRIDLINE_VISIBILITY_Y = 4;
    /**
     * X and Y are separate bits, so ALL is 2 | 4 = 6, and visibility of each axis is tested with a
     * bit mask. NONE (0) and DEFAULT (1) are plain values outside those two bits.
     */
    public static final int GRIDLINE_VISIBILITY_ALL = GRIDLINE_VISIBILITY_X | GRIDLINE_VISIBILITY_Y;

    public static final int VIEWNUMBER_DEFAULT_VALUE = 0;
    public static final String CONTOURS_DEFAULT_VALUE = "10";

    /**
     * Create an empty plot attribute set.
     */
    public PlotAttributeSet() {
        super();
        // Every attribute starts out inherited. An attribute stops inheriting only when its flag
        // is cleared, for example by addAttributeExplicitly.
        setAllInherited(true);
    }

    public String toString(){
        return super.toString();
    }

    /**
     * Returns the height of the element
     */
    public float getHeight() {
        return this.height;
    }

    /**
     * Sets the height of the element
     *
     * @param height the height of the plot
     */
    public void setHeight(float height) {
        this.height = height;
    }


    /**
     * Returns the width of the element
     */
    public float getWidth() {
        return this.width;
    }

    /**
     * Sets the width of the element
     *
     * @param width the width of the plot
     */
    public void setWidth(float width) {
        this.width = width;
    }


    /**
     * Returns the color of the plot element
     */
    public int getColor() {
        return color;
    }

    /**
     * sets the color of the plot
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Returns the stored array itself, or null when no per-leaf colors were given.
     */
    public int[] getColorArray() {
        return colorArray;
    }

    public void setColorArray(int[] colorArray) {
        // The array itself is kept, not a copy, so later changes the caller makes to it show
        // through here.
        this.colorArray = colorArray;
    }


    /**
     * Returns the font family of the text present in the plot
     */
    public String getFontfamily() {
        return fontfamily;
    }

    /**
     * sets the font for text to be rendered
     */
    public void setFontfamily(String fontfamily) {
        this.fontfamily = fontfamily;
    }

    /**
     * Returns the font style for text
     */
    public String getFontstyle() {
        return fontstyle;
    }

    /**
     * sets the font style.
     */
    public void setFontstyle(String fontstyle) {
        this.fontstyle = fontstyle;
    }

    /**
     * returns the font size of the text present in the plot
     */
    public int getFontsize() {
        return fontsize;
    }

    /**
     * sets the font size in the plot
     */
    public void setFontsize(int fontsize) {
        this.fontsize = fontsize;
    }

    /**
     * returns the linestyle used for the plot
     */
    public int getLinestyle() {
        return linestyle;
    }

    /**
     * sets the line style of the plot
     */
    public void setLinestyle(int linestyle) {
        this.linestyle = linestyle;
    }

    /**
     * returns the thickness of the line
     */
    public float getLinethickness() {
        return linethickness;
    }

    /**
     * sets the thickness of the line
     */
    public void setLinethickness(float linethickness) {
        this.linethickness = linethickness;
    }

    /**
     * sets the symbol
     */
    public void setSymbol(int symbol) {
        this.symbol = symbol;
    }

    /**
     * returns the symbol
     */
    public int getSymbol() {
        return this.symbol;
    }

    /**
     * sets the symbol size for the plot
     */
    public void setSymbolsize(int symbolsize) {
        this.symbolsize = symbolsize;
    }

    /**
     * returns the symbol size of the plot
     */
    public int getSymbolsize() {
        return this.symbolsize;
    }

    /**
     * sets the shading scheme for the plot
     */
    public void setShadingscheme(int shadingscheme) {
        this.shadingscheme = shadingscheme;
    }

    /**
     * returns the shading scheme
     */
    public int getShadingscheme() {
        return shadingscheme;
    }

    /**
     * sets the colortype
     */
    public void setColortype(int colortype) {
        this.colortype = colortype;
    }

    /**
     * returns the colortype
     */
    public int getColortype() {
        return colortype;
    }

    /**
     * Returns the plot style
     */
    public int getPlotstyle() {
        return this.plotstyle;
    }

    /**
     * Sets the plot style of the 2/3D plot element.
     */
    public void setPlotstyle(int plotstyle) {
        this.plotstyle = plotstyle;
    }

    /**
     * Returns the axes style
     */
    public int getAxesstyle() {
        return axesstyle;
    }

    /**
     * sets the axes style
     */
    public void setAxesstyle(int axesstyle) {
        this.axesstyle = axesstyle;
    }

    public int getTextHorizontalAlignment() {
        return this.textHorizontalAlignment;
    }

    public void setTextHorizontalAlignment(int alignment) {
        this.textHorizontalAlignment = alignment;
    }

    public int getTextVerticalAlignment() {
        return this.textVerticalAlignment;
    }

    public void setTextVerticalAlignment(int alignment) {
        this.textVerticalAlignment = alignment;
    }


    public boolean isThumbnail() {
        return this.isThumbnail;
    }

    public void setThumbnail(boolean isThumbnail) {
        this.isThumbnail = isThumbnail;
    }

    public boolean getLegendVisibility() {
        return this.legendVisibility;
    }

    public void setLegendVisibility(boolean legendVisibility) {
        this.legendVisibility = legendVisibility;
    }

    /**
     *  Gets the gridstyle used in 2/3D plots
     */
    public int getGridstyle() {
        return this.gridstyle;
    }

    /**
     * Sets the grid style for 2/3D plot element
     */
    public void setGridstyle(int gridstyle) {
        this.gridstyle = gridstyle;
    }

    /**
     * Gets the scaling style for 2/3D plot element.
     */
    public int getScaling() {
        return this.scaling;
    }

    /**
     * Sets the scaling style for 2/3D plot element.
     */
    public void setScaling(int scaling) {
        this.scaling = scaling;
    }

    /**
     * Sets the transparency for the 2/3D plot element.
     */
    public void setTransparency(int ind)
    {
        transparency=ind;
    }

    /**
     * Gets the transparency in the 2/3D plot element.
     */
    public int getTransparency()
    {
        return transparency;
    }

    /**
     * Gets the gridlinevisibility setting for 2/3D plot element axes.
     */
    public int getGridvisibility() {
        return this.gridlinevisibility;
    }

    /**
     * Sets the gridlinevisibility values for 2/3D plot element axes.
     */
    public void setGridvisibility(int grid) {
        this.gridlinevisibility = grid;
    }


    /**
     * Fetch the view number of a 3D plot view.  1 indicates the first view; 0 indicates
     * no view number.
     * @return the view number or 0 if this view does not have a view number
     */
    public int getViewNumber() {
        return viewNumber;
    }

    /**
     * Set the view number of a 3D plot view.  1 indicates the first view, and 0 indicates
     * no view number.
     * @param viewNumber This view's view number, or 0 for no view number.
     */
    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }


    /**
     * Set the contours numeric string.
     * @param value numeric string representing the number of contours.
     */
    public void setContours(String value) {
        // The string is stored as given, with no check that it is numeric.
        contours = value;
    }


    /**
     * Get the current string representing the number of contours.
     * @return number of contours (as a numeric string)
     */
    public String getContours() {
        return contours;
    }
    /**
     * Sets the cached HashMap which contains mappings between attribute
     * names and their corresponding keys.
     */
    protected void setKeyMap(HashMap<String, WmiAttributeKey> map) {
        // keymap is static, so the map set here is shared by every PlotAttributeSet.
        keymap = map;
    }


    /**
     * Returns the cached HashMap which contains mappings between attribute
     * names and their corresponding keys.
     */
    protected HashMap<String, WmiAttributeKey> getKeyMap() {
        return keymap;
    }

    /**
     * Returns null, as there shall be no cache for this attributeset.
     */
    public final HashMap<WmiAttributeSet, WmiAttributeSet> getCache() {
        // This method is final, so subclasses cannot enable caching, and callers of getCache must
        // allow for null.
        return null;
    }

    /**
     * Get the static keys for this attribute set.
     * @return an array of WmiAttributeKey objects maintained as static instances
     * for this attribute set.
     */
    public WmiAttributeKey[] getKeys() {
        // Builds a new array on every call, with the shared graphics keys first and this class's
        // 11 keys after them. With 5 shared keys, for example, the result has 16 entries.
        WmiAttributeKey[] keys = GfxAttributeKeys.getStaticKeys();
        WmiAttributeKey[] allKeys = new WmiAttributeKey[keys.length + ATTRIBUTE_KEYS.length];
        System.arraycopy(keys, 0, allKeys, 0, keys.length);
        System.arraycopy(ATTRIBUTE_KEYS, 0, allKeys, keys.length, ATTRIBUTE_KEYS.length);
        return allKeys;
    }


    /**
     * Indicates whether an attribute at the given inheritance index is inherited.
     * @param index - the inheritance index of the attribute
     * @return true - if this attribute is inherited
     */
    public boolean isInheritedByIndex(int index) {
        // Indices that were never set read as false, including those past the end of the BitSet.
        return inheritedBits.get(index);
    }


    /**
     * Sets whether an attribute at the given inheritance identified by a specified
     * index is inherited.
     * @param index - the inheritance index of the attribute
     * @param inherited - the value to set as inheritance
     */
    public void setInheritedByIndex(int index, boolean inherited) {
        // BitSet grows as needed, so any non-negative index is accepted. A negative index throws
        // IndexOutOfBoundsException.
        if (inherited) {
            inheritedBits.set(index);
        }
        else {
            inheritedBits.clear(index);
        }
    }


    /**
     * Sets the inheritance property for all attributes
     * @param inherited - the value to set for inheritance
     */
    public void setAllInherited(boolean inherited) {
        // BitSet.set(from, to, value) includes from and excludes to. With a highest index of 20,
        // only bits 0 through 19 are set.
        inheritedBits.set(0, AbstractInheritedAttributeKey.getHighestInheritanceIndex(),
                inherited);
    }


    /**
     * Walks this set's own attribute names, not those of the given set, so names that only the
     * given set has are not copied. Only attributes flagged as inherited here are overwritten;
     * explicitly set ones keep their values.
     */
    public void setInheritedAttributesFromSet(WmiAttributeSet attributes) {
        Enumeration attributeNames = getAttributeNames();
        while (attributeNames.hasMoreElements()) {
            Object name = attributeNames.nextElement();
            // Only get the values of the inherited attributes.
            if (isInherited(name)) {
                Object value = attributes.getAttribute(name);
                // Don't set any values if they didn't exist in the inherited
                // set.
                if (value != null) {
                    this.addAttribute(name, value);
                }
            }
        }
    }


    /**
     * Sets the inheritance property of the attribute with the given name.
     * If no attribute exists with the given name, this method does nothing.
     * @param name - the attribute name
     * @param inherited - the value to set as inheritance
     */
    public void setInherited(Object name, boolean inherited) {
        // A null name leaves every flag unchanged.
        if (name != null) {
            final WmiAttributeKey key = locateKey(name);
            if (key != null) {
                key.setInheritance(this, inherited);
            }
        }
    }


    /**
     * Indicates whether the attribute with the given name is inherited.
     * @param name - the attribute name
     * @return true - if the attribute is inherited
     */
    public boolean isInherited(Object name) {
        boolean result = false;
        if (name != null) {
            final WmiAttributeKey key = locateKey(name);
            // A name that matches no key is reported as not inherited.
            result = (key != null) ? key.isInherited(this) : false;
        }
        return result;
    }


    // Sets the lib:default property of the attribute with the given name to the specified value
    public void setLibdefault(Object name, boolean libdefault) {
        WmiAttributeKey key = locateKey(name);
        // Only keys that carry an inheritance index can record lib:default. Any other key, or a
        // name that resolves to no key, is ignored.
        if (key instanceof AbstractInheritedAttributeKey) {
            int index = ((AbstractInheritedAttributeKey) key).getInheritanceIndex();
            if (libdefault) {
                libdefaultBits.set(index);
            }
            else {
                libdefaultBits.clear(index);
            }
        }
    }


    // Returns true if the lib:default property of the attribute with the given name is set, false otherwise
    public boolean isLibdefault(Object name) {
        boolean result = false;
        WmiAttributeKey key = locateKey(name);
        // Names without an inheritance-indexed key always report false.
        if (key instanceof AbstractInheritedAttributeKey) {
            int index = ((AbstractInheritedAttributeKey) key).getInheritanceIndex();
            result = libdefaultBits.get(index);
        }
        return result;
    }


    /**
     * Sets the value of the attribute with the given name explicitly, so
     * it does not inherit any attributes.
     * @param name - the attribute name or key
     * @param value - the value of the attribute
     */
    public void addAttributeExplicitly(Object name, Object value) {
        // A key object is used directly, and any other non-null name is first resolved to its key.
        // In both cases the value is stored before the inherited flag is cleared. A null name does
        // nothing.
        if (name instanceof WmiAttributeKey) {
            ((WmiAttributeKey) name).setValue(this, value);
            ((WmiAttributeKey) name).setInheritance(this, false);
        }
        else if (name != null) {
            final WmiAttributeKey key = locateKey(name);
            key.setValue(this, value);
            key.setInheritance(this, false);
        }
    }


    /**
     * Copies the data and attributes from the supplied WmiAttributeSet to
     * this one, including the inheritance and lib:default flags when the
     * supplied set is an InheritedAttributeSet.
     * @param model the set from which to copy the data and attributes
     */
    public void addAttributes(WmiAttributeSet model) {
        // The superclass copies the values first. The flags are copied afterwards, one name at a
        // time, using the other set's attribute names.
        super.addAttributes(model);
        if (model instanceof InheritedAttributeSet) {
            InheritedAttributeSet inhModel = (InheritedAttributeSet) model;
            Enumeration n = model.getAttributeNames();
            while (n.hasMoreElements()) {
                Object key = n.nextElement();
                // setInherited and setLibdefault do nothing for names that have no key here, so
                // flags for such names are dropped.
                this.setInherited(key, inhModel.isInherited(key));
                this.setLibdefault(key, inhModel.isLibdefault(key));
            }
        }
    }

    public void updateFontAttributes(WmiFontAttributeSet atts)
    {

        // When no font set is given, nothing is changed.
        if (atts == null){
            return;
        } // if

        // Get the defaults from the attribute set.
        atts.setFamily(fontfamily);
        // A null style counts as plain. Matching ignores case and looks for substrings, so "Bold
        // Italic" sets both flags and "oblique" counts as italic.
        String styleString = fontstyle != null ? fontstyle.toLowerCase() : "";
        int style = Font.PLAIN;
        boolean isBold = styleString.indexOf("bold") > -1;
        boolean isItalic = styleString.indexOf("italic") > -1 || styleString.indexOf("oblique") > -1;

        // Both flags are set outright. Bold or italic already on atts is therefore turned off when
        // the style string lacks it.
        atts.setStyle(Font.BOLD, isBold);
        atts.setStyle(Font.ITALIC, isItalic);

        // Size and foreground both come from this set, so the plot color is also the text color.
        atts.setSize(this.fontsize);
        atts.setForeground(this.color);
    }

    /**
     * Creates a shallow copy of this set.
     */
    protected Object clone() throws CloneNotSupportedException {
        // super.clone() copies field by field. Without the next step, both sets would share one
        // inheritedBits, and a flag change on one would show on the other.
        PlotAttributeSet copy = (PlotAttributeSet) super.clone();

        // The copy gets its own inheritance and lib:default bits.
        copy.inheritedBits = (BitSet) inheritedBits.clone();
        copy.libdefaultBits = (BitSet) libdefaultBits.clone();

        return copy;
    }

    /**
     * Returns the detail contents of this attribute set.  This includes
     * each attribute, followed by '=', followed by the value represented
     * by the attribute, followed by '|', followed by Boolean value indicating
     * if this attribute is inherited.
     */
    public String contents() {
        // Each entry is written as name=value|inherited on its own line, for example
        // "height=400.0|true". An absent value prints as "null".
        Enumeration n = getAttributeNames();
        StringBuffer sb = new StringBuffer();
        while (n.hasMoreElements()) {
            Object key = n.nextElement();
            sb.append(key.toString());
            sb.append('=');
            Object value = getAttribute(key);
            if (value != null) {
                sb.append(value.toString());
            }
            else {
                sb.append("null");
            }
            sb.append('|');
            sb.append(this.isInherited(key));
            sb.append('\n');
        }
        return sb.toString();
    }

    public double getGlossiness() {
        return this.glossiness;
    }

    public void setGlossiness(double gloss){
        this.glossiness = gloss;
    }

    //////////////////////// Attribute Key Classes //////////////////////////

    private static class ContourNumberKey extends GfxAttributeKeys.PlotStringAttributeKey {
        /**
         * The default is kept as the string "10", the same value the contours field starts with.
         */
        public ContourNumberKey() {
            super(CONTOURNUMBER, CONTOURS_DEFAULT_VALUE);
        }

        public String getStringValue(WmiAttributeSet atts) {
            return ((PlotAttributeSet) atts).getContours();
        }

        public void setStringValue(WmiAttributeSet atts, String value) {
            ((PlotAttributeSet) atts).setContours(value);
        }
    }

    private static class ViewNumberKey extends GfxAttributeKeys.PlotIntAttributeKey {
        public ViewNumberKey() {
            super(VIEWNUMBER, VIEWNUMBER_DEFAULT_VALUE);
        }

        public int getIntValue(WmiAttributeSet atts) {
            return ((PlotAttributeSet) atts).getViewNumber();
        }

        public void setIntValue(WmiAttributeSet atts, int value) {
            ((PlotAttributeSet) atts).setViewNumber(value);
        }
    }

    private static class GridlineVisibilityKey extends GfxAttributeKeys.PlotIntAttributeKey {
        public GridlineVisibilityKey() {
            super(GRIDLINEVISIBILITY, GRIDLINE_VISIBILITY_DEFAULT);
        }

        public int getIntValue(WmiAttributeSet atts) {
            return ((PlotAttributeSet) atts).getGridvisibility();
        }

        public void setIntValue(WmiAttributeSet atts, int value) {
            ((PlotAttributeSet) atts).setGridvisibility(value);
        }
    }

    private static class ScalingAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        public ScalingAttributeKey() {
            super(SCALING, SCALING_DEFAULT_VALUE);
        }

        public int getIntValue(WmiAttributeSet atts) {
            return ((PlotAttributeSet) atts).getScaling();
        }

        public String getStringValue(WmiAttributeSet atts) {
            int scale = ((PlotAttributeSet) atts).getScaling();
            String scaleString = null;
            switch (scale) {
                case SCALING_UNCONSTRAINED_VALUE:
                    scaleString = SCALING_UNCONSTRAINED_STRING;
                    break;
                case SCALING_CONSTRAINED_VALUE:
                    scaleString = SCALING_CONSTRAINED_STRING;
                    break;
                default:
                    super.getStringValue(atts);
            }

            return scaleString;
        }

        public void setIntValue(WmiAttributeSet atts, int value) {
            ((PlotAttributeSet) atts).setScaling(value);
        }

        /**
         * Only the exact names "CONSTRAINED" and "UNCONSTRAINED" are mapped here. Any other string
         * goes to the superclass parser.
         */
        public void setStringValue(WmiAttributeSet atts, String value) {
            if (SCALING_CONSTRAINED_STRING.equals(value)) {
                ((PlotAttributeSet) atts).setScaling(SCALING_CONSTRAINED_VALUE);
            }
            else if (SCALING_UNCONSTRAINED_STRING.equals(value)) {
                ((PlotAttributeSet) atts).setScaling(SCALING_UNCONSTRAINED_VALUE);
            }
            else {
                super.setStringValue(atts, value);
            }
        }

    }

    private static class LegendVisibleAttributeKey extends GfxAttributeKeys.PlotBooleanAttributeKey {
        public LegendVisibleAttributeKey() {
            // The key's own default is true. A new PlotAttributeSet, however, takes its legend
            // visibility from DEFAULT_LEGEND_VISIBILITY.
            this(true);
        }

        public LegendVisibleAttributeKey(boolean value) {
            super(LEGEND_VISIBILITY, value);
        }

        public boolean getBooleanValue(WmiAttributeSet atts) {
            return ((PlotAttributeSet) atts).getLegendVisibility();
        }

        public void setBooleanValue(WmiAttributeSet atts, boolean value) {
            ((PlotAttributeSet) atts).setLegendVisibility(value);
        }
    }

    private static class ThumbnailAttributeKey extends GfxAttributeKeys.PlotBooleanAttributeKey {
        public ThumbnailAttributeKey() {
            this(true);
        }

        public ThumbnailAttributeKey(boolean value) {
            super(THUMBNAIL, value);
        }

        public boolean getBooleanValue(WmiAttributeSet atts) {
            return ((PlotAttributeSet) atts).isThumbnail();
        }

        public void setBooleanValue(WmiAttributeSet atts, boolean value) {
            ((PlotAttributeSet) atts).setThumbnail(value);
        }
    }

    private static class AxesStyleAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {

        /**
         * Construct a key for the axes style.
         */
        private AxesStyleAttributeKey() {
            super(AXES_STYLE, AXESSTYLE_NORMAL_VALUE);
        }


        /**
         * Returns the plot element's axes style, or the default if it is negative
         */
        public int getIntValue(WmiAttributeSet atts) {
            int style = ((PlotAttributeSet) atts).getAxesstyle();
            // A negative style falls back to the key's default, AXESSTYLE_NORMAL_VALUE (1).
            if (style < 0) {
                style = getDefaultValue();
            }
            return style;
        }


        public void setIntValue(WmiAttributeSet atts, int value) {
            ((PlotAttributeSet) atts).setAxesstyle(value);
        }

        public String getStringValue(WmiAttributeSet atts) {
            String aStyle;
            switch (((PlotAttributeSet) atts).getAxesstyle()) {
                case AXESSTYLE_BOXED_VALUE:
                    aStyle = AXESSTYLE_BOXED_STRING;
                    break;
                case AXESSTYLE_FRAME_VALUE:
                    aStyle = AXESSTYLE_FRAME_STRING;
                    break;
                case AXESSTYLE_NONE_VALUE:
                    aStyle = AXESSTYLE_NONE_STRING;
                    break;
                // Any value outside 1 to 4, including a negative one, is written as "NORMAL".
                case AXESSTYLE_NORMAL_VALUE:
                default:
                    aStyle = AXESSTYLE_NORMAL_STRING;
                    break;
            }

            return aStyle;
        }

        /**
         * Matching is exact and case-sensitive. "DEFAULT" is read as NORMAL, and any other unknown
         * string goes to the superclass parser.
         */
        public void setStringValue(WmiAttributeSet atts, String value) {
            PlotAttributeSet pta = (PlotAttributeSet) atts;
            if (AXESSTYLE_BOXED_STRING.equals(value)) {
                pta.setAxesstyle(AXESSTYLE_BOXED_VALUE);
            }
            else if (AXESSTYLE_FRAME_STRING.equals(value)) {
                pta.setAxesstyle(AXESSTYLE_FRAME_VALUE);
            }
            else if (AXESSTYLE_NORMAL_STRING.equals(value)||
                     "DEFAULT".equals(value)) {
                pta.setAxesstyle(AXESSTYLE_NORMAL_VALUE);
            }
            else if (AXESSTYLE_NONE_STRING.equals(value)) {
                pta.setAxesstyle(AXESSTYLE_NONE_VALUE);
            }
            else {
                super.setStringValue(atts, value);
            }
        }
    }


    private static class PlotStyleAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {

        /**
         * Construct a key for the plot style.
         */
        private PlotStyleAttributeKey() {
            super(PLOT_STYLE, STYLE_PATCH_VALUE);
        }

        /**
         * Returns the plot element's plot style, or the default if it is negative
         */
        public int getIntValue(WmiAttributeSet atts) {
            int style = ((PlotAttributeSet) atts).getPlotstyle();
            // A negative style falls back to the key's default, STYLE_PATCH_VALUE (2).
            if (style < 0) {
                style = getDefaultValue();
            }
            return style;
        }

        public void setIntValue(WmiAttributeSet atts, int val) {
            ((PlotAttributeSet) atts).setPlotstyle(val);
        }

        public String getStringValue(WmiAttributeSet atts) {
            String aStyle = null;
            switch (((PlotAttributeSet) atts).getPlotstyle()) {
                case STYLE_HIDDEN_VALUE:
                    aStyle = STYLE_HIDDEN_STRING;
                    break;
                // STYLE_SURFACENOGRID_VALUE is also 3, so a set given "SURFACENOGRID" reads back
                // as "PATCHNOGRID".
                case STYLE_PATCHNOGRID_VALUE:
                    aStyle = STYLE_PATCHNOGRID_STRING;
                    break;
                case STYLE_POINT_VALUE:
                    aStyle = STYLE_POINT_STRING;
                    break;
                case STYLE_CONTOUR_VALUE:
                    aStyle = STYLE_CONTOUR_STRING;
                    break;
                // STYLE_PATCHCONTOUR_VALUE is also 6, so only this name can label the case. A set
                // given "PATCHCONTOUR" reads back as "SURFACECONTOUR".
                case STYLE_SURFACECONTOUR_VALUE:
                    aStyle = STYLE_SURFACECONTOUR_STRING;
                    break;
                // STYLE_WIREFRAME_VALUE is also 1, so a set given "WIREFRAME" reads back as
                // "LINE".
                case STYLE_LINE_VALUE:
                    aStyle = STYLE_LINE_STRING;
                    break;
                case STYLE_PATCH_VALUE:
                    aStyle = STYLE_PATCH_STRING;
                    break;
                case STYLE_POINTLINE_VALUE:
                    aStyle= STYLE_POINTLINE_STRING;
                    break;
                // Values with no name above, such as a negative style, are left to the
                // superclass's string form.
                default:
                    aStyle = super.getStringValue(atts);
                    break;
            }

            return aStyle;
        }

        /**
         * Matching is exact and case-sensitive, and the point-line name keeps its leading
         * underscore. Unrecognised strings go to the superclass parser.
         */
        public void setStringValue(WmiAttributeSet atts, String value) {
            PlotAttributeSet pta = (PlotAttributeSet) atts;
            if (STYLE_LINE_STRING.equals(value)) {
                pta.setPlotstyle(STYLE_LINE_VALUE);
            }
            else if (STYLE_PATCH_STRING.equals(value)) {
                pta.setPlotstyle(STYLE_PATCH_VALUE);
            }
            else if (STYLE_PATCHNOGRID_STRING.equals(value)) {
                pta.setPlotstyle(STYLE_PATCHNOGRID_VALUE);
            }
            else if (STYLE_POINT_STRING.equals(value)) {
                pta.setPlotstyle(STYLE_POINT_VALUE);
            }
            else if(STYLE_POINTLINE_STRING.equals(value)){
                pta.setPlotstyle(STYLE_POINTLINE_VALUE);
            }
            else if (STYLE_CONTOUR_STRING.equals(value)) {
                pta.setPlotstyle(STYLE_CONTOUR_VALUE);
            }
            else if (STYLE_SURFACECONTOUR_STRING.equals(value)) {
                pta.setPlotstyle(STYLE_SURFACECONTOUR_VALUE);
            }
            else if (STYLE_PATCHCONTOUR_STRING.equals(value)) {
                pta.setPlotstyle(STYLE_PATCHCONTOUR_VALUE);
            }
            else if (STYLE_SURFACE_STRING.equals(value)){
                // "SURFACE" has no value of its own and is stored as PATCH, so it reads back as
                // "PATCH".
                pta.setPlotstyle(STYLE_PATCH_VALUE);
            }
            else if(STYLE_SURFACENOGRID_STRING.equals(value)){
                pta.setPlotstyle(STYLE_SURFACENOGRID_VALUE);
            }
            else if(STYLE_HIDDEN_STRING.equals(value)){
                pta.setPlotstyle(STYLE_HIDDEN_VALUE);
            }
            else if(STYLE_WIREFRAME_STRING.equals(value)){
                pta.setPlotstyle(STYLE_WIREFRAME_VALUE);
            }
            else {
                super.setStringValue(atts, value);
            }
        }
    }

    private static class GridStyleAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        /**
         * Construct a key for the grid style.
         */
        private GridStyleAttributeKey() {
            super(GRIDSTYLE, GRIDSTYLE_RECTANGULAR_VALUE);
        }

        /**
         * Returns the plot element's grid style
         */
        public int getIntValue(WmiAttributeSet atts) {
           // Unlike the axes and plot style keys, this returns a negative value as stored.
           return ((PlotAttributeSet) atts).getGridstyle();
        }

        public void setIntValue(WmiAttributeSet atts, int val) {
            ((PlotAttributeSet) atts).setGridstyle(val);
        }

        public String getStringValue(WmiAttributeSet atts) {
           String gridStyleString = null;

           switch (((PlotAttributeSet) atts).getGridstyle()) {
             case GRIDSTYLE_TRIANGULAR_VALUE:
               gridStyleString = GRIDSTYLE_TRIANGULAR_STRING;
               break;
             case GRIDSTYLE_RECTANGULAR_VALUE:
             // Any value other than 0 is written as "RECTANGULAR".
             default:
               gridStyleString = GRIDSTYLE_RECTANGULAR_STRING;
               break;
           }

            return gridStyleString;
        }

        /**
         * "DEFAULT" is read as RECTANGULAR. Other unknown strings go to the superclass parser.
         */
        public void setStringValue(WmiAttributeSet atts, String value) {
          if (GRIDSTYLE_TRIANGULAR_STRING.equals(value)) {
              setIntValue(atts, GRIDSTYLE_TRIANGULAR_VALUE);
          }
          else if (GRIDSTYLE_RECTANGULAR_STRING.equals(value) ||
                   "DEFAULT".equals(value)) {
              setIntValue(atts, GRIDSTYLE_RECTANGULAR_VALUE);
          }
          else {
              super.setStringValue(atts, value);
          }
        }
    }
    private static class GlossinessAttributeKey extends GfxAttributeKeys.PlotDoubleAttributeKey {
        public GlossinessAttributeKey(){
            super(GLOSSINESS, DEFAULT_GLOSSINESS);
        }

        public double getDoubleValue(WmiAttributeSet atts) {
            return ((PlotAttributeSet) atts).getGlossiness();
        }

        public void setDoubleValue(WmiAttributeSet atts, double value) {
            ((PlotAttributeSet) atts).setGlossiness(value);
        }

    }

    private static class WidthAttributeKey extends GfxAttributeKeys.PlotFloatAttributeKey {

        public WidthAttributeKey() {
            // This default of 400 matches the initial value of the width field.
            super(WIDTH, 400.0f);
        }

        /**
         * Returns the plot element's width
         */
        public float getFloatValue(WmiAttributeSet atts) {
            return ((PlotAttributeSet) atts).getWidth();
        }

        public void setFloatValue(WmiAttributeSet atts, float value) {
            ((PlotAttributeSet) atts).setWidth(value);
        }
    }

    private static class HeightAttributeKey extends GfxAttributeKeys.PlotFloatAttributeKey {

        public HeightAttributeKey() {
            // This default of 400 matches the initial value of the height field.
            super(HEIGHT, 400.0f);
        }

        /**
         * Returns the plot element's height
         */
        public float getFloatValue(WmiAttributeSet atts) {
            return ((PlotAttributeSet) atts).getHeight();
        }

        public void setFloatValue(WmiAttributeSet atts, float val) {
            ((PlotAttributeSet) atts).setHeight(val);
        }
    }

    /**
     * Base class for keys whose value is a Vector3. Subclasses supply the storage through
     * setVector3Value and getValue.
     */
    protected static abstract class PlotVector3AttributeKey extends GfxAttributeKeys.PlotUntypedAttributeKey {
        
        protected PlotVector3AttributeKey(String key, Vector3 defaultValue) {
            super(key, defaultValue);
        }
        
          /**
         * Sets the attribute with the given Vector3 value.
         */
        protected abstract void setVector3Value(WmiAttributeSet atts, Vector3 value);


        /**
         * Assigns the value to this attribute.  If it is not of the expected type
         * its string value is used to attempt to coerce it to a Vector3 value.
         * @param atts the attribute set on which this attribute is set
         * @param value the value to which this attribute is to be assigned
         */
        public void setValue(WmiAttributeSet atts, Object value) {
            // A null value is passed on as a null Vector3. Any other value that is not a Vector3
            // is converted through its toString() and parsed.
            if ((value == null) || (value instanceof Vector3)) {
                setVector3Value(atts, (Vector3) value);
            }
            else {
                setStringValue(atts, value.toString());
            }
        }


        /**
         * Returns the value of the attribute as a Vector3.
         * @param atts the attribute set from which this attribute value is retrieved
         * @return the Vector3 value of this attribute
         */
        public abstract Vector3 getValue(WmiAttributeSet atts);


        /**
         * Sets the attribute for this key as a string which is parsed to obtain
         * the actual value as a Vector3.
         * @param atts the attribute set on which this attribute is to be set
         * @param value the string which will be parsed to obtain the new value of
         * this attribute.
         */
        public void setStringValue(WmiAttributeSet atts, String value) {
            // Parsing rules, and what happens on text that does not parse, are those of
            // Vector3.parse.
            setVector3Value(atts, Vector3.parse(value));
        }


    }

}
