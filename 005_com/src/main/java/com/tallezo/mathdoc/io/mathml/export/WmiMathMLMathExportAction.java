/*
 * Writes the outer MathML math element for a math model, together with an mstyle start tag built
 * from font attributes. openModel writes the math start tag and, except in clipboard exports, the
 * mstyle text from exportAttributesAsMStyle. closeModel then writes the mstyle end tag (again not
 * for clipboard exports) and the math end tag, so the two calls must bracket the children's
 * output. exportAttributesAsMStyle is public and static, and it takes any model and any key list.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

import java.io.IOException;

public class WmiMathMLMathExportAction extends WmiMathMLExportAction
{
    /**
     * Default namespace written into the math start tag.
     */
    public static final String NAME_SPACE = "http://www.w3.org/1998/Math/MathML";
    /**
     * Style name that marks a model as 2D output; such a model takes its mstyle from itself, even
     * when it has a lone math row child.
     */
    public static final String OUTPUT_STYLE = "2D Output";

    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        exportFormatter.writeBinary("<math xmlns='" + NAME_SPACE + "'>");

        try
        {
            // The cast assumes every model sent here is composite; any other type raises
            // ClassCastException, which is not caught here.
            WmiCompositeModel compositeModel = (WmiCompositeModel) model;

            // True only when a style name is present and equals OUTPUT_STYLE; the null check keeps
            // a model with no style name from throwing.
            boolean is2DOutputDisplay = ((WmiFontAttributeSet) compositeModel
                .getAttributes()).getStyleName() != null && ((WmiFontAttributeSet) compositeModel.getAttributes()).getStyleName().equals(OUTPUT_STYLE);

            // for a single math row child (outside 2D output) the mstyle is taken from that child
            if (!exportFormatter.isClipboardAction()){
                if( !is2DOutputDisplay && (compositeModel.getChildCount() == 1 && compositeModel
                    .getChild(0).getTag() == WmiModelTag.MATH_ROW) )
                {
                    exportFormatter.writeBinary(exportAttributesAsMStyle(
                        WmiFontAttributeSet.ATTRIBUTE_KEYS,
                        compositeModel.getChild(0)));
                }
                else
                {
                    exportFormatter.writeBinary(exportAttributesAsMStyle(WmiFontAttributeSet.ATTRIBUTE_KEYS, compositeModel));
                }
            }
        }
        catch (WmiNoReadAccessException e)
        {
            // A read failure is logged rather than thrown, so export carries on with whatever has
            // already been written.
            WmiErrorLog.log(e);
        }
    }


    @Override
    public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        if ( ! exportFormatter.isClipboardAction() )
        {
            exportFormatter.writeBinary("</mstyle>");
        }
        exportFormatter.writeBinary("</math>");
    }


    /**
     * Builds mstyle start tag text from the given keys, in array order, using the model's
     * attributes for read. Throws WmiNoReadAccessException if they cannot be read, and returns an
     * empty string when the set belongs to a math style model.
     */
    public static String exportAttributesAsMStyle(WmiAttributeKey[] attributeKeys, WmiModel model)
        throws WmiNoReadAccessException
    {
        WmiFontAttributeSet attributes = (WmiFontAttributeSet) model.getAttributesForRead();

        // short-circuit if attributes is a wrapper around a math style model attribute set
        if ( attributes instanceof WmiMathStyleModel.WmiMathStyleAttributeSet)
        {
            return "";
        }
        StringBuffer str = new StringBuffer();
        str.append("<mstyle ");

        // Bold and italic are gathered across the loop and merged into one mathvariant after it,
        // because MathML carries both in a single attribute.
        boolean isBold = false;
        boolean isItalic = false;

        for ( int i = 0; i < attributeKeys.length; i++)
        {
            WmiAttributeKey key = attributeKeys[i];

            if ( key.equals(WmiFontAttributeSet.FAMILY_KEY) )
            {
                str.append("fontfamily='" + attributes.getAttribute(key) + "' ");
            }
            else if ( key.equals(WmiFontAttributeSet.SIZE_KEY) )
            {
                // Size is written in points: a size of 12 gives mathsize='12pt'.
                str.append("mathsize='" + attributes.getAttribute(key) + "pt' ");
            }
            else if ( key.equals(WmiFontAttributeSet.BOLD_KEY) )
            {
                isBold = key.getBooleanValue(attributes);
            }
            else if ( key.equals(WmiFontAttributeSet.ITALIC_KEY) )
            {
                isItalic = key.getBooleanValue(attributes);
            }
            else if ( key.equals(WmiFontAttributeSet.FOREGROUND_KEY) )
            {
                str.append("mathcolor='" + WmiHTMLFormatter.translateAttribute(attributes.getAttribute(key)) + "' ");
            }
            else if ( key.equals(WmiFontAttributeSet.BACKGROUND_KEY) && attributes.isOpaque() )
            {
                // Background is written only for an opaque attribute set; a transparent one leaves
                // mathbackground out.
                str.append("mathbackground='" + WmiHTMLFormatter.translateAttribute(attributes.getAttribute(key)) + "' ");
            }
        }

        // Bold and italic both true give mathvariant='bold-italic'; if neither is true, no
        // mathvariant is written at all.
        if ( isBold && isItalic)
        {
            str.append("mathvariant='bold-italic' ");
        }
        else if ( isBold )
        {
            str.append("mathvariant='bold' ");
        }
        else if ( isItalic )
        {
            str.append("mathvariant='italic' ");
        }

        // math style models only get their own mstyle attributes, not all the default values
        if (!((model instanceof WmiMathWrapperModel
                    && ((WmiMathWrapperModel)model).getChild(0) instanceof WmiMathStyleModel)
            || model instanceof WmiMathStyleModel))
        {
            // Fixed em widths for the named MathML spaces, followed by script defaults; each is a
            // literal value and is not read from the attribute set.
            str.append("veryverythinmathspace='0.0555556em' ");
            str.append("verythinmathspace='0.111111em' ");
            str.append("thinmathspace='0.166667em' ");
            str.append("mediummathspace='0.222222em' ");
            str.append("thickmathspace='0.277778em' ");
            str.append("verythickmathspace='0.333333em' ");
            str.append("veryverythickmathspace='0.388889em' ");
            str.append("scriptlevel='0' ");
            str.append("scriptsizemultiplier='0.71' ");
            // The last attribute has no trailing space, since either ">" or the end of the string
            // follows it directly.
            str.append("scriptminsize='" + WmiMathStyleModel.WmiMathStyleAttributeSet.DEFAULT_SCRIPTMINSIZE + "'");
        }

        if (!(model instanceof WmiMathWrapperModel
                && ((WmiMathWrapperModel)model).getChild(0) instanceof WmiMathStyleModel))
        {
            // The start tag is closed except for a wrapper whose first child is a style model; in
            // that case the returned text ends inside the tag.
            str.append(">");
        }

        return str.toString();
    }

}
