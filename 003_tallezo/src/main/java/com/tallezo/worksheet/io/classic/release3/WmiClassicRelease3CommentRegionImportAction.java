/*
 * Import action for classic comment regions: each one becomes a new TextFieldModel block, and
 * nothing more is done when the block finishes.
 */
package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.io.classic.WmiClassicBlockImportAction;
import com.tallezo.worksheet.io.classic.GroupToken;
import com.tallezo.worksheet.model.TextFieldModel;

public class WmiClassicRelease3CommentRegionImportAction extends WmiClassicBlockImportAction
{

    protected ModelNode createBlock(DocumentModel model)
    {
        return new TextFieldModel(model);
    }

    /**
     * Unlike the input region action, no prompt or other value is copied from the token here.
     */
    protected void finishBlock(ImportSession session, GroupToken model, ModelNode currentModel)
    {

    }

}
