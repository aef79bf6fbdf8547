package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.io.IOException;

/**
 * Writes an identifier as an mi element. An empty placeholder beside other
 * content of its row is left out: the content is enough.
 */
public class WmiMathMLIdentifierExportAction extends WmiMathMLExportAction
{
    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        try
        {
            if (isSkippedPlaceholder(model))
            {
                return;
            }
            WmiIdentifierModel identifier = (WmiIdentifierModel) model;

            exportFormatter.writeBinary("<mi");
            exportFormatter.writeText(exportAttributes(WmiMathAttributeSet.MATHML_ATTR_KEYS,
                                                       (WmiMathAttributeSet) identifier.getAttributes()));
            exportFormatter.writeBinary(">");
            exportFormatter.writeBinary(getIdentifierContents(exportFormatter, identifier.getTokenContents()));
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    @Override
    public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        try
        {
            // The same test as in openModel, so no end tag is written without its start tag.
            if (!isSkippedPlaceholder(model))
            {
                exportFormatter.writeBinary("</mi>");
            }
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    /**
     * An empty identifier in a row with more than one child is not written.
     */
    private boolean isSkippedPlaceholder(WmiModel model) throws WmiNoReadAccessException
    {
        boolean skip = false;
        if (WmiModelUtil.isEmptyIdentifierModel(model))
        {
            WmiCompositeModel parent = model.getParent();
            skip = parent != null && parent.getTag() == WmiModelTag.MATH_ROW && parent.getChildCount() > 1;
        }
        return skip;
    }

    /**
     * "italic" is the default mathvariant of mi, so it is not written, while
     * "normal" is.
     */
    @Override
    protected boolean enableExport(String key, Object value)
    {
        boolean export = super.enableExport(key, value);
        if (export && WmiMathAttributeSet.MATH_VARIANT.equals(key))
        {
            export = !value.toString().equals("italic");
        }
        return export;
    }

    /**
     * Converts the text of an identifier into MathML content. Characters above
     * 127 that have an entity name become entity references (hexadecimal
     * references if the presentation formatter asks for them); the others are
     * escaped for XML. A text of the form "&amp;name;" is kept as it is.
     *
     * @param formatter the formatter the content is written to
     * @param contents the text of the identifier
     * @return the content to write with <code>writeBinary</code>
     */
    public static String getIdentifierContents(WmiExportFormatter formatter, String contents)
    {
        if (contents == null)
        {
            return "";
        }
        if (contents.length() > 2 && contents.startsWith("&") && contents.endsWith(";"))
        {
            return contents;
        }
        boolean hex = (formatter instanceof WmiMathMLPresentationFormatter)
            && ((WmiMathMLPresentationFormatter) formatter).getUseEntityHexValue();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < contents.length(); i++)
        {
            char c = contents.charAt(i);
            String entity = c > 127 ? WmiMathEntityNameMapper.getEntityName(c) : null;
            if (entity == null)
            {
                buffer.append(WmiXMLExportFormatter.convertToXMLSafe(String.valueOf(c)));
            }
            else if (hex)
            {
                buffer.append("&#x" + WmiMathEntityNameMapper.getEntityName(c, true) + ";");
            }
            else
            {
                buffer.append("&" + entity + ";");
            }
        }
        return buffer.toString();
    }
}
