/*
 * Declares the callbacks of a worksheet walk: one text callback, a reset, and a start and end
 * method for each worksheet element kind, each receiving the DOM element of that kind. An
 * implementation must provide every method. Any state it builds from the calls, such as which
 * elements are open, is its own to keep. The methods are listed by element name, which says
 * nothing of the order in which events arrive.
 */
package com.tallezo.mathlib.worksheet;

import org.w3c.dom.Element;

/**
 * Receives the events of a walk through a worksheet document: a start and an end event for each
 * element of the worksheet, and its text.
 * 
 * @see DefaultWorksheetHandler
 */
public interface WorksheetHandler {

    /**
     * Text arrives as a bare String with no element. An implementation that needs to know where
     * the text belongs must track the elements started and not yet ended itself.
     */
    public void text(String text);
    /**
     * Has no arguments and no result, so whatever it clears is decided entirely by the
     * implementation.
     */
    public void reset();
    /**
     * Each start and end method receives an org.w3c.dom.Element, so an implementation can read the
     * element's attributes and children directly instead of waiting for further events.
     */
    public void startColumnElement(Element colEl);
    public void endColumnElement(Element colEl);
    public void startEquationElement(Element eqEl);
    public void endEquationElement(Element eqEl);
    public void startFontElement(Element fontEl);
    public void endFontElement(Element fontEl);
    public void startGroupElement(Element groupEl);
    public void endGroupElement(Element groupEl);
    public void startHideElement(Element hideEl);
    public void endHideElement(Element hideEl);
    public void startHyperlinkElement(Element linkEl);
    public void endHyperlinkElement(Element linkEl);
    public void startImageElement(Element imageEl);
    public void endImageElement(Element imageEl);
    public void startInkElement(Element inkEl);
    public void endInkElement(Element inkEl);
    public void startInputElement(Element inputEl);
    public void endInputElement(Element inputEl);
    public void startLayoutElement(Element layoutEl);
    public void endLayoutElement(Element layoutEl);
    public void startOutputElement(Element outputEl);
    public void endOutputElement(Element outputEl);
    public void startPageNumbersElement(Element pagenumEl);
    public void endPageNumbersElement(Element pagenumEl);
    public void startPagebreakElement(Element breakEl);
    public void endPagebreakElement(Element breakEl);
    public void startPlotElement(Element plotEl);
    public void endPlotElement(Element plotEl);
    public void startRowElement(Element rowEl);
    public void endRowElement(Element rowEl);
    public void startRtableElement(Element tableEl);
    public void endRtableElement(Element tableEl);
    public void startSectionElement(Element sectionEl);
    public void endSectionElement(Element sectionEl);
    public void startSpreadsheetElement(Element spreadsheetEl);
    public void endSpreadsheetElement(Element spreadsheetEl);
    public void startStrokeElement(Element strokeEl);
    public void endStrokeElement(Element strokeEl);
    public void startStrokePresetElement(Element strokePreEl);
    public void endStrokePresetElement(Element strokePreEl);
    public void startStylesElement(Element stylesEl);
    public void endStylesElement(Element stylesEl);
    public void startTextFieldElement(Element txtfieldEl);
    public void endTextFieldElement(Element txtfieldEl);
    public void startTitleElement(Element titleEl);
    public void endTitleElement(Element titleEl);
    public void startVersionElement(Element versionEl);
    public void endVersionElement(Element versionEl);
    public void startViewPropElement(Element viewpropEl);
    public void endViewPropElement(Element viewpropEl);
    /**
     * Adding an element kind here means adding a method pair that every implementing class,
     * DefaultWorksheetHandler included, must then implement.
     */
    public void startWorksheetElement(Element worksheetEl);
    public void endWorksheetElement(Element worksheetEl);
    public void startZoomElement(Element zoomEl);
    public void endZoomElement(Element zoomEl);
}
