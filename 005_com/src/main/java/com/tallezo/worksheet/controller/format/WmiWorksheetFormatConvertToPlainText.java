/*
 * Follows the same flow as the Maple input conversion but applies the "Text" style to leaves and
 * paragraphs, and createsExecutable reports false. createModels copies the list from
 * extractTextWithLabels into an array of exactly its size.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;

import java.util.List;

public class WmiWorksheetFormatConvertToPlainText extends WmiWorksheetFormatConvertTo
{
    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Format.ConvertTo.PlainText";

    public WmiWorksheetFormatConvertToPlainText()
    {
        super(COMMAND_NAME);
    }

    protected String getLeafFontStyleName()
    {
        return "Text";
    }

    protected String getParagraphFontStyleName()
    {
        return this.getLeafFontStyleName();
    }

    protected boolean createsExecutable()
    {
        // Besides the style name, this false value is the only behavioural difference from the
        // Maple input command.
        return false;
    }

    /**
     * Accepts any model that is a font attribute source or a hyperlink wrapper.
     */
    protected boolean canConvertModel(WmiModel model)
    {
        return model instanceof WmiFontAttributeSource || model instanceof WmiHyperlinkWrapperModel;
    }

    protected WmiModel[] createModels(WmiMathDocumentModel model, List<? extends WmiModel> selectedModels) throws WmiNoReadAccessException
    {
        List newModelList = extractTextWithLabels(selectedModels, model, null);
        WmiModel[] models = new WmiModel[newModelList.size()];
        newModelList.toArray(models);

        return models;
    }
}
