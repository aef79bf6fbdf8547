package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * WmiCaptionManager holds the <code>WmiCaptionNumberingResequenceManager</code>s 
 * for the different types of captioned objects in the worksheet (tables, figures, plots).
 */
public class WmiCaptionManager {

    // search for all tags that could be the parent of a caption
    private final static WmiModelTag[] tableTags = { WmiWorksheetTag.TABLE };
    // we don't want to search in field labels
    private final static WmiModelTag[] tableTagsToSkip = { WmiWorksheetTag.TEXT_FIELD };
    /**
     * Figures and plots pass null as the tags to skip, so no descendant stops the search.
     */
    private final static WmiModelTag[] figureTags = { WmiWorksheetTag.IMAGE, WmiWorksheetTag.DRAWING_CANVAS };
    private final static WmiModelTag[] plotTags = { WmiWorksheetTag.EC_PLOT };

    // manages the resequencing of labels
    private WmiCaptionNumberingResequenceManager tableResequencingManager;
    private WmiCaptionNumberingResequenceManager figureResequencingManager;
    private WmiCaptionNumberingResequenceManager plotResequencingManager;

    /**
     * @param model
     *            The worksheet whose captions are numbered
     */
    public WmiCaptionManager(WmiWorksheetModel model) {
        // Each category has its own manager, so tables, figures and plots are numbered
        // independently, and the first table and first figure are both numbered 1. Each prefix
        // ends in a space so the count appended to it reads as a separate word.
        tableResequencingManager = new WmiCaptionNumberingResequenceManager(model, "Table ", tableTags, tableTagsToSkip);
        figureResequencingManager = new WmiCaptionNumberingResequenceManager(model, "Figure ", figureTags, null);
        plotResequencingManager = new WmiCaptionNumberingResequenceManager(model, "Plot ", plotTags, null);
    }

    /**
     * Each manager is checked for null, so calling this after release does nothing.
     */
    public void runLabelResequencer() {
        if (tableResequencingManager != null) {
            tableResequencingManager.resequence();
        }
        if (figureResequencingManager != null) {
            figureResequencingManager.resequence();
        }
        if (plotResequencingManager != null) {
            plotResequencingManager.resequence();
        }
    }

    /**
     * Releases the resequencing managers.
     * 
     * @throws WmiNoWriteAccessException
     */
    public void release() throws WmiNoWriteAccessException {
        // Fields are nulled after release, so a second call does nothing.
        if (tableResequencingManager != null) {
            tableResequencingManager.release();
            tableResequencingManager = null;
        }
        if (figureResequencingManager != null) {
            figureResequencingManager.release();
            figureResequencingManager = null;
        }
        if (plotResequencingManager != null) {
            plotResequencingManager.release();
            plotResequencingManager = null;
        }
    }

}
