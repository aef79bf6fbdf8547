/*
 * Plot drawing container that keeps its content inside a wrapper: a paragraph when aligned, a text
 * container otherwise. Each update call first makes sure such a wrapper exists below this model,
 * building one around the current children if none is found, and then runs the inherited update.
 * The aligned flag is fixed at construction and picks which tag is searched for and which wrapper
 * is created.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextContainerModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;

/**
 * Drawing container model used within 2D plots.
 */
public class PlotDrawingContainerModel extends G2DDrawingContainerModel {

    /**
     * Set once by the constructor and never changed afterwards; it chooses paragraph or text
     * container in ensureMinimalContent.
     */
    private boolean aligned = false;

    public PlotDrawingContainerModel(WmiMathDocumentModel owningModel) {
        // Defaults to unaligned, so the wrapper searched for is a text container.
        this(owningModel, false);
    }

    public PlotDrawingContainerModel(WmiMathDocumentModel owningModel, boolean aligned) {
        super(owningModel);
        this.aligned = aligned;
    }


    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_DRAWING_CONTAINER;
    }


    public boolean isAligned() {
        return this.aligned;
    }


    protected void ensureMinimalContent() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // the content must live inside a paragraph (aligned) or a text container
        WmiModelTag captionContentTag;
        if (this.aligned) {
            captionContentTag = WmiModelTag.PARAGRAPH;
        } else {
            captionContentTag = WmiModelTag.TEXT_CONTAINER;
        }

        // A matching descendant at any depth counts, so an existing wrapper anywhere below stops
        // the rewrap.
        WmiModel captionContent = WmiModelUtil.findFirstDescendantOfTag(this, captionContentTag);
        if (captionContent == null) {
            // no such container exists, wrap the current children in a new one
            WmiModel[] lostChildren = this.getChildren();
            WmiMathDocumentModel doc = this.getDocument();
            WmiModel newCaptionContainer = null;
            if (this.aligned) {
                newCaptionContainer = new WmiParagraphModel(doc);
            } else {
                newCaptionContainer = new WmiTextContainerModel(doc);
            }
            ((WmiParagraphModel)newCaptionContainer).appendChildren(lostChildren);
            this.replaceChildren(new WmiModel[]{newCaptionContainer});
        }
    }


    public void update(String cmd) throws WmiNoUpdateAccessException {
        try {
            // Access failures are only logged, so the inherited update still runs even when the
            // wrapper could not be checked or built.
            ensureMinimalContent();
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }

        super.update(cmd);
    }
}
