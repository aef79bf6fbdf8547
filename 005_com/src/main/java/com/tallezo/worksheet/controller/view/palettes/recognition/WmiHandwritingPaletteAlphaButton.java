/*
 * Builds a palette popup button labelled with one character, fills its popup with the menu items
 * created for that character, and reports the names of the popup's children in popup order.
 */
package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.components.dockingtools.WmiPaletteButtonFactory;

import javax.swing.JMenuItem;

public class WmiHandwritingPaletteAlphaButton extends WmiHandwritingPopupButton {

    public WmiHandwritingPaletteAlphaButton(WmiHandwritingPalette palette, char firstCharacter) {
        super(palette,Character.toString(firstCharacter), null);
        JMenuItem[] menuItems = createMenuItemsForAlphabeticChar(firstCharacter);
        for (int i = 0; i < menuItems.length; ++i) {
            // Items are added in array order, so this order is the order that getNames later
            // returns.
            this.popup.add(menuItems[i]);
        }
        WmiPaletteButtonFactory.installFont(this, firstCharacter);
    }
    
    public String[] getNames(){
        // The array is sized from the popup's current child count, so it includes every popup
        // component, not only the items added here.
        String[] names = new String[this.popup.getComponentCount()];
        for(int i=0; i< names.length; i++){
            names[i] = this.popup.getComponent(i).getName();
        }
        return names;
    }

}
