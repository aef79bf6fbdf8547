package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotModelDagFactory;

/**
 * Drawing content shown on hover. It is built as a non-aligned drawing container, so
 * ensureMinimalContent wraps it in a container paragraph.
 */
public class PlotHoverContentModel extends PlotDrawingContainerModel {
    
    public PlotHoverContentModel(WmiMathDocumentModel parentDocument) {
        super(parentDocument);
    }
    
    /**
     * Retrieves the unique model tag that identifies this model type.
     * 
     * @return 
     *         the <code>WmiModelTag</code> corresponding to the
     *         <code>PlotHoverContentModel</code> type
     * 
     * @see PlotModelTag#PLOT_2D_HOVER_CONTENT
     */
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_HOVER_CONTENT;
    }
    
    /**
     * pw and ph are passed on unchanged to the content dag factory.
     */
    public Dag toDag(int pw, int ph) throws WmiNoReadAccessException {
        Dag contentListDag = PlotModelDagFactory.getContentDagFromDrawingContainer(this, pw, ph);
        // The content list becomes the single argument of the _HOVERCONTENT call built below.
        Dag plotDag = DagUtil.createExpSeqDag(new Dag[]{contentListDag});
        Dag hoverContentNameDag = DagUtil.createNameDag("_HOVERCONTENT");
        // 18 is the function dag type
        return Dag.createDag(18, new Dag[]{hoverContentNameDag, plotDag}, null, false);
    }
    
}
