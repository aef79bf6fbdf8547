/*
 * Bold white-on-blue menu item bound to one search term: a click, or a key typed while this item
 * lies on the menu selection path, calls doAction with that term. The default doAction runs a help
 * search and hides the containing menu, and subclasses override it to act differently.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.event.MenuKeyEvent;
import javax.swing.event.MenuKeyListener;

public class CategoryMenuItem extends JMenuItem
{
    /**
     * Scaled once at class load, so every item shares the same size and font.
     */
    protected static final int FONT_SIZE = WmiFontResolver.getScaledFontSize(16); // font size

    protected static final Color background = new Color(5, 82, 124);
    protected static final Color foreground = Color.WHITE;
    protected static final Font font = new Font("SansSerif", Font.BOLD, FONT_SIZE);

    
    /**
     * @param text
     */
    public CategoryMenuItem(String text, final String term) {
        super(text);
        // Without opacity the background colour set below would not be painted.
        setOpaque(true);
        // now set the colours and font
        setBackground(background);
        setForeground(foreground);
        setFont(font);
        addActionListener(new ActionListener() {

            /* (non-Javadoc)
             * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
             */
            public void actionPerformed(ActionEvent e) {
                doAction( term );
            }
        });
        
        // Key presses and releases do nothing; a typed key acts only when this item is on the
        // selected path, and the break makes doAction run once per key.
        this.addMenuKeyListener(new MenuKeyListener() {
            
            /* (non-Javadoc)
             * @see javax.swing.event.MenuKeyListener#menuKeyTyped(javax.swing.event.MenuKeyEvent)
             */
            public void menuKeyTyped(MenuKeyEvent e) {
                MenuSelectionManager selectionManager = e.getMenuSelectionManager();
                MenuElement[] path = selectionManager.getSelectedPath();
                for (int i = 0; i < path.length; i++) {
                    if ( path[i] == CategoryMenuItem.this ){
                        doAction(term);
                        break;
                    }
                } 
            }
            
            public void menuKeyPressed(MenuKeyEvent e) {
                
            }
            
            public void menuKeyReleased(MenuKeyEvent e) {
                
            }
        });
    }
    
    /**
     * Subclasses override this; the term is fixed when the item is constructed.
     */
    protected void doAction(String term){
        WmiHelpManager.getInstance().performSearchExplicitIfBestMatchNotActive(term);
        this.getParent().setVisible(false);
    }

}
