package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteButtonFactory;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.platform.IconButtonUIFactory;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.worksheet.controller.view.palettes.PopupMenuButton;
import com.tallezo.worksheet.controller.view.palettes.WmiPaletteContentInsertionController;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Basic class for a  menu triggered by a button with an arrow.
 */
public class SymbolMenu extends PopupMenuButton {
    /**
     * Loaded once per class and shared by all menu buttons.
     */
    protected static final Image blueTriangleImage = IconResources.loadImage("com/tallezo/worksheet/controller/view/palettes/recognition/resources/blue_triangle.gif");
    protected static final Image grayTriangleImage = IconResources.loadImage("com/tallezo/worksheet/controller/view/palettes/recognition/resources/gray_triangle.gif");
    
    
    /**
     * Constructor for a menu
     * 
     * @param palette The palette on which this button resides
     * @param text 
     * @param chars 
     */
    public SymbolMenu(WmiHandwritingPalette palette, String text, char[] chars) {
        super(text);
        
        setUI(IconButtonUIFactory.create());
        
        // Build menu
		if (chars != null) {
			for (int i = 0; i < chars.length; i++) {
				// If the character is an ASCII letter, then we need to
				// create a submenu for the fraktur, script, or double-struck
				// variations
				// Otherwise, we need to simply display a menu item for the
				// character itself
				char c = chars[i];
				// Only ASCII letters get a variant submenu. Any other character, including letters
				// from other scripts, becomes a single item named by its entity name.
				if (('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z')) {
					JMenuItem[] items = createItems(c);
					JMenu menu = new JMenu(Character.toString(c));
					
					for (int j = 0; j < items.length; j++) {
						menu.add(items[j]);
					}
					this.popupMenu.add(menu);
				}
				else {
					this.popupMenu.add(createCharItem(c));
				}
			}
		}
    }
    
    
	/**
	 * Paints the popup button with a little arrow next to it
	 */
	public void paint(Graphics g) {
		super.paint(g);
		
		// Drawn in place of the default arrow, 10px from the right and 7px from the bottom. The
		// gray image is used when the button is disabled.
		g.drawImage(isEnabled() ? blueTriangleImage : grayTriangleImage, getWidth() - 10, getHeight() - 7, null);
	}
	
	
	/**
	 * The default arrow is not drawn
	 * 
	 * @return false
	 */
    protected boolean hasArrow() {
        return false;
    }
    
    
    
    
    
    /**
     * Creates items for character variations.
     * 
     * @param c
     * @return 
     */
    protected JMenuItem[] createItems(char c) {
    	String ch = Character.toString(c);
        JMenuItem[] ret;
        
        // Upper case letters also get a double-struck variant. For 'A' the names are "Afr", "Ascr"
        // and "Aopf"; for 'a' only "afr" and "ascr".
        if (Character.isUpperCase(c)) {
            ret = new JMenuItem[3];
        }
        else {
            ret = new JMenuItem[2];
        }
        
        ret[0] = createNamedItem(ch + "fr");
        ret[1] = createNamedItem(ch + "scr");
        
        if (ret.length == 3) {
            ret[2] = createNamedItem(ch + "opf");
        }
        
        return ret;
    }

    private JMenuItem createCharItem(char ch) {
    	String name = WmiMathEntityNameMapper.getEntityName(ch);
    	
    	return createItem(name, ch);
    }
    
    private JMenuItem createNamedItem(String name) {
    	return createItem(name, WmiMathEntityNameMapper.getUnicodeCharacter(name));
    }
    
    private JMenuItem createItem(String name, char ch) {
    	JMenuItem ret = new JMenuItem();
    	
    	WmiPaletteButtonFactory.installFont(ret, ch);
    	ret.setName(name);
    	ret.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			// Inserts the entity name as an MI element. The item's character is used only for
    			// its display.
    			WmiPaletteContentInsertionController.insertPaletteContent(SymbolMenu.this, null, name, WmiModelTag.MATH_IDENTIFIER);
    		}
    	});
    	return ret;
    }
    
    protected boolean isArrowClicked(MouseEvent evt) {
		// Any primary-button press counts as an arrow click, so the whole button opens the menu.
		// Other mouse buttons never do.
		if (evt.getButton() == MouseEvent.BUTTON1) {
			return true;
		}
		return false;
	}
}
