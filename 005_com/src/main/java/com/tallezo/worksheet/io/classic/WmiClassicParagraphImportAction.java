package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicParagraphAttributeSet;
import com.tallezo.worksheet.model.WmiTextFieldModel;

/**
 * This action creates a paragraph model, and passes all the paragraph
 * properties to it.
 */
public class WmiClassicParagraphImportAction extends WmiClassicBlockImportAction {

    /**
     * Creates a paragraph model. This gets called during begin token
     * processing.
     */
    protected WmiModel createModel(WmiMathDocumentModel document) {
        // A text field model stands in as the paragraph model for Classic paragraphs.
        return new WmiTextFieldModel(document);
    }

    /**
     * Copies the paragraph attributes into the paragraph model. This gets
     * called after the model has been created.
     */
    protected void processAttributes(WmiImportParser parser, WmiNativeBranchToken branch, WmiModel model)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiClassicParagraphAttributeSet attrSet = new WmiClassicParagraphAttributeSet();
        try {
            attrSet.addAttributes(branch);
        } catch (WmiClassicFileFormatException e) {
            // A format error becomes a warning instead of aborting the import; the model is still
            // updated from whatever the attribute set holds.
            parser.reportObjectWarning(-1, branch.getName(), branch, model, e);
        }
        attrSet.updateModel(model);

        // -1 means the paragraph names no paragraph style.
        int pStyleIndex = attrSet.getPStyleIndex();
        // Style names and output marking need the worksheet parser's tables; with any other parser
        // both steps are skipped.
        if (parser instanceof WmiClassicWorksheetParser) {
            WmiClassicWorksheetParser wsParser = (WmiClassicWorksheetParser) parser;
            if (pStyleIndex != -1) {
                // The paragraph style name is used for both the layout and the font style.
                String styleName = wsParser.getParaStyleName(pStyleIndex);
                // getParaStyleName gives null for an index outside the table or an unfilled slot,
                // and then no style names are set.
                if (styleName != null) {
                    model.addAttribute("layout_style_name", styleName);
                    model.addAttribute("font_style_name", styleName);
                }
            }
            // If this paragraph is just an execution group output, remember its model,
            // so it can be moved into an output region model later.
            if (attrSet.isOutput()) {
                wsParser.markOutputParagraph(model);
            }
        }
        
        // Runs for every parser type; an empty "prompt" attribute is what removes the prompt.
        if (!WmiClassicUtil.shouldKeepPrompt(model, attrSet.isOutput())) {
            model.addAttribute("prompt", "");
        }
    }
}
