package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.HashMap;
import java.util.List;

/**
 * This command is used to convert a selected set of Text and execution groups
 * to 2D Math (e.g., Standard Math). This command does not create execution
 * groups.
 */
public class WmiWorksheetFormatConvertToStandardMath extends WmiWorksheetFormatConvertTo {

    /**
     * Cleared on every path below, so nothing lingers in the map between calls.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Command name.
     */
    public static final String COMMAND_NAME = "Format.ConvertTo.StandardMath";

    /**
     * Create an instance of <code>WmiWorksheetFormatConvertToStandardMath<code>
     */
    public WmiWorksheetFormatConvertToStandardMath() {
        super(COMMAND_NAME);
    }

    /**
     * This is used to check whether we can convert the supplied model. This
     * command supports converting font attribute sources, labels and
     * hyperlink wrappers.
     */
    protected boolean canConvertModel(WmiModel m) {
        return (m instanceof WmiFontAttributeSource ||
                m instanceof WmiLabelModel ||
                m instanceof WmiHyperlinkWrapperModel);
    }

    /**
     * Returns <code>false</code>, since this command does not create
     * executable models.
     */
    protected boolean createsExecutable() {
        return false;
    }

    /**
     * Returns the font style of the leaves after the conversion.
     */
    protected String getLeafFontStyleName() {
        return "2D Math";
    }

    /**
     * Returns the font style of the paragraph independent models after the
     * conversion.
     */
    protected String getParagraphFontStyleName() {
        return "Text";
    }

    /**
     * This method converts a <code>List<code> of pre-selected worksheet models
     * to 2D math model
     * @param m
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected WmiModel[] createModels(WmiMathDocumentModel m, List<? extends WmiModel> modelsToConvert)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        HashMap labelBindings = new HashMap();
        // extractText fills labelBindings as it reads the selection, so the map must exist before
        // this call. A null result makes this method return null.
        String text = extractText(modelsToConvert, labelBindings);

        WmiMathWrapperModel[] converted = null;
        if (text != null) {
            // Parsing is skipped only when both the text and the bindings are empty. Empty text
            // with labels still goes through createMathModels so the label placeholders can be
            // replaced.
            if (text.length() <= 0 && labelBindings.isEmpty()) {
                // Nothing was extracted and there are no labels, so the
                // parsing work is skipped and an empty math wrapper is created.
                converted = new WmiMathWrapperModel[1];
                converted[0] = WmiMathWrapperModel.createEmptyMathWrapper(m, m.getFontStyle(this.getLeafFontStyleName()));
            } else {
                // m must be a worksheet model; it serves as both parent and document. Inline-math
                // conversion and source semantics are both off.
                converted = this.createMathModels((WmiWorksheetModel)m, (WmiWorksheetModel)m, text, false, modelsToConvert, false);
                // Runs on the freshly created models, so it must follow createMathModels.
                this.replaceLabels(converted, labelBindings);
            }
        }
        
        labelBindings.clear();
        
        // Null when extractText returned null; otherwise always at least one wrapper.
        return converted;
    }
}
