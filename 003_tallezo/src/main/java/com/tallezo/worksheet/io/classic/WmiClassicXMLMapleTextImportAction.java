/*
 * Text element import that reads the element's attributes into a MapleTextAttributes set instead
 * of the default text element set.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.worksheet.io.classic.attributes.AttributeSource;
import com.tallezo.worksheet.io.classic.attributes.MapleTextAttributes;

public class WmiClassicXMLMapleTextImportAction extends WmiClassicXMLTextElementImportAction {

    protected AttributeSource createAttributes() {
        return new MapleTextAttributes();
    }

}
