/*
 * Shared base for the task-authoring commands: it passes each command name up to the authoring
 * superclass and offers one factory that wraps a document range, given by start and end paths,
 * with task metadata.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.worksheet.help.task.WmiTaskInlineWrapperModel;
import com.tallezo.worksheet.help.task.WmiTaskRowWrapperModel;

/**
 * This class contains functionality common to the various task authoring-related commands
 */
public abstract class WmiWorksheetTaskAuthoringCommand extends WmiWorksheetAuthoringCommand
{
    protected WmiWorksheetTaskAuthoringCommand(String commandName)
    {
        super(commandName);
    }
    
    protected WmiMetatagWrapperModel createMetatagWrapperModel(boolean isInline, WmiMathDocumentModel document, WmiModelPath startPath, WmiModelPath endPath,
            WmiMetadataContainer metadata) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        WmiMetatagWrapperModel taskWrapper;
        
        // The flag only picks which wrapper class builds the result; both branches pass the same
        // document, paths and metadata, and any read, write or index exception from either factory
        // propagates to the caller.
        if (isInline) {
            taskWrapper = WmiTaskInlineWrapperModel.createTaskWrapper(document, startPath, endPath, metadata);
        } else {
            taskWrapper = WmiTaskRowWrapperModel.createTaskWrapper(document, startPath, endPath, metadata);
        }
        
        return taskWrapper;
    }
}
