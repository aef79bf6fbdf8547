/*
 * Backs the style combo box that lists the active document's styles and applies the picked one
 * with FormatStyles.updateDocument. The static createComboBox gathers layout and font style names
 * into sorted sets and hands them as StyleListItem entries to the instance createComboBox, which
 * adds the same Enter-only key handling as the base class and a style-list renderer. update moves
 * the box to the style at the caret while ignoreSelectionChange keeps that from reapplying it.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/*
 * Implementation of the current style combo box
 * 
 *  
 */
public class FormatCurrentStyle extends FormatComboBox {

    /**
     * Name under which the registered command instance is looked up.
     */
    protected static final String COMMAND_NAME = "Format.CurrentStyle";

    public FormatCurrentStyle(){
        super(COMMAND_NAME, null);
    }
    
    public JComboBox createComboBox(final StyleListItem[] options){
        
        JComboBox comp  = new JComboBox(options) {
          
            public void processKeyEvent(KeyEvent e) {
                
                boolean applied = (e.getKeyCode()==KeyEvent.VK_ENTER && e.getID()==KeyEvent.KEY_PRESSED);
                
                if(!applied) {
                    // Will change selection, but should not apply the style -- (only enter does a 'actual' apply)
                    ignoreSelectionChange = true;
                }

                super.processKeyEvent(e);

                ignoreSelectionChange = false;
                
                if (applied) {
                    // Enter reads the selected entry's label text, while the item listener below
                    // uses the StyleListItem's name.
                    String text = ((JLabel)getItemAt(getSelectedIndex())).getText();
                    apply(text);
                }                    
            }
        };
        
        comp.setRenderer(StyleListItem.getListRenderer());
        comp.setEditable(false);

        comp.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent event) {
                if (event.getStateChange() == ItemEvent.SELECTED) {
                    if( !ignoreSelectionChange ) {
                        StyleListItem item = (StyleListItem)event.getItem();
                        String text = item.getName();
                        apply(text);
                    }
                }
            }
        });

        return comp;
    }
    
    public static JComboBox createComboBox(){
        
        JComboBox retVal = null;

        WorksheetDocument doc = WorksheetDocument.getActiveDocument();
        FormatCurrentStyle command = (FormatCurrentStyle)MapleCommand.getCommand(COMMAND_NAME);
        // With no registered command, or when the options end up empty, for instance with no
        // active document, null is returned instead of a box.
        if(command != null){
            
            
            Enumeration styles;
            TreeSet layoutStyles = new TreeSet(); // layouts
            TreeSet textStyles = new TreeSet(); //fonts
                
            if (doc != null) {
                
                styles = doc.getLayoutStyles();
                while (styles.hasMoreElements()) {
                    layoutStyles.add(styles.nextElement());
                }
                
                styles = doc.getFontStyles();
                while (styles.hasMoreElements()) {
                    Object nextElement = styles.nextElement();
                    // A name that is both a layout and a font style is listed once, as a layout.
                    if (!layoutStyles.contains(nextElement)) {
                        textStyles.add(nextElement);
                    }
                }
            }
            
            String textStyle = null, layoutStyle = null;
            
            // Layout styles come first in TreeSet order tagged 2, then text styles tagged 1: for
            // layouts {Heading, Normal} and fonts {Normal, Hyperlink} the list is Heading, Normal,
            // Hyperlink.
            StyleListItem[] options = new StyleListItem[layoutStyles.size()+ textStyles.size()];
            
            int index = 0; 
            for(Iterator iter = layoutStyles.iterator(); iter.hasNext();) {
                layoutStyle = (String)iter.next();
                options[index++] = new StyleListItem(layoutStyle, 2);  
            } 
                
            for(Iterator iter = textStyles.iterator(); iter.hasNext();) {
                textStyle = (String)iter.next();
                options[index++] = new StyleListItem(textStyle, 1);
            }
            
            
            if (options.length > 0 ) {
                retVal = command.createComboBox(options);    
            }
            
        }

        return retVal;
    }

    
    protected void apply(String text){
        WorksheetDocument doc = WorksheetDocument.getActiveDocument();
        FormatStyles.updateDocument(doc, text);
    }

    public void update(JComboBox combo, String styleName) {
        
        // Set for the whole search so choosing the item only shows the style and does not apply it
        // to the document.
        ignoreSelectionChange = true;
        
        int cnt = combo.getItemCount();
        
        boolean foundEntry = false;
        StyleListItem item = null;
        // search for an Item will the same name
        for (int i=0; (!foundEntry && i<cnt); i++) {
            item = (StyleListItem)combo.getItemAt(i);
            foundEntry = styleName.equals(item.getName());
        }

        // The first item whose name matches exactly is selected; with no match the previous
        // selection stays.
        if (foundEntry) {
            combo.setSelectedItem(item);  
        }

        ignoreSelectionChange = false;
    }
    
}
