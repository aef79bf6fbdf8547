package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.HashMap;
import java.util.List;

/**
 * This command is used to convert a selected set of Text and execution groups
 * to 2D Math Input (e.g., Executable Math). This command creates execution
 * groups.
 */
public class WmiWorksheetFormatConvertToStandardMathInput extends WmiWorksheetFormatConvertTo {

    private static final long serialVersionUID = 0L;

    /**
     * Command name.
     */
    public static final String COMMAND_NAME = "Format.ConvertTo.StandardMathInput";

    /**
     * Create an instance of <code>WmiWorksheetFormatConvertToStandardMathInput<code>
     */
    public WmiWorksheetFormatConvertToStandardMathInput() {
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
     * Returns <code>true</code> when this command is used to create executable
     * models.
     */
    protected boolean createsExecutable() {
        return true;
    }

    /**
     * Returns the font style of the leaves after the conversion.
     */
    protected String getLeafFontStyleName() {
        return "2D Input";
    }

    /**
     * Returns the font style of the paragraph independent models after the
     * conversion.
     */
    protected String getParagraphFontStyleName() {
        return "Maple Input";
    }

    /**
     * This method converts a <code>List<code> of pre-selected text models
     * into execution group, which contains 2D Math Input model
     * @param m
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected WmiModel[] createModels(WmiMathDocumentModel m, List<? extends WmiModel> modelsToConvert)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The document is its own parent here, inline-math conversion is off and the sources are
        // taken to carry no semantics.
        return createModels((WmiWorksheetModel)m, m, modelsToConvert, false, false);
    }
    
    /**
     * Lets callers supply a separate parent and the two flags. m must still be a worksheet model
     * because createMathModels receives it cast. Returns null when extractText yields null.
     */
    public WmiModel[] createModels(WmiWorksheetModel parent, WmiMathDocumentModel m, List<? extends WmiModel> modelsToConvert, boolean allowsConversionToInlineMath, boolean sourcesHaveSemantics)
    throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // extract text and associated label bindings from modelsToConvert
        HashMap labelBindings = new HashMap();
        String text = extractText(modelsToConvert, labelBindings);

        WmiMathWrapperModel[] models = null;
        if (text != null) {
            // Empty text with label bindings still goes through parsing so the labels can be
            // placed.
            if (text.length() <= 0 && labelBindings.isEmpty()) {
                // Nothing was extracted and there are no labels, so the
                // parsing work is skipped and an empty math wrapper is created.
                models = new WmiMathWrapperModel[1];
                models[0] = WmiMathWrapperModel.createEmptyMathWrapper(m, m.getFontStyle(this.getLeafFontStyleName()));
            } else {
                // create math models out of text
                models = createMathModels(parent, (WmiWorksheetModel)m, text, allowsConversionToInlineMath, modelsToConvert, sourcesHaveSemantics);

                // if necessary, replace label placeholders with actual label groups
                replaceLabels(models, labelBindings);
            }
        }
        labelBindings.clear();

        // Clear the semantics of the converted models and their math children.
        if (models!=null){
        	// Runs after label replacement, so it covers the final trees, including the
        	// empty-wrapper case. Semantics are cleared even when sourcesHaveSemantics is true.
        	for(int i=0; i<models.length; i++){
        		removeSemantics(models[i]);
        	}
        }
        
        return models;
    }
    
    /**
     * Clears the semantics of the model and, recursively, of its math children.
     *
     */
    private void removeSemantics(WmiMathModel m) 
    throws WmiNoReadAccessException {
    	// Each node is cleared before its children. Non-math children are skipped and their
    	// subtrees are not visited.
    	m.setSemantics(null);
    	if (m instanceof WmiCompositeModel) {
			// recursively check child models....
    		WmiCompositeModel composite = (WmiCompositeModel) m;
    		// The count is read once; the loop only clears semantics and does not add or remove
    		// children, so the count stays valid.
    		int numChildren = composite.getChildCount();
    		for (int i=0; i<numChildren; i++){
				WmiModel m2 = composite.getChild(i);
				if (m2 instanceof WmiMathModel) {
	    			removeSemantics((WmiMathModel)m2);
	    		}
    		}
    	}
    }
}
