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
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DFrameCaptionModel;
import com.tallezo.mathdoc.model.plot.Plot2DFrameTitleModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotDrawingContainerModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.ArrayList;

public abstract class AbstractPlotTitleModelBuilder extends AbstractPlotModelBuilder {

    protected AbstractPlotTitleModelBuilder() {
    }

    /**
     * Returns a new instance of the correct model class
     *
     * @param doc the math model that the title is to be attached to
     */
    protected abstract AbstractPlotFrameTitleModel getNewInstance(WmiMathDocumentModel doc);

    /**
     * Method that actually constructs the <tt>PlotModel</tt> model for a
     * particular Dag.
     *
     * @param doc         Reference to the enclosing math model.
     * @param inputDag    The top level Dag that describes most or all of the
     *                    plot. This dag may be null.
     * @param optionSet   An option set that describes the options relevant to
     *                    either this particular plot, or the plot system as a
     *                    whole. This dag may be null.
     * @param plotContext This is the main context that carries useful information
     *                    throughout the plotting process
     * @return A PlotModel model that describes the supplied Dag.
     * @throws PlotException
     * @throws WmiNoWriteAccessException
     */
    public PlotModel createModel(WmiMathDocumentModel doc,
                                 Dag inputDag,
                                 Dag optionSet,
                                 PlotContext plotContext) throws PlotException, WmiNoWriteAccessException {
        // The model is created first so that parsed options can be applied to it.
        AbstractPlotModel titleModel = getNewInstance(doc);
        ArrayList optionsDagList = new ArrayList();
        ArrayList contentDagList = new ArrayList();
        if (inputDag != null) {
            // Child 1 holds the title content. Global options and plotting functions are discarded
            // because their lists are passed as null.
            Dag contentList = inputDag.getChild(1);
            separateChildDags(contentList.getChildrenAsArray(),
                    null,
                    null,
                    optionsDagList,
                    null,
                    contentDagList);
            if (optionsDagList.size() > 0) {
                parseOptions(optionsDagList, titleModel, plotContext);
            }
        }
        titleModel.addAttributes(plotContext.getCurrentAttributes());
        // make the title box transparent
        titleModel.addAttributeExplicitly(GfxAttributeKeys.TRANSPARENCY_KEY, Integer.valueOf(0), false);

        // parse the content; only the first content dag is used
        WmiFontAttributeSet paragraphStyle = new WmiFontAttributeSet();
        // The colour is set before the font attributes are copied into paragraphStyle. The math
        // context below is built from that style.
        PlotAttributeSet plotContextAttributeSet = plotContext.getCurrentAttributes();
        plotContextAttributeSet.setColor(0);
        plotContextAttributeSet.updateFontAttributes(paragraphStyle);
        Dag contentDag = null;
        if (contentDagList.size() > 0) {
            contentDag = (Dag) contentDagList.get(0);
        }
        // Missing content becomes an empty string dag, so a paragraph is always typeset.
        if (contentDag == null) {
            contentDag = DagUtil.createStringDag("");
        }

        PlotDrawingContainerModel titleContainerModel = null;
        try {
            WmiMathContext mathContext = new WmiMathContext(paragraphStyle);
            // Number formatting flags are copied only when a non-empty format mask is set.
            // Otherwise the math context keeps its own defaults.
            if (plotContext.getFormatMask() != null && plotContext.getFormatMask().length() > 0) {
                mathContext.setFormatMask(plotContext.getFormatMask());
                mathContext.setEngineeringNotation(plotContext.getUseEngineeringFormat());
                mathContext.setApplyRational(plotContext.getApplyToRational());
                mathContext.setApplyInteger(plotContext.getApplyToInteger());
            }
            WmiModel paragraph =
                    PlotFactory.createTypesetParagraph(doc, contentDag, mathContext, true);

            titleContainerModel = createContainerModel(doc, paragraph);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        if (titleContainerModel != null) {
            titleModel.appendChild(titleContainerModel);
        }
        return titleModel;
    }


    /**
     * Method which creates a container holding a paragraph, plus the necessary
     * flags for anchoring.
     *
     * @param doc       the math model that the container will be added to
     * @param childNode the optional child node to be added to the paragraph
     * @return a new container node
     */
    public static PlotDrawingContainerModel createContainerModel(WmiMathDocumentModel doc, WmiModel childNode)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // this creates the container for the paragraph
        PlotDrawingContainerModel container = new PlotDrawingContainerModel(doc, true);

        // create the paragraph that will contain the child node
        WmiParagraphModel paragraph = null;
        // A paragraph passed in is used directly instead of being wrapped in a new one.
        if (childNode instanceof WmiParagraphModel) {
            paragraph = (WmiParagraphModel) childNode;
        } else {
            paragraph = new WmiParagraphModel(doc);
        }

        // set the container to autosize itself
        container.setBoundingBox(-1, -1, -1, -1);

        // if there is not an explicit child node, we make an empty one as a place holder
        if (childNode == null) {
            // A null child is replaced by an empty text placeholder so the paragraph is never
            // empty.
            childNode = new WmiTextModel(doc, "");
        }

        // a paragraph child is used as the paragraph itself
        if (!(childNode instanceof WmiParagraphModel)) {
            paragraph.appendChild(childNode);
        }

        // then add the paragraph to the container
        container.appendChild(paragraph);

        // make sure our paragraph and container are set to centered alignment
        container.addAttribute("alignment", "centred");
        paragraph.addAttribute("alignment", "centred");

        // let the container size itself freely and drop its outline
        WmiAttributeSet attr = container.getAttributes();
        // Free sizing and the cleared outline apply only when the container carries a G2D
        // drawing-container attribute set. Otherwise its attributes are left as they are.
        if (attr instanceof G2DDrawingContainerModel.G2DDrawingContainerAttributeSet) {
            G2DDrawingContainerModel.G2DDrawingContainerAttributeSet gattr =
                    (G2DDrawingContainerModel.G2DDrawingContainerAttributeSet) attr;
            gattr.setFixedWidth(false);
            gattr.setFixedHeight(false);
            gattr.setOutline(null);
            // The modified set is written back to the container.
            container.setAttributes(gattr);
        }

        return container;
    }

    /*
    * This class implements the default caption builder
    */
    public static class PlotCaptionModelBuilder extends AbstractPlotTitleModelBuilder {

        /**
         * Builds captions; otherwise identical to the title builder.
         */
        public AbstractPlotFrameTitleModel getNewInstance(WmiMathDocumentModel doc) {
            return new Plot2DFrameCaptionModel(doc);
        }

    }

    /*
    * This class implements the default title builder
    */
    public static class PlotTitleModelBuilder extends AbstractPlotTitleModelBuilder {

        /**
         * Builds titles; otherwise identical to the caption builder.
         */
        protected AbstractPlotFrameTitleModel getNewInstance(WmiMathDocumentModel doc) {
            return new Plot2DFrameTitleModel(doc);
        }

    }



}
