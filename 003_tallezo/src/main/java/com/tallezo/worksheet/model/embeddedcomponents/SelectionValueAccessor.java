/*
 * Gives an embedded component a value readable and writable as a DAG. Reads turn the model's
 * multiline flag into a name DAG of "true" or "false". Writes store a string under the "selected"
 * attribute, and reset clears multiline and writes the model back.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

public class SelectionValueAccessor implements ValueAccessor {

  EmbeddedComponent component = null;

  public SelectionValueAccessor(EmbeddedComponent component) {
    this.component = component;
  }

  /**
   * A null model leaves selected null, which is passed to createNameDag as is.
   */
  public Object getValue() throws WmiNoReadAccessException {
    ComponentModel model = ((ComponentModel)this.component.getAttributesForRead());
    String selected = null;
    if (model != null) {
      selected = Boolean.toString(model.isMultiline());
    }
    return DagUtil.createNameDag(selected);
  }
  /**
   * A Dag contributes its label and anything else its toString. Returns true only when a non-null
   * string was written to "selected".
   */
  public boolean setValue(Object value)  throws WmiNoReadAccessException, WmiNoWriteAccessException{
    boolean set = false;
    String newValue = null;
    if (value instanceof Dag) {
      newValue = ((Dag)value).getLabel();
    } else {
      newValue = value.toString();
    }
    if (newValue != null) {
      this.component.setAttribute("selected", newValue);
      set = true;
    }
    return set;
  }
  /**
   * Takes the writable attributes, clears multiline, then sets them back on the component; the
   * write-back is what makes the change take effect. Always returns true.
   */
  public boolean reset()  throws WmiNoReadAccessException, WmiNoWriteAccessException{
    ComponentModel model = ((ComponentModel)this.component.getAttributesForWrite());
    model.setMultiline(false);
    this.component.setAttributes(model);
    return true;
  }

}
