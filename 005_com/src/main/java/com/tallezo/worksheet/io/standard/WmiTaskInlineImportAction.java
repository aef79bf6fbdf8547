package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.help.task.WmiTaskInlineWrapperModel;
import com.tallezo.worksheet.help.task.WmiTaskManager;

import org.xml.sax.Attributes;

/**
 * Imports inline task wrappers. A tag whose first attribute is tag_id goes to the task manager;
 * any other tag gets the standard handling.
 */
public class WmiTaskInlineImportAction extends WmiXMLBlockImportAction
{
    @Override
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        return new WmiTaskInlineWrapperModel(document);
    }

    /**
     * This method will have to set the attributes for each object expected.
     * The <code>attributes</code> are provided by the context. This action may
     * need to set the attributes on <code>model</code> or it may need to
     * add some other valued object in the context, if the model has not yet
     * been fully instantiated (and thus cannot have attributes set).
     * <p/>
     * Any required read-access or write-access is acquired in this method, and
     * released by this method, unless otherwise noted.
     *
     * @param context    The import parser that is currently importing
     *                   elements from the given xml.
     * @param attributes
     * @param model
     */
    @Override
    public void processAttributes(WmiImportParser context, Attributes attributes, WmiModel model)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        try
        {
            // Only the first attribute is checked, so tag_id must come first for the tag to be
            // treated as a task import.
            if (attributes.getQName(0).equals("tag_id"))
                WmiTaskManager.processTaskImport(attributes, model);
            else
                super.processAttributes(context, attributes, model);
        }
        catch (Exception ex)
        {
            // Errors are logged and the import goes on.
            WmiErrorLog.log(ex);
        }
    }
}
