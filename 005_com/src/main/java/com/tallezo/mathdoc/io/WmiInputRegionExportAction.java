package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Exports a <code>WmiInputRegionModel</code>. While a document block is being
 * processed, the children of a region whose text still contains the input
 * placeholder are skipped.
 *
 */
public class WmiInputRegionExportAction extends WmiContainerExportAction
{

    /**
     * Matched case-sensitively as a substring anywhere in a text model's text.
     */
    private static String INPUT_PLACEHOLDER = "input placeholder";

    /**
     * Set only while a WmiInputRegionModel is open and cleared on close, so processChildModels
     * returns true outside one.
     */
    private WmiInputRegionModel inputRegion;

    private WmiExportFormatter exportFormatter;

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        super.openModel(formatter, model);
        // Other models leave the fields as they were.
        if (model instanceof WmiInputRegionModel)
        {
            this.inputRegion = (WmiInputRegionModel) model;
            this.exportFormatter = formatter;
        }
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        super.closeModel(formatter, model);
        // Cleared for any model, after super.closeModel runs.
        this.inputRegion = null;
        this.exportFormatter = null;
    }

    /**
     * Returns whether or not the child models are to be invoked. While a
     * document block is processed, this is false if any text model of the
     * <code>WmiInputRegionModel</code> contains the input placeholder.
     *
     */
    public boolean processChildModels()
    {
        boolean process = true;

        if (this.inputRegion != null && this.exportFormatter != null && this.exportFormatter.isProcessingDocumentBlock())
        {            
            try
            {
                // All TEXT descendants are searched, not only direct children, and one match is
                // enough to skip the children.
                List modelList = WmiModelSearcher.collectDescendants(this.inputRegion,
                                                                     WmiModelSearcher.matchModelTag(WmiModelTag.TEXT));
                
                if (modelList != null)
                {
                    Iterator it = modelList.iterator();
                    while (it.hasNext())
                    {
                        WmiModel model = (WmiModel)it.next();
                        if (model instanceof WmiTextModel)
                        {                            
                            // If this text model is just a place holder, then
                            // the child models are not processed
                            WmiTextModel textModel  = (WmiTextModel) model;
                            if (textModel.getText().contains(INPUT_PLACEHOLDER))
                            {
                                process = false;
                            }
                        }
                    }
                }
            }
            catch (WmiNoReadAccessException e)
            {
                // On a read failure the children are still processed.
                WmiErrorLog.log(e);
            }
        }

        return process;
    }

}
