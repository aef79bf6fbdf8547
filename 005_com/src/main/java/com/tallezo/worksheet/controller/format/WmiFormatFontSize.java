/*
 * Drives a font-size combo box filled from a fixed list of point sizes, shows the size of the
 * model at hand, and applies a chosen size through the character-format superclass. doCommand
 * stores the picked size string, and modifyAttributes then writes it as the "size" attribute. The
 * selection is matched by the size's string form, so a model size is selected only when it appears
 * in SIZES.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.components.WmiComboBox;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;

import java.awt.event.ActionEvent;

public class WmiFormatFontSize extends WmiWorksheetFormatCharacter {
    /**
     * Kept in ascending order as strings, because they are added to the combo in this order and
     * matched by text.
     */
    protected final static String[] SIZES = {
            "8", "9", "10", "11", "12", "14", "16", "18", "20", "22",
            "24", "26", "28", "36", "48", "64", "72", "96", "144", "288"};

    public final static String COMMAND_NAME = "Format.FontSize";

    protected String fontSize;

    public WmiFormatFontSize() {
        super(COMMAND_NAME);
        // Stays "12" until a size is chosen through doCommand.
        this.fontSize = "12";
    }

    @Override
    public int getType() {
        return 2;
    }

	@Override
	public void comboBoxItemLoader(WmiComboBox comboBox, WmiModel model) {
		if (!(comboBox.getRenderer() instanceof WmiFontComboBoxRenderer)) {
			WmiFontComboBoxRenderer renderer = new WmiFontComboBoxRenderer();
			comboBox.setRenderer(renderer);
		}
		for (int i = 0; i < SIZES.length; i++) {
			comboBox.addItem(SIZES[i]);
		}
	}
    
	@Override
	public void updateComboBoxSelection(WmiComboBox combo, WmiModel model) {
		WmiAttributeSet attrSet = null;

		if (combo != null && model != null) {
			if (WmiModelLock.readLock(model, false)) {
				try {
					attrSet = model.getAttributesForRead();
				} catch (WmiNoReadAccessException e) {
				} finally {
					WmiModelLock.readUnlock(model);
				}
			}
		}

		if (attrSet instanceof WmiFontAttributeSet) {
			WmiFontAttributeSet fontAttributeSet = (WmiFontAttributeSet)attrSet;
			// The size is read as an Integer and turned into its decimal string for matching; for
			// example 14 becomes "14", which is in SIZES.
			Integer modelSizeInt = (Integer)fontAttributeSet.getAttribute("size");
			if (modelSizeInt != null) {
		 		boolean ignore = combo.isIgnoreSelectionChange();
	 			// Selection-change handling is suppressed while the item is set, so the selection
	 			// does not fire the command again; the previous flag is restored afterwards.
	 			combo.setIgnoreSelectionChange(true);
		   		combo.setSelectedItem(modelSizeInt.toString());
		   		combo.setIgnoreSelectionChange(ignore);
		   	}
       }
                    
   }

    @Override
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiDataActionEvent dataEvent = (event instanceof WmiDataActionEvent ? (WmiDataActionEvent) event : null);
        if (dataEvent != null) {
            this.fontSize = (String) dataEvent.getDataObject();
            super.doCommand(event);
        }
    }

    @Override
    protected void modifyAttributes(WmiMathDocumentModel document, WmiAttributeSet attrs) {
        // Writes the chosen size string last stored by doCommand.
        attrs.addAttribute("size", this.fontSize);
    }
}
