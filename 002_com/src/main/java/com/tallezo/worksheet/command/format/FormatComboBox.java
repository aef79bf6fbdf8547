/*
 * Supplies the shared combo box behaviour for format commands whose value is picked from a list.
 * createComboBox builds a non-editable box whose item listener passes each newly selected item's
 * text to the subclass's apply, while key handling holds back changes made by other keys until
 * Enter is pressed. The ignoreSelectionChange flag ties these together, and subclasses also set it
 * in update so that syncing the box to the caret's formatting does not write back to the document.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/*
 * Base class for the combo box commands, encapsulating the common
 * code for managing them.
 * 
 */ 
public abstract class FormatComboBox extends FormatCommand {
    
    /**
     * True while a selection change must not reach apply; it lives on the command, so every combo
     * box made by one command instance shares it.
     */
    protected boolean ignoreSelectionChange = false;
    
    protected FormatComboBox(String name, String shortName) {
        super (name, shortName);
    }
    
    public JComboBox createComboBox(String[] options){
        JComboBox comp  = new JComboBox(options) {
          
            public void processKeyEvent(KeyEvent e) {
                
                // Only an Enter key press counts as applying; every other key event, including
                // releases and arrow keys, may move the selection without changing the document.
                boolean applied = (e.getKeyCode()==KeyEvent.VK_ENTER && e.getID()==KeyEvent.KEY_PRESSED);
                
                if(!applied) {
                    // Will change selection, but should not apply it -- (only enter does a 'actual' apply)
                    ignoreSelectionChange = true;
                }

                super.processKeyEvent(e);

                // Cleared straight after the default key handling so later mouse selections apply
                // again.
                ignoreSelectionChange = false;
                                
                if (applied) {
                    // Enter applies whatever item is now selected, even one that was already
                    // selected, since an unchanged choice fires no item event.
                    String text = getItemAt(getSelectedIndex()).toString();
                    apply(text);
                }                    
            }
        };
        
        
        
        // On the Mac the default renderer is wrapped so each cell reports a size taken from its
        // text.
        if (RuntimePlatform.isMac()){
            // Need to have the renderer aware of how big the items are.
            ListCellRenderer render = comp.getRenderer();
            ListCellRenderer macRenderer = new MacComboBoxRenderer(render);

            comp.setRenderer(macRenderer);
        }

        comp.setEditable(false);

        comp.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent event) {
                // The DESELECTED event for the previous item is ignored; only the newly chosen
                // item is applied.
                if (event.getStateChange() == ItemEvent.SELECTED) {
                    if( !ignoreSelectionChange ) {
                        String text = event.getItem().toString();
                        apply(text);
                    }
                }
            }
        });

        return comp;
    }
    
    
    public abstract void update(JComboBox comp, String value);
    
    protected abstract void apply(String value);
    
    
    public String getActionName() {
        // This is not an action class
        return null;
    }    

    
    /*
     * Represents the combo box renderer; this is only used on the Mac.
     */
    private class MacComboBoxRenderer implements ListCellRenderer {
        private ListCellRenderer wrappedRenderer = null;

        public MacComboBoxRenderer(ListCellRenderer wrappedRenderer){
            this.wrappedRenderer = wrappedRenderer;
        }

        public Component getListCellRendererComponent( JList list,
                                                       Object aValue,
                                                       int index,
                                                       boolean isSelected,
                                                       boolean isFocused ){

            JComponent c = (JComponent)this.wrappedRenderer.getListCellRendererComponent(list,
                                                                        aValue,
                                                                        index,
                                                                        isSelected,
                                                                        isFocused);

            // Potentially should make this something better than just 8...
            Dimension dim = new Dimension(((String)aValue).length() * 8, 18);
            // Width is eight pixels per character and height is fixed at 18, so "Arial" gives 40
            // by 18; the cast means every item rendered here must be a String.
            c.setMaximumSize(dim);
            c.setPreferredSize(dim);

            return c;
        }
    }    
}
