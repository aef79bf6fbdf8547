package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotHoverContentModel;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * Class that parses hover options into the corresponding plot objects
 */
public class PlotHoverOptionParser implements PlotOptionParser {

    /**
     * Appends PlotHoverContentModel children to a component model: one per entry of a matching
     * rtable, or one for any other single value. Every Throwable is logged rather than thrown, so
     * no failure here reaches the caller. Children appended before a failure stay attached.
     */
    public void parseOption(Dag optionDag, PlotModel plotModel, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        try {
            if (plotModel instanceof AbstractPlotComponentModel && optionDag != null &&
                    optionDag.getLength() > 1 && optionDag.getChild(1) != null) {
                AbstractPlotComponentModel plot = (AbstractPlotComponentModel)plotModel;
                Dag optionValuesDag = optionDag.getChild(1);
                // Go down one more position - either a single hover value or
                // an rtable.
				if (optionValuesDag.getLength() > 0 &&
	                    optionValuesDag.getChild(0) != null) {
	                Dag hoverDag = optionValuesDag.getChild(0);
	                if (hoverDag instanceof RtableDag) {
		                // A one-dimensional rtable with exactly one entry per data
		                // point gets a hover content model for each entry; any
		                // other rtable is ignored
		                RtableDag dagAsRtable = (RtableDag)hoverDag;
		                RtableData rtableData = dagAsRtable.getTableData();
		                // The entry count must equal the total value count over all data
		                // structures. For example, structures of 50 and 30 values need exactly 80
		                // entries; otherwise no hover is added.
		                int totalHovers = dagAsRtable.getElementCount();
		                int[] dimensions = rtableData.getDimensions();
		                // Rtables of two or more dimensions are silently ignored.
		                if (dimensions.length == 1) {
				            if (plotModel instanceof AbstractPlotComponentModel) {
                                GfxArray data = ((AbstractPlotComponentModel)plotModel).getData();
                                int structureCount = data.getStructureCount();
					            int pointsTotal = 0;
					            for (int index = 0; index < structureCount; index++) {
                                    pointsTotal += data.getValueCount(index);
                                }
					            if (pointsTotal == totalHovers) {
									// We need a HoverContent per data point
						            for (int index = 0; index < pointsTotal; index++) {
										Dag optionArgument = rtableData.getDagAt(index);
										plot.appendChild(getHoverContentModel(optionArgument, plotModel.getDocument()));
						            }
							    }
                            }
					    }
					} else {
						// Just one hover for the model
		                plot.appendChild(getHoverContentModel(hoverDag, plotModel.getDocument()));
	                }
                }
            }
        } catch (Throwable e) {
            // want to catch any and all errors
            WmiErrorLog.log(e);
        }
    }

	/**
	 * Wraps the hover DAG in a typeset paragraph inside a new hover content model. It is
	 * protected, so a subclass may override it.
	 */
	protected PlotHoverContentModel getHoverContentModel(Dag optionArgument, WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
		PlotHoverContentModel hoverContent = new PlotHoverContentModel(document);
		
		// create the typeset paragraph object that actually contains
		// the math from the DAG, and is properly formatted
		hoverContent.appendChild(PlotFactory.createTypesetParagraph(document, optionArgument, null, false));
		return hoverContent;
	}

	public boolean isGlobal() {
        return false;
    }
}
