/*
 * Handles the print preview zoom command: it fills a combo box with fixed percentage strings and,
 * when one is chosen, applies it to the active print preview window. The selected text reaches
 * doCommand as the data object of a WmiDataActionEvent. doCommand strips the trailing character
 * and parses the rest as an integer zoom factor.
 */
package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.components.WmiComboBox;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.awt.event.ActionEvent;

public class WmiPrintPreviewZoom extends WmiPrintPreviewCommand
{
	public static final String COMMAND_NAME = "PrintPreview.Zoom";
	
    // values we roll through for the zoom
    private static final String[] ZOOM_VALUES = new String[] {"10%", "25%", "50%", "75%", "100%", "125%", "150%", "200%"};

    public WmiPrintPreviewZoom()
    {
        super(COMMAND_NAME);
    }
    
    public WmiPrintPreviewZoom(String key)
    {
        super(key);
    }
    
    @Override
    public void comboBoxItemLoader(WmiComboBox cb, WmiModel model)
    {
        // Items are added in array order, from smallest to largest percentage, so the combo box
        // lists them that way.
        for (int i = 0; i < ZOOM_VALUES.length; i++) {
            cb.addItem(ZOOM_VALUES[i]);
        }
    }   

    
    @Override
    public int getType()
    {
        return 2;
    }

    
    @Override
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiDataActionEvent de = null;

        if (e instanceof WmiDataActionEvent) {
            de = (WmiDataActionEvent)e;
        }

        WmiPrintPreviewWindow ppw = WmiPrintPreviewWindow.getActiveWindow();
        // Nothing happens unless the event carries data and a preview window is active.
        if (de != null && ppw != null) {
            String validate = (String)de.getDataObject();
            String scale = "";
            try {
                // For example, "125%" becomes "125", which parses to a zoom factor of 125.
                scale = validate.substring(0,validate.length()-1); // drop off the percent sign
                // Text without a numeric body, such as "Fit%", throws here and is skipped by the
                // catch below.
                int factor = Integer.parseInt(scale);
                ppw.setZoom(factor);
            } catch (NumberFormatException exception) {
                // values that are not percentages are ignored
            }
        }
    }
}
