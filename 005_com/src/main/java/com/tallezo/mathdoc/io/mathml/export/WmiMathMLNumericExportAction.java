/*
 * Writes a numeric token model as a MathML mn element, copying its text one character at a time.
 * openModel writes the start tag with math attributes and then the content, and closeModel writes
 * only the end tag. A character that is neither a digit nor number punctuation becomes an entity
 * reference when the mapper knows a name for it, unless the whole content is scientific notation.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.io.IOException;

public class WmiMathMLNumericExportAction extends WmiMathMLExportAction
{
    /**
     * Comma, period, hyphen-minus and plus are kept as plain characters.
     */
    private static final String NUMERIC_PUNCTUATION_PATTERN = "[,\\.\\-\\+]";
    /**
     * Matches whole contents made of digits, 'e', an optional +, - or the mapper's "minus"
     * character, then digits; "2e-10" matches, so none of its characters become entities.
     */
    private static final String SCIENTIFIC_NOTATION_PATTERN =
        "[0-9]+e[" + "\\+\\-" + WmiMathEntityNameMapper.getUnicodeCharacter("minus") + "]?[0-9]+";

    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        WmiNumericModel numeric = (WmiNumericModel) model;

        exportFormatter.writeBinary("<mn");

        try
        {
            exportFormatter.writeText(exportAttributes(WmiMathAttributeSet.MATHML_ATTR_KEYS, (WmiMathAttributeSet) numeric.getAttributes()));
            exportFormatter.writeBinary(">");

            String content = numeric.getTokenContents();

            // output numbers, exponents, and punctuation without pulling the entities apart.
            for (int i = 0; i < content.length(); i++)
            {
                char c = content.charAt(i);

                String numberOrPunctuation = Character.toString(c);
                // The scientific check tests the whole content, so a match keeps every character
                // literal; otherwise a character becomes an entity only if the mapper returns a
                // name for it.
                if ( !numberOrPunctuation.matches("[0-9]") &&
                     !numberOrPunctuation.matches(NUMERIC_PUNCTUATION_PATTERN) &&
                     !content.matches(SCIENTIFIC_NOTATION_PATTERN) &&
                     (WmiMathEntityNameMapper.getEntityName(c) != null))
                {
                    // Presentation formatters set to use hex values get a numeric reference from
                    // the mapper's hex form; all other formatters get the named entity.
                    if ( (exportFormatter instanceof WmiMathMLPresentationFormatter) && ((WmiMathMLPresentationFormatter)exportFormatter).getUseEntityHexValue())
                    {
                        exportFormatter.writeBinary("&#x" + WmiMathEntityNameMapper.getEntityName(c, ((WmiMathMLPresentationFormatter)exportFormatter).getUseEntityHexValue()) + ";");
                    }
                    else
                    {
                        exportFormatter.writeBinary("&" + WmiMathEntityNameMapper.getEntityName(c) + ";");
                    }
                }
                else
                {
                    exportFormatter.writeBinary(String.valueOf(c));
                }
            }
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    @Override
    public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        exportFormatter.writeBinary("</mn>");
    }
}
