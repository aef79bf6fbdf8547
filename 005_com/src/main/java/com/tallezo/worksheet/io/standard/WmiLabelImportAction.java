package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelAttributeSet;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import org.xml.sax.Attributes;

/**
 * An action object that imports a label and registers its value with the document
 * as a reference to the enclosing execution group.
 */
public class WmiLabelImportAction implements WmiImportAction {

    public void beginAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (parser != null) {
            WmiLabelAttributeSet attrSet = new WmiLabelAttributeSet();

            String labelToSetExecutionGroup = null;
            if (data instanceof Attributes) {
                // add the attributes from the XML file to the model.
                Attributes attr = (Attributes)data;
                // Every attribute is copied under its qualified name. "label" is copied too, and
                // its value is also kept to register the reference.
                for (int i = 0; i < attr.getLength(); ++i) {
                    String name = attr.getQName(i);
                    String value = attr.getValue(i);

                    if (name.equals("label")) {
                        labelToSetExecutionGroup = value;
                    }

                    attrSet.addAttribute(name, value);
                }
            }

            // ask the parser to open a label model with this set of attributes.
            WmiModel labelModel = new WmiLabelModel(parser.getDocument(), attrSet);
            // The ancestor search below starts from the label model, so it can only run after the
            // parser has opened it.
            parser.openModel(labelModel);

            // The document must be a WmiWorksheetModel; otherwise this cast throws
            // ClassCastException.
            WmiWorksheetModel document = (WmiWorksheetModel)labelModel.getDocument();

            WmiCompositeModel execGroup = WmiModelSearcher.findFirstAncestor(labelModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
            // The reference is registered only inside an execution group with a label attribute.
            // The label model is created either way.
            if (execGroup instanceof WmiExecutionGroupModel && labelToSetExecutionGroup != null) {
                document.addLabelReference(labelToSetExecutionGroup, execGroup);
            }
        }
    }


    /**
     * Closes the model opened in beginAction. When parser is null, nothing was opened and nothing
     * is closed.
     */
    public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // inform the parser that the label model has closed.
        if (parser != null) {
            parser.closeModel(null);
        }
    }

}
