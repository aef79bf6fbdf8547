package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiContainerParagraphModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;

/**
 * This model is the composite model that contains the 2-dimensional drawing commands.
 */
public class PlotDrawingContainerModel extends G2DDrawingContainerModel {

    /**
     * Fixed at construction. It picks a plain paragraph (aligned) or a container paragraph as the
     * wrapper used by ensureMinimalContent.
     */
    private boolean aligned = false;
    
    public PlotDrawingContainerModel(WmiMathDocumentModel parentDocument) {
        // Containers built this way are not aligned.
        this(parentDocument, false);
    }
    
    public PlotDrawingContainerModel(WmiMathDocumentModel parentDocument, boolean aligned) {
        super(parentDocument);
        this.aligned = aligned;
    }
    
    /**
     * Retrieves the unique model tag that identifies this model type.
     * 
     * @return 
     *         the <code>WmiModelTag</code> corresponding to the
     *         <code>PlotDrawingContainerModel</code> type
     * 
     * @see PlotModelTag#PLOT_2D_DRAWING_CONTAINER
     */
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_DRAWING_CONTAINER;
    }
    
    public boolean isAligned() {
        return this.aligned;
    }
    
    /**
     * Wraps all children in a paragraph if there is no paragraph (aligned) or
     * text container (not aligned) below this model yet. The caller is expected
     * to hold the document lock.
     * 
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected void ensureMinimalContent() throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        WmiParagraphModel paragraph = null;
        WmiModelTag searchTag;
        if (this.aligned) {
            searchTag = WmiModelTag.PARAGRAPH;
        } else {
            searchTag = WmiModelTag.TEXT_CONTAINER;
        }
        // Searches all descendants, not just direct children. A matching wrapper anywhere below
        // stops the wrapping.
        WmiModel container = WmiModelSearcher.findFirstDescendantForward(this,
                WmiModelSearcher.matchModelTag(searchTag));
        if (container == null) {
            // Move the current children into a new paragraph
            WmiModel[] plotChildren = this.getChildren();
            WmiMathDocumentModel parentDocument = this.getDocument();
            
            if (this.aligned) {
                paragraph = new WmiParagraphModel(parentDocument);
            } else {
                paragraph = new WmiContainerParagraphModel(parentDocument);
            }
            // The existing children move into the new paragraph. After the replace, that paragraph
            // is this model's only child.
            paragraph.appendChildren(plotChildren);
            this.replaceChildren(new WmiModel[] { paragraph });
        }
    }
    
    /**
     * Lock failures while wrapping are only logged. The superclass update still runs even if no
     * wrapper was added.
     */
    public void update(String updateInfo) throws WmiNoUpdateAccessException {
        try {
            this.ensureMinimalContent();
        } catch (WmiNoReadAccessException wmre) {
            WmiErrorLog.log(wmre);
        } catch (WmiNoWriteAccessException wmwe) {
            WmiErrorLog.log(wmwe);
        }
        super.update(updateInfo);
    }
}
