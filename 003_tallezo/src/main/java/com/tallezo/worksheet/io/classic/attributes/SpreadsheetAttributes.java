/*
 * Converts a spreadsheet's attributes between the worksheet model, SAX attributes and the classic
 * grouped-token text, keeping them in the inherited attribute store. Values come in through load
 * (from a model), read (from SAX attributes) or write (from a parsed GroupToken). They go out
 * through writeTo (classic text) or applyToModel (back onto a model). Border settings are handled
 * by a separate BorderAttributes object: load, writeTo and applyToModel forward to it, and write
 * hands it any SSOPTS group.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.ClassicParseException;
import com.tallezo.worksheet.io.classic.ClassicTag;
import com.tallezo.worksheet.io.classic.GroupToken;
import com.tallezo.worksheet.io.classic.StyleExporter;
import com.tallezo.worksheet.model.ModelType;

import java.io.IOException;

import org.xml.sax.Attributes;

public class SpreadsheetAttributes extends ModelAttributes 
{

    /**
     * Holds the border settings apart from the inherited attributes, so changes to the border
     * handling must be made in step with load, write, writeTo and applyToModel.
     */
    protected BorderAttributes attributeSet = new BorderAttributes();

    /**
     * Collect the column width settings for this spreadsheet.
     * 
     * @param model - the overall spreadsheet model
     * @return a string describing the column widths
     * @throws WmiNoReadAccessException
     */
    protected String buildColumnSpec(WmiModel model) throws WmiNoReadAccessException
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append('{');
        buffer.append(ClassicTag.COLWIDTHS.toString());

        // Scan the tagged nodes and collect the column attributes stored on them.
        WmiModel columnNode = MathTreeUtils.findNextWithTag(model, ModelType.COLUMN);
        // Each COLUMN node that has both a column and a width attribute adds " <number> <width>".
        // Nodes lacking either are skipped. Example: column 0 with width 80 and column 2 with
        // width 120 give "{" + COLWIDTHS + " 1 80 3 120 }".
        while (columnNode != null) {

            Object numberObj = null;
            Object widthObj = null;

            WmiAttributeSet attributeSet = columnNode.getAttributes();
            if (attributeSet != null) {
                numberObj = attributeSet.getValue("column");
                widthObj = attributeSet.getValue("width");
            }

            if (numberObj != null && widthObj != null) {

                // Worksheet columns always start counting from 0.  Classic
                // worksheets start with 1.  So if the column number is a number,
                // we increment it by 1.  Otherwise, we just write out the string
                // representation.
                try {
                    // The value is parsed from its string form, so both Integer values and numeric
                    // strings get shifted. For example "4" becomes 5, while a non-numeric value is
                    // written unchanged.
                    int columnIndex = Integer.parseInt(numberObj.toString());
                    numberObj = new Integer(columnIndex + 1);
                }
                catch (NumberFormatException e) {
                    // not a number, we just use the string representation.
                }

                buffer.append(
                    new StringBuffer()
                        .append(' ')
                        .append(numberObj.toString())
                        .append(' ')
                        .append(widthObj.toString())
                        .toString()
                    );
            }

            // Searches onward from the current node but stays inside model, so the loop ends once
            // no further COLUMN node exists under it.
            columnNode = MathTreeUtils.findNextWithTagWithin(model, columnNode, ModelType.COLUMN);
        }

        // With no qualifying columns the result is still a complete group, "{" + COLWIDTHS + " }".
        buffer.append(' ');  // add trailing space
        buffer.append('}');

        return buffer.toString();
    }

    /**
     * Collect the spreadsheet name.
     * 
     * @return a string describing the spreadsheet name.
     */
    protected String buildNameSpec()
    {
        // The result is always "{" + NAME + " \"<name>\" }". With no name attribute the quotes are
        // left empty. Escaping happens later, in writeTo, through writeEscaped.
        StringBuffer buffer = new StringBuffer();
        buffer.append('{');
        buffer.append(ClassicTag.NAME.toString());
        buffer.append(' ');
        buffer.append('"');
        Object nameObj = getAttribute("name");  //$NON-NLS-1$
        if (nameObj != null) {
            buffer.append(nameObj.toString());
        }
        buffer.append('"');
        buffer.append(' ');
        buffer.append('}');

        return buffer.toString();
    }

    /**
     * Collect the row height settings for this spreadsheet.
     * 
     * @param model - the overall spreadsheet model
     * @return a string describing the row heights
     * @throws WmiNoReadAccessException
     */
    protected String buildRowSpec(WmiModel model) throws WmiNoReadAccessException
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append('{');
        buffer.append(ClassicTag.ROWHEIGHTS.toString());

        // Scan for row tags and collect the row attributes stored on them.
        WmiModel rowNode = MathTreeUtils.findNextWithTag(model, ModelType.ROW);
        // Works the same way as the column scan but uses ROW nodes with their row and height
        // attributes. For example, row 0 with height 20 adds " 1 20".
        while (rowNode != null) {
            Object numberObj = null;
            Object widthObj = null;

            WmiAttributeSet attributeSet = rowNode.getAttributes();
            if (attributeSet != null) {
                numberObj = attributeSet.getValue("row");
                widthObj = attributeSet.getValue("height");
            }

            if (numberObj != null && widthObj != null) {

                // Worksheet rows always start counting from 0.  Classic
                // worksheets start with 1.  So if the row number is a number,
                // we increment it by 1.  Otherwise, we just write out the string
                // representation.
                try {
                    int rowindex = Integer.parseInt(numberObj.toString());
                    numberObj = new Integer(rowindex + 1);
                }
                catch (NumberFormatException e) {
                    // not a number, we just use the string representation.
                }

                buffer.append(
                    new StringBuffer()
                        .append(' ')
                        .append(numberObj.toString())
                        .append(' ')
                        .append(widthObj.toString())
                        .toString()
                    );
            }

            rowNode = MathTreeUtils.findNextWithTagWithin(model, rowNode, ModelType.ROW);
        }

        buffer.append(' ');  // add trailing space
        buffer.append('}');

        return buffer.toString();
    }

    /**
     * Writes nothing when writer is null. Otherwise it emits the name, row heights, column widths
     * and borders, then width, height and ascent. Each of the three built groups is followed by a
     * space. Only the name piece, which carries free text from the name attribute, goes through
     * writeEscaped; the row and column groups are written raw.
     */
    public void writeTo(WmiModel model, AbstractModelWriter writer)
        throws WmiNoReadAccessException, IOException
    {
        if (writer != null) {
            writer.writeEscaped(new StringBuffer()
                .append(buildNameSpec()).append(" ").toString());  //$NON-NLS-1$

            writer.writeRaw(new StringBuffer()
                .append(buildRowSpec(model)).append(' ').toString());  //$NON-NLS-1$
            writer.writeRaw(new StringBuffer()
                .append(buildColumnSpec(model)).append(' ').toString());  //$NON-NLS-1$
            this.attributeSet.writeTo(writer);

            // Width, height and ascent follow the groups as plain values. write() scans groups
            // until the first non-group child and then takes width and height from the next two
            // children, so this order matters.
            StyleExporter.writeValue(this.getAttribute("width"), writer);
            StyleExporter.writeValue(this.getAttribute("height"), writer);
            StyleExporter.writeValue(this.getAttribute("ascent"), writer);
        }
    }

    /**
     * Returns null because the attributes are handled by explicit names in read, load, write and
     * applyToModel rather than through a descriptor list.
     */
    protected AttributeDescriptor[] getAttributeList()
    {
        return null;
    }

    protected AttributeDescriptor[] getIndexedAttributes()
    {
        return null;
    }

    /**
     * Copies height, name and width only when present; any absent one keeps its current value.
     * Ascent is not read from SAX attributes.
     */
    public void read(Attributes attributes)
    {
        if (attributes != null) {
            String temp = attributes.getValue("height");
            if (temp != null) {
                this.setAttribute("height", temp);
            }
            temp = attributes.getValue("name");
            if (temp != null) {
                this.setAttribute("name", temp);
            }
            temp = attributes.getValue("width");
            if (temp != null) {
                this.setAttribute("width", temp);
            }
        }
    }

    public void load(WmiModel model)
        throws WmiNoReadAccessException
    {
        if (model != null) {
            WmiAttributeSet attributes = model.getAttributes();
            Object temp = null;
            if (attributes != null) {
                temp = attributes.getValue("height");
                if (temp != null) {
                    this.setAttribute("height", temp);
                    // Ascent is taken from the model's height, so writeTo emits the same value for
                    // both.
                    this.setAttribute("ascent", temp);
                }
                temp = attributes.getValue("name");
                if (temp != null) {
                    this.setAttribute("name", temp);
                }
                temp = attributes.getValue("width");
                if (temp != null) {
                    this.setAttribute("width", temp);
                }
            }

            // Borders are loaded for any non-null model, even one with no attribute set.
            this.attributeSet.load(model);
        }
    }

    /**
     * Reads a classic spreadsheet group. Leading GroupToken children are checked for NAME and
     * SSOPTS, and the first non-group child ends the scan. The next two string children then give
     * width and height. For example, children [NAME, SSOPTS, "300", "200"] set width 300 and
     * height 200.
     */
    public void write(GroupToken model)
        throws ClassicParseException
    {
        Object obj = null;
        int count = 0;

        obj = model.getChild(count);
        while (obj instanceof GroupToken) {
            GroupToken token = (GroupToken)obj;
            if (ClassicTag.NAME.toString().equals(token.getName())) {
                // A NAME group with no children leaves the name attribute unchanged.
                if (token.getChildCount() > 0) {
                    obj = token.getStringChild(0);
                    this.setAttribute("name", obj);
                }
            } else if (ClassicTag.SSOPTS.toString().equals(token.getName())) {
                this.attributeSet.write(token);
            }

            // count is shared with the reads after the loop. When the loop exits, it points at the
            // first non-group child.
            count++;
            obj = model.getChild(count);
        }

        // The post-increment moves count on, so the following read takes the next child, the
        // height.
        String temp = model.getStringChild(count++);
        if (temp != null) {
            this.setAttribute("width", temp);
        }

        temp = model.getStringChild(count++);
        if (temp != null) {
            this.setAttribute("height", temp);
        }
    }

    public Object[] collectValues()
    {
        return null;
    }

    /**
     * Only attributes that are set are pushed onto model, and ascent is never written back.
     * Borders are applied last, for any non-null model.
     */
    public void applyToModel(WmiModel model)
        throws WmiNoWriteAccessException
    {
        if (model != null) {
            Object temp = null;

            temp = this.getAttribute("height");
            if (temp != null) {
                model.addAttribute("height", temp);
            }
            temp = this.getAttribute("name");
            if (temp != null) {
                model.addAttribute("name", temp);
            }
            temp = this.getAttribute("width");
            if (temp != null) {
                model.addAttribute("width", temp);
            }

            this.attributeSet.applyToModel(model);
        }
    }
}
