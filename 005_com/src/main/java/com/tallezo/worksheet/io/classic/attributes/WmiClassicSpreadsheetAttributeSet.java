package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicFormatTranslator;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetTag;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

import org.xml.sax.Attributes;

/**
 * <p>
 * <code>WmiClassicSpreadsheetAttributeSet</code> defines a set of properties for
 * a spreadsheet element.  This element can be imported or exported in the
 * classic XML, as well as the native token format.
 * </p>
 * <p>
 * The native token output is, in order: the ss_name token, the ss_rows token,
 * the ss_columns token, the ss_options token, then the width, height and ascent.
 * </p>
 */
public class WmiClassicSpreadsheetAttributeSet extends WmiAbstractClassicModelAttributeSet {

    /**
     * Name of the spreadsheet, if a name was assigned
     */
    public static final String NAME = "name"; //$NON-NLS-1$


    /**
     * Height of the spreadsheet element.
     */
    public static final String HEIGHT = "height"; //$NON-NLS-1$

    /**
     * Ascent of the spreadsheet element.  When read from a model it is a
     * copy of the height.
     */
    public static final String ASCENT = "ascent"; //$NON-NLS-1$

    /**
     * Width of the spreadsheet element.
     */
    public static final String WIDTH = "width"; //$NON-NLS-1$


    /**
     * Sub-element that contains the spreadsheet options
     */
    protected WmiClassicSpreadsheetOptionsAttributeSet ssOpts;

    /**
     * Create a new instance of <code>WmiClassicSpreadsheetAttributeSet</code>
     * with an empty options sub-element.
     */
    public WmiClassicSpreadsheetAttributeSet() {
        // The options sub-element exists from construction, so the write, addAttributes and
        // updateModel methods can delegate to it without a null check.
        this.ssOpts = new WmiClassicSpreadsheetOptionsAttributeSet();
    }

    /**
     * A routine to build and return the column list token.  This list contains
     * pairs of column numbers and column widths.
     *
     * @param spsht The spreadsheet model that contains the column definitions
     * @return The ss_columns token, which is a space-delimited list of column numbers
     *         and column widths.
     * @throws WmiNoReadAccessException
     */
    protected String buildColumnToken(WmiModel spsht)
    throws WmiNoReadAccessException {
        // Output shape is "{" plus the ss_columns tag, then " column width" for each column, then
        // " }". Columns 0 and 1, both 54 wide, give "{<tag> 1 54 2 54 }". A spreadsheet with no
        // columns gives "{<tag> }".
        StringBuffer classCols = new StringBuffer();
        classCols.append('{');
        classCols.append( WmiClassicWorksheetTag.CLASSIC_SS_COLUMNS.toString() );

        // grab all the possible columns
        WmiModel child = WmiModelSearcher.findFirstDescendantForward(spsht,
			   WmiModelSearcher.matchModelTag(WmiWorksheetTag.SS_COLUMN));
        // This walks every SS_COLUMN descendant in forward order, so the pairs follow model order
        // and are not sorted by column number.
        while (child != null) {
            WmiAttributeSet attrSet = child.getAttributesForRead();

            Object colNbr = (attrSet != null) ? attrSet.getAttribute("column") : null; //$NON-NLS-1$
            Object width = (attrSet != null) ? attrSet.getAttribute("width") : null; //$NON-NLS-1$

            // A column missing either its number or its width is dropped entirely, so the list
            // only ever holds complete pairs.
            if ( (colNbr != null) && (width != null) ) {
                // adjust or filter the column number
                // we have to add one because the column values are zero indexed within
                // the new format, but they are 1 indexed in classic.
                try {
                    // Example: a stored "3" becomes 4. A value that does not parse as an int is
                    // written as it stands, without the shift.
                    int num = Integer.parseInt(colNbr.toString());
                    colNbr = new Integer(num+1);
                } catch (NumberFormatException e) {
                }

                classCols.append(' ' + colNbr.toString() + ' ' + width.toString());
            }

            // move onto the sibling
            child = WmiModelSearcher.findNextDescendantForwards(spsht, child,
                           WmiModelSearcher.matchModelTag(WmiWorksheetTag.SS_COLUMN));
        }

        // The space before "}" is written even when no pair was added.
        classCols.append(' ');
        classCols.append('}');
        return classCols.toString();
    }

    /**
     * Builds the ss_name token.  This token contains the quoted name of
     * the spreadsheet.
     *
     * @return A string representing the ss_name token
     */
    protected String buildNameToken() {
        // Produces "{<tag> "name" }". With no NAME attribute it still writes an empty quoted
        // string, so this token is always present. The name is inserted as it stands.
        StringBuffer classNm = new StringBuffer();

        classNm.append('{');
        classNm.append( WmiClassicWorksheetTag.CLASSIC_SS_NAME.toString() );
        classNm.append(' ');
        classNm.append('"');
        Object obj = this.getAttribute(NAME);
        if (obj != null) {
            classNm.append(obj.toString());
        }
        classNm.append('"');
        classNm.append(' ');
        classNm.append('}');

        return classNm.toString();
    }

    /**
     * Builds the ss_rows token.  This token has a value of a list of numbers
     * for the row numbers and their heights.
     * @param spsht The spreadsheet model with the row definitions
     * @return The ss_rows token, which is a space-delimited list of row numbers
     *         and row heights.
     * @throws WmiNoReadAccessException
     */
    protected String buildRowToken(WmiModel spsht)
    throws WmiNoReadAccessException {
        // This uses the same layout as the column token. Each complete row adds " row height",
        // with the row number shifted to 1-based. For example, row 0 with height 20 gives "{<tag>
        // 1 20 }".
        StringBuffer classRows = new StringBuffer();

        classRows.append('{');
        classRows.append(WmiClassicWorksheetTag.CLASSIC_SS_ROWS.toString());

        // grab all the possible rows
        WmiModel child = WmiModelSearcher.findFirstDescendantForward(spsht,
			   WmiModelSearcher.matchModelTag(WmiWorksheetTag.SS_ROW));
        while (child != null) {
            WmiAttributeSet attrSet = child.getAttributesForRead();

            Object rowNbr = (attrSet != null) ? attrSet.getAttribute("row") : null; //$NON-NLS-1$
            Object height = (attrSet != null) ? attrSet.getAttribute("height") : null; //$NON-NLS-1$

            // A row lacking either a number or a height is skipped.
            if ( (rowNbr != null) && (height != null) ) {
                // adjust or filter the row number
                // we have to add one because the row values are zero indexed within
                // the new format, but they are 1 indexed in classic.
                try {
                    // A row number that does not parse as an int passes through unshifted.
                    int num = Integer.parseInt(rowNbr.toString());
                    rowNbr = new Integer(num+1);
                } catch (NumberFormatException e) {
                }

                classRows.append(' ' + rowNbr.toString() + ' ' + height.toString());
            }

            // move onto the sibling
            child = WmiModelSearcher.findNextDescendantForwards(spsht, child,
                           WmiModelSearcher.matchModelTag(WmiWorksheetTag.SS_ROW));
        }

        classRows.append(' ');
        classRows.append('}');
        return classRows.toString();
    }


    /**
     * Writes the column element of the spreadsheet.  The XML column
     * element looks like:
     * <columns>1,54,2,54</columns>
     * where the pairs are "col,width".  This method will write a
     * pair for each column element in the spreadsheet.
     *
     * @param sshtModel The model for the organizational portion of the
     *                  spreadsheet.  This is the top-level element
     *                  in the spreadsheet structure.
     * @param out The formatter that will be used to write the output
     */
    protected void writeColumnElement(WmiModel sshtModel, WmiExportFormatter out)
    throws WmiNoReadAccessException, IOException {
        // classic file format only has a single <columns> element, with no
        // child element information
        out.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_SS_COLUMNS + '>'); //$NON-NLS-1$

        // Pairs are separated by commas, with no leading or trailing comma. For example, columns 0
        // and 1 of width 54 give "1,54,2,54".
        boolean firstElement = true;
        // grab all the possible columns
        WmiModel child = WmiModelSearcher.findFirstDescendantForward(sshtModel,
			   WmiModelSearcher.matchModelTag(WmiWorksheetTag.SS_COLUMN));
        while (child != null) {
            WmiAttributeSet attrSet = child.getAttributesForRead();

            Object colNbr = (attrSet != null) ? attrSet.getAttribute("column") : null; //$NON-NLS-1$
            Object width = (attrSet != null) ? attrSet.getAttribute("width") : null; //$NON-NLS-1$

            // Incomplete columns are skipped here as well, so they never produce a stray comma.
            if ( (colNbr != null) && (width != null) ) {
                // adjust or filter the column number
                // we have to add one because the column values are zero indexed within
                // the new format, but they are 1 indexed in classic.
                try {
                    int num = Integer.parseInt(colNbr.toString());
                    colNbr = new Integer(num+1);
                } catch (NumberFormatException e) {
                }

                if (firstElement){
                    firstElement = false;
                } else {
                    out.writeBinary(",");
                }
                out.writeBinary(colNbr.toString() + ',' + width.toString());
            }

            // move onto the sibling
            child = WmiModelSearcher.findNextDescendantForwards(sshtModel, child,
                           WmiModelSearcher.matchModelTag(WmiWorksheetTag.SS_COLUMN));
        }

        out.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_SS_COLUMNS + '>'); //$NON-NLS-1$
    }


    /**
     * Writes the rows element of the spreadsheet.  The XML rows
     * element looks like:
     * <rows>1,54,2,54</rows>
     * where the pairs are "row,height".  This method will write a
     * pair for each row element in the spreadsheet.
     *
     * @param sshtModel The model for the organizational portion of the
     *                  spreadsheet.  This is the top-level element
     *                  in the spreadsheet structure.
     * @param out The formatter that will be used to write the output
     */
    protected void writeRowElement(WmiModel sshtModel, WmiExportFormatter out)
    throws WmiNoReadAccessException, IOException {
        // classic file format only has a single <rows> element, with no
        // child element information
        out.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_SS_ROWS + '>'); //$NON-NLS-1$

        // Comma handling matches the column element. Rows 0 and 1 of height 20 give
        // "<tag>1,20,2,20</tag>".
        boolean firstElement = true;
        // grab all the possible rows
        WmiModel child = WmiModelSearcher.findFirstDescendantForward(sshtModel,
			   WmiModelSearcher.matchModelTag(WmiWorksheetTag.SS_ROW));
        while (child != null) {
            WmiAttributeSet attrSet = child.getAttributesForRead();

            Object rowNbr = (attrSet != null) ? attrSet.getAttribute("row") : null; //$NON-NLS-1$
            Object height = (attrSet != null) ? attrSet.getAttribute("height") : null; //$NON-NLS-1$

            if ( (rowNbr != null) && (height != null) ) {
                // adjust or filter the row number
                // we have to add one because the row values are zero indexed within
                // the new format, but they are 1 indexed in classic.
                try {
                    int num = Integer.parseInt(rowNbr.toString());
                    rowNbr = new Integer(num+1);
                } catch (NumberFormatException e) {
                }

                if (firstElement){
                    firstElement = false;
                } else {
                    out.writeBinary(",");
                }
                out.writeBinary(rowNbr.toString() + ',' + height.toString());
            }

            // move onto the sibling
            child = WmiModelSearcher.findNextDescendantForwards(sshtModel, child,
                           WmiModelSearcher.matchModelTag(WmiWorksheetTag.SS_ROW));
        }

        out.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_SS_ROWS + '>'); //$NON-NLS-1$
    }

    /**
     * A routine to write all of the options elements.  Included in this
     * write are elements to contain the rows, the columns, and the
     * spreadsheet options
     */
    public void writeOptionsElements(WmiModel sshtModel, WmiExportFormatter out)
    throws WmiNoReadAccessException, IOException {
        // write the row and column elements
        this.writeRowElement(sshtModel, out);
        // The XML order is rows, then columns, then options.
        this.writeColumnElement(sshtModel, out);

        // Pass that writing through to the options set
        out.writeBinary("<" + WmiClassicWorksheetTag.CLASSIC_XML_SS_OPTIONS);  //$NON-NLS-1$
        // The options start tag is left open here. writeElementAttributes appends the attributes
        // and the ">" that closes it, then writes the cell options child.
        ssOpts.writeElementAttributes(out);
        out.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_SS_OPTIONS + '>');   //$NON-NLS-1$
    }


    /**
     * Writes the tokens specific to Spreadsheet for the native classic format:
     * the name, rows, columns and options tokens, followed by the width,
     * height and ascent.
     *
     * @param sshtModel The spreadsheet model that will be written
     * @param out The formatter that will be used to write the native output
     */
    public void writeTokenAttributes(WmiModel sshtModel, WmiExportFormatter out)
    throws WmiNoReadAccessException, IOException {
        // A null formatter writes nothing at all.
        if (out != null){
            // The order must stay name, rows, columns, options, width, height, ascent.
            // addAttributes(WmiNativeBranchToken) consumes the leading branch tokens, then reads
            // width and height by position.
            out.writeText(this.buildNameToken() + " "); //$NON-NLS-1$
            out.writeBinary(this.buildRowToken(sshtModel) + " "); //$NON-NLS-1$
            out.writeBinary(this.buildColumnToken(sshtModel) + " "); //$NON-NLS-1$

            // write out our options
            this.ssOpts.writeToken(out);

            // write the width and height of the spreadsheet
            WmiClassicFormatTranslator.writeTokenAttribute(this.getAttribute(WIDTH), out);
            WmiClassicFormatTranslator.writeTokenAttribute(this.getAttribute(HEIGHT), out);
            // Ascent is written last. The token reader stops after height and does not read it
            // back.
            WmiClassicFormatTranslator.writeTokenAttribute(this.getAttribute(ASCENT), out);
        }
    }


    /**
     * Returns no attribute definitions. This class copies its attributes explicitly in its
     * addAttributes and updateModel overloads.
     */
    protected ClassicAttribute[] getExpectedAttributeKeys() {
        return null;
    }


    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        return null;
    }


    /**
     * Method that takes an attribute set and extracts the spreadsheet specific
     * attributes from it.  These attributes are:
     * HEIGHT (height)
     * NAME (name)
     * WIDTH (width)
     *
     * @param attrs An attribute set that contains the spreadsheet attributes
     */
    public void addAttributes(Attributes attrs) {
        // Only HEIGHT, NAME and WIDTH are taken from the XML attributes. A value that is absent
        // leaves any existing entry unchanged.
        if (attrs != null){

            // Height Attribute
            String temp = attrs.getValue(WmiClassicSpreadsheetAttributeSet.HEIGHT);
            if (temp != null){
                this.addAttribute(
                    WmiClassicSpreadsheetAttributeSet.HEIGHT,
                    temp
                );
            }

            // Name Attribute
            temp = attrs.getValue(WmiClassicSpreadsheetAttributeSet.NAME);
            if (temp != null){
                this.addAttribute(
                        WmiClassicSpreadsheetAttributeSet.NAME,
                        temp
                );
            }


            // Width attribute
            temp = attrs.getValue(WmiClassicSpreadsheetAttributeSet.WIDTH);
            if (temp != null){
                this.addAttribute(
                        WmiClassicSpreadsheetAttributeSet.WIDTH,
                        temp
                );
            }
        }
    }


    /**
     * Adds the attributes from the spreadsheet model to this attribute set.
     * The attributes added are:
     * NAME (WmiClassicSpreadsheetAttributeSet.NAME)
     * HEIGHT (WmiClassicSpreadsheetAttributeSet.HEIGHT)
     * ASCENT (WmiClassicSpreadsheetAttributeSet.ASCENT) -- from height
     * WIDTH (WmiClassicSpreadsheetAttributeSet.WIDTH)
     * Additionally, this will delegate extracting the options onto the
     * <code>WmiClassicSpreadsheetOptionsAttributeSet</code> subelement.
     */
    public void addAttributes(WmiModel sshtModel) throws WmiNoReadAccessException {
        // A null model adds nothing, including no options.
        if (sshtModel != null){
            // grab the general attributes of the spreadsheet
            WmiAttributeSet attrSet = sshtModel.getAttributesForRead();
            if (attrSet != null){
                Object obj = attrSet.getAttribute(HEIGHT);
                if (obj != null){
                    // HEIGHT and ASCENT are set together, and only when the model has a height.
                    this.addAttribute(WmiClassicSpreadsheetAttributeSet.HEIGHT, obj);

                    // use the height for the ascent
                    this.addAttribute(WmiClassicSpreadsheetAttributeSet.ASCENT, obj);
                }


                obj = attrSet.getAttribute(NAME);
                if (obj != null){
                    this.addAttribute(NAME, obj);
                }

                obj = attrSet.getAttribute(WIDTH);
                if (obj != null){
                    this.addAttribute(WmiClassicSpreadsheetAttributeSet.WIDTH, obj);
                }
            }

            // have the options grab their respective attributes
            this.ssOpts.addAttributes(sshtModel);
        }
    }


    /**
     * Adds the attributes onto this attribute set from the text tokens.
     * The attributes added are:
     * NAME (WmiClassicSpreadsheetAttributeSet.NAME)
     * WIDTH (WmiClassicSpreadsheetAttributeSet.WIDTH)
     * HEIGHT (WmiClassicSpreadsheetAttributeSet.HEIGHT)
     * Additionally, this will delegate extracting the spreadsheet options onto the
     * <code>WmiClassicSpreadsheetOptionsAttributeSet</code> subelement.
     */
    public void addAttributes(WmiNativeBranchToken token)
    throws WmiClassicFileFormatException {
        // childIdx is shared by both stages, so width is read from the position just past the last
        // branch child.
        int childIdx = 0;

        // Extract the name and the options out
        Object child = token.getChild(childIdx);
        // Every leading branch child is consumed here. The rows and columns tokens are branch
        // tokens with other names, so they pass through without effect. The loop ends at the first
        // child that is not a branch token, including null.
        while (child instanceof WmiNativeBranchToken){
            WmiNativeBranchToken childToken = (WmiNativeBranchToken)child;

            if ( WmiClassicWorksheetTag.CLASSIC_SS_NAME.toString().equals(childToken.getName())){
                // if it has no children, don't add it
                if (childToken.getChildCount() > 0){
                    // Only the first child of the name token is used.
                    this.addAttribute(NAME, childToken.getChildAsString(0));
                }
            } else if ( WmiClassicWorksheetTag.CLASSIC_SS_OPTIONS.toString().equals(childToken.getName()) ) {
                // delegate the pulling of the options out down to the ssOpts attribute
                this.ssOpts.addAttributes(childToken);
            }
            child = token.getChild(++childIdx);
        }

        // the child index is pointing to the first non branch element
        // the width is what we want out of here first
        String width = token.getChildAsString(childIdx++);
        // A missing width or height leaves the existing attribute unchanged.
        if (width != null){
            this.addAttribute(WIDTH, width);
        }


        // followed by the height
        String height = token.getChildAsString(childIdx++);
        if (height != null){
            this.addAttribute(HEIGHT, height);
        }
    }


    /**
     * Not used for spreadsheets; the native attributes are written by
     * <code>writeTokenAttributes</code>.
     */
    public Object[] getRequiredNativeAttributes() {
        return null;
    }


    /**
     * Updates the model with all the attribute information for the spreadsheet.
     * Information that is written:
     * HEIGHT (height)
     * NAME (name)
     * WIDTH (width)
     * Other information is delegated off to the <code>WmiClassicSpreadsheetOptionsAttributeSet</code>.
     */
    public void updateModel(WmiModel sshtModel) throws WmiNoWriteAccessException {
        // A null model is left unchanged. Only HEIGHT, NAME and WIDTH are copied to the model;
        // ASCENT stays in this set.
        if (sshtModel != null){

            Object obj = this.getAttribute(HEIGHT);
            if (obj != null){
                sshtModel.addAttribute(HEIGHT, obj);
            }

            obj = this.getAttribute(NAME);
            if (obj != null){
                sshtModel.addAttribute(NAME, obj);
            }

            obj = this.getAttribute(WIDTH);
            if (obj != null){
                sshtModel.addAttribute(WIDTH, obj);
            }


            // The options are applied to the same model after the spreadsheet's own attributes.
            this.ssOpts.updateModel(sshtModel);
        }
    }

}
