/*
 * Reuses the paragraph controller for text fields, differing only in returning a new
 * PresentationMouseAdapter from createMouseHandler.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.SearchHighlightListener;
import com.tallezo.mathdoc.controller.WmiParagraphController;

/**
 * Controller for text fields.
 */
public class WmiTextFieldController extends WmiParagraphController {

    protected SearchHighlightListener createMouseHandler() {
        return new PresentationMouseAdapter();
    }
}
