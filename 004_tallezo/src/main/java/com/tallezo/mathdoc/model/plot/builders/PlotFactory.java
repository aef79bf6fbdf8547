/*
 * Maps plot function names to model builders and option names to option parsers in two static
 * tables that are filled once when the class loads. createPlotModel pushes an inherited copy of
 * the context's current attributes, then picks a builder from the structure's type code and name
 * or from the context dimension. It lets that builder create the model and pops the copy
 * afterwards. Other helpers merge data extents recursively over a model tree and turn typeset
 * structures into paragraph, text or math models, forcing bold and italic from a math context's
 * style.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextContainerModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.Arrays;
import java.util.HashMap;

/**
 * A simple factory class that produces specific <code>PlotModel</code>
 * instances from Maple-formatted plot datastructures. This
 * method accepts the data, the options, and the document model
 * this plot is to be associated with.
 */
public class PlotFactory {

	/**
	 * Keys are the function-name strings returned by getData on the name node; because
	 * registration uses put, a repeated key replaces the earlier builder.
	 */
	private static HashMap builderMap;
	/**
	 * A separate table from builderMap, so "LEGEND" can name both a builder and a parser.
	 */
	private static HashMap parsers;

	static {
		// Runs before any static method can be called, so both tables are filled by the time they
		// are looked up.
		initializeFactory();
	}

	/**
	 * Public factory method that creates the plot based on
	 * the input Dags.
	 *
	 * @param document The document that the returned plot model
	 * will be associated with.
	 * @param plotData The Dag representing the plot (a <code>f_PLOT</code>
	 * function, etc.)
	 * @param options The Dag containing the plotting options, specified
	 * as a sequence.
	 * @param context A context from which to read the plot attributes.
	 *
	 * @return Returns a new plot model, an instance of
	 * <code>PlotModel</code>. This method may also return <code>null</code>.
	 * If <code>plotData</code> is <code>null</code>, <code>null</code> will be returned.
	 * Internal errors may also result in a <code>null</code> result.
	 *
	 * @throws WmiNoWriteAccessException if the document is read-only
	 */
	public static PlotModel createPlotModel(WmiMathDocumentModel document, Dag plotData, Dag options, PlotContext context) throws PlotException, WmiNoWriteAccessException, NullPointerException {
		// The context is required because attributes are pushed onto it and read from it for the
		// whole build.
		if (context == null) {
			throw new NullPointerException("PlotContext cannot be null");
		}
		// A fresh set copies the current attributes and marks them all inherited, so values that
		// parsers set explicitly during this build, which clear the inherited flag, can be told
		// apart from values carried down from the enclosing level.
		PlotAttributeSet mostRecentPlot = new PlotAxisAttributeSet();
		mostRecentPlot.addAttributes(context.getCurrentAttributes());
		mostRecentPlot.setAllInherited(true);
		context.pushAttributes(mostRecentPlot);

		PlotModel model = null;
		if (plotData != null) {
			PlotModelBuilder builder = null;
			// Type 18 is resolved by function name through getBuilder, type 29 by the context
			// dimension, and any other type leaves the builder null, so the result is null.
			if (plotData.getType() != 18)
			{
				if (plotData.getType() == 29) // PLOT
				{
					// When given a structure without a plot command, determine
					// which type of plot by the given context.
					int dimension = context.getDimension();

					// For a PLOT3D command, we will already have determined the dimension.
					// Hence determine the plot type and options by the context's dimension.
					if (dimension == 2) {
						// A dimension other than 2 or 3 leaves the builder null.
						builder = (PlotModelBuilder) builderMap.get("PLOT");
					} else if (dimension == 3) {
						builder = (PlotModelBuilder) builderMap.get("PLOT3D");
					}
				}
			} else { // f_CURVES() or something similar
				builder = PlotFactory.getBuilder(plotData);
			}

			// When no builder matched, model stays null and null is returned without a warning.
			if (builder != null) {
				model = builder.createModel(document, plotData, options, context);
			}
		} else {
			((PlotModelBuilder) builderMap.get("PLOT")).createModel(document, null, null, context);
		}
		// Removes the set pushed above, so the context's stack is back to its state before the
		// call.
		context.popAttributes();
		// This is reached with a null model too, whenever no builder was found or plotData was
		// null.
		document.markDirty(model);
		return model;
	}

	/**
	 * Each builder and parser instance is shared by every plot. "COLOR" and "COLOUR" map to one
	 * parser instance.
	 */
	private static void initializeFactory() {
		PlotModelBuilder builder;
		PlotOptionParser parser;

		builder = new Plot2DModelBuilder();
		PlotFactory.addBuilder("PLOT", builder);

		builder = new PlotCurvesModelBuilder();
		PlotFactory.addBuilder("CURVES", builder);

		builder = new PlotPolygonsModelBuilder();
		PlotFactory.addBuilder("POLYGONS", builder);

		builder = new PlotPointsModelBuilder();
		PlotFactory.addBuilder("POINTS", builder);

		builder = new PlotTextModelBuilder();
		PlotFactory.addBuilder("TEXT", builder);

		builder = new AbstractPlotTitleModelBuilder.PlotTitleModelBuilder();
		PlotFactory.addBuilder("TITLE", builder);

		builder = new AbstractPlotTitleModelBuilder.PlotCaptionModelBuilder();
		PlotFactory.addBuilder("_CAPTION", builder);

		builder = new Plot2DAxisBuilder();
		PlotFactory.addBuilder("_AXIS", builder);

		builder = new Plot2DGridlineBuilder();
		PlotFactory.addBuilder("_GRIDLINES", builder);

		// Legend model builder
		builder = new Plot2DLegendModelBuilder();
		PlotFactory.addBuilder("LEGEND", builder);

		builder = new Plot2DMeshBuilder();
		PlotFactory.addBuilder("MESH", builder);

		builder = new Plot2DGridBuilder();
		PlotFactory.addBuilder("GRID", builder);

		parser = new PlotViewOptionParser();
		PlotFactory.addOptionParser("VIEW", parser);
		
		parser = new PlotColorOptionParser();
		PlotFactory.addOptionParser("COLOR", parser);
		PlotFactory.addOptionParser("COLOUR", parser);

		parser = new PlotThicknessOptionParser();
		PlotFactory.addOptionParser("THICKNESS", parser);

		parser = new PlotTransparencyOptionParser();
		PlotFactory.addOptionParser("TRANSPARENCY", parser);

		parser = new PlotLinestyleOptionParser();
		PlotFactory.addOptionParser("LINESTYLE", parser);

		parser = new PlotSymbolOptionParser();
		PlotFactory.addOptionParser("SYMBOL", parser);


		parser = new PlotFontOptionParser();
		PlotFactory.addOptionParser("FONT", parser);

		parser = new PlotStyleOptionParser();
		PlotFactory.addOptionParser("STYLE", parser);

		parser = new PlotAxesLabelsOptionParser();
		PlotFactory.addOptionParser("AXESLABELS", parser);

		parser = new PlotAxesTickmarksOptionParser();
		PlotFactory.addOptionParser("AXESTICKS", parser);

		parser = new PlotAxesStyleOptionParser();
		PlotFactory.addOptionParser("AXESSTYLE", parser);

		parser = new PlotLegendStyleOptionParser();
		PlotFactory.addOptionParser("_LEGENDSTYLE", parser);
		
		parser = new PlotAxisLocationOptionParser();
		PlotFactory.addOptionParser("_LOCATION", parser);

		parser  = new PlotAxisModeOptionParser();
		PlotFactory.addOptionParser("_MODE", parser);
		
		parser = new PlotGridMajorlinesOptionParser();
		PlotFactory.addOptionParser("_MAJORLINES", parser);
		
		parser = new PlotGridSubticksOptionParser();
		PlotFactory.addOptionParser("_SUBTICKS", parser);
		
		parser = new PlotLegendOptionParser();
		PlotFactory.addOptionParser("LEGEND", parser);

		parser = new PlotGridstyleOptionParser();
		PlotFactory.addOptionParser("GRIDSTYLE", parser);

		parser = new PlotScalingOptionParser();
		PlotFactory.addOptionParser("SCALING", parser);
	}

	/**
	 * The table is created on first registration, which makes this safe to call from the static
	 * initializer before the field has been assigned.
	 */
	private static void addBuilder(String key, PlotModelBuilder builder) {
		if (builderMap == null) {
			builderMap = new HashMap();
		}
		builderMap.put(key, builder);
	}

	private static void addOptionParser(String key, PlotOptionParser parser) {
		if (parsers == null) {
			parsers = new HashMap();
		}
		parsers.put(key, parser);
	}

	/**
	 * Only function structures are looked up; anything else, or an unregistered name, gives null.
	 * If the function's first child has type 10, the name is read one level deeper, from that
	 * child's own first child.
	 */
	public static PlotModelBuilder getBuilder(Dag plotData) {
		PlotModelBuilder builder = null;
		if (builderMap != null) {
			String functionName = null;
			if (DagUtil.isFunction(plotData)) {
				Dag plotNameDag = null;
				if (plotData.getChild(0).getType() == 10) {
					plotNameDag = plotData.getChild(0).getChild(0);
				} else {
					plotNameDag = plotData.getChild(0);
				}
				functionName = plotNameDag.getData();
			}
			if (functionName != null) {
				builder = (PlotModelBuilder) builderMap.get(functionName);
			}
		}
		return builder;
	}


	/*
	 * Returns the plot option parser for the option with the
	 * given name. If no such option parser exists, this method
	 * returns <code>null</code>.
	 */
	public static PlotOptionParser getOptionParser(String name) {
		PlotOptionParser parser = null;
		if (parsers != null) {
			parser = (PlotOptionParser) parsers.get(name);
		}
		return parser;
	}

	/**
	 * Unlike getBuilder, the name is read straight from the first child with no type-10 unwrap,
	 * and a non-function option gives null.
	 */
	public static PlotOptionParser getOptionParser(Dag optionDag) {
		 PlotOptionParser parser = null;
		 if (parsers != null && DagUtil.isFunction(optionDag)) {
 			String name = optionDag.getChild(0).getData();
			parser = (PlotOptionParser) parsers.get(name);
		 }
		 return parser;
	 }
	
	/**
	 * Returns six values, a min/max pair per axis at j*2 and j*2+1. It starts from the model's own
	 * extents, or all NaN, and widens them with each AbstractPlotModel child's recursive result. A
	 * NaN in the accumulator is always replaced, while a NaN from a child never wins a comparison.
	 * For example, own x [NaN,NaN] with children x [0,5] and [-2,3] gives [-2,5].
	 */
	public static double []computeDataExtents(AbstractPlotModel model) throws WmiNoReadAccessException {
		double[] extents = model.getDataExtents();
		if(extents == null){
			extents = new double[6];
			Arrays.fill(extents, Double.NaN);
		}
        AbstractPlotModel currentChild;
		int max = model.getChildCount();
		for (int i = 0; i < max; i++) {
            // Children that are not plot models are skipped and add nothing to the extents.
            if(model.getChild(i) instanceof AbstractPlotModel) {
			currentChild = (AbstractPlotModel) model.getChild(i);
            double childExtents[] = computeDataExtents(currentChild);
            if (childExtents != null) {
                    for(int j = 0; j < 3; j++){
                       if(Double.isNaN(extents[j*2]) || childExtents[j*2] < extents[j*2]){
                           extents[j*2] = childExtents[j*2];
                       }
                       if(Double.isNaN(extents[j*2 + 1]) || childExtents[j*2 + 1] > extents[j*2 + 1]){
                           extents[j*2 + 1] = childExtents[j*2 + 1];
                       }
                    }
                }
            }
		}
		
		return extents;
	}

	/**
	 * wrapInPg chooses a paragraph or a text-container model. The typeset content becomes its
	 * children: one child per element for an expression sequence, otherwise a single child. After
	 * that, bold and italic from the context's style are forced onto descendants.
	 */
	public static WmiParagraphModel createTypesetParagraph(WmiMathDocumentModel doc, Dag typesetdag, WmiMathContext context, boolean wrapInPg)
	throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiParagraphModel pgrph = null;
		if (wrapInPg) {
			pgrph = new WmiParagraphModel(doc);
		} else {
			pgrph = new WmiTextContainerModel(doc);
		}

		if (typesetdag != null) {
			if (DagUtil.isFunctionNamed(typesetdag, "_TYPESET")) {
				// A _TYPESET wrapper is stripped by taking its child at index 1, the first
				// argument after the name.
				typesetdag = typesetdag.getChild(1);
			}
			// With no context supplied, one built on a fresh font attribute set is used for every
			// child and for the style override below.
			if (context == null) {
				context = new WmiMathContext(new WmiFontAttributeSet());
			}

			WmiModel children[] = null;
			if (DagUtil.isExpSeq(typesetdag)) {
				children = new WmiModel[typesetdag.getLength()];
				for (int i = 0; i < children.length; i++) {
					children[i] = createTypesetModel(doc, typesetdag.getChild(i), context);
				}
			} else {
				children = new WmiModel [] {createTypesetModel(doc, typesetdag, context)};
			}
			pgrph.replaceChildren(children);
		}

		// Explicitly set the font weight and slant of the context's style
		// on each descendant of the paragraph.
		WmiFontAttributeSet fsattrs = context.getStyle();
		overrideStyle(pgrph, fsattrs.isBold(), fsattrs.isItalic());
		return pgrph;
	}

	/**
	 * A null child gives null, type 7 becomes a plain text model, and every other type goes
	 * through the math path without inline wrapping.
	 */
	public static WmiModel createTypesetModel(WmiMathDocumentModel doc, Dag typesetChild, WmiMathContext context)
	throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiModel ret = null;
		if (typesetChild != null) {
			if (typesetChild.getType() == 7) {
				ret = createTypsetModelFromText(doc, typesetChild, context);
			} else {
				ret = createTypesetModelFromMath(doc, typesetChild, context, false);
			}
		}
		return ret;
	}

	private static WmiModel createTypsetModelFromText(WmiMathDocumentModel doc, Dag text, WmiMathContext context)
	throws WmiNoReadAccessException, WmiNoWriteAccessException {
		String value = text.getData();
		WmiMathAttributeSet attrs = context.createAttributes(6);
		return new WmiTextModel(doc, value, attrs);
	}

	/**
	 * For a printslash structure, the display part is normalized to build the children and the
	 * semantic part is passed alongside. When the two differ, the display form is also stored as
	 * dotm. The result depends on the child count. One child with createInline returns the
	 * wrapper, with a non-row child put inside an inline math model. One child without it returns
	 * a plain text model when the content is a single string or text, and the wrapper otherwise.
	 * Zero or several children are moved into one inline model inside the wrapper.
	 */
	public static WmiModel createTypesetModelFromMath(WmiMathDocumentModel doc, Dag math, WmiMathContext context, boolean createInline)
	throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathWrapperModel wrapper = new WmiMathWrapperModel(doc);
		WmiModel child = null;

		Dag data = math;
		Dag semantic = math;
		if (DagUtil.isprintSlash(math)) {
			data = DagUtil.getDisplayDataFromPrintslash(math);
			semantic = DagUtil.getSemanticDataFromPrintslash(math);
		}
		Dag normalized = DagBuilder.normalize(data);
		wrapper.createMathChildren(normalized, semantic, context);
		if (data != semantic) {
			wrapper.setDisplayDotM(DagBuilder.createDotm(normalized));
		}
		// Should we check that everything other than MathRow is Text or String?
		int numberOfChildren = wrapper.getChildCount();
		if (numberOfChildren == 1) {
			child = wrapper.getChild(0);
			if (createInline) {
				if (child.getTag() != WmiModelTag.MATH_ROW) {
					WmiModel[] inlineChildren = new WmiModel[] {child};

					try {
						WmiInlineMathModel inline = new WmiInlineMathModel(doc, inlineChildren);
						// inlineChildren always has exactly one element here, so the single
						// child's attributes are copied onto the new inline model.
						if (inlineChildren.length == 1) {
							inline.addAttributes(inlineChildren[0].getAttributesForRead());
						}
						wrapper.replaceChildren(new WmiModel[]{inline});
					} catch (WmiInvalidModelInitializationException ie) {
						WmiErrorLog.log(ie);
					}
				}
				child = wrapper;
			} else { // Shouldn't create an inline.
				// Extract the child
				WmiFontAttributeSet fontAttributes = null;
				String value = null;
				// A row counts as plain text only when it holds exactly one string or text child;
				// a single-text row collapses to a WmiTextModel carrying the row's attributes.
				if (child.getTag() == WmiModelTag.MATH_ROW) {
					WmiInlineMathModel inline = (WmiInlineMathModel) child;
					if (inline.getChildCount() == 1 && inline.getChild(0) != null &&
						(inline.getChild(0).getTag() == WmiModelTag.MATH_STRING || inline.getChild(0).getTag() == WmiModelTag.MATH_TEXT)) {
						value = ((WmiTextModel) inline.getChild(0)).getAllText();
						fontAttributes = (WmiFontAttributeSet) inline.getAttributesForRead();
					}
				} else if (child.getTag() == WmiModelTag.MATH_STRING || child.getTag() == WmiModelTag.MATH_TEXT) {
					WmiTextModel text = (WmiTextModel) child;
					fontAttributes = (WmiFontAttributeSet) text.getAttributesForRead();
					value = text.getAllText();
				}
				if (value != null) {
					// If no attributes were read from the source, an empty font set is used so the
					// new text model always has one.
					if (fontAttributes == null) {
						fontAttributes = new WmiFontAttributeSet();
					}
					child = new WmiTextModel(doc, value, fontAttributes);
				} else {
					child = wrapper;
				}
			}
		} else {
			// The children are captured before removeChildren so they can be re-parented under the
			// inline model. With zero children, the wrapper ends up holding an empty inline model.
			WmiModel[] inlineChildren = null;
			inlineChildren = new WmiModel[numberOfChildren];
			for (int i = 0; i < inlineChildren.length; i++) {
				inlineChildren[i] = wrapper.getChild(i);
			}
			try {
				wrapper.removeChildren(0, numberOfChildren);
				WmiInlineMathModel inline = new WmiInlineMathModel(doc, inlineChildren);
				wrapper.appendChild(inline);
			} catch (WmiModelIndexOutOfBoundsException mie) {
				WmiErrorLog.log(mie);
			} catch (WmiInvalidModelInitializationException ie) {
				WmiErrorLog.log(ie);
			}
			child = wrapper;
		}

		return child;
	}

	/**
	 * Walks only the descendants that already carry BOLD_KEY, so models without that key are left
	 * alone even for italic. It only ever sets "true" and never clears a style; with both flags
	 * false, nothing is visited.
	 */
	private static void overrideStyle(WmiModel model, boolean override_bold, boolean override_italic)
	throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiModel text = null;
		if (override_bold || override_italic) {
			text = WmiModelUtil.findFirstDescendantWithAttribute(model, WmiFontAttributeSet.BOLD_KEY);
			while (text != null) {
				if (override_bold) {
					text.addAttribute(WmiFontAttributeSet.BOLD_KEY, "true");
				}
				if (override_italic) {
					text.addAttribute(WmiFontAttributeSet.ITALIC_KEY, "true");
				}
				text = WmiModelUtil.findNextModelWithAttribute(model, text, WmiFontAttributeSet.BOLD_KEY);
			}
		}
	}
}
