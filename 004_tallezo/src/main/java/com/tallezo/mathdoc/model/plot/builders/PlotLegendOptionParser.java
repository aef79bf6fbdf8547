/*
 * Builds a typeset paragraph from a legend option's value and installs it as the legend of a 2D
 * component model, left-aligned and flagged as not the default legend. A legend font Dag already
 * stored on the context is parsed into font attributes and passed as the math context, so the
 * legendstyle option must be parsed before this one for its font to apply. addLegendToModel does
 * the same wrapping for a model that has already been built.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextContainerModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.plot.AbstractPlot2DComponentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;

/**
 * A parser for the legend option. We define this parser to assign the typeset
 * paragraph model to the legend attribute on the plot model. Note that this
 * option only works if the parentModel is an
 * AbstractPlot2DComponentModel.
 */
public class PlotLegendOptionParser implements PlotOptionParser
{

    /**
     * Wraps item in a new text container, so the legend becomes a left-aligned paragraph, and
     * marks it as user-supplied rather than the default legend.
     */
    public static void addLegendToModel(AbstractPlot2DComponentModel parentModel, WmiModel item) throws WmiNoWriteAccessException
    {

    	WmiTextContainerModel legendModel = new WmiTextContainerModel(parentModel.getDocument());
    	legendModel.addAttribute("alignment", "left");
    	legendModel.appendChild(item);
        
    	parentModel.setLegend(legendModel);
        parentModel.setHasDefaultLegend(false);
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#parseOption(com.tallezo.client.dag.Dag, com.tallezo.mathdoc.model.plot.AbstractPlotModel, com.tallezo.mathdoc.model.plot.builders.PlotContext)
     */
    public void parseOption(Dag dag, AbstractPlotModel parentModel, PlotContext plotContext) throws PlotException, WmiNoWriteAccessException
    {

        // The parent model stays read-locked for the whole parse; if the lock cannot be taken the
        // option is ignored, and the finally block releases it only when it was taken.
        if (WmiModelLock.readLock(parentModel, true)) {
            try {
                // A length above 1 ensures the value child exists; a legend option without one is
                // ignored without a warning.
                if (dag != null && dag.getLength() > 1 && dag.getChild(1) != null) {
                    Dag legendContents = dag.getChild(1).getChild(0);
                    PlotAttributeSet attributeSet = null;
                    Dag fontDag = plotContext.getLegendFontDag();
                    WmiMathContext mathContext = null;
                    // If no legend font has been stored, null is passed as the math context.
                    if (fontDag != null) {
                        attributeSet = new PlotAttributeSet();
                        PlotFontOptionParser.parseFontDag(fontDag, attributeSet, plotContext);
                        WmiFontAttributeSet fontAttributeSet = new WmiFontAttributeSet();
                        attributeSet.updateFontAttributes(fontAttributeSet);
                        mathContext = new WmiMathContext(fontAttributeSet);
                    }
                    WmiModel legendModel = PlotFactory.createTypesetParagraph(parentModel.getDocument(), legendContents, mathContext, false);
                    // A parent that is not a 2D component model accepts the option but gets no
                    // legend, since only AbstractPlot2DComponentModel holds one.
                    if (legendModel != null && parentModel instanceof AbstractPlot2DComponentModel) {
                        legendModel.addAttribute("alignment", "left");

                        ((AbstractPlot2DComponentModel) parentModel).setLegend(legendModel);
                        ((AbstractPlot2DComponentModel) parentModel).setHasDefaultLegend(false);
                    }
                }
            }
            catch (WmiNoReadAccessException e) {
                // Read-access failures are logged and not rethrown, so parsing continues.
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.readUnlock(parentModel);
            }
        }

    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#isGlobal()
     */
    public boolean isGlobal()
    {
        return false;
    }

}
