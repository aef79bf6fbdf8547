/*
 * Turns a plot attribute set into the list of option Dags written out for it, one Dag per
 * attribute key that has a registered builder and a value to emit. A static map from attribute key
 * to builder is filled once when the class loads. Simple options share generic builders, and
 * attributes that need translation or must read several keys get their own nested builder. toDag
 * walks the set's keys, asks the matching builder for a Dag and keeps the non-null results. Every
 * builder receives the target document version and uses the classic version pair to switch to
 * older output forms.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotColorOptionParser;
import com.tallezo.mathdoc.model.plot.builders.PlotFontOptionParser;
import com.tallezo.util.MapleFontLoaderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

// this class creates and static initializes a hashmap of builders for all attributes
public class PlotAttributeSetDagBuilder
{
    /**
     * Version pairs compared against the version_major and version_minor arguments; the builders
     * below test against the classic pair to choose older spellings and layouts.
     */
    static public final int CURRENT_MAJOR_VERSION = 13;
    static public final int CURRENT_MINOR_VERSION = 0;
    static public final int CLASSIC_MAJOR_VERSION = 9;
    static public final int CLASSIC_MINOR_VERSION = 0;
    
    /**
     * Extra argument _ATTRIBUTE(source = mathdefault), appended to an option's arguments when the
     * attribute set reports the value as a library default.
     */
    public final static Dag LIBDEFAULT = 
        DagUtil.createFunctionDag("_ATTRIBUTE", new Dag[] {
            DagUtil.createEquationDag(DagUtil.createNameDag("source"), DagUtil.createNameDag("mathdefault")) });
    
    /**
     * Shared by every instance, since it is static. A key that is put twice keeps only the later
     * builder.
     */
    private static HashMap<WmiAttributeKey, PlotAttributeDagBuilder> builders = new HashMap<WmiAttributeKey, PlotAttributeDagBuilder>();
    
    // an array of all the attributes that are defined as integer or name valued option statments in Maple
    //  keep zero index as string option name, and index+1 as its attribute key
    private static Object[] integerValueOptions = {
        "_MAJORLINES", PlotAxisAttributeSet.GRIDLINESMAJOR_KEY,
        "_VISIBLE", PlotAttributeSet.GRIDLINE_VISIBILITY_KEY,
    };
    
    /**
     * Pairs laid out like integerValueOptions, with the option name at even indexes and its key at
     * the next odd index; each pair becomes a NameValueOptionBuilder.
     */
    private static Object[] nameValueOptions = {
        "AXESSTYLE", PlotAttributeSet.AXES_STYLE_KEY,
        "GRIDSTYLE", PlotAttributeSet.GRIDSTYLE_KEY,
        "SCALING", PlotAttributeSet.SCALING_KEY,
    };
    
    /**
     * Created lazily by getInstance; the builder map does not depend on it.
     */
    private static PlotAttributeSetDagBuilder instance = null;
    
    static {
        // Static initializers run in textual order, so the builders map and both option arrays
        // above are already assigned when this runs; moving this block above them would hand null
        // arrays to the loops.
        initializeBuilders();
    }
    
    /**
     * Registers one builder per attribute key. The two pair tables are read first, then the
     * hand-written builders are added; a hand-written builder put under a key already in the map
     * replaces the earlier entry.
     */
    private static void initializeBuilders() {
        
        WmiAttributeKey attrKey = null;
        String optionName = null;
        
        // register all the integer options with a simple IntegerValueOptionBuilder
        for (int i = 0; i < integerValueOptions.length/2; i++) {
            // The loop runs length/2 times and reads index 2*i+1 as the key and 2*i as the name,
            // so the tables must keep strict name/key pairs; a trailing unpaired entry would be
            // skipped.
            attrKey = (WmiAttributeKey)integerValueOptions[2*i + 1];
            optionName = (String)integerValueOptions[2*i];
            IntegerValueOptionBuilder builder = new IntegerValueOptionBuilder(optionName, attrKey);
            builders.put(attrKey, builder);
        }
        
        for (int i = 0; i < nameValueOptions.length/2; i++) {
            attrKey = (WmiAttributeKey)nameValueOptions[2*i + 1];
            optionName = (String)nameValueOptions[2*i];
            NameValueOptionBuilder builder = new NameValueOptionBuilder(optionName, attrKey);
            builders.put(attrKey, builder);
        }
        
        // handcode the more intricate options
        class ThicknessOptionBuilder extends IntegerValueOptionBuilder {
            /**
             * Writes THICKNESS(n) from the line thickness, which is stored as a double.
             */
            public ThicknessOptionBuilder() {
                super("THICKNESS", GfxAttributeKeys.LINETHICKNESS_KEY);
            }
            
            @Override
            protected Dag[] createArguments(PlotAttributeSet attributes, int majorVersion, int minorVersion) {
                // A thickness of exactly 1.5 is written as 1; any other value is truncated by the
                // int cast, so 2.7 gives THICKNESS(2) and 0.4 gives THICKNESS(0).
                double d = GfxAttributeKeys.LINETHICKNESS_KEY.getDoubleValue(attributes);
                if (d == 1.5) {
                    d = 1.0;
                }
                return new Dag[] { DagUtil.createIntDag((int)d) };
            }
        }

        builders.put(GfxAttributeKeys.LINETHICKNESS_KEY, new ThicknessOptionBuilder());

        // handcode the more intricate options
        builders.put(GfxAttributeKeys.FONTFAMILY_KEY, new FontOptionDagBuilder());
        builders.put(GfxAttributeKeys.COLOR_KEY, new ColorAttributeDagBuilder());
        builders.put(GfxAttributeKeys.SYMBOL_KEY, new SymbolAttributeDagBuilder());
        builders.put(PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY, new SubtickOptionDagBuilder());
        builders.put(GfxAttributeKeys.TEXT_HORIZONTAL_ALIGNMENT_KEY, new TextHorizontalAlignmentAttributeDagBuilder());
        builders.put(GfxAttributeKeys.TEXT_VERTICAL_ALIGNMENT_KEY, new TextVerticalAlignmentAttributeDagBuilder());
        builders.put(GfxAttributeKeys.TRANSPARENCY_KEY, new FloatValueOptionBuilder("TRANSPARENCY", GfxAttributeKeys.TRANSPARENCY_KEY));
        builders.put(PlotAttributeSet.GLOSSINESS_KEY, new FloatValueOptionBuilder("_GLOSSINESS", PlotAttributeSet.GLOSSINESS_KEY));
        
        // since x and y axes share the same axes mode dag function, they can share the same
        // builder too
        AxisModeOptionDagBuilder b = new AxisModeOptionDagBuilder();
        builders.put(PlotAxisAttributeSet.X_AXIS_MODE_KEY, b);
        builders.put(PlotAxisAttributeSet.Y_AXIS_MODE_KEY, b);
        
        // translates -2 (symbol) to _TICKS
        builders.put(GfxAttributeKeys.LINESTYLE_KEY, new LinestyleOptionDagBuilder());
        
        // translates -2 to NONE
        builders.put(PlotAxisAttributeSet.AXIS_LOCATION_KEY, new AxisLocationOptionDagBuilder());
        
        builders.put(PlotAxisAttributeSet.CONTOURNUMBER_KEY, new ContourOptionDagBuilder());
        
        builders.put(PlotAttributeSet.PLOT_STYLE_KEY, new StyleValueOptionBuilder());
    }
    
    public static PlotAttributeSetDagBuilder getInstance() { 
        if (instance == null) {
            instance = new PlotAttributeSetDagBuilder();
        }
        return instance;
    }
    
    private PlotAttributeSetDagBuilder() { }
    
    /**
     * Output order follows attrSet.getKeys(). Keys with no builder, or whose builder returns null
     * because the value is inherited or gives no arguments, are left out, so an empty set yields
     * an empty array.
     */
    public Dag[] toDag(PlotAttributeSet attrSet, int version_major, int version_minor) {
        WmiAttributeKey[] keys = attrSet.getKeys();
        ArrayList<Dag> list = new ArrayList<Dag>();
        Dag dag = null;
        
        for(int i = 0; i < keys.length; i++) {
            dag = this.toDag(attrSet, keys[i], version_major, version_minor);
            if (dag != null) {
                list.add(dag);
            }
        }
        return list.toArray(new Dag[]{});
    }
    
    /**
     * Returns null when no builder is registered for the key, or when the builder decides the
     * value should not be written.
     */
    public Dag toDag(PlotAttributeSet attrSet, WmiAttributeKey key, int version_major, int version_minor) throws IllegalArgumentException {
        Dag dag = null;
        if (builders.get(key) != null) {
            dag = builders.get(key).toDag(attrSet, version_major, version_minor);
        }
        return dag;
    }
    
    /**
     * Returns the registered builder for the key, or null when none is registered.
     */
    public PlotAttributeDagBuilder getBuilder(WmiAttributeKey key) {
        if (builders != null) {
            return builders.get(key);
        }
        return null;
    }
    
    /**
     * This is a nested abstract class that provdes 
     * a generic implementation to produce a Dag of the
     * form:
     * option(argument1, argument2,...);
     */
    private static abstract class AbstractOptionFunctionDagBuilder 
    extends AbstractPlotAttributeDagBuilder {
        
        /**
         * Name of the function Dag wrapped around the arguments, for example COLOR or _SUBTICKS;
         * it is checked to be non-null and non-empty.
         */
        private String functionName = null;
        
        /**
         * super(key) runs first, then the checks: a null name or key throws NullPointerException,
         * and an empty name throws IllegalArgumentException.
         */
        protected AbstractOptionFunctionDagBuilder(String functionName, WmiAttributeKey key)
        throws NullPointerException, IllegalArgumentException {
            super(key);
            if ( functionName == null) {
                throw new NullPointerException("Function name cannot be null");
            }
            if ( key == null) {
                throw new NullPointerException("Attribute key cannot be null");
            }
            if ( functionName.length() < 1 ) {
                throw new IllegalArgumentException("Function name cannot be an empty string");
            }
            this.functionName = functionName;
        }
      
        /**
         * Generates a Dag of the form:
         * name(...arguments...)
         */
        public Dag createDag(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            // A null result from createArguments means no option at all. An empty array still
            // gives a call with no arguments, such as _SUBTICKS().
            Dag arguments[] = createArguments(attrSet, version_major, version_minor);
            Dag dag = null;
            
            if (arguments != null) {
                dag = DagUtil.createFunctionDag(this.functionName, arguments);
            }
            return dag;
        }
        
        /**
         * Creates a set of dag arguments.
         * @param attrSet the attribute set to create argument dags from
         * @param version_major the document major version number
         * @param version_minor the document minor version number
         * @return the argument dags, or null if no option should be produced
         */
        protected abstract Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor);
    }
    
    /**
     * This is a nested abstract class that provdes 
     * a generic implementation to produce a Dag for a
     * single attribute key, only when its value is set
     * in the attribute set.
     */
    private static abstract class AbstractPlotAttributeDagBuilder 
    implements PlotAttributeDagBuilder {
        
        /**
         * The single key whose inheritance decides whether this builder writes anything;
         * subclasses that read several keys override isValueSet instead.
         */
        protected WmiAttributeKey key = null;
        
        protected AbstractPlotAttributeDagBuilder(WmiAttributeKey key) {
            this.key = key;
        }

        /**
         * Generates the Dag for the attribute value.
         */
        protected abstract Dag createDag(PlotAttributeSet attrSet, int version_major, int version_minor);

        /**
         * A value counts as set when it is marked as a library default or when this set holds it
         * itself rather than inheriting it from a parent.
         */
        protected boolean isValueSet(PlotAttributeSet attrSet) {
            return attrSet.isLibdefault(key) || !attrSet.isInherited(key);
        }
        
        /**
         * Template step: createDag runs only after isValueSet passes, so inherited values produce
         * null and are not written.
         */
        public Dag toDag(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            Dag dag = null;

            if (isValueSet(attrSet)) {
                dag = createDag(attrSet, version_major, version_minor);
            }

            return dag;
        }
        
        public String toString() {
            return String.valueOf(key);
        }
    }
    
    /**
     * Writes name(n) with the key's integer value, for example _MAJORLINES(n), THICKNESS(n) or
     * LOCATION(n).
     */
    private static class IntegerValueOptionBuilder
    extends AbstractOptionFunctionDagBuilder {
        
        protected IntegerValueOptionBuilder(String functionName, WmiAttributeKey key)
        {
            super(functionName, key);
        }
        
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            return new Dag[] {
                DagUtil.createIntDag(key.getIntValue(attrSet))
            };
        }
    }
    
    /**
     * Writes name(f), where f is the key's string value parsed with Float.parseFloat; a string of
     * "0.5" gives TRANSPARENCY(0.5), and a non-numeric string throws NumberFormatException.
     */
    private static class FloatValueOptionBuilder
    extends AbstractOptionFunctionDagBuilder {
        
        protected FloatValueOptionBuilder(String functionName, WmiAttributeKey key)
        {
            super(functionName, key);
        }
        
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            return new Dag[] {
                DagUtil.createFloatDag( Float.parseFloat(key.getStringValue(attrSet)))
            };
        }
    }
    
    /**
     * Writes name(b), where b is the key's boolean value turned into a boolean Dag.
     */
    private static class BooleanValueOptionBuilder
    extends AbstractOptionFunctionDagBuilder {
        
        protected BooleanValueOptionBuilder(String functionName, WmiAttributeKey key)
        {
            super(functionName, key);
        }
        
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            return new Dag[] {
                DagUtil.createBooleanDag(key.getBooleanValue(attrSet))
            };
        }
    }
    
    /**
     * Writes name(value), where the key's string value becomes a name Dag, as for AXESSTYLE,
     * GRIDSTYLE and SCALING.
     */
    private static class NameValueOptionBuilder
    extends AbstractOptionFunctionDagBuilder {
        
        protected NameValueOptionBuilder(String functionName, WmiAttributeKey key)
        {
            super(functionName, key);
        }
        
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            return new Dag[] {
                DagUtil.createNameDag(key.getStringValue(attrSet))
            };
        }
    }
    
    /**
     * Writes STYLE(name) from the plot style string.
     */
    private static class StyleValueOptionBuilder
    extends AbstractOptionFunctionDagBuilder {
        
        protected StyleValueOptionBuilder()
        {
            super("STYLE", PlotAttributeSet.PLOT_STYLE_KEY);
        }
        
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            String onValue = key.getStringValue(attrSet);
            // For major versions of 9 or less, the same value as CLASSIC_MAJOR_VERSION,
            // SURFACECONTOUR is written as PATCHCONTOUR; every other style string passes through
            // unchanged.
            if (version_major <= 9 && "SURFACECONTOUR".equals(onValue)) {
                onValue = "PATCHCONTOUR";
            }
            return new Dag[] { DagUtil.createNameDag(onValue)};
        }
    }
    
    /**
     * One instance serves the X and Y mode keys. The axis set's dimension chooses which of the
     * three mode keys to read, so the same builder writes _MODE for whichever axis it is given.
     */
    static class AxisModeOptionDagBuilder
    extends AbstractPlotAttributeDagBuilder 
    {
        /**
         * Indexed by axis dimension: 0 reads the X key, 1 the Y key and 2 the Z key.
         */
        private static InheritedAttributeKey keys[] = { 
            PlotAxisAttributeSet.X_AXIS_MODE_KEY, 
            PlotAxisAttributeSet.Y_AXIS_MODE_KEY, 
            PlotAxisAttributeSet.Z_AXIS_MODE_KEY
        };
        
        AxisModeOptionDagBuilder() {
            super(null);
        }
        
        /**
         * Generates a Dag of the form:
         * _MODE(mode)
         */
        protected Dag createDag(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            // Returns null for sets that are not axis sets, and for major versions of
            // CLASSIC_MAJOR_VERSION or less, so classic documents never get a _MODE option.
            Dag dag = null;
            
            if (attrSet instanceof PlotAxisAttributeSet && version_major > CLASSIC_MAJOR_VERSION) {
                PlotAxisAttributeSet axisAttrSet = (PlotAxisAttributeSet)attrSet;
                int axisDimension = axisAttrSet.getAxisDimension();
                int mode = keys[axisDimension].getIntValue(attrSet);
                dag = DagUtil.createFunctionDag("_MODE", new Dag[]{DagUtil.createIntDag(mode)});
            }
            return dag;
        }

        /**
         * For axis sets, only the mode key of that set's own dimension is tested, and only for
         * inheritance; other sets fall back to the base rule on the null key.
         */
        protected boolean isValueSet(PlotAttributeSet attrSet) {
            if (attrSet instanceof PlotAxisAttributeSet) {
                PlotAxisAttributeSet axisAttrSet = (PlotAxisAttributeSet)attrSet;
                return !attrSet.isInherited(keys[axisAttrSet.getAxisDimension()]);
            }
            return super.isValueSet(attrSet);
        }
        
        public Dag toDag(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            Dag dag = null;

            // Also writes the mode when the dimension's mode key reads as boolean true, even if
            // that value is inherited.
            if (isValueSet(attrSet) || (attrSet instanceof PlotAxisAttributeSet && 
                        keys[PlotAxisAttributeSet.AXISDIMENSION_KEY.getIntValue(attrSet)].getBooleanValue(attrSet))) {
                dag = createDag(attrSet, version_major, version_minor);
            }

            return dag;
        }
    }
    
    /**
     * Writes LOCATION(n), with the value -2 written as the string NONE instead of a number.
     */
    private static class AxisLocationOptionDagBuilder
    extends IntegerValueOptionBuilder {
        
        protected AxisLocationOptionDagBuilder()
        {
            super("LOCATION", PlotAxisAttributeSet.AXIS_LOCATION_KEY);
        }
        
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            Dag dag = null;
            int loc = key.getIntValue(attrSet);
            // For example, -2 gives LOCATION("NONE") and 1 gives LOCATION(1).
            if (loc == -2) {
                dag = DagUtil.createStringDag("NONE");
            } else {
                dag = DagUtil.createIntDag(loc);
            }
            return dag == null ? new Dag[0] : new Dag[] {
                dag
            };
        }
    }
    
    /**
     * Writes LINESTYLE(n), with -2 written as the name _TICKS instead of an integer.
     */
    private static class LinestyleOptionDagBuilder
    extends IntegerValueOptionBuilder {
        
        protected LinestyleOptionDagBuilder()
        {
            super("LINESTYLE", GfxAttributeKeys.LINESTYLE_KEY);
        }
        
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            int linestyle = key.getIntValue(attrSet);
            if (linestyle == -2) {
                return new Dag[] { DagUtil.createNameDag("_TICKS") };
            } else {
                return new Dag[] { DagUtil.createIntDag(linestyle) };
            }
        }
    }
    
    /**
     * The contour value is stored as a string: either a single count such as "5", giving
     * CONTOURS(5), or a bracketed list of levels, giving CONTOURS([...]) with double values.
     */
    private static class ContourOptionDagBuilder
    extends IntegerValueOptionBuilder {
        
        protected ContourOptionDagBuilder()
        {
            super("CONTOURS", PlotAttributeSet.CONTOURNUMBER_KEY);
        }
        
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            String value = key.getStringValue(attrSet);
            Dag dags[] = null;
            
            // The first character picks the form, so the value must not be empty; any text not
            // starting with '[' must parse as an int, or Integer.parseInt throws
            // NumberFormatException.
            if (value.charAt(0) == '[') {
                // need to generate an array of float dags
                Scanner input = new Scanner(value);
                // Fixes the decimal point as '.', so "1.5" is read the same whatever the default
                // locale is.
                input.useLocale(Locale.US);
                // Commas and both brackets are delimiters, so "[1.5,2,3]" yields the tokens 1.5, 2
                // and 3.
                input.useDelimiter(Pattern.compile("[,\\[\\]]"));
                ArrayList<Dag> list = new ArrayList<Dag>();
                
                // Reading stops at the first token that is not a double; the levels read before it
                // are kept.
                while(input.hasNextDouble()) {
                    list.add(DagUtil.createDoubleDag(input.nextDouble()));
                }
                
                // If no level could be read, dags stays null and no CONTOURS option is written at
                // all.
                if (list.size() > 0) {
                    dags = new Dag[] {
                        DagUtil.createListDag(list.toArray(new Dag[list.size()]))
                    };
                }
            } else {
                int c = Integer.parseInt(value);
                dags = new Dag[] {
                    DagUtil.createIntDag(c)
                };
            }
            
            return dags;
        }
    }
    
    private static class SubtickOptionDagBuilder
    extends AbstractOptionFunctionDagBuilder {
        protected SubtickOptionDagBuilder() {
            super("_SUBTICKS", PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY);
        }
        
        @Override
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            Dag subtickDag = null;
            // The value decides the argument: -2 gives _SUBTICKS(false), 0 or more gives
            // _SUBTICKS(n), and -1 or any other negative value gives no argument.
            int subticks = key.getIntValue(attrSet);

            if (subticks != -1) {
                if (subticks == -2) {
                    subtickDag = DagUtil.createBooleanDag(false);
                } else if (subticks >= 0) {
                    subtickDag = DagUtil.createIntDag(subticks);
                }
            }
            
            if (subtickDag != null) {
                return new Dag[] {
                    subtickDag
                };
            } else {
                // Returns an empty array rather than null, so _SUBTICKS() is still written with no
                // arguments.
                return new Dag[] {
                    
                };
            }
        }
    }
    
    
    /**
     * Writes the key's string value as a bare name Dag, with no function wrapped around it, unlike
     * the option builders.
     */
    private static abstract class StringAttributeDagBuilder
    extends AbstractPlotAttributeDagBuilder {
        
        protected StringAttributeDagBuilder(WmiAttributeKey key)
        {
            super(key);
        }
        
        protected Dag createDag(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            Dag dag = DagUtil.createNameDag(key.getStringValue(attrSet));
            
            return dag;
        }
     
    }
    
    /**
     * Writes the horizontal text alignment value as a bare name.
     */
    private static class TextHorizontalAlignmentAttributeDagBuilder
    extends StringAttributeDagBuilder
    {
        
        protected TextHorizontalAlignmentAttributeDagBuilder()
        {
            super(GfxAttributeKeys.TEXT_HORIZONTAL_ALIGNMENT_KEY);
        }
     
    }
    
    /**
     * Writes the vertical text alignment value as a bare name.
     */
    private static class TextVerticalAlignmentAttributeDagBuilder
    extends StringAttributeDagBuilder
    {
        
        protected TextVerticalAlignmentAttributeDagBuilder()
        {
            super(GfxAttributeKeys.TEXT_VERTICAL_ALIGNMENT_KEY);
        }
     
    }
    
    /**
     * Builds the COLOR option from the shading scheme or from the color type, the single color and
     * the color array, and appends LIBDEFAULT when any value it uses is a library default.
     */
    private static class ColorAttributeDagBuilder
    extends AbstractOptionFunctionDagBuilder
    {
        
        
        protected ColorAttributeDagBuilder()
        throws NullPointerException, IllegalArgumentException {
            super("COLOR", GfxAttributeKeys.COLOR_KEY);
        }
        
        @Override
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            // Three cases: a local shading scheme below 6 wins over colors; a set that inherits
            // the color type, color and color array writes nothing; otherwise the color type name
            // is followed by the values of each color.
            ArrayList<Dag> list = new ArrayList<Dag>();
            
            // if the shading scheme is set and below 6, use it and ignore color settings
            if (!attrSet.isInherited(GfxAttributeKeys.SHADINGSCHEME_KEY) && attrSet.getShadingscheme() < 6) {
                // Writes COLOR(scheme), with LIBDEFAULT appended when the scheme is a library
                // default.
                String shadingscheme = GfxAttributeKeys.SHADINGSCHEME_KEY.getStringValue(attrSet);

                list.add(DagUtil.createNameDag(shadingscheme));
                
                if (attrSet.isLibdefault(GfxAttributeKeys.SHADINGSCHEME_KEY)) {
                    list.add(LIBDEFAULT);
                }
            } else if (attrSet.isInherited(GfxAttributeKeys.COLOR_TYPE_KEY) && 
                    attrSet.isInherited(GfxAttributeKeys.COLOR_KEY) && 
                    attrSet.isInherited(GfxAttributeKeys.COLOR_ARRAY_KEY)) {
                // this attribute set is a complete parent - don't output that to the doc
                return null;
            } else {
                //   ColorType 0 = 3 RGB numbers [0..1]
                //   ColorType 1 = hue only
                //   ColorType 2 = hue, saturation and brightness
            	
            	int colorType = GfxAttributeKeys.COLOR_TYPE_KEY.getIntValue(attrSet);
                // The same key supplies both the int that picks the value layout in addColorValue
                // and the name written as the first argument.
                String colorTypeOption = GfxAttributeKeys.COLOR_TYPE_KEY.getStringValue(attrSet);
                
                list.add(DagUtil.createNameDag(colorTypeOption));
                
                int colors[] = null;
                
                // Uses the color array only when this set holds it and it is non-null; otherwise
                // the single color stands in as a one-element array.
                if (attrSet.isInherited(GfxAttributeKeys.COLOR_ARRAY_KEY) || attrSet.getColorArray() == null) {
                    colors = new int[] { attrSet.getColor() }; // create an array
                } else {
                    colors = attrSet.getColorArray();
                }
                
                // The values of all colors are appended in order after the type name, with no
                // separators between colors.
                for (int i = 0; i < colors.length; i++) {
                    addColorValue(colors[i], colorType, list);
                }
                
                // One LIBDEFAULT is appended when any of the three color keys is a library
                // default.
                if (attrSet.isLibdefault(GfxAttributeKeys.COLOR_TYPE_KEY) || 
                        attrSet.isLibdefault(GfxAttributeKeys.COLOR_KEY) || 
                        attrSet.isLibdefault(GfxAttributeKeys.COLOR_ARRAY_KEY)) {
                    list.add(LIBDEFAULT);
                }
            }

            Dag arguments[] = (Dag[])list.toArray(new Dag[]{});
            return arguments;
        }

        /**
         * Unpacks a 0xRRGGBB code into the channels and appends one, or three, float Dags
         * depending on the color type; any other type appends nothing.
         */
        private void addColorValue(int colorCode, int colorType, ArrayList<Dag> list) {
            float[] vals;
            
            switch(colorType) {
                case 0:
                    // Each byte is scaled to the range 0 to 1. For 0xFF8000 this gives r = 255/255
                    // = 1.0, g = 128/255 ≈ 0.502 and b = 0/255 = 0.0.
                    float r = ((colorCode >> 16) & 0xFF) / 255.0f;
                    float g = ((colorCode >> 8) & 0xFF) / 255.0f;
                    float b = ((colorCode >> 0) & 0xFF) / 255.0f;
                    list.add(DagUtil.createFloatDag(r));
                    list.add(DagUtil.createFloatDag(g));
                    list.add(DagUtil.createFloatDag(b));
                    break;
                case 1:
                case 2:
                    // Types 1 and 2 pass the raw 0 to 255 channels to RGBtoHSB and read hue,
                    // saturation and brightness from indexes 0, 1 and 2 of the result.
                    r = (colorCode >> 16) & 0xFF;
                    g = (colorCode >> 8) & 0xFF;
                    b = (colorCode >> 0) & 0xFF;
                    vals = PlotColorOptionParser.RGBtoHSB((int)r, (int)g, (int)b, null); // map from colorcode to float HSB
                    list.add(DagUtil.createFloatDag(vals[0])); // hue value
                    if (colorType == 2) { // only for color type 2
                        list.add(DagUtil.createFloatDag(vals[1])); // sat value
                        list.add(DagUtil.createFloatDag(vals[2])); // brightness value
                    }
                    break;
            }
        }

        @Override
        protected boolean isValueSet(PlotAttributeSet attrSet) {
            // True as soon as the color, color array or shading scheme is a library default or
            // held locally; the color type key is not checked here.
            boolean attrset = false;
            InheritedAttributeKey keys[] = new InheritedAttributeKey[] {
                    GfxAttributeKeys.COLOR_KEY, GfxAttributeKeys.COLOR_ARRAY_KEY, GfxAttributeKeys.SHADINGSCHEME_KEY
            };
            for (InheritedAttributeKey key : keys) {
                // The assignment keeps the test's result in attrset, so the break leaves it true,
                // and a loop with no match leaves it false.
                if (attrset = attrSet.isLibdefault(key) || !attrSet.isInherited(key)) {
                    break;
                }
            }
            return attrset;
        }
     
    }
    
    /**
     * Writes SYMBOL(type) or SYMBOL(type, size); an inherited symbol type is written as DEFAULT,
     * so a set that holds only a size gives SYMBOL(DEFAULT, size).
     */
    private static class SymbolAttributeDagBuilder
    extends AbstractOptionFunctionDagBuilder {
        
        protected SymbolAttributeDagBuilder() {
            super("SYMBOL", GfxAttributeKeys.SYMBOL_KEY);
        }
        
        
        @Override
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            Dag arguments[] = null;
            Dag type = null;
            Dag size = null;
            
            boolean symbolDefined = !attrSet.isInherited(GfxAttributeKeys.SYMBOL_KEY);
            boolean symbolSizeDefined = !attrSet.isInherited(GfxAttributeKeys.SYMBOLSIZE_KEY);
            
            if (symbolDefined) {
                type = DagUtil.createNameDag(GfxAttributeKeys.SYMBOL_KEY.getStringValue(attrSet));
            } else {
                type = DagUtil.createNameDag("DEFAULT"); // hard coded default
            }
            
            if (symbolSizeDefined) {
                size = DagUtil.createIntDag(attrSet.getSymbolsize());
            }
            
            // The size is added only when the set holds it; an inherited size is left out and not
            // written as a placeholder.
            if (symbolSizeDefined) {
                arguments = new Dag[] { type, size };
            } else {
                arguments = new Dag[] { type };
            }
            
            return arguments;
        }

        /**
         * Unlike the base rule, library-default markers are ignored: the option is written only
         * when the symbol or its size is held locally.
         */
        @Override
        protected boolean isValueSet(PlotAttributeSet attrSet) {
            boolean symbolDefined = !attrSet.isInherited(GfxAttributeKeys.SYMBOL_KEY);
            boolean symbolSizeDefined = !attrSet.isInherited(GfxAttributeKeys.SYMBOLSIZE_KEY);
            return symbolDefined || symbolSizeDefined;
        }
    }
    
    /**
     * Writes FONT(family[, style][, size]), mapping the family to a short name and, for classic
     * versions, limiting the family and style to the names those versions accept.
     */
    public static class FontOptionDagBuilder
    extends AbstractOptionFunctionDagBuilder {
        
        protected FontOptionDagBuilder() {
            super("FONT", GfxAttributeKeys.FONTFAMILY_KEY);
        }
        
        
        @Override
        protected Dag[] createArguments(PlotAttributeSet attrSet, int version_major, int version_minor)
        {
            Dag arguments[] = null;
            ArrayList<Dag> list = new ArrayList<Dag>();
            
            // The option is built only when at least one of family, style and size is held
            // locally; otherwise arguments stays null and no FONT option is written.
            boolean isStyleInherited = attrSet.isInherited(GfxAttributeKeys.FONTSTYLE_KEY);
            boolean isSizeInherited = attrSet.isInherited(GfxAttributeKeys.FONTSIZE_KEY);
            boolean isFamilyInherited = attrSet.isInherited(GfxAttributeKeys.FONTFAMILY_KEY);
            
            if (!isStyleInherited || !isSizeInherited || !isFamilyInherited) {
                // An inherited family becomes DEFAULT, which falls to the reverse mapping below
                // because it is not one of the four fixed names.
                String familyValue = attrSet.isInherited(GfxAttributeKeys.FONTFAMILY_KEY) ? "DEFAULT" : attrSet.getFontfamily();
                String shortFamily;
                // Four family names have fixed short names; any other non-empty family goes
                // through reverseMapFontFamilyName, and a null or empty family becomes DEFAULT.
                if (familyValue != null && familyValue.length() != 0) {
                    if ("Times New Roman".equals(familyValue)) {
                        shortFamily = "TIMES";
                    } else if ("Courier".equals(familyValue)) {
                        shortFamily =  "COURIER";
                    } else if ("Helvetica".equals(familyValue)) {
                        shortFamily =  "HELVETICA";
                    } else if ("MaplePi".equals(familyValue)) {
                        shortFamily =  "SYMBOL";
                    } else {
                        shortFamily =  PlotFontOptionParser.reverseMapFontFamilyName(familyValue);
                    }
                } else {
                    shortFamily = "DEFAULT";
                }
                
                // Classic versions accept only TIMES, COURIER, HELVETICA, SYMBOL and DEFAULT, so
                // any other short family is written as TIMES.
                if (version_major <= CLASSIC_MAJOR_VERSION) {
                    if (! (shortFamily.equals("TIMES") || shortFamily.equals("COURIER") || shortFamily.equals("HELVETICA") ||
                            shortFamily.equals("SYMBOL") || shortFamily.equals("DEFAULT"))) {
                        shortFamily = "TIMES";
                    }
                }
                
                list.add(DagUtil.createNameDag(shortFamily));
                
                // if the font style is "DEFAULT" for the symbol font (which is not valid), 
                // set it inherited here as well
                isStyleInherited = "SYMBOL".equals(shortFamily) ? true : isStyleInherited;
                
                // In current versions an inherited style, or the SYMBOL family, leaves the style
                // out: the output is FONT(family) or, when the size is set, FONT(family, size),
                // for example FONT(COURIER, 12).
                if (isStyleInherited && (version_major > CLASSIC_MAJOR_VERSION)) {
                    if (isSizeInherited && (version_major > CLASSIC_MAJOR_VERSION)) {
                        // size is inherited as well, nothing more to output
                    } else {
                        // output a size dag only
                        list.add(DagUtil.createIntDag(attrSet.getFontsize()));
                    }
                } else {
                    // Reached for every classic version and for current versions with a local
                    // style; the style is always followed by a size, written as DEFAULT when the
                    // size is inherited.
                    String styleValue = getStyle(attrSet, version_major, version_minor);
                    
                    // classic versions always need an explicit style
                    if (styleValue == null && version_major <= CLASSIC_MAJOR_VERSION) {
                        // Classic versions always write a style, so a null style becomes DEFAULT
                        // here.
                        styleValue = "DEFAULT";
                    }
                    
                    if (styleValue != null) {
                        
                        // An empty style string is written as DEFAULT.
                        styleValue = styleValue.length() == 0 ? "DEFAULT" : styleValue;
                        if (version_major <= CLASSIC_MAJOR_VERSION) {
                            // For classic TIMES, any style other than ROMAN, BOLD, ITALIC or
                            // BOLDITALIC becomes ROMAN; a style reduced to null by getStyle, and
                            // so turned into DEFAULT above, ends up as ROMAN.
                            if ("TIMES".equals(shortFamily) && !("ROMAN".equals(styleValue) || "BOLD".equals(styleValue) || "ITALIC".equals(styleValue) || "BOLDITALIC".equals(styleValue))) {
                                styleValue = "ROMAN";
                            } else if ("COURIER".equals(shortFamily) || ("HELVETICA".equals(shortFamily) && !"DEFAULT".equals(styleValue))) {
                                if ("ITALIC".equals(styleValue)) styleValue = "OBLIQUE";
                                if ("BOLDITALIC".equals(styleValue)) styleValue = "BOLDOBLIQUE";
                                if (!("BOLD".equals(styleValue) || "OBLIQUE".equals(styleValue) || "BOLDOBLIQUE".equals(styleValue))) styleValue = "PLAIN";
                            }
                        }
                        
                        list.add(DagUtil.createNameDag(styleValue));
                        list.add(isSizeInherited ? DagUtil.createNameDag("DEFAULT") : DagUtil.createIntDag(attrSet.getFontsize()));
                    }
                }
                arguments = (Dag[])list.toArray(new Dag[]{});
            }
            return arguments;
        }
        
        /**
         * Returns the raw font style except when both the major and minor version are at or below
         * the classic pair. In that case the style is reduced to BOLD, ITALIC or OBLIQUE markers,
         * or to null.
         */
        private String getStyle(PlotAttributeSet attrSet, int version_major, int version_minor) {
            String styleValue = attrSet.getFontstyle();
            if (version_major <= CLASSIC_MAJOR_VERSION && version_minor <= CLASSIC_MINOR_VERSION) {
                // for classic 9.0 and earlier, reduce the style string to bold/italic markers
                String lower = styleValue.toLowerCase();
                // The family is reverse-mapped, and the style text is searched case-insensitively,
                // so a style of "Bold Italic" counts as both bold and italic.
                String family = MapleFontLoaderUtil.reverseMapFontName(attrSet.getFontfamily());
                boolean isBold = lower.indexOf("bold") > -1;
                boolean isItalic = lower.indexOf("italic") > -1 || lower.indexOf("oblique") > -1;
                boolean isDefault = lower.indexOf("default") > -1;
                
                // A style containing "default", or a family that maps to Symbol, gives null, which
                // the caller turns into DEFAULT for classic output.
                if (isDefault || "Symbol".equals(family)) {
                    // symbol font and default is invalid
                    styleValue = null;
                } else { // otherwise, use what we find here
                    // Bold starts the string, and italic or oblique appends ITALIC for the Times
                    // family and OBLIQUE for any other. For example, "Bold Italic" on a family
                    // mapping to Times gives BOLDITALIC, and on any other family BOLDOBLIQUE.
                    styleValue = isBold ? "BOLD" : null;
                    if (isItalic) {
                        styleValue = styleValue == null ? "" : styleValue;
                        styleValue += family.equals("Times") ? "ITALIC" : "OBLIQUE";
                    }
                }
            }
            
            return styleValue;
        }

        @Override
        protected boolean isValueSet(PlotAttributeSet attrSet) {
            // Library-default markers are not considered; the option is written when any one of
            // family, style or size is held locally, matching the test in createArguments.
            boolean isFamilyInherited = attrSet.isInherited(GfxAttributeKeys.FONTFAMILY_KEY);
            boolean isStyleInherited = attrSet.isInherited(GfxAttributeKeys.FONTSTYLE_KEY);
            boolean isSizeInherited = attrSet.isInherited("fontsize");
            
            return !isFamilyInherited | !isStyleInherited | !isSizeInherited;
        }
    }
    
}
