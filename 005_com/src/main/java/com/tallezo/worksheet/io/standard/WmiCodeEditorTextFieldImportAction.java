/*
 * Imports code-editor text fields by reusing the text-field import action and overriding only its
 * model factory, so each import yields a code-editor text-field model.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;

public class WmiCodeEditorTextFieldImportAction extends WmiTextFieldImportAction
{

    /**
     * @see com.tallezo.worksheet.io.standard.WmiTextFieldImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
     */
    public WmiModel createModel(WmiMathDocumentModel document)
    {
        // The model is built against the given document; all other import behaviour is inherited
        // unchanged.
        return new WmiECCodeModel.WmiCodeEditorTextFieldModel(document);
    }

}
