package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.plot.AbstractPlot2DComponentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;

import java.util.ArrayList;

/**
 * <p>PlotDefaultModelDagBuilder is the base class extended by all classes which construct
 * Dag representations of Plot objects.  The default functionality applies these
 * steps in order:</p>
 * <p>
 *   <ol start="1">
 *     <li>plot children are recursively converted to DAGs</li>
 *     <li>plot data of 2D component models is converted to lists of lists</li>
 *     <li>a non-default paragraph legend is converted to a LEGEND function</li>
 *     <li>attributes for the specified plot are extracted & passed to appropriate attribute builders</li>
 *   </ol>
 * </p>
 * 
 *
 */
public class PlotDefaultModelDagBuilder
{ 
    /**
     *  Converts all supported attributes of the abstract plot model into one
     *  or more DAG elements.  If the locally stored attribute set is empty, 
     *  i.e. all attributes are inherited from the Maple plot defaults - an empty
     *  array is returned.  Note that this also returns an empty array if the 
     *  list of DAG elements is otherwise zero length - that is if no attributes
     *  are to be written to the given document, method returns with an empty
     *  array.
     *  @param model Plot model from which the attribute set is retrieved
     *  @return array of dag objects for each attribute set locally in the model
     */          
    public Dag[] attributesToDags(AbstractPlotModel model, int majorVersion, int minorVersion)
    throws WmiNoReadAccessException
    {
        // Attributes come from the model's own set, so only locally stored values can be written.
        PlotAttributeSet attributes = (PlotAttributeSet)model.getAttributesForRead();
        WmiAttributeKey[] keys = attributes.getKeys();
        ArrayList dags = new ArrayList();
        Dag dag = null;
        
        PlotAttributeSetDagBuilder builder = PlotAttributeSetDagBuilder.getInstance();
        PlotAttributeDagBuilder delegate = null;
        for (int i = 0; i < keys.length; i++)
        {
            // The version filter runs before the builder lookup. Keys with no registered builder,
            // or whose builder returns null, add nothing.
            if (shouldWriteAttribute(keys[i], majorVersion, minorVersion))
            {
                delegate = builder.getBuilder(keys[i]);
                if (delegate != null)
                {
                    dag = delegate.toDag(attributes, majorVersion, minorVersion);
                    if (dag != null)
                    {
                        dags.add(dag);
                    }
                }
            }
        }
        
        Dag[] list = new Dag[dags.size()];
        return (Dag[])dags.toArray(list);
    }

    /**
     * Determines if a particular attribute should be written at the specified
     * version of Maple.
     * @param key the attribute key that is being tested
     * @param majorVersion major version of Maple that we are writing to
     * @param minorVersion minor version of Maple that we are writing to
     * @return true if the attribute should be written
     */
    protected boolean shouldWriteAttribute(WmiAttributeKey key, int majorVersion, int minorVersion)
    {
        // default to true, subclasses should override this method
        return true;
    }
    
    /**
     * Converts all plot model children of the plot to their respective dag exp.
     * The dags are stored in an array in the order of their occurance in the
     * model hierarchy.  (If a child is converted to an expression sequence,
     * its elements are added to the returned array in-place)
     * @param model Plot model from which child models are retrieved
     * @return array of dag objects for each plot model child of the given plot
     * model
     */        
    protected Dag[] childrenToDags(AbstractPlotModel model, int majorVersion, int minorVersion)
    throws WmiNoReadAccessException
    {
        ArrayList dags = new ArrayList();
        Dag dag = null;

        // Only children that are AbstractPlotModel are converted. Other children are skipped, and
        // document order is kept.
        int childCount = model.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            if (model.getChild(i) instanceof AbstractPlotModel)
            {
                dag = PlotModelDagFactory.toDag((AbstractPlotModel)model.getChild(i), majorVersion, minorVersion);
                if (dag != null)
                {
                    // flatten sequence dags into the list
                    if (dag.getType() == 29)
                    {
                        // The elements are spliced in place, so a child that returns a sequence
                        // contributes its items directly rather than a nested sequence.
                        for(int j = 0, count = dag.getLength(); j < count; j++)
                        {
                            dags.add(dag.getChild(j));
                        }
                    }
                    else
                    {
                        dags.add(dag);
                    }
                }
            }
        }

        Dag[] list = new Dag[]{};
        return (Dag[])dags.toArray(list);
    }
    
    /**
     * Converts all data within the given plot model into list-of-lists
     * Dag objects.
     * @param model Plot model from which the data is retrieved
     * @return array of dag objects for the data of the given plot model,
     * or null if the model or its data is null
     */  
    protected Dag[] dataToDag(AbstractPlot2DComponentModel model)
    throws WmiNoReadAccessException
    {
        Dag data[] = null;
        
        if (model != null && model.getData() != null)
        {
            data = convertToListList(model.getData());
        }
        return data;
    }
    
    /**
     * Converts the legend of the given plot model into a dag for the legend.
     * @param model AbstractPlot2DComponentModel from which the legend model 
     *        is retrieved.
     * @return a LEGEND function dag, if the legend is not the default one and
     *         the legend model is a paragraph, otherwise null
     */   
    protected Dag legendToDag(AbstractPlot2DComponentModel model, int majorVersion, int minorVersion)
    throws WmiNoReadAccessException
    {
        Dag dag = null;
        WmiModel legend = model.getLegend();

        // Only a non-default legend that is a paragraph becomes LEGEND(typeset). Any other legend
        // is left out.
        if (!model.getHasDefaultLegend() && (legend instanceof WmiParagraphModel))
        {
            dag = DagUtil.createFunctionDag(
                "LEGEND",
                new Dag[]{
                    PlotModelDagFactory.createTypesetDag((WmiParagraphModel)legend)
                }
            );
        }
        
        return dag;
    }

    public Dag toDag(AbstractPlotModel model, int majorVersion, int minorVersion)
    throws WmiNoReadAccessException
    {
        ArrayList tmp = new ArrayList();

        // The order of these steps fixes the argument order of the result: children, then data,
        // then legend, then attributes.
        Dag[] children = childrenToDags(model, majorVersion, minorVersion);
        if (children != null)
        {
            for (int i = 0; i < children.length; i++)
            {
               tmp.add(children[i]);
            }
        }

        if (model instanceof AbstractPlot2DComponentModel)
        {
            AbstractPlot2DComponentModel abstractPlotModel = (AbstractPlot2DComponentModel)model;
            Dag[] data = dataToDag(abstractPlotModel);
            if (data != null)
            {
                for (int i = 0; i < data.length; i++)
                {
                    tmp.add(data[i]);
                }
            }

            Dag legendDag = legendToDag(abstractPlotModel, majorVersion, minorVersion);
            if (legendDag != null)
            {
                tmp.add(legendDag);
            }
        }

        Dag[] attributeArray = attributesToDags(model, majorVersion, minorVersion);
        if (attributeArray != null)
        {
            for (int i = 0; i < attributeArray.length; i++)
            {
                tmp.add(attributeArray[i]);
            }
        }
        
        // Wrap the collected dags inside an expression sequence,
        // or return null if there are none:
        return (tmp.size() > 0) ?
            (Dag)DagUtil.createExpSeqDag((Dag[])tmp.toArray(new Dag[]{})): (Dag)null;
    }
    
    /**
     * data[i][v][j] is component v of point j in curve i. Example: data[i] = {{1,2,3},{4,5,6}}
     * gives [[1,4],[2,5],[3,6]].
     */
    public static Dag[] convertToListList(double[][][] data)
    {
        ArrayList result = new ArrayList();
        ArrayList sublist = null;

        if (data != null)
        {
            for (int i = 0; i < data.length; i++)
            {
                sublist = new ArrayList();

                // The point count comes from the first component array, so every component array
                // of data[i] must be at least that long. An empty data[i] throws
                // ArrayIndexOutOfBoundsException.
                for (int j = 0; j < data[i][0].length; j++)
                {
                    Dag[] vector = new Dag[data[i].length];
                    for (int v  = 0; v < vector.length; v++)
                    {
                        vector[v] = DagUtil.createDoubleDag(data[i][v][j]);
                    }
                    sublist.add(DagUtil.createListDag(vector));
                }
                result.add(DagUtil.createListDag((Dag[])sublist.toArray(new Dag[]{})));
            }
        }

        // Null input yields an empty array, not null.
        return (Dag[])result.toArray(new Dag[]{});
    }
    
    public static Dag[] convertToRtable(double[][][] data)
    {
        return null;
    }
}
