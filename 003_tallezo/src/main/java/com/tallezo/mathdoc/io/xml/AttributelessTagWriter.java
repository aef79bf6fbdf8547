package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiAttributeSet;

/**
 * This class converts any model type to an XML tag with no attributes. 
 * 
 */
public class AttributelessTagWriter extends TagWriter
{

  /**
   * Overrides the default writeAttributes method and forces it to do nothing.
   * 
   * @param attrSet The attribute set of the object
   * @param writer The writer that must write our attributes
   */
  protected void writeAttributes(WmiAttributeSet attrSet, AbstractModelWriter writer) {
  }

}
