/*
 * Drives a font-family combo box: it loads the sorted names of the available font families,
 * selects the family of the model at hand, and applies a chosen family through the
 * character-format superclass. The loaded fontFamilies array is shared state.
 * updateComboBoxSelection binary-searches it and uses the result as a combo index, so it relies on
 * the loader having run first and on the items being added in the same sorted order. doCommand
 * stores the picked name, which modifyAttributes then writes as the "family" attribute.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.components.WmiComboBox;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;

import java.awt.event.ActionEvent;
import java.util.Arrays;

public class WmiFormatFontFamily extends WmiWorksheetFormatCharacter {
	
	static final long serialVersionUID = 0;
    public final static String COMMAND_NAME = "Format.FontFamily";
    private static final boolean USE_ITEM_FONTS_IN_COMBO = true;

    private String fontFamily = "";
    private String[] fontFamilies = null;


    public WmiFormatFontFamily() {
        super(COMMAND_NAME);
    }
    

    @Override
    public int getType() {
        return 2;
    }


    @Override
    public void comboBoxItemLoader(WmiComboBox comboBox, WmiModel model) {
        if (comboBox != null) {
            if (USE_ITEM_FONTS_IN_COMBO) {
                // The font renderer is installed only once; later loads keep the existing one.
                if (!(comboBox.getRenderer() instanceof WmiFontComboBoxRenderer)) {
                    WmiFontComboBoxRenderer renderer = new WmiFontComboBoxRenderer();
                    comboBox.setRenderer(renderer);
                }
            }

            // Sorting in place keeps the array in the same order as the combo items, which
            // binarySearch needs and which makes a found index usable as a combo index.
            fontFamilies = WmiFontResolver.getAvailableFontFamilyNames();
            if (fontFamilies != null) {
                Arrays.sort(fontFamilies);
                int size = fontFamilies.length;
                for (int i = 0; i < size; i++) {
                    comboBox.addItem(fontFamilies[i]);
                }
            }
        }
    }
    
	@Override
	public void updateComboBoxSelection(WmiComboBox combo, WmiModel model) {
		WmiAttributeSet attrSet = null;
		if (combo != null && model != null) {
			if (WmiModelLock.readLock(model, false)) {
				try {
					attrSet = model.getAttributes();
				} catch (WmiNoReadAccessException e) {
				} finally {
					WmiModelLock.readUnlock(model);
				}
			}
		}
		if (attrSet instanceof WmiFontAttributeSet) {
			WmiFontAttributeSet fontAttrSet = (WmiFontAttributeSet)attrSet;
            String modelFontFamily = fontAttrSet.getFamily();
            String testFam = modelFontFamily;
            // Resolves the family through at most five lookups, stopping when the resolver returns
            // null or the same name; for example A resolving to B and then B again stops on the
            // second try with B.
            for (int numTrys = 0; numTrys < 5; numTrys++) {
                testFam = WmiFontResolver.findExistingFontFamily(testFam);
                if (testFam != null && !testFam.equals(modelFontFamily)){
                    modelFontFamily = testFam;
                } else {
                    break;
                }
            }
			// A null array, meaning the loader has not run, or a name that is not found gives a
			// negative index, and the selection is left unchanged.
			int index = fontFamilies != null ? Arrays.binarySearch(fontFamilies, modelFontFamily) : -1;
			if (index >= 0) {
				boolean ignore = combo.isIgnoreSelectionChange();
				combo.setIgnoreSelectionChange(true);
				combo.setSelectedIndex(index);
				combo.setIgnoreSelectionChange(ignore);
			}
		}
	}


    @Override
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiDataActionEvent dataEvent = (event instanceof WmiDataActionEvent ? (WmiDataActionEvent) event : null);

        if (dataEvent != null) {
            // The chosen name is kept in the field before the superclass runs, because
            // modifyAttributes reads it from there.
            this.fontFamily = (String) dataEvent.getDataObject();
            super.doCommand(event);
        }
    }

    @Override
    protected void modifyAttributes(WmiMathDocumentModel document, WmiAttributeSet attrs) {
        attrs.addAttribute("family", this.fontFamily);
    }
}
