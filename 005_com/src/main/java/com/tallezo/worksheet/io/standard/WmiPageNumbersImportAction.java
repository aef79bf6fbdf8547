/*
 * Turns a page-numbers element into a header or footer setting on the document. beginAction reads,
 * from the SAX attributes, the values for the keys a fresh WmiPageNumberAttributeSet names.
 * convertToHeaderFooterAttributes then maps the horizontal and vertical location to a page field
 * in the left, center or right slot and copies the numbering start values. The result is stored on
 * the document under "header" for top placement and under "footer" otherwise, and endAction does
 * nothing.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.model.WmiHeaderFooterAttributeSet;
import com.tallezo.worksheet.model.WmiPageNumberAttributeSet;

import java.util.Enumeration;

import org.xml.sax.Attributes;

/**
 * This class manages the page number import logic.
 */
public class WmiPageNumbersImportAction implements WmiImportAction
{

    /**
     * Reads the document <tt>page-numbers</tt> attributes into an attribute
     * set and then applies them to the document, as either a header or
     * footer.
     */
    public void beginAction(WmiImportParser parser, Object o) throws WmiNoWriteAccessException
    {
        if (parser != null) {
            WmiMathDocumentModel document = parser.getDocument();
            if (document != null && o instanceof Attributes) {
                Attributes atts = (Attributes)o;
                // The new set supplies the key list; element attributes outside it are ignored and
                // absent ones are not added.
                WmiPageNumberAttributeSet plAttributes = new WmiPageNumberAttributeSet();
                Enumeration enumeration = plAttributes.getAttributeNames();
                while (enumeration.hasMoreElements()) {
                    Object key = enumeration.nextElement();
                    String value = atts.getValue(key.toString());
                    if (value != null) {
                        plAttributes.addAttribute(key, value);
                    }
                }

                WmiHeaderFooterAttributeSet attributes = new WmiHeaderFooterAttributeSet();
                boolean isHeader = convertToHeaderFooterAttributes(plAttributes, attributes);
                        
                // A false result, including any unrecognised location, files the settings as the
                // footer.
                document.addAttribute(isHeader ? "header" : "footer", attributes);
            }
        }
    }

    /**
     * @param plAttributes input attribute set
     * @param attributes attribute set for eventual header/footer construction
     * @return true if it is a header, false for a footer
     */
    protected boolean convertToHeaderFooterAttributes(
        WmiPageNumberAttributeSet plAttributes,
        WmiHeaderFooterAttributeSet attributes)
    {
        // Only the three top cases return true; anything else, including missing or non-String
        // locations, returns false.
        boolean isHeader = false;
        Object attr = plAttributes.getAttribute("horizontal-location");
        Object vattr = plAttributes.getAttribute("vertical-location");
        // Empty defaults keep the equals checks working when a location is missing; both values
        // must be Strings or both stay empty. Example: "right" with "top" sets right-content to
        // "&[Page]" and returns true, while "center" matches no branch, so no slot is set and the
        // result is a footer.
        String hori = "";
        String vert = "";
        if (attr instanceof String && vattr instanceof String) {
            hori = (String) attr;
            vert = (String) vattr;
        }


        if (hori.equals("left") && vert.equals("top")) {
            isHeader = true;
            attributes.addAttribute("left-content", "&[Page]");
        }
        else if (hori.equals("centred") && vert.equals("top")) {
            isHeader = true;
            attributes.addAttribute("center-content", "&[Page]");
        }
        else if (hori.equals("right") && vert.equals("top")) {
            isHeader = true;
            attributes.addAttribute("right-content", "&[Page]");
        }
        else if (hori.equals("left") && vert.equals("bottom")) {
            attributes.addAttribute("left-content", "&[Page]");
        }
        else if (hori.equals("centred") && vert.equals("bottom")) {
            attributes.addAttribute("center-content", "&[Page]");
        }
        else if (hori.equals("right") && vert.equals("bottom")) {
            attributes.addAttribute("right-content", "&[Page]");
        }

        // Copied as the page-number set holds them, even when no position matched.
        attributes.addAttribute("first-number", plAttributes.getAttribute("first-number"));
        attributes.addAttribute("first-numbered-page", plAttributes.getAttribute("first-numbered-page"));
        return isHeader;
    }

    /**
     * Does nothing.
     */
    public void endAction(WmiImportParser parser, Object o)
    {
        // Do Nothing
    }

}
