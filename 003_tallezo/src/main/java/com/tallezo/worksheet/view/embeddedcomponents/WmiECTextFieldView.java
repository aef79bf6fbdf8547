/*
 * Shows a plain text field for an embedded component. Its initial text comes from the model's
 * "caption" attribute, and each update replaces it with the model's caption. The baseline offset
 * is a fixed 18 pixels.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.embeddedcomponents.ComponentModel;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class WmiECTextFieldView
    extends WmiEmbeddedComponentView
{
    public WmiECTextFieldView(ModelNode model, WmiMathDocumentView docView)
    {
        this(model, docView, null);
    }

    public WmiECTextFieldView(ModelNode model, WmiMathDocumentView docView, WmiCompositeView parent)
    {
        super(model, docView, parent);
    }
    
    protected JComponent createViewComponent(ComponentModel model)
    {
        String label = "Button";
        
        // The attribute is cast to String; a null attribute gives an empty field.
        if (model != null) {
            label = (String)model.getAttribute("caption");
        }
        
        return new JTextField(label);
    }
    
    /**
     * setText replaces whatever the field holds, so any text typed since the last update is
     * overwritten.
     */
    protected void updateComponent() throws NoReadAccessException
    {
        ComponentModel model = (ComponentModel) getModel().getComponentModel();
        getTextField().setText(model.getCaption());
    }
    
    private JTextField getTextField()
    {
        return (JTextField) getViewComponent();
    }

    /**
     * Unlike the slider and math container, this offset is not scaled by zoom.
     */
    protected int getBaselineOffset()
    {
    	return 18;
    }
}
