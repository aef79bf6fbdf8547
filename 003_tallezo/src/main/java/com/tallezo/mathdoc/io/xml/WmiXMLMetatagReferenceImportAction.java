package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TagElement;

/**
 * This class runs the import action that constructs a particular model element.
 * 
 */

public class WmiXMLMetatagReferenceImportAction extends WmiXMLBlockImportAction {

    /**
     * A new, empty TagElement for each reference element. This is not a block action, so no style
     * merge or reset happens.
     */
    public ModelNode createElement(DocumentModel tree)
    {
        return new TagElement(tree);
    }

}
