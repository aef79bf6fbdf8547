/*
 * Base for editors bound to one attribute key of an attribute set. It stores the set and the key,
 * builds the row label from ECLabelTable, and returns editorComponent, which each subclass must
 * assign.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public abstract class PropertyEditor implements EditorComponent
{
    protected WmiAttributeSet component = null;
    protected WmiAttributeKey attribute = null;
    protected String labelText = null;
    protected JComponent editorComponent = null;
    protected JLabel label = null;
    private final ElementPropertiesDialog dialog;

    public PropertyEditor(ElementPropertiesDialog dialog, WmiAttributeSet component, WmiAttributeKey attribute)
    {
        super();

        this.dialog = dialog;
        this.component = component;
        this.attribute = attribute;
       if(attribute != null){
           this.labelText = ECLabelTable.getLabel(attribute.getAttributeName());
       }else{
           this.labelText = "No Label";
          }
        // getLabelText is called during construction, so a subclass override runs before that
        // subclass's own fields are set; labelText is already assigned by then.
        this.label = new JLabel(this.getLabelText(), SwingConstants.RIGHT);
    }

    public String getLabelText()
    {
        return this.labelText +":";
    }

    public JComponent getEditorComponent()
    {
        return this.editorComponent;
    }

    public JLabel getLabel()
    {
        return this.label;
    }

}
