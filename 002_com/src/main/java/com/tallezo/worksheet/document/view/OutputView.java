/*
 * Shows or hides an evaluation element's output region according to the pane's "Show Output"
 * display property. The constructor reads the current value and registers the view as a listener.
 * propertyChange then updates the flag, asks for a relayout, and passes the new visibility down to
 * collapsible child views.
 */
package com.tallezo.worksheet.document.view;

import com.tallezo.worksheet.document.DisplayPropertyListener;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * OutputView contains the output region of an evaluation element.
 */
public class
       OutputView
    extends VerticalLayoutView implements DisplayPropertyListener
{
    public static final String TRUE = "true";
    protected boolean showOutput;

    public OutputView(Element elem)
    {
        super(elem);
        WorksheetPane pane = ((WorksheetDocument)getDocument()).getWorksheetPane();
        String showPref = pane.getProperty("Show Output");
        // The pane must hold a value for this key, because equals is called on it directly.
        showOutput = showPref.equals(TRUE);
        pane.addDisplayPropertyListener(this);
    }

    @Override
    public void finalize()
    {
        ((WorksheetDocument)getDocument()).getWorksheetPane().removeDisplayPropertyListener(this);
    }

    public boolean isVisible()
    {
        return super.isVisible() && showOutput;
    }

    public void propertyChange(String key, String value)
    {
        if (key.equals("Show Output")) {
            showOutput = value.equals(TRUE);
            // Both width and height are flagged as changed, so the parent recomputes the space
            // this region takes.
            super.preferenceChanged(this, true, true);

            int numChildren = getViewCount();
            for(int i=0; i<numChildren; i++) {
                View child = getView(i);
                if (child instanceof CollapsibleView) {
                    CollapsibleView controllableChild = (CollapsibleView) child;
                    // Children receive the combined result, so a view hidden by its superclass
                    // keeps its children hidden even when the property is "true".
                    controllableChild.setVisible(isVisible());
                }
            }
        }
    }
}
