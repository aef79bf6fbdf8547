/*
 * A palette button that opens a menu of recognized characters, one entry per alternative, in the
 * given order. An ASCII letter gets a submenu of styled variants instead of a single entry. Each
 * variant's entity name is the letter plus a suffix, and each name is mapped to its Unicode
 * character to choose the item's font. Choosing any entry inserts that entry's entity name as a
 * math identifier. A plain left press opens the menu, and a small triangle painted in the lower
 * right corner marks the button as having a popup.
 */
package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteButtonFactory;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.platform.WmiPaletteButtonUIFactory;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.worksheet.controller.view.palettes.WmiPaletteContentInsertionController;
import com.tallezo.worksheet.controller.view.palettes.WmiPalettePopupButton;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WmiHandwritingPopupButton extends WmiPalettePopupButton {
	// entity name suffixes for the alternate alphabets
	private static final String OPEN_FACE = "opf";
	/**
	 * The suffix is appended to the letter itself, so 'g' becomes "gscr".
	 */
	private static final String SCRIPT = "scr";
	private static final String FRAKTUR = "fr";
	
	private static final String TRIANGLE_IMAGE_RESOURCE = "com/tallezo/worksheet/controller/view/palettes/recognition/resources/blue_triangle.gif";
	private static final String DISABLED_TRIANGLE_IMAGE_RESOURCE = "com/tallezo/worksheet/controller/view/palettes/recognition/resources/gray_triangle.gif";
	
	protected static final Image TRIANGLE_IMAGE = WmiComponentUtil.getImage(TRIANGLE_IMAGE_RESOURCE);
	protected static final Image DISABLED_TRIANGLE_IMAGE = WmiComponentUtil.getImage(DISABLED_TRIANGLE_IMAGE_RESOURCE);
	/**     
	 * Creates a popup button
	 * @param parentPalette the {@link WmiHandwritingPalette} in which this button is placed
	 * @param text the button's text
	 * @param alternatives the possible results
	 */
	public WmiHandwritingPopupButton(WmiHandwritingPalette parentPalette, String text, char[] alternatives) {
		super(text);
		
		setUI(WmiPaletteButtonUIFactory.createUI());
				
		if (alternatives != null) {			
			for (int i = 0; i < alternatives.length; i++) {
				char c = alternatives[i];
				
				// Only A to Z and a to z get variant submenus. Digits, symbols and non-ASCII
				// letters each become a single item.
				if ((('A' <= c) && (c <= 'Z')) || (('a' <= c) && (c <= 'z'))) {
					JMenuItem[] menuItems = createMenuItemsForAlphabeticChar(c);
					JMenu submenu = new JMenu(Character.toString(c));
					for(int j = 0; j < menuItems.length; j++) {
						submenu.add(menuItems[j]);
					}
					popup.add(submenu);
				} else {	
					popup.add(createMenuItem(c));	
				}
			}
		}
		
	}
	
	/**
	 * Paints the button and a triangle in its lower right corner: TRIANGLE_IMAGE when
	 * the button is enabled, DISABLED_TRIANGLE_IMAGE otherwise.
	 * 
	 * @param g the graphics object to use for drawing
	 */
	@Override
	public void paint(Graphics g) {
		super.paint(g);		
		// The triangle is drawn at a fixed offset from the corner: on a 40 by 30 button, its
		// top-left lands at (30, 23).
		g.drawImage(this.isEnabled() ? TRIANGLE_IMAGE : DISABLED_TRIANGLE_IMAGE, this.getWidth() - 10, this.getHeight() - 7, null);
	}

	@Override
	protected boolean drawIconOnPopupEnabled() {
		return false;
	}
	
	protected JMenuItem[] createMenuItemsForAlphabeticChar(char c) {
		JMenuItem[] items = null;
		String strC = Character.toString(c);
		
		// Uppercase letters get three variants, with open face added. Lowercase letters get only
		// the Fraktur and script variants. For example, 'R' yields "Rfr", "Rscr" and "Ropf".
		if (Character.isUpperCase(c)) {
			items = new JMenuItem[3];
		} else {
			items = new JMenuItem[2];
		}
		
		items[0] = createMenuItem(strC + FRAKTUR);
		items[1] = createMenuItem(strC + SCRIPT);
		if (items.length == 3) {
			items[2] = createMenuItem(strC + OPEN_FACE);
		}
		
		return items;
	}
	

	private JMenuItem createMenuItem(char c) {
		// This path starts from the character and looks up its entity name, which is what gets
		// inserted.
		return (createMenuItem(WmiMathEntityNameMapper.getEntityName(c), c));
	}
	
	private JMenuItem createMenuItem(String entityName) {
		// This path starts from a built entity name and looks up its character, so the font can be
		// chosen for that glyph.
		return (createMenuItem(entityName, WmiMathEntityNameMapper.getUnicodeCharacter(entityName)));
	}
	
	private JMenuItem createMenuItem(final String entityName, char unicode) {
		JMenuItem menuItem = new JMenuItem();
		WmiPaletteButtonFactory.installFont(menuItem, unicode);
					
		// The entity name captured below is what gets inserted, not any label on the item.
		menuItem.setName(entityName);
		
		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				WmiPaletteContentInsertionController.insertPaletteContent(WmiHandwritingPopupButton.this, null, entityName, WmiModelTag.MATH_IDENTIFIER);
			}
		});
		
		return menuItem;
	}
	
	@Override
	protected boolean isPopupTrigger(MouseEvent me) {
		// Treating button 1 as the popup trigger makes an ordinary left press open the menu.
		return (me.getButton() == MouseEvent.BUTTON1);
	}

}
