package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.io.IOException;

/**
 * Writes an mo element. The content comes from the semantic label: numeric character references
 * are used for hex-value presentation formatters, and named entities for all others.
 */
public class WmiMathMLOperatorExportAction extends WmiMathMLExportAction
{
    @Override
    public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        WmiMathOperatorModel operator = (WmiMathOperatorModel) model;

        exportFormatter.writeBinary("<mo");

        try
        {
            // A clipboard export writes no attributes at all.
            if (!exportFormatter.isClipboardAction())
            {
                exportFormatter.writeText(exportAttributes(
                        WmiMathAttributeSet.MATHML_ATTR_KEYS,
                        (WmiMathAttributeSet) operator.getAttributes()));

                exportFormatter.writeText(exportAttributes(
                    WmiMathOperatorModel.WmiMathOperatorAttributeSet.ATTRIBUTES,
                    (WmiMathOperatorModel.WmiMathOperatorAttributeSet) operator.getAttributes()));
            }

            if ( (exportFormatter instanceof WmiMathMLPresentationFormatter) && ((WmiMathMLPresentationFormatter)exportFormatter).getUseEntityHexValue())
            {
                String semantic = operator.getSemanticLabel();
                if (semantic.equals("&InvisibleTimes;"))
                {
                    exportFormatter.writeBinary(">&#x2062;");
                }
                else if (semantic.equals("&uminus0;"))
                {
                    exportFormatter.writeBinary(">&#x2212;");
                }
                else if (semantic.equals(" "))
                {
                    exportFormatter.writeBinary(">&#32;");
                }
                else if (semantic.length() == 0)
                {
                    exportFormatter.writeBinary(">");
                    exportFormatter.writeText(operator.getTokenContents());
                }
                else if (semantic.length() == 1 &&
                         (semantic.charAt(0) == 0x23A2 || semantic.charAt(0) == 0x23A5)) // bracket extension characters
                {
                    // just use the pipe character.
                    exportFormatter.writeBinary(">|");
                }
                else if (semantic.length() == 1 && semantic.charAt(0) == 0x0305)
                {
                    // overbar
                    exportFormatter.writeBinary(">&#175;");
                }
                else if (semantic.length() <= 1 && WmiMathEntityNameMapper.getEntityName(semantic.charAt(0)) != null)
                {
                    // Reached only with a one-character label, because the empty label is handled
                    // above; without that, charAt(0) would fail.
                    if (!exportFormatter.isClipboardAction())
                    {
                        // use the unicode character for everything but copy to clipboard
                        exportFormatter.writeBinary(">&#x" + WmiMathEntityNameMapper.getEntityName(semantic.charAt(0), ((WmiMathMLPresentationFormatter)exportFormatter).getUseEntityHexValue()) + ";");
                    }
                    else
                    {
                        // "%x" gives the lower-case hex code of the character, e.g. '+' becomes
                        // &#x2b;.
                        exportFormatter.writeBinary(String.format(">&#x%x;", (int)semantic.charAt(0)));
                    }
                }
                else if ( semantic.equals("<>") )
                {
                    // These are the decimal references for ≠ (8800), ≤ (8804) and ≥ (8805).
                    exportFormatter.writeBinary(">&#8800;");
                }
                else if ( semantic.equals("<=") )
                {
                    exportFormatter.writeBinary(">&#8804;");
                }
                else if ( semantic.equals(">=") )
                {
                    exportFormatter.writeBinary(">&#8805;");
                }
                else
                {
                    // The label is looked up by bare name, e.g. "&ApplyFunction;" is looked up as
                    // "ApplyFunction".
                    char unicodeChar = WmiMathEntityNameMapper.getUnicodeCharacter(semantic.replace("&", "").replace(";", ""));
                    if (semantic.replace("&", "").replace(";", "").equals("ApplyFunction"))
                    {
                       // ApplyFunction is mapped to its unicode character explicitly
                       unicodeChar = "\u2061".charAt(0);
                    }
                    // A '\0' result is treated as "no character found", and the label is then
                    // written unchanged.
                    if (unicodeChar != '\0')
                    {
                        // ORing with 0x10000 and dropping the first digit pads the value to four
                        // hex digits. For example, 0x2061 gives "12061", which becomes "2061", and
                        // 0x3D gives "1003d", which becomes "003d".
                        String hexVal = Integer.toHexString(unicodeChar | 0x10000).substring(1);
                        hexVal = hexVal.replace("\\u", "");
                        exportFormatter.writeBinary(">&#x" + hexVal + ";");
                    }
                    else
                    {
                        exportFormatter.writeBinary(">" + semantic);
                    }
                }
            }
            else
            {
                String semantic = operator.getSemanticLabel();
                // Convert Maple's representations of special operators
                if (semantic.equals("&uminus0;"))
                {
                    semantic = "&minus;";
                }
                else if (semantic.equals(" "))
                {
                    semantic = "&nbsp;";        // only use nbsp inside the mo
                }

                if (semantic.length() == 0)
                {
                    exportFormatter.writeBinary(">");
                    exportFormatter.writeText(operator.getTokenContents());
                }
                else if (semantic.length() <= 1 && WmiMathEntityNameMapper.getEntityName(semantic.charAt(0)) != null)
                {
                    // Reached only with a one-character label that has an entity name, which is
                    // written as an entity reference.
                    if (!exportFormatter.isClipboardAction())
                    {
                        // use the entity name for everything but copy to clipboard
                        exportFormatter.writeBinary(">&" + WmiXMLExportFormatter.convertToXMLSafe(WmiMathEntityNameMapper.getEntityName(semantic
                                .charAt(0))) + ";");
                    }
                    else
                    {
                        exportFormatter.writeBinary(String.format(">&#x%x;", (int)semantic.charAt(0)));
                    }
                }
                else if (semantic.length() == 1 && (semantic.charAt(0) == 0x23A2 || semantic.charAt(0) == 0x23A5)) // bracket extension characters
                {
                    // just use the pipe character.
                    exportFormatter.writeBinary(">|");
                }
                else if (semantic.length() == 1 && semantic.charAt(0) == 0x0305)
                {
                    // overbar
                    exportFormatter.writeBinary(">&macr;");
                }
                else if ( semantic.equals("<>") )
                {
                    exportFormatter.writeBinary(">&lt;&gt;");
                }
                else if ( semantic.equals("<=") )
                {
                    exportFormatter.writeBinary(">&lt;&equals;");
                }
                else if ( semantic.equals(">=") )
                {
                    exportFormatter.writeBinary(">&gt;&equals;");
                }
                else
                {
                    // Written unescaped, so a converted label such as "&minus;" goes out as an
                    // entity reference.
                    exportFormatter.writeBinary(">" + semantic);
                }
            }
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }


    /**
     * We need to override this method so as to exclude attributes whose values are 'unset'.
     * This can happen if the operator model (or a subclass) doesn't explicitly set the attribute
     * value in the attribute set, and falls back to the default, "unset" value. These should
     * be excluded from the output.
     *
     * @param key, the indicator of which attribute is being checked
     * @param value, the value of that attribute
     * @return false if @value should not be exported.
     */
    @Override
    protected boolean enableExport(String key, Object value)
    {
        boolean shouldExport = super.enableExport(key, value);

        if (shouldExport)
        {
            // Evaluated only when the base check passed. Any value whose string form is "unset" is
            // dropped.
            shouldExport = !value.toString().equals("unset");
        }

        return shouldExport;
    }


    @Override
    public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
    {
        exportFormatter.writeBinary("</mo>");
    }
}
