/*
 * Imports a code editor execution group: beginAction copies the element's attributes into a group
 * attribute set, decoding four formatting ones through the parser, and opens a new
 * WmiECCodeExecutionGroupModel. endAction closes it, ensures its minimum content and collapses its
 * code unless display is "code". The calls must pair, because endAction takes the parser's active
 * model before closing and treats it as the group opened here; it also casts the parser to
 * WmiWorksheetParser, so it needs that parser type.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeExecutionGroupModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;

import org.xml.sax.Attributes;

public class WmiCodeEditorGroupImportAction implements WmiImportAction
{
    /**
     * Copies every attribute in order into a new WmiCodeEditorExecutionGroupAttributeSet; null
     * attributes give a group with an empty set.
     */
    private WmiModel createModel(WmiImportParser parser, Attributes attributes)
    {
        WmiECCodeExecutionGroupModel.WmiCodeEditorExecutionGroupAttributeSet codeEditorGroupAttributeSet = new WmiECCodeExecutionGroupModel.WmiCodeEditorExecutionGroupAttributeSet();
        if (attributes != null)
        {
            for (int i = 0; i < attributes.getLength(); i++)
            {
                String attName = attributes.getQName(i);
                String attValue = attributes.getValue(i);

                // decode the attributes if necessary. If we add to this case, we should
                // probably tweak the DTD for <input> so that all the unique attributes
                // can be declared there as entity types.
                if (attName.equals("negativenumbers") || attName.equals("currencysymbol")
                    || attName.equals("outputmask") || attName.equals("displayunit"))
                {
                    // With a WmiAbstractStandardParser, decode changes only values holding a
                    // backslash followed by three octal digits, reading them as Shift JIS for
                    // documents before major version 7 and as UTF-8 otherwise.
                    attValue = parser.decode(attValue);
                }
                codeEditorGroupAttributeSet.addAttribute(attName, attValue);
            }
        }
        WmiECCodeExecutionGroupModel model = new WmiECCodeExecutionGroupModel(parser.getDocument(), codeEditorGroupAttributeSet);
        return model;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.WmiImportAction#beginAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      java.lang.Object)
     */
    public void beginAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        if (parser != null)
        {
            Attributes attributes = null;
            if (data instanceof Attributes)
            {
                attributes = (Attributes)data;
            }

            parser.openModel(createModel(parser, attributes));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.tallezo.mathdoc.io.WmiImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      java.lang.Object)
     */
    public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        WmiECCodeExecutionGroupModel codeEditorGroupModel = (WmiECCodeExecutionGroupModel) ((WmiWorksheetParser) parser).getActiveModel();

        if (parser != null)
        {
            parser.closeModel(null);
        }

        // Runs only after closeModel, once the group's imported children have been added.
        codeEditorGroupModel.ensureMinimumContent();

        Object display = ((WmiECCodeExecutionGroupModel.WmiCodeEditorExecutionGroupAttributeSet) codeEditorGroupModel.getAttributesForRead()).getAttribute("display");
        // The display attribute must be present, as equals is called on it; any value other than
        // "code" collapses the expanded code model, and a group with no expanded model is left as
        // it is.
        if (!display.equals("code"))
        {
            // Display the execution group in "output only/no-code" mode
            WmiECCodeModel code = codeEditorGroupModel.getExpandedModel();
            if (code != null)
            {
                code.setExpanded(false);
            }
        }
    }

}
