/*
 * Supplies a WmiRTableModel as the model that the inherited block import handling creates for a
 * classic XML element of this kind.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiRTableModel;

@Deprecated
public class WmiClassicXMLRTableImportAction extends WmiXMLBlockImportAction {

    @Override
	public WmiModel createModel(WmiMathDocumentModel document) {
        return new WmiRTableModel(document);
    }
}
