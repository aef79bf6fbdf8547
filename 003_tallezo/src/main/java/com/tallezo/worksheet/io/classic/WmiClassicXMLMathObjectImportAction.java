/*
 * Math import action that supplies MathObjectAttributes as the font style attribute set its base
 * class reads into.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.worksheet.io.classic.attributes.FontStyleAttributes;
import com.tallezo.worksheet.io.classic.attributes.MathObjectAttributes;

public class WmiClassicXMLMathObjectImportAction extends WmiAbstractClassicXMLMathImportAction {

    @Override
    protected FontStyleAttributes createAttributes() {
        return new MathObjectAttributes();
    }

}
