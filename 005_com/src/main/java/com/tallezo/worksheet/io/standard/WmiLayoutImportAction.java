/*
 * Registers a named layout style with the document from a layout element. beginAction decodes the
 * name attribute through the parser, builds a layout attribute set under that name and copies in
 * the recognised attributes. It then hands the set to the document as a layout style. When no name
 * can be determined, it only reports a warning and stores nothing.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.util.WmiException;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import org.xml.sax.Attributes;

public class WmiLayoutImportAction implements WmiImportAction {
  private static final String ATTRIBUTE_STYLE_NAME = "name";

  /**
   * These numeric values are stored as Integer after parsing as a float and truncating toward
   * zero, so "12.7" becomes 12 and "-3.9" becomes -3.
   */
  private static final String[] ATTRIBUTES_SIMPLEINT = {
    "spaceabove",
    "spacebelow",
    "firstindent",
    "leftmargin",
    "rightmargin",
    "initial",
  };

  /**
   * These values are copied as the raw attribute string, with no parsing or checking.
   */
  private static final String[] ATTRIBUTES_SIMPLESTRING = {
    "linespacing",
    "alignment",
    "bullet",
    "linebreak",
    "pagebreak-before",
    "bulletsuffix",
  };
  
  protected static void processAttributes(String name, Attributes attr, WmiLayoutAttributeSet attrSet) {
      if (name != null) {
        // A null name leaves the set's style name as it was, while the other attributes are still
        // copied.
        attrSet.setLayoutStyleName(name);
      }
      for (int i=0; i<ATTRIBUTES_SIMPLESTRING.length; i++) {
        String attrName = ATTRIBUTES_SIMPLESTRING[i];
        String attrValue = attr.getValue(attrName);
        if (attrValue != null) attrSet.addAttribute(attrName, attrValue);
      }
      for (int i=0; i<ATTRIBUTES_SIMPLEINT.length; i++) {
        String attrName = ATTRIBUTES_SIMPLEINT[i];
        String attrValue = attr.getValue(attrName);
        // An unparsable value such as "abc" is skipped silently, and that attribute stays unset.
        if (attrValue != null) try {
          attrSet.addAttribute(attrName, new Integer(new Float(attrValue).intValue()));
        } catch (NumberFormatException ex) {
          // suppress exception
        }
      }
   }

  public void beginAction(WmiImportParser parser, Object data)
      throws WmiNoWriteAccessException {
    WmiLayoutAttributeSet layoutAttributeSet;
    WmiMathDocumentModel docModel;
    String layoutName;

    if (parser != null && data instanceof Attributes) {
      Attributes attr = (Attributes) data;
      layoutName = attr.getValue(ATTRIBUTE_STYLE_NAME);
      layoutName = parser.decode(layoutName);
      if (layoutName != null) {
        layoutAttributeSet = new WmiLayoutAttributeSet(layoutName);
        processAttributes(layoutName,attr,layoutAttributeSet);

        docModel = parser.getDocument();
        if (docModel != null) {
          docModel.setLayoutStyle(layoutAttributeSet);
        }
      } else
        parser.reportObjectWarning(-1, WmiWorksheetTag.LAYOUT.toString(), data, null,
            new WmiException("Layout style name could not be determined", null));
    }
  }

  public void endAction(WmiImportParser parser, Object data) {
  }
}
