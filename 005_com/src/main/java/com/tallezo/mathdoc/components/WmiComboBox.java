package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Non-editable combo box that runs its WmiCommand when the selection changes or Enter is pressed,
 * then hands focus back to the active document view.
 */
public class WmiComboBox extends JComboBox implements WmiComponent {
    
    private static final long serialVersionUID = 0L;
    
    // the command invoked when the selection changes
    protected WmiCommand boxCmd = null;
    // flag the say we are currently ingoring selection changes
    private boolean ignoreSelectionChange = false;
    // a listener that we can remove at a later date (for GC purposes)
    private ActionListener myListener = null;
    
    public WmiComboBox(Object[] items, WmiCommand command) {
        super(items);
        initializeComboBox(command);
    }

    public WmiComboBox(ComboBoxModel model, WmiCommand command) {
        super(model);
        initializeComboBox(command);
    }

    public WmiComboBox(Vector<?> vector, WmiCommand command) {
        super(vector);
        initializeComboBox(command);
    }

    
    public WmiComboBox(WmiCommand command) {
        super();
        initializeComboBox(command);
    }

    protected void initializeComboBox(WmiCommand boxCmd) {
        this.boxCmd = boxCmd;
        
        if (RuntimePlatform.isMac()) {
            ListCellRenderer oldRenderer = getRenderer();
            ListCellRenderer renderer = new MacComboBoxRenderer(oldRenderer);
            setRenderer(renderer);
        }
        
        setEditable(false);
        
        myListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Only "comboBoxChanged" events run the command, and only while selection changes
                // are not being ignored.
                if (e.getActionCommand().equals("comboBoxChanged") && !ignoreSelectionChange) {
                	invokeCommand(e, getItemAt(getSelectedIndex()));
                }
            }
        };
        addActionListener(myListener);
    }
    
    /**
     * We add support for the "enter" key.  When "enter" is struck
     * The command will be invoked.
     * 
     * @param e
     */
    public void processKeyEvent(KeyEvent e) {
        boolean doCommand = (e.getKeyCode() == KeyEvent.VK_ENTER && e.getID() == KeyEvent.KEY_PRESSED);
        // we capture the return key to force the command to run.  To avoid running
        // it might, we'll say we're ignoring selections (in the event the up arrow 
        // is pressed), then cancel it once we've processed the event.
        if (!doCommand) {
            // Arrow keys move the selection inside super.processKeyEvent; raising the flag for
            // every key but Enter keeps those moves from running the command.
            ignoreSelectionChange = true;
        }
        
        super.processKeyEvent(e);
        
        // The flag is cleared after every key, so a value set through setIgnoreSelectionChange
        // does not outlast the next keystroke.
        ignoreSelectionChange = false;
        
        if (doCommand) {
            // Enter runs the command with the current item even when the selection did not change.
            invokeCommand(e, getItemAt(getSelectedIndex()));
        }
    }

    public boolean isIgnoreSelectionChange() {
        return ignoreSelectionChange;
    }


    public void setIgnoreSelectionChange(boolean ignoreSelectionChange) {
        this.ignoreSelectionChange = ignoreSelectionChange;
    }

    
    /**
     * Does nothing once the command is null, for example after dispose. A null event gives the
     * command a null source.
     */
    protected void invokeCommand(EventObject eventObject, Object data) {
        if (boxCmd != null) {
            Object source = null;
            if (eventObject != null) {
                source = eventObject.getSource();
            }
            
            // The selected item travels as the event's data, with id 0 and no command string.
            WmiDataActionEvent event = new WmiDataActionEvent(source, 0, null, data);
            boxCmd.actionPerformed(event);
            // get back the active mathDoc view, it has probably changed
            // as a result of the command's default behavior.  Now that the
            // focus has moved to the button, should should detach and
            // put it back in the view. This forces the view to gain focus
            WmiMathDocumentView activeView = WmiMathDocumentView.getActiveDocumentView();
            if (activeView != null) {
                activeView.requestFocus();
            }
        }        
    }
    
    /**
     * Detaches the listener and drops the command, so later selection changes do nothing.
     */
    public void dispose() {
        if (myListener != null) {
            removeActionListener(myListener);
            myListener = null;
        }
        
        boxCmd = null;
    }

    
    private class MacComboBoxRenderer implements ListCellRenderer {

        private ListCellRenderer wrappedRenderer = null;
        
        public MacComboBoxRenderer(ListCellRenderer rendererToWrap) {
            wrappedRenderer = rendererToWrap;
        }

        /**
         * Wrap the default renderer, and modify some of its aspects
         */
        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus)
        {
            JComponent result = (JComponent)wrappedRenderer.
                               getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            // Width is 8 px per character and height is fixed at 18. For example, "Sine" gives 32
            // x 18, and a null value is measured as "<empty>", giving 56 x 18.
            String text = "<empty>";
            if (value != null) {
                if (value instanceof String) {
                    text = (String)value;
                } else {
                    text = value.toString();
                }
            }
            
            // reset the max size on the component, otherwise, we get wacky values 
            // and the menu is unreadable
            Dimension size = new Dimension(text.length() * 8, 18);
            result.setMaximumSize(size);
            result.setPreferredSize(size);
            return result;
        }
        

        
    }
}
