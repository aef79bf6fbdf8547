/*
 * Import action for classic input regions: each one becomes a new TextFieldModel block. When the
 * block finishes, the group's third child, if present and not itself a group, is stored on the
 * block as its prompt attribute.
 */
package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.io.classic.WmiClassicBlockImportAction;
import com.tallezo.worksheet.io.classic.GroupToken;
import com.tallezo.worksheet.model.TextFieldModel;

public class WmiClassicRelease3InputRegionImportAction extends WmiClassicBlockImportAction
{

    protected ModelNode createBlock(DocumentModel model)
    {
        // Comment and output regions create the same block type; only finishBlock differs among
        // them.
        return new TextFieldModel(model);
    }

    protected void finishBlock(ImportSession session, GroupToken model, ModelNode currentModel)
        throws NoReadAccessException, NoWriteAccessException
    {
        // Copy out the prompt, if the third child is a plain value
        Object prompt = model.getChild(2);
        if (prompt != null && !(prompt instanceof GroupToken)) {
            currentModel.addAttribute("prompt", prompt);
        }

    }
}
