package com.tallezo.mathlib.worksheet;

import org.w3c.dom.Element;

/**
 * This class describes the implementation of a default worksheet handler class. It is built with the idea of having
 * default behaviour associated with all of the methods defined in WorksheetHandler. It serves as a convenience class
 * for code clients that wish to implement a handler interface that does not necessarily have functionality associated
 * with all of the methods that WorksheetHandler describes.
 * 
 * @see WorksheetHandler
 */
public class DefaultWorksheetHandler implements WorksheetHandler 
{

    /**
     * Every method here ignores its argument and returns at once, so a subclass overrides only the
     * events it needs and need not call super.
     */
    public void text(String text) {
        // Do nothing
    }

    public void reset() {
        // Do nothing
    }

    /**
     * Start and end events do nothing, so no state is kept between them.
     */
    public void startColumnElement(Element colEl) {
        // Do nothing
    }

    public void endColumnElement(Element colEl) {
        // Do nothing
    }

    public void startEquationElement(Element eqEl) {
        // Do nothing
    }

    public void endEquationElement(Element eqEl) {
        // Do nothing
    }

    public void startFontElement(Element fontEl) {
        // Do nothing
    }

    public void endFontElement(Element fontEl) {
        // Do nothing
    }

    public void startGroupElement(Element groupEl) {
        // Do nothing
    }

    public void endGroupElement(Element groupEl) {
        // Do nothing
    }

    public void startHideElement(Element hideEl) {
        // Do nothing
    }

    public void endHideElement(Element hideEl) {
        // Do nothing
    }

    public void startHyperlinkElement(Element linkEl) {
        // Do nothing
    }

    public void endHyperlinkElement(Element linkEl) {
        // Do nothing
    }

    public void startImageElement(Element imageEl) {
        // Do nothing
    }

    public void endImageElement(Element imageEl) {
        // Do nothing
    }

    public void startInkElement(Element inkEl) {
        // Do nothing
    }

    public void endInkElement(Element inkEl) {
        // Do nothing
    }

    public void startInputElement(Element inputEl) {
        // Do nothing
    }

    public void endInputElement(Element inputEl) {
        // Do nothing
    }

    public void startLayoutElement(Element layoutEl) {
        // Do nothing
    }

    public void endLayoutElement(Element layoutEl) {
        // Do nothing
    }

    public void startOutputElement(Element outputEl) {
        // Do nothing
    }

    public void endOutputElement(Element outputEl) {
        // Do nothing
    }

    public void startPageNumbersElement(Element pagenumEl) {
        // Do nothing
    }

    public void endPageNumbersElement(Element pagenumEl) {
        // Do nothing
    }

    public void startPagebreakElement(Element breakEl) {
        // Do nothing
    }

    public void endPagebreakElement(Element breakEl) {
        // Do nothing
    }

    public void startPlotElement(Element plotEl) {
        // Do nothing
    }

    public void endPlotElement(Element plotEl) {
        // Do nothing
    }

    public void startRowElement(Element rowEl) {
        // Do nothing
    }

    public void endRowElement(Element rowEl) {
        // Do nothing
    }

    public void startRtableElement(Element tableEl) {
        // Do nothing
    }

    public void endRtableElement(Element tableEl) {
        // Do nothing
    }

    public void startSectionElement(Element sectionEl) {
        // Do nothing
    }

    public void endSectionElement(Element sectionEl) {
        // Do nothing
    }

    public void startSpreadsheetElement(Element spreadsheetEl) {
        // Do nothing
        
    }

    public void endSpreadsheetElement(Element spreadsheetEl) {
        // Do nothing
    }

    public void startStrokeElement(Element strokeEl) {
        // Do nothing
    }

    public void endStrokeElement(Element strokeEl) {
        // Do nothing
    }

    public void startStrokePresetElement(Element strokePreEl) {
        // Do nothing
    }

    public void endStrokePresetElement(Element strokePreEl) {
        // Do nothing
    }

    public void startStylesElement(Element stylesEl) {
        // Do nothing
        
    }

    public void endStylesElement(Element stylesEl) {
        // Do nothing
    }

    public void startTextFieldElement(Element txtfieldEl) {
        // Do nothing
    }

    public void endTextFieldElement(Element txtfieldEl) {
        // Do nothing
    }

    public void startTitleElement(Element titleEl) {
        // Do nothing
    }

    public void endTitleElement(Element titleEl) {
        // Do nothing
    }

    public void startVersionElement(Element versionEl) {
        // Do nothing
    }

    public void endVersionElement(Element versionEl) {
        // Do nothing
    }

    public void startViewPropElement(Element viewpropEl) {
        // Do nothing
    }

    public void endViewPropElement(Element viewpropEl) {
        // Do nothing
    }

    public void startWorksheetElement(Element worksheetEl) {
        // Do nothing
    }

    public void endWorksheetElement(Element worksheetEl) {
        // Do nothing
    }

    public void startZoomElement(Element zoomEl) {
        // Do nothing
    }

    public void endZoomElement(Element zoomEl) {
        // Do nothing
    }
}
