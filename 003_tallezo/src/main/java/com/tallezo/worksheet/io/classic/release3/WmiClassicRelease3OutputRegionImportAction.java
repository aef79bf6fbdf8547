/*
 * Import action for classic output regions: each one becomes a new TextFieldModel block. Once
 * finished, the block is passed to handleModel when the session is a ClassicHandler. With any
 * other session type, the finished block gets no further processing here.
 */
package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.io.classic.WmiClassicBlockImportAction;
import com.tallezo.worksheet.io.classic.GroupToken;
import com.tallezo.worksheet.io.classic.ClassicHandler;
import com.tallezo.worksheet.model.TextFieldModel;

public class WmiClassicRelease3OutputRegionImportAction extends WmiClassicBlockImportAction
{
    protected ModelNode createBlock(DocumentModel model)
    {
        return new TextFieldModel(model);
    }

    protected void finishBlock(ImportSession session, GroupToken model, ModelNode currentModel)
        throws NoReadAccessException, NoWriteAccessException
    {
        if (session instanceof ClassicHandler) {

            ((ClassicHandler)session).handleModel(currentModel);
        }
    }
}
