/*
 * Converts selected font-attributed models and hyperlinks into content styled "Maple Input" for
 * both leaves and paragraphs, with createsExecutable reporting true. createModels turns the
 * selection into a new model list with extractTextWithLabels, passing the document model, and
 * returns it as an array, which is empty when that list is empty.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;

import java.util.List;

public class WmiWorksheetFormatConvertToMapleInput extends WmiWorksheetFormatConvertTo
{
    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Format.ConvertTo.MapleInput";

    public WmiWorksheetFormatConvertToMapleInput()
    {
        super(COMMAND_NAME);
    }

    protected String getLeafFontStyleName()
    {
        return "Maple Input";
    }

    protected String getParagraphFontStyleName()
    {
        return this.getLeafFontStyleName();
    }

    protected boolean createsExecutable()
    {
        return true;
    }

    /**
     * Accepts any model that is a font attribute source or a hyperlink wrapper.
     */
    protected boolean canConvertModel(WmiModel model)
    {
        return model instanceof WmiFontAttributeSource || model instanceof WmiHyperlinkWrapperModel;
    }

    /**
     * The array has exactly the list's size, so toArray fills it in place.
     */
    public WmiModel[] createModels(WmiMathDocumentModel model, List<? extends WmiModel> selectedModels) throws WmiNoReadAccessException
    {
        List newModelList = extractTextWithLabels( selectedModels, model, null );
        WmiModel[] models = new WmiModel[newModelList.size()];
        newModelList.toArray(models);

        return models;
    }
}
