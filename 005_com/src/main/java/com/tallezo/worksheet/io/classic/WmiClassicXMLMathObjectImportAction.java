/*
 * Imports a classic math object element. The inherited math import logic reads its attributes into
 * the math-object attribute set this class creates.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.worksheet.io.classic.attributes.WmiClassicMathObjectAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicMathTokenAttributeSet;

public class WmiClassicXMLMathObjectImportAction extends WmiAbstractClassicXMLMathImportAction
{	
    protected WmiClassicMathTokenAttributeSet createAttributeSet()
    {
        return new WmiClassicMathObjectAttributeSet();
    }
}
