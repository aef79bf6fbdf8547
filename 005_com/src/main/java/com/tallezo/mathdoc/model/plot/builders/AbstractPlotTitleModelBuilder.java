/*
 * Builds the frame model for a plot title or caption from a plot command dag. The command's
 * children are split into local options and leftover dags; the options are parsed into the new
 * model and the context's current attributes are copied onto it. The first leftover dag, or an
 * empty string when there is none, is typeset as a paragraph using black "Text" font attributes
 * and the context's number formatting. That paragraph is then wrapped in a centred drawing
 * container and appended. Subclasses only choose which frame model class is created.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.plot.AbstractPlotFrameTitleModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotDrawingContainerModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotFrameCaptionModel;
import com.tallezo.mathdoc.model.plot.PlotFrameTitleModel;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPlotTitleModelBuilder extends AbstractPlotModelBuilder {

	protected AbstractPlotTitleModelBuilder() {
	}
	
	/**
	 * The only step each subclass supplies; every other part of building is shared.
	 */
	protected abstract AbstractPlotFrameTitleModel getNewInstance(WmiMathDocumentModel document);
	
	public PlotModel createModel(WmiMathDocumentModel document, Dag moduleDag, Dag plotDag, PlotContext context) throws PlotException, WmiNoWriteAccessException {
		AbstractPlotFrameTitleModel plotTitle = this.getNewInstance(document);
		
		List<Dag> optionDags = new ArrayList<Dag>();
		List<Dag> stringDags = new ArrayList<Dag>();
		
		if (moduleDag != null) {
			Dag plotCmdDag = moduleDag.getChild(1);
			// Child 1 of moduleDag holds the command's arguments. Only the local-option and
			// leftover lists are passed, so builder and global option dags are dropped, and
			// children that match none of the categories land in stringDags.
			separateChildDags(plotCmdDag.getChildrenAsArray(), null, null, optionDags, null, stringDags);
			
			if (optionDags.size() > 0) {
				this.parseOptions(optionDags, plotTitle, context);
			}
		}
		
		plotTitle.addAttributes(context.getCurrentAttributes());
		plotTitle.addAttributeExplicitly(GfxAttributeKeys.TRANSPARENCY_KEY, 0, false);
		
		WmiFontAttributeSet fontAttrs = new WmiFontAttributeSet();
		PlotAttributeSet attributeSet = context.getCurrentAttributes();
		// Force the color to black
		attributeSet.setColor(0);
		// Font attributes are derived after the colour change, so the title text takes the black
		// colour.
		attributeSet.updateFontAttributes(fontAttrs);
		fontAttrs.setFontStyleName("Text");

		WmiModel textModel = null;
		
		Dag stringDag = null;
		// Only the first leftover dag is typeset; any further ones are ignored.
		if (stringDags.size() > 0) {
			stringDag = stringDags.get(0);
		}
		
		// An empty string dag keeps the typesetting path the same when no text was given, so a
		// container is still built.
		if (stringDag == null) {
			stringDag = DagUtil.createStringDag("");
		}
		
		PlotDrawingContainerModel containerModel = null;
		try {
			WmiMathContext mathContext = new WmiMathContext(fontAttrs);
			// Copy the number formatting settings into the math context
			if (context.getFormatMask() != null && context.getFormatMask().length() > 0) {
				mathContext.setFormatMask(context.getFormatMask());
				mathContext.setEngineeringNotation(context.getUseEngineeringFormat());
				mathContext.setApplyRational(context.getApplyToRational());
				mathContext.setApplyInteger(context.getApplyToInteger());
			}
			
			mathContext.setDoModuleNameCheck(false);
			
			textModel = PlotFactory.createTypesetParagraph(document, stringDag, mathContext, true);
			containerModel = createContainerModel(document, textModel);
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
		
		if (containerModel != null) {
			plotTitle.appendChild(containerModel);
		}
		
		return plotTitle;
	}

	/**
	 * Reuses textModel as the paragraph when it already is one; otherwise a new paragraph wraps
	 * it, or wraps an empty text model when textModel is null. Both the container and the
	 * paragraph are marked centred.
	 */
	public static PlotDrawingContainerModel createContainerModel(WmiMathDocumentModel document, WmiModel textModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		//Here we create a drawing container, just for aligning our title
		// in case we have pieces of math in it.
		PlotDrawingContainerModel container = new PlotDrawingContainerModel(document, true);
		WmiParagraphModel paragraphModel;
		if (textModel instanceof WmiParagraphModel) {
			paragraphModel = (WmiParagraphModel)textModel;
		}
		else {
			paragraphModel = new WmiParagraphModel(document);
		}
		container.setBoundingBox(-1.0F, -1.0F, -1.0F, -1.0F);
		if (textModel == null) {
			textModel = new WmiTextModel(document, "");
		}
		if (!(textModel instanceof WmiParagraphModel)) {			
			paragraphModel.appendChild(textModel);
		}
		container.appendChild(paragraphModel);
		container.addAttribute("alignment", "centred");
		paragraphModel.addAttribute("alignment", "centred");
		
		WmiAttributeSet attrs = container.getAttributes();
		// The sizing and outline changes apply only when the container's attribute set is the G2D
		// drawing-container kind; otherwise the container is returned with its default attributes.
		if (attrs instanceof G2DDrawingContainerModel.G2DDrawingContainerAttributeSet) {
			G2DDrawingContainerModel.G2DDrawingContainerAttributeSet castAttrs = 
				(G2DDrawingContainerModel.G2DDrawingContainerAttributeSet) attrs;
		
			// We want the bounds of the container to match up exactly with the paragraph (for centering)
			castAttrs.setFixedWidth(false);
			castAttrs.setFixedHeight(false);
			
			castAttrs.setOutline(null);
	
			// The edited attribute set is stored back on the container.
			container.setAttributes(castAttrs);
		}
		
		return container;
	}

	/**
	 * Builds captions through the shared flow, creating a PlotFrameCaptionModel.
	 */
	public static class PlotCaptionModelBuilder extends AbstractPlotTitleModelBuilder {
		public AbstractPlotFrameTitleModel getNewInstance(WmiMathDocumentModel document)
		{
			return new PlotFrameCaptionModel(document);
		}
	}
	
	/**
	 * Builder for generating a plot title.
	 */
	public static class PlotTitleModelBuilder extends AbstractPlotTitleModelBuilder {
		
		/**
		 * Creates a PlotFrameTitleModel as the target of the shared building flow.
		 */
		protected AbstractPlotFrameTitleModel getNewInstance(WmiMathDocumentModel document) {
			return new PlotFrameTitleModel(document);
		}
	
	}
}
