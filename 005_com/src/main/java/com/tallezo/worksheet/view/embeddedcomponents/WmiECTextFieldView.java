package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * A view for embedded component text fields
 *
 */
public class WmiECTextFieldView extends WmiEmbeddedComponentView
{

    /**
     * Fixed pixel offset, not scaled by zoom.
     */
    private static final int BASELINE_OFFSET = 18;
        
    public WmiECTextFieldView(WmiModel model, WmiMathDocumentView documentView)
    {
        this(model, documentView, null);
    }

    public WmiECTextFieldView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView containingView)
    {
        super(model, documentView, containingView);

    }

    /**
     * Create the control that will display this Text Field model in the View.
     *
     * @param attributes The object where the attributes for this component are stored
     * @return The JComponent that has been created
     */
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attributes)
    {
        // "Button" is used only without an attribute set. Otherwise the text is the "caption"
        // attribute, which may be null.
        String contents = "Button";
        if (attributes != null) {
            contents = (String) attributes.getAttribute("caption");
        }

        JTextField textField = new JTextField (contents);

        return textField;
    }

    /**
     * Synchronizes the view with its model. Any changes made to the model
     * are applied to the view.
     */
    protected void updateComponent() throws WmiNoReadAccessException
    {
        WmiEmbeddedComponentAttributeSet attr =
                (WmiEmbeddedComponentAttributeSet) getModel().getAttributesForRead();

        JTextField textField = getTextField();

        // Text comes from the caption, not the contents, and replaces whatever is shown on every
        // update.
        String modelContents = attr.getCaption();
        textField.setText (modelContents);
    }

    /**
     * Method getTextField.
     * @return JTextField
     */
    private JTextField getTextField()
    {
        return (JTextField) getViewComponent();
    }

    /**
     * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#getBaselineOffset()
     */
    protected int getBaselineOffset()
    {
        return BASELINE_OFFSET;
    }
}
