package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiInputMethodRequestHandler;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;

/**
 * WmiWorksheetInputMethodRequestHandler is used to override how the
 * InputMethodRequestHandler creates the model for a character coming 
 * in from an input method. inside a hyperlink wrapper a hyperlink text
 * model is created; otherwise the parent class behaviour is used.
 *
 */
public class WmiWorksheetInputMethodRequestHandler extends WmiInputMethodRequestHandler {

    /**
     * Constructs a new WmiWorksheetInputMethodRequestHandler that will fire 
     * events to the given document view.
     *
     * @param view the document for which input method character entries trigger
     *        events.
     */
    public WmiWorksheetInputMethodRequestHandler(WmiMathDocumentView view) {
        super(view);
    }
    
    /**
     * it is overridden here, so that hyperlink text models are created inside
     * hyperlink wrappers.
     *
     * @param text - the text being entered into the document.
     * @param fontAttributes - the font attributes for the new text model.
     * @param parent - the parent of the new model.
     *
     * @return the new model that is inserted into the current document. 
     */
    protected WmiTextModel createTextModelForParent(String text, WmiFontAttributeSet fontAttributes, WmiCompositeModel parent) 
                                                    throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Only the direct parent is checked. Text entered deeper inside a hyperlink wrapper takes
        // the base class path.
        WmiTextModel model = null;
        // if we are inserting into a hyperlink wrapper, create a hyperlink text model
        if (parent instanceof WmiHyperlinkWrapperModel) {
        		// For a hyperlink wrapper parent, the model is built directly in the parent's
        		// document and the base class method is not called at all. The new model carries
        		// the given text and font attributes.
        		model = new WmiHyperlinkTextModel(parent.getDocument(), text, fontAttributes);
        } else {
        	// otherwise use the behaviour of the parent class
        	model = super.createTextModelForParent(text, fontAttributes, parent);
        }
        return model;
    }

}
