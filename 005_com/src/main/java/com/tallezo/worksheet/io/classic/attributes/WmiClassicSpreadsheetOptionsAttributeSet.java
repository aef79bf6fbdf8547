package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.WmiClassicFormatTranslator;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetTag;

import java.io.IOException;
import java.util.Enumeration;

/**
 * <p>
 * <code>WmiClassicSpreadsheetOptionsAttributeSet</code> defines the options
 * for a spreadsheet: the show border option and a cell options sub-element.
 * </p>
 * <p>
 * In the classic XML format the options are written as attributes of the
 * options element, followed by a cell options element.  In the native token
 * format they are written as the ss_options token, containing the cell options
 * followed by the show border value.
 * </p>
 */
public class WmiClassicSpreadsheetOptionsAttributeSet extends WmiAbstractClassicModelAttributeSet {

    /**
     * Index of the cell options field
     */
    public static final int CELL_OPTIONS_IDX             = 0;
    /**
     * Index of the show border field
     */
    public static final int SHOW_BORDER_IDX              = 1;

    /**
     * XML Attribute name for a show border state.
     */
    public static final String SHOW_BORDER               = "show-border"; //$NON-NLS-1$


    /**
     * Attribute definition for the show border option of the spreadsheet.
     */
    private static final ClassicAttribute SHOWBORDER_OBJ =
            new BoolOneToOneAttribute(SHOW_BORDER_IDX, //the local key
                                      SHOW_BORDER, //the classic key
                                      "show-headers", // the new key //$NON-NLS-1$
                                      BoolAttribute.VALUE_NATIVE_TRUE);




    /**
     * Array of attributes required for state to be transfered from classic to new
     * format.
     */
    private static final ClassicAttribute ATTR[] = {
        SHOWBORDER_OBJ
    };

    /**
     * Sub-element attribute set for the cell options
     */
    protected WmiClassicCellOptionsAttributeSet cellOpts;

    /**
     * Creates a new instance of <code>WmiClassicSpreadsheetOptionsAttributeSet</code>.
     * At construction time, an empty cell options attribute set is created,
     * which is populated with options at <code>addAttributes()</code> time.
     */
    public WmiClassicSpreadsheetOptionsAttributeSet() {
        // cellOpts exists from construction, so every delegating method can call it without a null
        // check.
        this.cellOpts = new WmiClassicCellOptionsAttributeSet();
    }

    /**
     * Write all attributes for the options element and the cell options
     * sub element.
     *
     * @param out The formatter that will be used to write the data
     */
    public void writeElementAttributes(WmiExportFormatter out)
    throws IOException {
        // Precondition: the caller has written "<" and the options tag name without closing the
        // start tag. This method writes the attributes and the ">" that ends it, and the caller
        // writes the end tag.
        if ( (out != null) ) {
            // write yourself
            Enumeration attribKeys = this.getAttributeNames();
            while (attribKeys.hasMoreElements()) {
                Object attr = attribKeys.nextElement();
                out.writeAttribute(attr, this.getAttribute(attr));
            }
            out.writeBinary(">");

            // write the single cell options child
            out.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_SS_CELL_OPTIONS);
            // The cell options element carries attributes only, with nothing between its start and
            // end tags.
            Enumeration attribsKeys = this.cellOpts.getAttributeNames();
            while (attribsKeys.hasMoreElements()) {
                Object attr = attribsKeys.nextElement();
                out.writeAttribute(attr, this.cellOpts.getAttribute(attr));
            }
            out.writeBinary(">");
            out.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_SS_CELL_OPTIONS + '>');
        }
    }

    /**
     * This routine is responsible for writing this element as a native branch
     * token, containing the cell options and the show border value.
     *
     * @param out The formatter that will be used to write the data
     * @throws IOException
     */
    public void writeToken(WmiExportFormatter out)
    throws IOException {
        if ( (out != null) ) {
            // The token form is "{<tag> ", then the cell options token, then the show border
            // value, then "}".
            out.writeBinary('{' + WmiClassicWorksheetTag.CLASSIC_SS_OPTIONS.toString() + ' ');
            this.cellOpts.writeToken(out);

            // The show border value is written after the cell options, matching CELL_OPTIONS_IDX 0
            // and SHOW_BORDER_IDX 1.
            WmiClassicFormatTranslator.writeTokenAttribute(SHOWBORDER_OBJ.getNativeValue(this), out);

            out.writeBinary(Character.toString('}'));
        }
    }


    /**
     * Show border is the only attribute this set maps itself; the cell options are handled through
     * cellOpts.
     */
    protected ClassicAttribute[] getExpectedAttributeKeys()
    {
        return ATTR;
    }


    protected ClassicAttribute[] getNecessaryAttributeKeys()
    {
        return ATTR;
    }


    /**
     * Extracts the show border option and the cell options from the
     * spreadsheet model.
     */
    public void addAttributes(WmiModel sshtModel)
    throws WmiNoReadAccessException {
        // Show border is read through the base class first, then the cell options from the same
        // model.
        super.addAttributes(sshtModel);
        this.cellOpts.addAttributes(sshtModel);
    }

    /**
     * Updates the spreadsheet model with the show border option and the
     * cell options.
     */
    public void updateModel(WmiModel newVal)
    throws WmiNoWriteAccessException {
        // The write order mirrors reading: show border through the base class, then the cell
        // options.
        super.updateModel(newVal);
        this.cellOpts.updateModel(newVal);
    }
}
