package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotColorOptionParser;
import com.tallezo.util.MapleFontLoaderUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>PlotAttributeSetDagBuilder maps java models of Document attributes to
 * equivalent Dag expressions.  This class can create Dag expressions from
 * single attributes, or entire PlotAttributeSet objects.</p>
 * 
 *
 */
public class PlotAttributeSetDagBuilder
{
    /**
     * The CLASSIC constants are the version bound used below: any majorVersion up to 9 counts as
     * classic, so _MODE is never written and the font style may be rewritten.
     */
    public static final int CURRENT_MAJOR_VERSION = 10;
    public static final int CURRENT_MINOR_VERSION = 3;
    public static final int CLASSIC_MAJOR_VERSION = 9;
    public static final int CLASSIC_MINOR_VERSION = 0;
    
    /**
     * Static mapping from attribute keys to appropriate builders
     */
    private static HashMap builders = new HashMap();

    /**
     * Typegenerators for integer valued attributes
     */
    private static Object[] integerValueOptions = {
        GfxAttributeKeys.LINETHICKNESS_KEY, "THICKNESS",
        PlotAxisAttributeSet.GRIDLINESMAJOR_KEY, "_MAJORLINES",
        PlotAxisAttributeSet.AXIS_LOCATION_KEY, "_LOCATION"
    };

    /**
     * Type generators for name valued attributes
     */
    private static Object[] nameValueOptions = {
        PlotAttributeSet.AXES_STYLE_KEY, "AXESSTYLE",
        PlotAttributeSet.GRIDSTYLE_KEY, "GRIDSTYLE",
        PlotAttributeSet.PLOT_STYLE_KEY, "STYLE",
        PlotAttributeSet.SCALING_KEY, "SCALING"
    };

    // singleton instance of this class:
    private static PlotAttributeSetDagBuilder instance = null;

    // Initialize the builders map.
    static
    {        
        // The casts rely on strict key, name alternation. A swapped pair throws ClassCastException
        // during class initialization, and an odd trailing entry is skipped by the length/2 loop
        // bound.
        IntegerValueOptionBuilder intBuilder;
        NameValueOptionBuilder nameBuilder;
        WmiAttributeKey key;
        String name;

        // Register the various Integer valued attributes:
        for (int i = 0; i < integerValueOptions.length/2; i++)
        {
            key = (WmiAttributeKey)integerValueOptions[2 * i];
            name = (String)integerValueOptions[(2 * i) + 1];
            intBuilder = new IntegerValueOptionBuilder(name, key);
            builders.put(key, intBuilder);
        }

        // Register the various string/name valued attributes:
        for (int i = 0; i < nameValueOptions.length/2; i++)
        {
            key = (WmiAttributeKey)nameValueOptions[2 * i];
            name = (String)nameValueOptions[(2 * i) + 1];
            nameBuilder = new NameValueOptionBuilder(name, key);
            builders.put(key, nameBuilder);
        }

        // Register the special attributes
        builders.put(GfxAttributeKeys.FONTFAMILY_KEY, new FontOptionDagBuilder());
        // Color, font and symbol builders read several related keys each, which is why they are
        // registered individually rather than through the pair tables.
        builders.put(GfxAttributeKeys.COLOR_KEY, new ColorAttributeDagBuilder());
        builders.put(GfxAttributeKeys.SYMBOL_KEY, new SymbolAttributeDagBuilder());
        
        builders.put(PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY, 
            new BooleanValueOptionBuilder("_SUBTICKS", PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY));
        
        // Register the builders for the text alignment attributes
        builders.put(GfxAttributeKeys.TEXT_HORIZONTAL_ALIGNMENT_KEY, new TextHorizontalAlignmentAttributeDagBuilder());
        builders.put(GfxAttributeKeys.TEXT_VERTICAL_ALIGNMENT_KEY, new TextVerticalAlignmentAttributeDagBuilder());
        builders.put(GfxAttributeKeys.TRANSPARENCY_KEY, 
                new FloatValueOptionBuilder("TRANSPARENCY", GfxAttributeKeys.TRANSPARENCY_KEY));
        
        // One shared instance serves both axis keys. It picks the X or Y key from the set's axis
        // dimension, not from the key it was looked up under.
        AxisModeOptionDagBuilder axisModeOptionBuilder = new AxisModeOptionDagBuilder();
        
        builders.put(PlotAxisAttributeSet.X_AXIS_MODE_KEY, axisModeOptionBuilder);
        builders.put(PlotAxisAttributeSet.Y_AXIS_MODE_KEY, axisModeOptionBuilder);
        // Registered on its own rather than in integerValueOptions, because it overrides the
        // integer argument to handle -2.
        builders.put(GfxAttributeKeys.LINESTYLE_KEY, new LinestyleOptionDagBuilder());
    }

   /**
     * Gets the singleton instance of this class
     * @return the singleton instance of this class
     */
    public static PlotAttributeSetDagBuilder getInstance()
    {
        // The first call creates the instance and later calls return that same object.
        if (instance == null)
        {
            instance = new PlotAttributeSetDagBuilder();
        }

        return instance;
    }

    /**
     * constructor is private to ensure that this class is a singleton
     */
    private PlotAttributeSetDagBuilder()
    {
    }

    /**
     * Converts all possible attributes of a PlotAttributeSet to an array
     * of Dags.  This method filters the Dags for each attribute at the
     * specified maple level.
     * @param set PlotAttributeSet filled with attribute values
     * @param majorVersion major version of Maple that the DAGs are compatible with
     * @param minorVersion minor version of Maple that the DAGs are compatible with
     * @return the array of dags for each attribute which is set.  Note
     * that the length of the returned array will be zero for any attribute
     * set that is completely empty.
     */
    public Dag[] toDag(PlotAttributeSet set, int majorVersion, int minorVersion)
    {
        // Keys whose builder returns null are dropped, so the result holds only the attributes
        // that produced a Dag.
        WmiAttributeKey[] keys = set.getKeys();
        ArrayList dags = new ArrayList();
        Dag dag = null;

        for(int i = 0; i < keys.length; i++)
        {
            dag = toDag(set, keys[i], majorVersion, minorVersion);            
            if (dag != null)
            {
                dags.add(dag);
            }
        }

        return (Dag[])dags.toArray(new Dag[]{});
    }

    
    /**
     * Returns null when no builder is registered for the key, or when the builder declines.
     */
    public Dag toDag(
        PlotAttributeSet set, 
        WmiAttributeKey key, 
        int majorVersion, 
        int minorVersion
    ) throws IllegalArgumentException
    {
        Dag result = null;
        
        if (builders.get(key) != null)
        {
            result = ((PlotAttributeDagBuilder)(builders.get(key))).toDag(set, majorVersion, minorVersion);
        }
        return result;
    }
    
    /**
     * Returns null for an unregistered key. Callers must check before calling toDag.
     */
    public PlotAttributeDagBuilder getBuilder(WmiAttributeKey key)
    {
        if (builders != null)
        {
            return (PlotAttributeDagBuilder)builders.get(key);
        }
        return null;
    }
    
    public static abstract class AbstractPlotAttributeDagBuilder implements PlotAttributeDagBuilder
    {
        protected WmiAttributeKey key;

        /**
         * Constructs a new builder for a given attribute associated with the specified attribute key
         * @param key the attribute key for the specific attribute of this dag builder
         */
        public AbstractPlotAttributeDagBuilder(WmiAttributeKey key)
        {
            // A null key is accepted here. AxisModeOptionDagBuilder relies on this and supplies
            // its own keys.
            this.key = key;
        }
         
        /**
         * Template method that subclasses override to create the dag.
         * @param set the PlotAttributeSet
         * @param majorVersion the major Maple version that the DAG should be compatible with
         * @param minorVersion the minor Maple version that the DAG should be compatible with
         * @return the dag corresponding to the attribute represented by this builder
         */
        protected abstract Dag createDag(PlotAttributeSet set, int majorVersion, int minorVersion);
        
        /**
         * Determines if a value is set for the given attribute
         * @param set the PlotAttributeSet
         * @return true if the given attribute is set (not inherited)
         */
        protected boolean isValueSet(PlotAttributeSet set)
        {
            return !set.isInherited(key);
        }
        
        /**
         * Creates the dag for the attribute if its value is set, otherwise
         * returns <code>null</code>.
         */
        
        public Dag toDag(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            Dag dag = null;
            if (isValueSet(set))
            {
                // createDag runs only for locally set values, so inherited Maple defaults are
                // never written.
                dag = createDag(set, majorVersion, minorVersion);
            }
            return dag;
        }
 
        public String toString()
        {
            return String.valueOf(key);
        }
    }
    
    
    
    
    /**
     * Abstract base class for creating function/option type dags for attributes.
     */
    protected static abstract class AbstractOptionFunctionDagBuilder extends AbstractPlotAttributeDagBuilder
    {
        /**
         * name of the function created by this builder
         */
        private String functionName = null;

        /**
         * Creates a new DAG Builder for the given function, creating toplevel DAGs of
         * the specified function name, with signatures defined by subclasses
         * @param functionName the function name for the dags generated by this builder
         * @param key the attribute key
         */
        public AbstractOptionFunctionDagBuilder(String functionName, WmiAttributeKey key)
        throws NullPointerException, IllegalArgumentException
        {
            // super must run first, so the key is stored before it is checked. A thrown exception
            // still aborts construction.
            super(key);
            if (functionName == null)
            {
                throw new NullPointerException("Function name cannot be null");
            }
            else if(key == null)
            {
                throw new NullPointerException("Attribute key cannot be null");
            }
            else if (functionName.length() < 1)
            {
                throw new IllegalArgumentException("Function name cannot be an empty string");
            }
            else
            {
                this.functionName = functionName;
            }
        }

        /**
         * Constructs the function Dag expression associated with this attribute
         * @param set a PlotAttributeSet
         * @return a function Dag for this attribute, or null if no arguments
         * were created
         */
        public Dag createDag(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            Dag[] arguments = createArguments(set, majorVersion, minorVersion);
            Dag dag = null;
            
            // createArguments may return null to suppress the whole option, as
            // FontOptionDagBuilder does when nothing is set. That null makes toDag return null as
            // well.
            if (arguments != null)
            {
                dag = DagUtil.createFunctionDag(functionName, arguments);
            }
             
            return dag;
        }

        /**
         * Constructs the arguments of the function dag for
         * this attribute
         * @param set a PlotAttributeSet
         */
        protected abstract Dag[] createArguments(PlotAttributeSet set, int majorVersion, int minorVersion);
    }
    
    /**
     * Creates option expressions for integer valued attributes
     */
    protected static class IntegerValueOptionBuilder extends AbstractOptionFunctionDagBuilder
    {
        public IntegerValueOptionBuilder(String name, WmiAttributeKey key)
        {
            super(name, key);
        }
        
        protected Dag[] createArguments(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            Dag[] dags = new Dag[]{
                DagUtil.createIntDag(key.getIntValue(set))
            };
            return dags;
        }
    }
    
    /**
     * Creates option expressions for floating point valued attributes
     */
    protected static class FloatValueOptionBuilder extends AbstractOptionFunctionDagBuilder
    {
        public FloatValueOptionBuilder(String name, WmiAttributeKey key)
        {
            super(name, key);
        }
        
        protected Dag[] createArguments(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            // Float.parseFloat throws NumberFormatException for text that is not a number, and
            // NullPointerException for null.
            Dag[] dags = new Dag[]{
                DagUtil.createFloatDag(Float.parseFloat(key.getStringValue(set)))
            };
            return dags;
        }
    }
    
    /**
     * Creates option expressions for boolean valued attributes
     */
    protected static class BooleanValueOptionBuilder extends AbstractOptionFunctionDagBuilder
    {
        public BooleanValueOptionBuilder(String name, WmiAttributeKey key)
        {
            super(name, key);
        }
        
        protected Dag[] createArguments(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            Dag[] dags = new Dag[]{
                DagUtil.createNameDag(Boolean.toString(key.getBooleanValue(set)))
            };
            return dags;
        }
    }
    
    /**
     * Creats option expresions for name/string valued attributes.
     */
    protected static class NameValueOptionBuilder extends AbstractOptionFunctionDagBuilder
    {
        public NameValueOptionBuilder(String name, WmiAttributeKey key)
        {
            super(name, key);
        }

        protected Dag[] createArguments(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            Dag[] dags = new Dag[]{
                DagUtil.createNameDag(key.getStringValue(set))
            };
            return dags;
        }
    }
    
    /**
     * Creates option expression appropriate for single dimensional axis attributes
     */
    protected static class AxisModeOptionDagBuilder extends AbstractPlotAttributeDagBuilder
    {
        private static InheritedAttributeKey[] keys = {
            PlotAxisAttributeSet.X_AXIS_MODE_KEY, PlotAxisAttributeSet.Y_AXIS_MODE_KEY
        };
        
        public AxisModeOptionDagBuilder()
        {
            super(null);
        }
        
        /**
         * Only sets that are PlotAxisAttributeSet and target major version 10 or higher get a
         * _MODE option. Everything else returns null.
         */
        protected Dag createDag(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            // Note: this is a special case, only for MDoc 10 and above:
            if (!(set instanceof PlotAxisAttributeSet) || majorVersion <= CLASSIC_MAJOR_VERSION)
            {
                return null;
            }
            
            int axisDimension = ((PlotAxisAttributeSet)set).getAxisDimension();
            // The axis dimension indexes keys, so only 0 (X) and 1 (Y) are valid. Any other value
            // throws ArrayIndexOutOfBoundsException.
            int value = keys[axisDimension].getIntValue(set);
            
            return DagUtil.createFunctionDag("_MODE", new Dag[]{
                DagUtil.createIntDag(value)
            });
        }
        
        protected boolean isValueSet(PlotAttributeSet set)
        {
            if (set instanceof PlotAxisAttributeSet)
            {
                PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet)set;
                return !set.isInherited(keys[axisSet.getAxisDimension()]);
            }
            return super.isValueSet(set);
        }
    }
    
    /**
     * Builder for font attributes.
     */
    protected static class FontOptionDagBuilder extends AbstractOptionFunctionDagBuilder
    {
        public FontOptionDagBuilder()
        {
            super("FONT", GfxAttributeKeys.FONTFAMILY_KEY);
        }

        protected Dag[] createArguments(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            Dag[] dags = null;
            ArrayList list = new ArrayList();
            
            boolean inheritedStyle = set.isInherited(GfxAttributeKeys.FONTSTYLE_KEY);
            boolean inheritedSize = set.isInherited(GfxAttributeKeys.FONTSIZE_KEY);
            boolean inheritedFamily = set.isInherited(GfxAttributeKeys.FONTFAMILY_KEY);

            // Family is always the first argument, with DEFAULT as a placeholder when the family
            // is inherited. Example: only size 12 set gives FONT(DEFAULT, 12). Style set with size
            // inherited gives FONT(family, style, DEFAULT).
            if (!inheritedStyle || !inheritedSize || !inheritedFamily)
            {
                list.add(DagUtil.createNameDag(
                    set.isInherited(GfxAttributeKeys.FONTFAMILY_KEY) ? "DEFAULT" : set.getFontfamily()
                ));
                
                if (!inheritedStyle)
                {
                    String style = getStyle(set, majorVersion, minorVersion);
                    // When getStyle maps the style to null, neither style nor size is appended,
                    // and the FONT call carries the family alone.
                    if (style != null)
                    {
                        list.add(DagUtil.createNameDag(style));
                        list.add( 
                            inheritedSize ? (Dag)DagUtil.createNameDag("DEFAULT") : (Dag)DagUtil.createIntDag(set.getFontsize())
                        );
                    }
                }
                else if (!inheritedSize)
                {
                    list.add(DagUtil.createIntDag(set.getFontsize()));
                }

                dags = (Dag[])list.toArray(new Dag[]{});
            }

            return dags;
        }
        
        private String getStyle(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            // For the classic target, a style containing default, or the Symbol family, yields
            // null. Examples: "Bold Italic" with Times gives BOLDITALIC, with any other family
            // BOLDOBLIQUE, and "Italic" alone gives ITALIC or OBLIQUE.
            String style = set.getFontstyle();

            // For Maple 9.0 and earlier, map the font style to the
            // BOLD / ITALIC / OBLIQUE style names:
            if (majorVersion <= CLASSIC_MAJOR_VERSION && minorVersion <= CLASSIC_MINOR_VERSION)
            {
                style = style.toLowerCase();
                // The family is mapped back through MapleFontLoaderUtil before the Times and
                // Symbol checks, so those comparisons see the reverse-mapped name.
                String fontfamily = MapleFontLoaderUtil.reverseMapFontName(set.getFontfamily());
                boolean bold = (style.indexOf("bold") > -1);
                boolean italic = (style.indexOf("italic") > -1 || (style.indexOf("oblique") > -1));
                boolean defaultStyle = (style.indexOf("default") > -1);

                if (defaultStyle || "Symbol".equals(fontfamily))
                {
                    style = null;
                }
                else
                {
                    style = (bold ? "BOLD" : null);
                    if (italic)
                    {
                        if (style == null)
                        {
                            style = "";
                        }
                        // Times uses ITALIC, all other families use OBLIQUE
                        if (fontfamily.equals("Times"))
                        {
                            style += "ITALIC";
                        }
                        else
                        {
                            style += "OBLIQUE";
                        }
                    }
                }
            }
            
            return style;
        }

        protected boolean isValueSet(PlotAttributeSet set)
        {
            // Non-short-circuit OR: every check runs, and any one locally set font key produces a
            // FONT option.
            return !set.isInherited(GfxAttributeKeys.FONTFAMILY_KEY) | 
                   !set.isInherited(GfxAttributeKeys.FONTSTYLE_KEY) |
                   !set.isInherited("fontsize");
        }
    }
    
    /**
     * Superclass for all builders which interact with string attributes only (no need to override
     * createDag() in these classes).
     */
    public static abstract class StringAttributeDagBuilder extends AbstractPlotAttributeDagBuilder
    {
        public StringAttributeDagBuilder(WmiAttributeKey key)
        {
            super(key);
        }

        /**
         * The output is a bare name Dag with no function wrapper.
         */
        protected Dag createDag(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            Dag dag = null;
            dag = DagUtil.createNameDag(key.getStringValue(set));
            return dag;
        }
    }
    
    /**
     * Creates a name dag for the horizontal alignment of text attributes.
     */
    public static class TextHorizontalAlignmentAttributeDagBuilder extends StringAttributeDagBuilder
    {
        public TextHorizontalAlignmentAttributeDagBuilder()
        {
            super(GfxAttributeKeys.TEXT_HORIZONTAL_ALIGNMENT_KEY);
        }
    }
    
    /**
     * Creates a name dag for the vertical alignment of text attributes.
     */
    public static class TextVerticalAlignmentAttributeDagBuilder extends StringAttributeDagBuilder
    {
        public TextVerticalAlignmentAttributeDagBuilder()
        {
            super(GfxAttributeKeys.TEXT_VERTICAL_ALIGNMENT_KEY);
        }
    }
    
    /**
     * Creates function/option type DAG for setting a specific color (or local coloring scheme
     * for a plot).
     */
    public static class ColorAttributeDagBuilder extends AbstractOptionFunctionDagBuilder
    {
        public ColorAttributeDagBuilder() throws NullPointerException, IllegalArgumentException
        {
            super("COLOR", GfxAttributeKeys.COLOR_KEY);
        }

        /**
         * Constructs the Dag for the color attribute, either from the shading scheme or
         * from the color type followed by the color values.
         * @param set PlotAttributeSet from which the Dag is constructed
         * @param majorVersion target maple major version
         * @param minorVersion target minor version
         */
        protected Dag[] createArguments(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            ArrayList dags = new ArrayList();
            int[] colors = null;
            
            // A set shading scheme takes precedence and writes only its name. Otherwise the color
            // type name comes first, followed by the values for each color.
            boolean useShadingScheme = !set.isInherited(GfxAttributeKeys.SHADINGSCHEME_KEY) &&
                set.getShadingscheme() < 5;
            
            if (useShadingScheme)
            {
                dags.add(DagUtil.createNameDag(GfxAttributeKeys.SHADINGSCHEME_KEY.getStringValue(set)));
            }
            else 
            {
                int type = GfxAttributeKeys.COLOR_TYPE_KEY.getIntValue(set);
                dags.add(DagUtil.createNameDag(GfxAttributeKeys.COLOR_TYPE_KEY.getStringValue(set)));
                
                // A locally set, non-null color array wins. Otherwise the single color gives a
                // one-element array.
                if (!set.isInherited(GfxAttributeKeys.COLOR_ARRAY_KEY) && set.getColorArray() != null)
                {
                    colors = set.getColorArray();
                }
                else
                {
                    colors = new int[]{set.getColor()};
                }
                
                for(int i = 0; i < colors.length; i++)
                {
                    addColorValue(colors[i], type, dags);
                }
            }
            return (Dag[])dags.toArray(new Dag[]{});
        }
        
        /**
         * Adds floating point color value to the given dag list, depending on the type of color value
         * used.
         * @param color the integer representation of the current color value
         * @param type the type of color value
         * @param dags the list of child dags for the color attribute
         */
        private void addColorValue(int color, int type, ArrayList dags)
        {
            float[] hsb = null;
            // Colors are packed as 0xRRGGBB. Example: 0xFF8000 gives r=255, g=128, b=0, so type 0
            // writes 1.0, about 0.502 and 0.0.
            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = (color >> 0) & 0xFF;

            switch (type)
            {
                // red, green and blue values scaled to 0.0 - 1.0
                case 0:
                    dags.add(DagUtil.createFloatDag(r / 255.0F));
                    dags.add(DagUtil.createFloatDag(g / 255.0F));
                    dags.add(DagUtil.createFloatDag(b / 255.0F));
                    break;
                // type 1 writes the hue only, type 2 also saturation and brightness
                case 1:
                case 2:
                    hsb = PlotColorOptionParser.RGBtoHSB(r, g, b, null);
                    dags.add(DagUtil.createFloatDag(hsb[0]));
                    
                    if (type == 2)
                    {
                        dags.add(DagUtil.createFloatDag(hsb[1]));
                        dags.add(DagUtil.createFloatDag(hsb[2]));
                    }
                    break;
                // Any other type adds no values, so the COLOR call carries the type name only.
                default:
                    break;
            }
        }
        
        /**
         * Validates the setting of this value
         * @param set the PlotAttributeSet
         * @return true if either the color or the color array is set
         * locally (not inherited).
         */
        protected boolean isValueSet(PlotAttributeSet set)
        {
            // Either the color or the color array being set locally is enough to emit COLOR.
            return 
                !set.isInherited(GfxAttributeKeys.COLOR_KEY) |
                !set.isInherited(GfxAttributeKeys.COLOR_ARRAY_KEY);
        }
    }
    
    /**
     * Generates calls to the symbol option
     */
    public static class SymbolAttributeDagBuilder extends AbstractOptionFunctionDagBuilder
    {
        public SymbolAttributeDagBuilder()
        {
            super("SYMBOL", GfxAttributeKeys.SYMBOL_KEY);
        }

        protected Dag[] createArguments(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            String name = null;
            Dag symbolName = null;
            Dag symbolSize = null;
            
            boolean hasSymbol = !set.isInherited(GfxAttributeKeys.SYMBOL_KEY);
            boolean hasSize = !set.isInherited(GfxAttributeKeys.SYMBOLSIZE_KEY);
            Dag[] dags = null;

            // DEFAULT keeps the size in the second position. Example: only size 8 set gives
            // SYMBOL(DEFAULT, 8).
            name = (hasSymbol) ? GfxAttributeKeys.SYMBOL_KEY.getStringValue(set) : "DEFAULT";
            symbolName = DagUtil.createNameDag(name);
            
            if (hasSize)
            {
                symbolSize = DagUtil.createIntDag(set.getSymbolsize());
                dags = new Dag[]{
                    symbolName, symbolSize
                };
            }
            else
            {
                dags = new Dag[]{
                    symbolName
                };
            }
            
            return dags;
        }
        
        protected boolean isValueSet(PlotAttributeSet set)
        {
            boolean hasSymbol = !set.isInherited(GfxAttributeKeys.SYMBOL_KEY);
            boolean hasSize = !set.isInherited(GfxAttributeKeys.SYMBOLSIZE_KEY);
            // Either the symbol or its size being set locally is enough to emit SYMBOL.
            return hasSymbol || hasSize;
        }
    }
    
    /**
     * Generates calls to the linestyle option, writing _TICKS for the value -2
     */
    public static class LinestyleOptionDagBuilder extends IntegerValueOptionBuilder
    {
        public LinestyleOptionDagBuilder()
        {
            super("LINESTYLE", GfxAttributeKeys.LINESTYLE_KEY);
        }
        
        protected Dag[] createArguments(PlotAttributeSet set, int majorVersion, int minorVersion)
        {
            Dag[] dags = null;
            int linestyle = key.getIntValue(set);

            // -2 is written as the name _TICKS. Every other value is written as an integer.
            if (linestyle == -2)
            {
                dags = new Dag[]{ 
                    DagUtil.createNameDag("_TICKS")
                };
            }
            else
            {
                dags = new Dag[]{ 
                    DagUtil.createIntDag(linestyle)
                };
            }
            return dags;
        }
    }
}
