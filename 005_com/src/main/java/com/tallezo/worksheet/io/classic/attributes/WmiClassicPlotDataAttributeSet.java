/*
 * Translates a plot between the classic worksheet's token form and the plot model. On read,
 * addAttributes(WmiNativeBranchToken) keeps the unescaped plot text under TEMPORARY_CONTENTS and
 * collects the legend names that follow the option tokens; updateModel later parses that text and
 * moves the parsed children and attributes into a plot model tagged PLOT_2D. On write,
 * addAttributes(WmiModel) fills the attribute map from such a model, and writeTokenAttributes
 * emits mode, escaped contents, a hasmore flag, the options by position and then the legends,
 * while writeXMLLegends emits the legends as XML tags. The nested attribute classes convert each
 * option between its lower-case XML string and its native integer code, and the index constants
 * fix the token position each option occupies.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotModelDagFactory;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicFormatTranslator;
import com.tallezo.worksheet.io.classic.WmiClassicUtil;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetTag;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

import java.io.IOException;
import java.util.Vector;

/**
 * Attribute set for classic worksheet plot data tags. The attributes
 * name the plot options, followed by the legend names.
 */
public class WmiClassicPlotDataAttributeSet extends WmiAbstractClassicAttributeSet
{
    /**
     * Attribute-map key for the plot text; no attribute object exists for it, so getData,
     * updateModel, writeTokenAttributes and the token reader all look it up by this name directly.
     */
    public static final String TEMPORARY_CONTENTS = "temporary_contents";
    /**
     * The names below are the XML attribute keys used in the attribute map; each option's
     * attribute object is built with one of them, and addAttributesFromJackPlot stores its values
     * under the same keys.
     */
    public static final String AXES_STYLE = "axes-style";
    public static final String COLOUR_STYLE = "colour-style";
    public static final String CONSTRAINED = "constrained";
    public static final String DASH_PATTERN = "dashpattern";
    public static final String DISPLAY_LEGEND = "display-legend";
    public static final String GRID_STYLE = "grid-style";
    public static final String LIGHT_MODEL = "light-model";
    public static final String MODE = "mode";
    public static final String PLOT_STYLE = "style";
    public static final String ORIENTATION_PHI = "phi";
    public static final String ORIENTATION_R = "r";
    public static final String ORIENTATION_THETA = "theta";
    public static final String PROJECTION_STYLE = "projection-style";
    public static final String SYMBOL = "symbol";
    public static final String SYMBOL_SIZE = "symbol-size";
    public static final String THICKNESS = "thickness";

    // Index for faster access to attributes
    public static final int MODE_IDX = 0;
    /**
     * Token positions run consecutively from 0: mode 0, contents 1, hasmore 2, plot style 3, and
     * so on up to display-legend at 17, so the first legend name sits at position 18.
     */
    public static final int CONTENTS_IDX = MODE_IDX + 1;
    public static final int HASMORE_IDX = CONTENTS_IDX + 1;

    /**
     * Each index is the previous one plus one, so inserting or reordering a constant shifts every
     * later position, and NECESSARY_ATTR, the write loop and the legend read loop must all move
     * with it.
     */
    public static final int PLOT_STYLE_IDX = HASMORE_IDX + 1;
    public static final int SYMBOL_IDX = PLOT_STYLE_IDX + 1;
    public static final int DASH_PATTERN_IDX = SYMBOL_IDX + 1;

    public static final int SYMBOL_SIZE_IDX = DASH_PATTERN_IDX + 1;
    public static final int THICKNESS_IDX = SYMBOL_SIZE_IDX + 1;
    public static final int GRID_STYLE_IDX = THICKNESS_IDX + 1;

    public static final int COLOUR_STYLE_IDX = GRID_STYLE_IDX + 1;
    public static final int LIGHT_MODEL_IDX = COLOUR_STYLE_IDX + 1;
    public static final int AXES_STYLE_IDX = LIGHT_MODEL_IDX + 1;

    public static final int CONSTRAINED_IDX = AXES_STYLE_IDX + 1;
    public static final int ORIENTATION_R_IDX = CONSTRAINED_IDX + 1;
    public static final int ORIENTATION_PHI_IDX = ORIENTATION_R_IDX + 1;

    public static final int ORIENTATION_THETA_IDX = ORIENTATION_PHI_IDX + 1;
    public static final int PROJECTION_STYLE_IDX = ORIENTATION_THETA_IDX + 1;
    public static final int DISPLAY_LEGEND_IDX = PROJECTION_STYLE_IDX + 1;

    /**
     * One shared static attribute object per option, each bound to its token index and XML name;
     * every instance of this set uses the same objects, which hold no per-document state.
     */
    private static final IntegerAttribute ATTRIBUTE_OBJ_MODE = new IntegerAttribute(MODE_IDX, MODE);
    private static final PlotStyleAttribute ATTRIBUTE_OBJ_PLOT_STYLE = new PlotStyleAttribute();
    private static final SymbolAttribute ATTRIBUTE_OBJ_SYMBOL = new SymbolAttribute();
    private static final DashPatternAttribute ATTRIBUTE_OBJ_DASH = new DashPatternAttribute();
    /**
     * Symbol size and thickness use the plain IntegerAttribute with no string table defined here,
     * matching the decimal strings addAttributesFromJackPlot stores for them.
     */
    private static final IntegerAttribute ATTRIBUTE_OBJ_SYMBOL_SIZE = new IntegerAttribute(SYMBOL_SIZE_IDX, SYMBOL_SIZE);
    private static final IntegerAttribute ATTRIBUTE_OBJ_THICKNESS = new IntegerAttribute(THICKNESS_IDX, THICKNESS);
    private static final GridStyleAttribute ATTRIBUTE_OBJ_GRIDSTYLE = new GridStyleAttribute();
    private static final ColourStyleAttribute ATTRIBUTE_OBJ_COLOURSTYLE = new ColourStyleAttribute();
    private static final LightModelAttribute ATTRIBUTE_OBJ_LIGHTMODEL = new LightModelAttribute();
    private static final AxesStyleAttribute ATTRIBUTE_OBJ_AXESSTYLE = new AxesStyleAttribute();
    private static final ConstrainedAttribute ATTRIBUTE_OBJ_CONSTRAINED = new ConstrainedAttribute();
    /**
     * The three orientation values use FloatAttribute and display-legend uses BoolAttribute, each
     * bound to its own token position.
     */
    private static final FloatAttribute ATTRIBUTE_OBJ_R = new FloatAttribute(ORIENTATION_R_IDX, ORIENTATION_R);
    private static final FloatAttribute ATTRIBUTE_OBJ_PHI = new FloatAttribute(ORIENTATION_PHI_IDX, ORIENTATION_PHI);
    private static final FloatAttribute ATTRIBUTE_OBJ_THETA = new FloatAttribute(ORIENTATION_THETA_IDX, ORIENTATION_THETA);
    private static final ProjectionAttribute ATTRIBUTE_OBJ_PROJECTION = new ProjectionAttribute();
    private static final BoolAttribute ATTRIBUTE_OBJ_DISPLAY_LEGEND = new BoolAttribute(DISPLAY_LEGEND_IDX, DISPLAY_LEGEND);

    /**
     * Expected keys: the sixteen option objects in token order, but without the two positions that
     * have no attribute object, so this array's indexes do not line up with the *_IDX constants.
     */
    private static final ClassicAttribute[] SUFFICIENT_ATTR = {
        ATTRIBUTE_OBJ_MODE,
        ATTRIBUTE_OBJ_PLOT_STYLE,
        ATTRIBUTE_OBJ_SYMBOL,
        ATTRIBUTE_OBJ_DASH,
        ATTRIBUTE_OBJ_SYMBOL_SIZE,
        ATTRIBUTE_OBJ_THICKNESS,
        ATTRIBUTE_OBJ_GRIDSTYLE,
        ATTRIBUTE_OBJ_COLOURSTYLE,
        ATTRIBUTE_OBJ_LIGHTMODEL,
        ATTRIBUTE_OBJ_AXESSTYLE,
        ATTRIBUTE_OBJ_CONSTRAINED,
        ATTRIBUTE_OBJ_R,
        ATTRIBUTE_OBJ_PHI,
        ATTRIBUTE_OBJ_THETA,
        ATTRIBUTE_OBJ_PROJECTION,
        ATTRIBUTE_OBJ_DISPLAY_LEGEND
    };
    
    /**
     * Positional: entry i belongs to token position i, giving eighteen entries for positions 0 to
     * 17; contents and hasmore are null because the code in this class reads and writes those two
     * positions itself.
     */
    private static final ClassicAttribute[] NECESSARY_ATTR = {
        ATTRIBUTE_OBJ_MODE,
        null, // temporary contents
        null, // hasmore bool
        ATTRIBUTE_OBJ_PLOT_STYLE,
        ATTRIBUTE_OBJ_SYMBOL,
        ATTRIBUTE_OBJ_DASH,
        ATTRIBUTE_OBJ_SYMBOL_SIZE,
        ATTRIBUTE_OBJ_THICKNESS,
        ATTRIBUTE_OBJ_GRIDSTYLE,
        ATTRIBUTE_OBJ_COLOURSTYLE,
        ATTRIBUTE_OBJ_LIGHTMODEL,
        ATTRIBUTE_OBJ_AXESSTYLE,
        ATTRIBUTE_OBJ_CONSTRAINED,
        ATTRIBUTE_OBJ_R,
        ATTRIBUTE_OBJ_PHI,
        ATTRIBUTE_OBJ_THETA,
        ATTRIBUTE_OBJ_PROJECTION,
        ATTRIBUTE_OBJ_DISPLAY_LEGEND
    };
    
	/**
	 * Legend names in token order. The token reader appends to this list, while
	 * addAttributesFromJackPlot replaces it with a new one, so only the model path starts from an
	 * empty list.
	 */
	protected Vector<String> legends = new Vector<String>();
	
	/**
	 * @return temporary plot data (in dotm format).
	 */
	public String getData() {
		// With no stored contents the result is the empty string, never null; otherwise the stored
		// value's toString is returned.
		String data = "";
		
		Object attribute = this.getAttribute(TEMPORARY_CONTENTS);
		
		if( attribute != null) {
			data = attribute.toString();
		}
		
		return data;
	}
	
	/**
	 * Rebuilds the given plot model from the stored plot data.
	 * @param model
	 */
	public void updateModel(com.tallezo.mathdoc.model.WmiModel model, boolean isTwoDimensional) throws WmiNoWriteAccessException {
		// Do this only on a two dimensional plot model
		if(model != null ) {
			// Nothing happens unless the model is non-null, contents were stored and the model is
			// tagged PLOT_2D; isTwoDimensional does not gate the call, it only picks the parsing
			// context inside defineJackPlot.
			Object attribute = this.getAttribute(TEMPORARY_CONTENTS);
		
			if( attribute != null && 
				model.getTag() == PlotModelTag.PLOT_2D ){
					defineJackPlot( attribute.toString(), 
							        model,
							        isTwoDimensional);			
			}
		}
	}
	
	// parses the plot data and moves the resulting children and attributes into the given model
	private void defineJackPlot( String dagText, 
								 WmiModel model,
		                         boolean isTwoDimensional) throws WmiNoWriteAccessException {
        PlotMainModel targetModel = null;
        PlotMainModel parsedModel = null;
        
		try {
			// The given model must be a PlotMainModel for this cast to succeed; only the four
			// checked exceptions listed below are caught.
			targetModel = (PlotMainModel)model;
			
			// reparse dag because we cannot insert one plot into another	
			Dag dag = DagBuilder.createDag(dagText); // dagText here might be plot( {expr} ) or {expr} 
			// A dag of type 18 is replaced by its child at index 1, the same unwrapping
			// addAttributesFromJackPlot applies before storing text, so text in either form parses
			// to the same inner dag.
			if(dag.getType() == 18) {
				dag = dag.getChild(1);
			}

			// The fresh model is built in the target's document, with a 2D or 3D context chosen by
			// isTwoDimensional; it serves only as a source of children and attributes.
			parsedModel = (PlotMainModel) 
					PlotFactory.createPlotModel( model.getDocument(), 
							                     dag, 
							                     null, 
							                     isTwoDimensional ? new Plot2DContext() : new Plot3DContext());
			
			// move all children models from the parsed plot over to the target
			WmiModel[] models = new WmiModel[parsedModel.getChildCount()];
			// Children are copied into an array first because removing them from the parsed model
			// shifts the indexes that getChild would otherwise use.
			for(int i = 0; i < models.length; ++i) {
				models[i] = parsedModel.getChild(i);
			}
			
			// Every child is detached from the parsed model before being inserted, so after this
			// step the children sit only under the target.
			parsedModel.removeChildren(0, models.length);
			// Replaces the target's whole child range from 0 to its current count; for example a
			// target with 3 children and a parsed plot with 2 ends up holding exactly those 2.
			targetModel.replaceChildren(models, 0, targetModel.getChildCount());			
			
			// set any additional attributes that might have been set in the parsed plot and update the animation info
			targetModel.addAttributes(parsedModel.getAttributesForRead());
			// Runs after both the children and the attributes are in place, so the animation info
			// is computed from the new content.
			targetModel.updateAnimationInfo();			
			
		} catch (IOException e) {
			// Each listed failure is logged and swallowed, so the caller sees a normal return; a
			// failure in createDag or createPlotModel leaves the target unchanged because no
			// children have moved yet.
			WmiErrorLog.log(e);
		} catch (PlotException e) {
			WmiErrorLog.log(e);
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
	}


	/**
	 * A null formatter writes nothing. The order written here, mode at 0, contents at 1, hasmore
	 * at 2, options at 3 to 17 and legends from 18, is the layout
	 * addAttributes(WmiNativeBranchToken) reads back.
	 */
	public void writeTokenAttributes(WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException {
	    if (formatter != null) {
	        // Mode comes from the MODE attribute object, which turns the stored value, such as the
	        // "2" or "3" set from a model, into its native form.
	        WmiClassicFormatTranslator.writeTokenAttribute(ATTRIBUTE_OBJ_MODE.getNativeValue(this), formatter);

	        // save the contents
	        Object attribute = getAttribute(TEMPORARY_CONTENTS);
	        // Missing contents are written as an empty string, and the text is escaped in the
	        // buffer before writing, so the token holds the escaped form while the attribute map
	        // keeps plain text.
	        StringBuffer buffer = new StringBuffer( attribute != null ? attribute.toString() : "");
	        WmiClassicWorksheetFormatter.escapeCodedData(buffer);
	        WmiClassicFormatTranslator.writeTokenAttribute(buffer, formatter, false);
	        
	        // always write out true for the hasmore flag
	        WmiClassicFormatTranslator.writeTokenAttribute(BoolAttribute.VALUE_NATIVE_TRUE, formatter);

            // for plot data save the user editable attributes
	        Object[] requiredNativeAttributes = getRequiredNativeAttributes();
	        // Starts at PLOT_STYLE_IDX (3) because positions 0 to 2 were written explicitly above;
	        // this relies on the returned array being laid out by the same token positions.
	        for( int i = PLOT_STYLE_IDX; i < requiredNativeAttributes.length; i++ ) {
	        	WmiClassicFormatTranslator.writeTokenAttribute( requiredNativeAttributes[i], formatter );
	        }
	        
	        // and then the plot names
	        for( int i=0; i<legends.size(); i++ ) {
	            // Legend names follow the last option, which is why the reader starts at
	            // DISPLAY_LEGEND_IDX + 1.
	            WmiClassicFormatTranslator.writeTokenAttribute(legends.get(i), formatter);
	        }
	    }
	}

	/**
	 * Attempts to write out the legend collection in XML format.
	 */
	public void writeXMLLegends(WmiExportFormatter formatter) throws IOException {
		// An empty legend list writes no group element at all. Otherwise each name is wrapped in
		// its own legend tag inside one group tag, with the tag markup sent through writeBinary
		// and the name itself through writeText.
		if(!legends.isEmpty()) {
			formatter.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_PLOT_LEGENDS_GROUP);
			formatter.writeBinary(">");
			
			// now we need to write out the legend names
			for(int i = 0; i < legends.size(); ++i) {
				// need to store each legend in its own tag
				formatter.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_PLOT_LEGEND);
				formatter.writeBinary(">");
				formatter.writeText(legends.get(i).toString());
				formatter.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_PLOT_LEGEND + ">");
			}
			
			formatter.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_PLOT_LEGENDS_GROUP + ">");	
		}
	}

    protected ClassicAttribute[] getExpectedAttributeKeys() {
        return SUFFICIENT_ATTR;
    }

    /**
     * Supplies the positional array, whose null slots mark the two positions this class reads and
     * writes itself.
     */
    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        return NECESSARY_ATTR;
    }

	private void addAttributesFromJackPlot(PlotMainModel model) throws WmiNoReadAccessException {
		// Any dimension count other than 2 is stored as "3", so the mode is always one of these
		// two strings.
		addAttribute(MODE, model.getDimensions() == 2 ? "2" : "3");
		// Serialises the model back into a dag so that its text form can be stored as the
		// contents.
		Dag dag = PlotModelDagFactory.toDag(model, 8, 0);
		
		// Same unwrapping as in defineJackPlot, so the stored text reaches updateModel in the form
		// it expects.
		if (dag != null && dag.getType() == 18) {
			dag = dag.getChild(1); // unwrap "plot( " and get to "list( "
		}

		if (dag != null) {
			// get a proper document text of the dag
			if (dag != null) {
				// When the dag cannot be turned into text, no contents are stored, but the option
				// attributes below are still added from the model.
				String dotm = DagBuilder.createDotm(dag, false);
				if (dotm != null) {
					addAttribute("temporary_contents", dotm);
				} 
			} 			
			PlotAttributeSet attributes = (PlotAttributeSet)model.getAttributesForRead();

			String axeStyleValue = null; 
			String colourStyle = null; 
			String symbolValue = null; 
			String gridStyleValue = null;

			String stringValue = PlotAttributeSet.AXES_STYLE_KEY.getStringValue(attributes);
			// Values are lower-cased because the attribute classes compare strings
			// case-sensitively; a missing axes style becomes "normal", which AxesStyleAttribute
			// writes as native 4 rather than the default 0.
			axeStyleValue = stringValue != null ? stringValue.toLowerCase() : "normal";
			addAttribute(AXES_STYLE, axeStyleValue);
			

			// map the shading scheme to the colour style
			switch(attributes.getShadingscheme()) {
				// The shading scheme numbers do not line up with ColourStyleAttribute's native
				// codes, so the mapping goes through strings: scheme 0 becomes "xy", written as
				// native 2, and scheme 1 becomes "xyz", written as native 1.
				case 0:
					colourStyle = "xy";
					break;
				case 1:
					colourStyle = "xyz";
					break;
				case 2:
					colourStyle = "z";
					break;
				case 3:
					colourStyle = "z_hue";
					break;
				case 4:
					colourStyle = "z_grey";
					break;
				case 5: 
					colourStyle = "none";
					break;				
				// Scheme 7 takes the model's colour type as lower-cased text; a value outside
				// ColourStyleAttribute's list is later written as its default 0.
				case 7:
					colourStyle = GfxAttributeKeys.COLOR_TYPE_KEY.getStringValue(attributes);
					if (colourStyle != null) {
						colourStyle = colourStyle.toLowerCase();
					}
					break;
				// Scheme 6 and any other unmatched scheme leave colourStyle null, so colour-style
				// is not added by this call.
				default: // other schemes are not stored
			}

			if(colourStyle != null) {
				addAttribute(COLOUR_STYLE, colourStyle);			
			}
			
			// Plot style is stored only when the model has one; a value such as "Patch" is stored
			// as "patch" and written as native 2.
			stringValue = PlotAttributeSet.PLOT_STYLE_KEY.getStringValue(attributes);
			if( stringValue != null ) {
				addAttribute(PLOT_STYLE, stringValue.toLowerCase());
			}
			
			// A symbol code of 0 is stored as "diamond" (native 2), not as "default"; any other
			// code is stored as the lower-cased text of the model's symbol key.
			if( attributes.getSymbol() != 0 ) {
				symbolValue = GfxAttributeKeys.SYMBOL_KEY.getStringValue(attributes).toLowerCase(); 
			} else {
				symbolValue = SymbolAttribute.VALUE_XML_DIAMOND;
			}
			addAttribute(SYMBOL, symbolValue);
			
			// using pattern number to decide on the value -> XML mapping
			int linestyle = attributes.getLinestyle();
			// The model's line style is treated as a native dash code: 0 and 1 both give "solid",
			// 2 "dot", 3 "dash", 4 "dashdot", and any other number gives null.
			addAttribute(DASH_PATTERN, ATTRIBUTE_OBJ_DASH.getXMLValueFromNative(new Integer(linestyle)));

			// Symbol size and thickness are stored as decimal strings, for example a size of 10
			// becomes "10".
			addAttribute(SYMBOL_SIZE, String.valueOf(attributes.getSymbolsize()));
			addAttribute(THICKNESS, String.valueOf(attributes.getLinethickness()));
			
			// Grid style is stored lower-cased only when present; when absent this call does not
			// touch grid-style.
			stringValue = PlotAttributeSet.GRIDSTYLE_KEY.getStringValue(attributes);
			if( stringValue != null ) {
				gridStyleValue = stringValue.toLowerCase();
				addAttribute(GRID_STYLE, gridStyleValue);
			}
			
			// the orientation is always written with fixed values
			addAttribute(CONSTRAINED, String.valueOf( attributes.getScaling() == 1 ));
			// These are constants, so no orientation taken from the model reaches these three
			// attributes.
			addAttribute(ORIENTATION_PHI, "45");
			addAttribute(ORIENTATION_THETA, "45");
			addAttribute(ORIENTATION_R, "1.0");
			
			// Only the first PLOT_LEGEND descendant in forward order is checked; display-legend is
			// "true" only when it exists and is visible.
			WmiModel legendModel = WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_LEGEND));
			addAttribute(DISPLAY_LEGEND, String.valueOf((legendModel != null) && legendModel.isVisible()));			
			
			// A new list replaces any legends read earlier, so calling this twice does not
			// duplicate names.
			legends = new Vector<String>();
			// Walks depth-first over every curve, point, text, polygon, mesh and grid component,
			// 2D and 3D alike, so the legend order follows the forward traversal order of those
			// components.
			WmiModelSearch search = WmiModelSearcher.searchDepthFirstForward(model, 
					WmiModelSearcher.matchAnyModelTag(new PlotModelTag[] { PlotModelTag.PLOT_3D_CURVES, 
																		   PlotModelTag.PLOT_3D_POINTS, 
																		   PlotModelTag.PLOT_3D_TEXT,
																		   PlotModelTag.PLOT_3D_POLYGONS,
																		   PlotModelTag.PLOT_3D_MESH,
																		   PlotModelTag.PLOT_3D_GRID,
																		   PlotModelTag.PLOT_2D_CURVES,
																		   PlotModelTag.PLOT_2D_POINTS,
																		   PlotModelTag.PLOT_2D_TEXT,
																		   PlotModelTag.PLOT_2D_POLYGONS,
																		   PlotModelTag.PLOT_2D_MESH,
																		   PlotModelTag.PLOT_2D_GRID }));						
			// The counter advances only for components without a paragraph legend; components A
			// with no legend, B with legend text "sin" and C with no legend give "Curve 1", "sin",
			// "Curve 2".
			int counter = 1; // counter for the curves names

			for(WmiModel current : search) {
				String name = null;				
				// Every matched component is cast to AbstractPlotComponentModel to read its
				// legend; a legend that is not a WmiParagraphModel, including null, gets a
				// generated name instead.
				WmiModel legend = ((AbstractPlotComponentModel)current).getLegend();			
				if( legend instanceof WmiParagraphModel ) {
					name = ((WmiParagraphModel)legend).getAllText();
				} else {
					name = "Curve " + counter;
					++counter;
				}
				legends.add(name);
			}				
		}
	}
	
	public void addAttributes( WmiModel model ) throws WmiNoReadAccessException {
		// A null model is ignored, and a model with any tag other than PLOT_2D leaves the
		// attribute set unchanged, matching the tag check in updateModel.
		if( model == null ) {
			return;
		}
		
		// we don't need to do anything with the other types of the plot data
		if( model.getTag() == PlotModelTag.PLOT_2D ) {
			addAttributesFromJackPlot((PlotMainModel)model);
		}
	}

	/**
	 * DOTM is stored as a string. Should be rendered into a string 
	 * that contains a dotm statement
	 */
	public void addAttributes( WmiNativeBranchToken branchToken ) throws WmiClassicFileFormatException {
		// The base class reads the token first; the contents and the legend names are taken here
		// because no attribute object covers position 1 and the attribute arrays end at position
		// 17.
		super.addAttributes(branchToken);
		
		// extract the dotm contents
		String wdce = branchToken.getChildAsString(CONTENTS_IDX);
		// A missing contents child stores nothing, so getData then returns the empty string and
		// updateModel does nothing.
		if( wdce != null ) {
			StringBuffer buffer = new StringBuffer();
			
			// all values have been escaped and encoded
			WmiClassicUtil.unescapeDotM(wdce, buffer);
			addAttribute(TEMPORARY_CONTENTS, buffer.toString());
		}

		// the legend names follow the plot attributes
		int childCount = branchToken.getChildCount();
		// Reads from position 18 to the end, so a token with 20 children yields the names at
		// positions 18 and 19; null children are skipped and names are appended to any already in
		// the list.
		for(int i = DISPLAY_LEGEND_IDX + 1; i < childCount; ++i) {
			String legendName = branchToken.getChildAsStringUnencoded(i);
			if( legendName != null ) {
				legends.add(legendName);
			}
		}
	}

    
    /**
     * Converts the symbol option between its XML string and native code: "cross" 1, "diamond" 2,
     * "box" 3, "circle" 4, "point" 5, with 0 as the default. Strings are compared
     * case-sensitively, so "Circle" falls back to 0.
     */
    protected static class SymbolAttribute extends IntegerAttribute {
        
        public static final Integer VALUE_NATIVE_DEFAULT = new Integer(0);
        public static final Integer VALUE_NATIVE_CROSS = new Integer(1);
        public static final Integer VALUE_NATIVE_DIAMOND = new Integer(2);
        public static final Integer VALUE_NATIVE_BOX = new Integer(3);
        public static final Integer VALUE_NATIVE_CIRCLE = new Integer(4);
        public static final Integer VALUE_NATIVE_POINT = new Integer(5);

        public static final String VALUE_XML_DEFAULT = "default";
        public static final String VALUE_XML_CROSS = "cross";
        public static final String VALUE_XML_DIAMOND = "diamond";
        public static final String VALUE_XML_BOX = "box";
        public static final String VALUE_XML_CIRCLE = "circle";
        public static final String VALUE_XML_POINT = "point";
        
        /**
         * Binds this converter to token position 4 and the "symbol" key, with native 0 as its
         * default.
         */
        private SymbolAttribute() {
            super(SYMBOL_IDX, SYMBOL, VALUE_NATIVE_DEFAULT);
        }
        
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            // Starts from the default so that both a missing attribute and an unrecognised string
            // yield native 0.
            Object value = getDefaultNativeValue();
            
            Object xmlAttrValue = attributeSet.getAttribute(getXMLAttributeName());
            
            if (xmlAttrValue != null) {
                if(xmlAttrValue.equals(VALUE_XML_CROSS)) {
                	value = VALUE_NATIVE_CROSS;
                } else if (xmlAttrValue.equals(VALUE_XML_DIAMOND)) {
                	value = VALUE_NATIVE_DIAMOND;
                } else if (xmlAttrValue.equals(VALUE_XML_BOX)) {
                	value = VALUE_NATIVE_BOX;
                } else if (xmlAttrValue.equals(VALUE_XML_CIRCLE)) {
                	value = VALUE_NATIVE_CIRCLE;
                } else if (xmlAttrValue.equals(VALUE_XML_POINT)) {
                	value = VALUE_NATIVE_POINT;
                }
            }
            
            return value;
        }
        
        /**
         * Reverse mapping; null or any code outside 0 to 5 gives null, for example 7 returns null.
         */
        public String getXMLValueFromNative(Object obj) {
            String value = null;
            
            if (obj != null) {
                if (obj.equals(VALUE_NATIVE_DEFAULT)) {
                    value = VALUE_XML_DEFAULT;
                } else if (obj.equals(VALUE_NATIVE_CROSS)) {
                    value = VALUE_XML_CROSS;
                } else if (obj.equals(VALUE_NATIVE_DIAMOND)) {
                    value = VALUE_XML_DIAMOND;
                } else if (obj.equals(VALUE_NATIVE_BOX)) {
                    value = VALUE_XML_BOX;
                } else if (obj.equals(VALUE_NATIVE_CIRCLE)) {
                    value = VALUE_XML_CIRCLE;
                } else if (obj.equals(VALUE_NATIVE_POINT)) {
                    value = VALUE_XML_POINT;
                }
            }
            
            return value;
        }
    }

    /**
     * Converts the projection option: "orthogonal" is native 1, "perspective" native 2, and
     * anything else, including "default" or a missing value, reads as the default 0.
     */
    protected static class ProjectionAttribute extends IntegerAttribute {
        
        public static final Integer VALUE_NATIVE_DEFAULT = new Integer(0);
        public static final Integer VALUE_NATIVE_ORTHOGONAL = new Integer(1);
        public static final Integer VALUE_NATIVE_PERSPECTIVE = new Integer(2);

        public static final String VALUE_XML_DEFAULT = "default";
        public static final String VALUE_XML_ORTHOGONAL = "orthogonal";
        public static final String VALUE_XML_PERSPECTIVE = "perspective";
        
        private ProjectionAttribute() {
            super(PROJECTION_STYLE_IDX, PROJECTION_STYLE, VALUE_NATIVE_DEFAULT);
        }
        
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            Object value = getDefaultNativeValue();
            
            Object xmlAttrValue = attributeSet.getAttribute(getXMLAttributeName());
            
            if (xmlAttrValue != null) {
                if(xmlAttrValue.equals(VALUE_XML_ORTHOGONAL)) {
                     value = VALUE_NATIVE_ORTHOGONAL;
                } else if (xmlAttrValue.equals(VALUE_XML_PERSPECTIVE)) {
                    value = VALUE_NATIVE_PERSPECTIVE;
                }
            }
            
            return value;
        }
        
        /**
         * Only codes 0, 1 and 2 map back to a string; any other code, or null, gives null.
         */
        public String getXMLValueFromNative(Object obj) {
            String value = null;
            
            if (obj != null) {
                if (obj.equals(VALUE_NATIVE_DEFAULT)) {
                    value = VALUE_XML_DEFAULT;
                } else if (obj.equals(VALUE_NATIVE_ORTHOGONAL)) {
                    value = VALUE_XML_ORTHOGONAL;
                } else if (obj.equals(VALUE_NATIVE_PERSPECTIVE)) {
                    value = VALUE_XML_PERSPECTIVE;
                }
            }
            
            return value;
        }
    }

    
    /**
     * Converts the plot style option across nine codes, from "default" 0 through "flatcontour" 8;
     * for example "patchnogrid" reads as 3 and native 6 writes back as "line".
     */
    protected static class PlotStyleAttribute extends IntegerAttribute {
        
        public static final Integer VALUE_NATIVE_DEFAULT         = new Integer(0);
        public static final Integer VALUE_NATIVE_HIDDEN          = new Integer(1);
        public static final Integer VALUE_NATIVE_PATCH           = new Integer(2);
        public static final Integer VALUE_NATIVE_PATCH_NOGRID    = new Integer(3);
        public static final Integer VALUE_NATIVE_PATCH_CONTOUR   = new Integer(4);
        public static final Integer VALUE_NATIVE_POINT           = new Integer(5);
        public static final Integer VALUE_NATIVE_LINE            = new Integer(6);
        public static final Integer VALUE_NATIVE_CONTOUR         = new Integer(7);
        public static final Integer VALUE_NATIVE_FLATCONTOUR     = new Integer(8);

        public static final String VALUE_XML_DEFAULT             = "default";
        public static final String VALUE_XML_HIDDEN              = "hidden";
        public static final String VALUE_XML_PATCH               = "patch";
        public static final String VALUE_XML_PATCH_NOGRID        = "patchnogrid";
        public static final String VALUE_XML_PATCH_CONTOUR       = "patchcontour";
        public static final String VALUE_XML_POINT               = "point";
        public static final String VALUE_XML_LINE                = "line";
        public static final String VALUE_XML_CONTOUR             = "contour";
        public static final String VALUE_XML_FLATCONTOUR         = "flatcontour";
        
        private PlotStyleAttribute() {
            super(PLOT_STYLE_IDX, PLOT_STYLE, VALUE_NATIVE_DEFAULT);
        }
        
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            // Unmatched or missing strings, including "default" itself, fall through to native 0.
            Object value = getDefaultNativeValue();
            
            Object xmlAttrValue = attributeSet.getAttribute(getXMLAttributeName());
            
            if (xmlAttrValue != null) {
                if (xmlAttrValue.equals(VALUE_XML_HIDDEN)) {
                     value = VALUE_NATIVE_HIDDEN;
                } else if (xmlAttrValue.equals(VALUE_XML_PATCH)) {
                    value = VALUE_NATIVE_PATCH;
                } else if (xmlAttrValue.equals(VALUE_XML_PATCH_NOGRID)) {
                    value = VALUE_NATIVE_PATCH_NOGRID;
                } else if(xmlAttrValue.equals(VALUE_XML_PATCH_CONTOUR)) {
                    value = VALUE_NATIVE_PATCH_CONTOUR;
                } else if (xmlAttrValue.equals(VALUE_XML_POINT)) {
                    value = VALUE_NATIVE_POINT;
                } else if(xmlAttrValue.equals(VALUE_XML_LINE)) {
                    value = VALUE_NATIVE_LINE;
                } else if(xmlAttrValue.equals(VALUE_XML_CONTOUR)) {
                    value = VALUE_NATIVE_CONTOUR;
                } else if(xmlAttrValue.equals(VALUE_XML_FLATCONTOUR)) {
                    value = VALUE_NATIVE_FLATCONTOUR;
                }
            }
            
            return value;
        }
        
        /**
         * Returns null for null and for any code outside 0 to 8.
         */
        public String getXMLValueFromNative(Object obj) {
            String value = null;
            
            if (obj != null) {
                if (obj.equals(VALUE_NATIVE_DEFAULT)) {
                    value = VALUE_XML_DEFAULT;
                } else if (obj.equals(VALUE_NATIVE_HIDDEN)) {
                    value = VALUE_XML_HIDDEN;
                } else if (obj.equals(VALUE_NATIVE_PATCH)) {
                    value = VALUE_XML_PATCH;
                } else if (obj.equals(VALUE_NATIVE_PATCH_NOGRID)) {
                    value = VALUE_XML_PATCH_NOGRID;
                } else if (obj.equals(VALUE_NATIVE_PATCH_CONTOUR)) {
                    value = VALUE_XML_PATCH_CONTOUR;
                } else if (obj.equals(VALUE_NATIVE_POINT)) {
                    value = VALUE_XML_POINT;
                } else if (obj.equals(VALUE_NATIVE_LINE)) {
                    value = VALUE_XML_LINE;
                } else if (obj.equals(VALUE_NATIVE_CONTOUR)) {
                    value = VALUE_XML_CONTOUR;
                } else if (obj.equals(VALUE_NATIVE_FLATCONTOUR)) {
                    value = VALUE_XML_FLATCONTOUR;
                } 
            }
            
            return value;
        }
    }
  
    
    /**
     * Converts the light model option: "none" 1, "user" 2 and "light1" to "light4" as 3 to 6, with
     * 0 as the default; for example "light3" reads as 5.
     */
    protected static class LightModelAttribute extends IntegerAttribute {
        
        public static final Integer VALUE_NATIVE_DEFAULT = new Integer(0);
        public static final Integer VALUE_NATIVE_NONE = new Integer(1);
        public static final Integer VALUE_NATIVE_USER = new Integer(2);
        public static final Integer VALUE_NATIVE_LIGHT1 = new Integer(3);
        public static final Integer VALUE_NATIVE_LIGHT2 = new Integer(4);
        public static final Integer VALUE_NATIVE_LIGHT3 = new Integer(5);
        public static final Integer VALUE_NATIVE_LIGHT4 = new Integer(6);

        public static final String VALUE_XML_DEFAULT = "default";
        public static final String VALUE_XML_NONE = "none";
        public static final String VALUE_XML_USER = "user";
        public static final String VALUE_XML_LIGHT1 = "light1";
        public static final String VALUE_XML_LIGHT2 = "light2";
        public static final String VALUE_XML_LIGHT3 = "light3";
        public static final String VALUE_XML_LIGHT4 = "light4";
        
        private LightModelAttribute() {
            super(LIGHT_MODEL_IDX, LIGHT_MODEL, VALUE_NATIVE_DEFAULT);
        }
        
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            Object value = getDefaultNativeValue();
            
            Object xmlAttrValue = attributeSet.getAttribute(getXMLAttributeName());
            
            if (xmlAttrValue != null) {
                if (xmlAttrValue.equals(VALUE_XML_NONE)) {
                     value = VALUE_NATIVE_NONE;
                } else if (xmlAttrValue.equals(VALUE_XML_USER)) {
                    value = VALUE_NATIVE_USER;
                } else if (xmlAttrValue.equals(VALUE_XML_LIGHT1)) {
                    value = VALUE_NATIVE_LIGHT1;
                } else if(xmlAttrValue.equals(VALUE_XML_LIGHT2)) {
                    value = VALUE_NATIVE_LIGHT2;
                } else if (xmlAttrValue.equals(VALUE_XML_LIGHT3)) {
                    value = VALUE_NATIVE_LIGHT3;
                } else if(xmlAttrValue.equals(VALUE_XML_LIGHT4)) {
                    value = VALUE_NATIVE_LIGHT4;
                }
            }
            
            return value;
        }
        
        /**
         * Maps codes 0 to 6 back to their strings; other codes and null give null.
         */
        public String getXMLValueFromNative(Object obj) {
            String value = null;
            
            if (obj != null) {
                if(obj.equals(VALUE_NATIVE_DEFAULT)) {
                    value = VALUE_XML_DEFAULT;
                } else if (obj.equals(VALUE_NATIVE_NONE)) {
                    value = VALUE_XML_NONE;
                } else if (obj.equals(VALUE_NATIVE_USER)) {
                    value = VALUE_XML_USER;
                } else if (obj.equals(VALUE_NATIVE_LIGHT1)) {
                    value = VALUE_XML_LIGHT1;
                } else if (obj.equals(VALUE_NATIVE_LIGHT2)) {
                    value = VALUE_XML_LIGHT2;
                } else if (obj.equals(VALUE_NATIVE_LIGHT3)) {
                    value = VALUE_XML_LIGHT3;
                } else if (obj.equals(VALUE_NATIVE_LIGHT4)) {
                    value = VALUE_XML_LIGHT4;
                }
            }
            
            return value;
        }
    }

    
    /**
     * Converts the grid style option: "triangular" reads as 1, "rectangular" as 2, and anything
     * else as 0.
     */
    protected static class GridStyleAttribute extends IntegerAttribute {
        
        public static final Integer VALUE_NATIVE_DEFAULT = new Integer(0);
        public static final Integer VALUE_NATIVE_TRIANGULAR = new Integer(1);
        public static final Integer VALUE_NATIVE_RECTANGULAR = new Integer(2);

        public static final String VALUE_XML_DEFAULT = "default";
        public static final String VALUE_XML_TRIANGULAR = "triangular";
        public static final String VALUE_XML_RECTANGULAR = "rectangular";
        
        private GridStyleAttribute() {
            super(GRID_STYLE_IDX, GRID_STYLE, VALUE_NATIVE_DEFAULT);
        }
        
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            Object value = getDefaultNativeValue();
            
            Object xmlAttrValue = attributeSet.getAttribute(getXMLAttributeName());
            
            if (xmlAttrValue != null) {
                if(xmlAttrValue.equals(VALUE_XML_TRIANGULAR)) {
                     value = VALUE_NATIVE_TRIANGULAR;
                } else if (xmlAttrValue.equals(VALUE_XML_RECTANGULAR)) {
                    value = VALUE_NATIVE_RECTANGULAR;
                }
            }
            
            return value;
        }
        
        /**
         * Only codes 0, 1 and 2 produce a string; others give null.
         */
        public String getXMLValueFromNative(Object obj) {
            String value = null;
            
            if (obj != null) {
                if(obj.equals(VALUE_NATIVE_DEFAULT)) {
                    value = VALUE_XML_DEFAULT;
                } else if (obj.equals(VALUE_NATIVE_TRIANGULAR)) {
                    value = VALUE_XML_TRIANGULAR;
                } else if (obj.equals(VALUE_NATIVE_RECTANGULAR)) {
                    value = VALUE_XML_RECTANGULAR;
                }
            }
            
            return value;
        }
    }
    
   
    /**
     * Converts the dash pattern option. There is no XML string for the default, so native 0 writes
     * as "solid" and reads back as native 1; a 0 therefore becomes 1 after one round trip.
     */
    protected static class DashPatternAttribute extends IntegerAttribute {
        
        public static final Integer VALUE_NATIVE_DEFAULT = new Integer(0);
        public static final Integer VALUE_NATIVE_SOLID = new Integer(1);
        public static final Integer VALUE_NATIVE_DOT = new Integer(2);
        public static final Integer VALUE_NATIVE_DASH = new Integer(3);
        public static final Integer VALUE_NATIVE_DASHDOT = new Integer(4);

        public static final String VALUE_XML_SOLID = "solid";
        public static final String VALUE_XML_DOT = "dot";
        public static final String VALUE_XML_DASH = "dash";
        public static final String VALUE_XML_DASHDOT = "dashdot";
        
        private DashPatternAttribute() {
            super(DASH_PATTERN_IDX, DASH_PATTERN, VALUE_NATIVE_DEFAULT);
        }
        
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            // "solid" reads as 1, "dot" 2, "dash" 3, "dashdot" 4; anything else, including a
            // missing value, reads as 0.
            Object value = getDefaultNativeValue();
            
            Object xmlAttrValue = attributeSet.getAttribute(getXMLAttributeName());
            
            if (xmlAttrValue != null) {
                if(xmlAttrValue.equals(VALUE_XML_SOLID)) {
                     value = VALUE_NATIVE_SOLID;
                } else if(xmlAttrValue.equals(VALUE_XML_DOT)) {
                    value = VALUE_NATIVE_DOT;
                } else if (xmlAttrValue.equals(VALUE_XML_DASH)) {
                    value = VALUE_NATIVE_DASH;
                } else if (xmlAttrValue.equals(VALUE_XML_DASHDOT)) {
                    value = VALUE_NATIVE_DASHDOT;
                }
            }
            
            return value;
        }
        
        public String getXMLValueFromNative(Object obj) {
            String value = null;
            if (obj != null) {
            	// Codes 0 and 1 share "solid", which addAttributesFromJackPlot relies on when it
            	// passes the model's line style straight in.
            	if (obj.equals(VALUE_NATIVE_DEFAULT) || obj.equals(VALUE_NATIVE_SOLID))  {
                    value = VALUE_XML_SOLID;
                } else if (obj.equals(VALUE_NATIVE_DOT)) {
                    value = VALUE_XML_DOT;
                } else if (obj.equals(VALUE_NATIVE_DASH)) {
                    value = VALUE_XML_DASH;
                } else if (obj.equals(VALUE_NATIVE_DASHDOT)) {
                    value = VALUE_XML_DASHDOT;
                }
            }
            
            return value;
        }
    }
                   
      
    /**
     * Converts the constrained option: "true" reads as 1 and "false" as 2, so native false is 2,
     * not 0; 0 stays the default for any other string.
     */
    protected static class ConstrainedAttribute extends IntegerAttribute {
        
        public static final Integer VALUE_NATIVE_DEFAULT = new Integer(0);
        public static final Integer VALUE_NATIVE_TRUE = new Integer(1);
        public static final Integer VALUE_NATIVE_FALSE = new Integer(2);

        public static final String VALUE_XML_DEFAULT = "default";
        public static final String VALUE_XML_TRUE = "true";
        public static final String VALUE_XML_FALSE = "false";
        
        /**
         * Binds this converter to token position 12 and the "constrained" key.
         */
        private ConstrainedAttribute() {
            super(CONSTRAINED_IDX, CONSTRAINED, VALUE_NATIVE_DEFAULT);
        }
        
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            Object value = getDefaultNativeValue();
            
            Object xmlAttrValue = attributeSet.getAttribute(getXMLAttributeName());
            
            if (xmlAttrValue != null) {
                if(xmlAttrValue.equals(VALUE_XML_TRUE)) {
                     value = VALUE_NATIVE_TRUE;
                } else if (xmlAttrValue.equals(VALUE_XML_FALSE)) {
                    value = VALUE_NATIVE_FALSE;
                } 
            }
            
            return value;
        }
        
        public String getXMLValueFromNative(Object obj) {
            String value = null;
            if (obj != null) {
                // Maps 0, 1 and 2 back to "default", "true" and "false"; for example 2 gives
                // "false", and any other code gives null.
                if (obj.equals(VALUE_NATIVE_DEFAULT)) {
                    value = VALUE_XML_DEFAULT;
                } else if(obj.equals(VALUE_NATIVE_TRUE)) {
                    value = VALUE_XML_TRUE;
                } else if (obj.equals(VALUE_NATIVE_FALSE)) {
                    value = VALUE_XML_FALSE;
                }
            }
            
            return value;
        }
    }
                   
    
    /**
     * Converts the colour style option across ten codes, from "default" 0 to "none" 9, with "rgb"
     * 6, "hue" 7 and "hsv" 8 among them; for example "z_hue" reads as 4.
     */
    protected static class ColourStyleAttribute extends IntegerAttribute {
        
        public static final Integer VALUE_NATIVE_DEFAULT = new Integer(0);
        public static final Integer VALUE_NATIVE_XYZ = new Integer(1);
        public static final Integer VALUE_NATIVE_XY = new Integer(2);
        public static final Integer VALUE_NATIVE_Z = new Integer(3);
        public static final Integer VALUE_NATIVE_Z_HUE = new Integer(4);
        public static final Integer VALUE_NATIVE_Z_GREY = new Integer(5);
        public static final Integer VALUE_NATIVE_RGB = new Integer(6);
        public static final Integer VALUE_NATIVE_HUE = new Integer(7);
        public static final Integer VALUE_NATIVE_HSV = new Integer(8);
        public static final Integer VALUE_NATIVE_NONE = new Integer(9);

        public static final String VALUE_XML_DEFAULT = "default";
        public static final String VALUE_XML_XYZ = "xyz";
        public static final String VALUE_XML_XY = "xy";
        public static final String VALUE_XML_Z = "z";
        public static final String VALUE_XML_Z_HUE = "z_hue";
        public static final String VALUE_XML_Z_GREY = "z_grey";
        public static final String VALUE_XML_RGB = "rgb";
        public static final String VALUE_XML_HUE = "hue";
        public static final String VALUE_XML_HSV = "hsv";
        public static final String VALUE_XML_NONE = "none";

        
        private ColourStyleAttribute() {
            super(COLOUR_STYLE_IDX, COLOUR_STYLE, VALUE_NATIVE_DEFAULT);
        }
        
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            // Compared case-sensitively against the lower-case strings, which is why the colour
            // type text is lower-cased before being stored.
            Object value = getDefaultNativeValue();
            
            Object xmlAttrValue = attributeSet.getAttribute(getXMLAttributeName());
            
            if (xmlAttrValue != null) {
                if(xmlAttrValue.equals(VALUE_XML_XYZ)) {
                     value = VALUE_NATIVE_XYZ;
                } else if (xmlAttrValue.equals(VALUE_XML_XY)) {
                    value = VALUE_NATIVE_XY;
                } else if (xmlAttrValue.equals(VALUE_XML_Z)) {
                    value = VALUE_NATIVE_Z;
                } else if (xmlAttrValue.equals(VALUE_XML_Z_HUE)) {
                    value = VALUE_NATIVE_Z_HUE;
                } else if (xmlAttrValue.equals(VALUE_XML_Z_GREY)) {
                    value = VALUE_NATIVE_Z_GREY;
                } else if (xmlAttrValue.equals(VALUE_XML_RGB)) {
                    value = VALUE_NATIVE_RGB;
                } else if (xmlAttrValue.equals(VALUE_XML_HUE)) {
                    value = VALUE_NATIVE_HUE;
                } else if (xmlAttrValue.equals(VALUE_XML_HSV)) {
                    value = VALUE_NATIVE_HSV;
                } else if (xmlAttrValue.equals(VALUE_XML_NONE)) {
                    value = VALUE_NATIVE_NONE;
                }
            }
            
            return value;
        }
        
        public String getXMLValueFromNative(Object obj) {
            String value = null;
            if (obj != null) {
                // Codes 0 to 9 map back to their strings; null or other codes give null, for
                // example 9 gives "none".
                if(obj.equals(VALUE_NATIVE_DEFAULT)) {
                    value = VALUE_XML_DEFAULT;
                } else if (obj.equals(VALUE_NATIVE_XYZ)) {
                    value = VALUE_XML_XYZ;
                } else if (obj.equals(VALUE_NATIVE_XY)) {
                    value = VALUE_XML_XY;
                } else if (obj.equals(VALUE_NATIVE_Z)) {
                    value = VALUE_XML_Z;
                } else if (obj.equals(VALUE_NATIVE_Z_HUE)) {
                    value = VALUE_XML_Z_HUE;
                } else if (obj.equals(VALUE_NATIVE_Z_GREY)) {
                    value = VALUE_XML_Z_GREY;
                } else if (obj.equals(VALUE_NATIVE_RGB)) {
                    value = VALUE_XML_RGB;
                } else if (obj.equals(VALUE_NATIVE_HUE)) {
                    value = VALUE_XML_HUE;
                } else if (obj.equals(VALUE_NATIVE_HSV)) {
                    value = VALUE_XML_HSV;
                } else if (obj.equals(VALUE_NATIVE_NONE)) {
                    value = VALUE_XML_NONE;
                }
            }
                        
            return value;
        }
    }
    
        
    /**
     * Converts the axes style option: "none" 1, "box" 2, "frame" 3, "normal" 4, with 0 as the
     * default. Since addAttributesFromJackPlot substitutes "normal" for a missing axes style, that
     * path writes 4 rather than 0.
     */
    protected static class AxesStyleAttribute extends IntegerAttribute {

        public static final Integer VALUE_NATIVE_DEFAULT = new Integer(0);
        public static final Integer VALUE_NATIVE_NONE = new Integer(1);
        public static final Integer VALUE_NATIVE_BOX = new Integer(2);
        public static final Integer VALUE_NATIVE_FRAME = new Integer(3);
        public static final Integer VALUE_NATIVE_NORMAL = new Integer(4);

        public static final String VALUE_XML_DEFAULT = "default";
        public static final String VALUE_XML_NONE = "none";
        public static final String VALUE_XML_BOX = "box";
        public static final String VALUE_XML_FRAME = "frame";
        public static final String VALUE_XML_NORMAL = "normal";

        
        private AxesStyleAttribute() {
            super(AXES_STYLE_IDX, AXES_STYLE, VALUE_NATIVE_DEFAULT);
        }
        
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            Object value = getDefaultNativeValue();
            
            Object xmlAttrValue = attributeSet.getAttribute(getXMLAttributeName());
            
            if (xmlAttrValue != null) {
                if(xmlAttrValue.equals(VALUE_XML_NONE)) {
                     value = VALUE_NATIVE_NONE;
                } else if (xmlAttrValue.equals(VALUE_XML_BOX)) {
                    value = VALUE_NATIVE_BOX;
                } else if (xmlAttrValue.equals(VALUE_XML_FRAME)) {
                    value = VALUE_NATIVE_FRAME;
                } else if (xmlAttrValue.equals(VALUE_XML_NORMAL)) {
                    value = VALUE_NATIVE_NORMAL;
                }
            }
            
            return value;
        }
        
        public String getXMLValueFromNative(Object obj) {
            String value = null;
            if (obj != null) {
                // Reverse of the mapping above; codes outside 0 to 4, or null, give null.
                if(obj.equals(VALUE_NATIVE_DEFAULT)) {
                    value = VALUE_XML_DEFAULT;
                } else if (obj.equals(VALUE_NATIVE_NONE)) {
                    value = VALUE_XML_NONE;
                } else if (obj.equals(VALUE_NATIVE_BOX)) {
                    value = VALUE_XML_BOX;
                } else if (obj.equals(VALUE_NATIVE_FRAME)) {
                    value = VALUE_XML_FRAME;
                } else if (obj.equals(VALUE_NATIVE_NORMAL)) {
                    value = VALUE_XML_NORMAL;
                }
            }
            
            return value;
        }
    }
}
