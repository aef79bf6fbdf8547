package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.io.xml.PenStrokeImportAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * This class reads stroke tags from a worksheet and processes the
 * attributes.
 */
public class WmiStrokeImportAction extends PenStrokeImportAction
{
    /** 
     * Attributes key representing the colour of the stroke.
     */
    public static final String M9STROKE_COLOR_ATTRIB = "color";

    /** 
     * Attributes key representing the width of the stroke.
     */
    public static final String M9STROKE_WIDTH_ATTRIB = "width";

    /** 
     * Attributes key representing the height of the stroke.
     */
    public static final String M9STROKE_HEIGHT_ATTRIB = "height";

    /** 
     * Attributes key representing the stroke mode.
     */
    public static final String M9STROKE_MODE_ATTRIB = "mode";
    public static final String M9STROKE_MODE_PENCIL_VALUE = "0";
    public static final String M9STROKE_MODE_HIGHLIGHT_VALUE = "1";

    /**
     * Only these pen-side keys are reported to the superclass. The worksheet names color, width
     * and height reach it after being mapped to their pen- forms below.
     */
    private static final List<String> RELEVANT_KEYS = new ArrayList<String>(Arrays.asList(new String[]{
        M9STROKE_MODE_ATTRIB,
        "pen-color",
        "pen-width",
        "pen-height"
    }));

    @Override
    public void processAttributes(WmiImportParser context, Attributes attributes, WmiModel model)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Mapping runs before the superclass call, so that call sees the pen- names listed in
        // RELEVANT_KEYS.
        WmiWorksheetParser.translateAttribute(M9STROKE_COLOR_ATTRIB, "pen-color", model, attributes);
        WmiWorksheetParser.translateAttribute(M9STROKE_WIDTH_ATTRIB, "pen-width", model, attributes);
        WmiWorksheetParser.translateAttribute(M9STROKE_HEIGHT_ATTRIB, "pen-height", model, attributes);

        super.processAttributes(context, attributes, model);
    }
    

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction#getRelevantAttributeKeys()
     */
    protected List<String> getRelevantAttributeKeys() {
        return WmiStrokeImportAction.RELEVANT_KEYS;
    }
}
