package com.tallezo.worksheet.components;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 * Popup that is wider than the combo box and offset to the left,
 * with a light gray line border.
 * 
 *  
 */
class WideComboPopup extends BasicComboPopup
{

    /**
     * Reference to the owning WmiTabDropDownPanel
     */
    private final WmiTabDropDownPanel owner;

	/**
	 * Constructor
	 * @param owner The owning WmiTabDropDownPanel
	 * @param combox The owning JComboBox
	 */
    private WideComboPopup(WmiTabDropDownPanel owner, JComboBox combox) {
    	super(combox);
    	this.owner = owner;
    }

    protected void configurePopup()
    {
        super.configurePopup();
        // Set after super.configurePopup(), so this border overrides the one it installed.
        this.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
    }

    /**
     * Make the popup menu slightly wider and shift it out.
     */
    protected Rectangle computePopupBounds(int px, int py, int pw, int ph)
    {
        Rectangle result = super.computePopupBounds(px, py, pw, ph);
        // Shifting left and widening by the same amount keeps the right edge fixed. For example,
        // x=100 and width=80 become x=70 and width=110, still ending at 180.
        result.x -= 30;
        result.width += 30;
        return result;
    }

}
