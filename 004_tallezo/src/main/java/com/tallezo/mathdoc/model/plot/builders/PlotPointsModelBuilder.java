package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.ListDagFactory;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DPointsModel;

import java.util.ArrayList;

/**
 * The specialization of plot command parsers to parse the points command.
 * 
 */
public class PlotPointsModelBuilder extends PlotMultiComponentBuilder
{
    /**
     * Returns null outside 2D. createModel only calls this method when the dimension is 2.
     */
    protected AbstractPlotModel getNewModel(WmiMathDocumentModel parentDocument, PlotContext plotContext)
    {
        Plot2DPointsModel answer = null;
        if (plotContext != null && plotContext.getDimension() == 2) {
            answer = new Plot2DPointsModel(parentDocument);
        }
        return answer;
    }

    /**
     * We override this routine to be a bit smarter about how it parses out the points.
     * It is legal to call points(pt1,pt2,pt3,...), so consecutive lists are
     * gathered into a single list of points.
     */
    protected void collectDataAndOptions(ArrayList dataList, ArrayList optionList, Dag plotDag)
    {

        Dag firstChild = null;
        Dag parent = plotDag.getChild(1);

        int childCount = parent.getLength();
        for (int childIndex = 0; childIndex < childCount; ++childIndex) {
            firstChild = parent.getChild(childIndex);
            // Unlike the base class, a run of consecutive lists is merged into one data item. For
            // points([1,2],[3,4],f(x),[5,6]), f(x) is an option, and the data becomes
            // [[1,2],[3,4]] and [[5,6]].
            if (DagUtil.isFunction(firstChild)) {
                optionList.add(firstChild);
            }
            else if ((firstChild != null && firstChild.getType() == 38) || DagUtil.isRTableDag(firstChild)) {
                dataList.add(firstChild);
            }
            else if (DagUtil.isList(firstChild)) {
                ArrayList subData = new ArrayList();
                subData.add(firstChild);
                int subIndex = childIndex + 1;
                while (subIndex < childCount && DagUtil.isList(parent.getChild(subIndex))) {
                    subData.add(parent.getChild(subIndex));
                    subIndex++;
                }
                // The gathered lists are wrapped in a new list dag, so each point becomes one
                // vertex for parseListDag.
                dataList.add(ListDagFactory.create((Dag[]) subData.toArray(new Dag[0])));
                // Skips past the gathered lists. The loop's increment then lands on the first
                // child that is not a list.
                childIndex = subIndex - 1;
            }
        }

    }
}
