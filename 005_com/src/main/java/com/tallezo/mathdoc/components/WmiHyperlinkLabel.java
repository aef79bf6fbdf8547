/*
 * Shows a label that turns into underlined blue HTML text while the mouse is over it and, on
 * click, restores the plain text and sends an ActionEvent to every registered listener. The mouse
 * listener driving this is added only by the single-string constructor. The plain text is kept in
 * _baseLabel so updateLabel can switch between the two forms.
 */
package com.tallezo.mathdoc.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JLabel;

public class WmiHyperlinkLabel extends JLabel {
    
    /**
     * A set, so adding the same listener twice registers it once; the notification order is not
     * defined.
     */
    private Set<ActionListener> _actionListeners = new HashSet<ActionListener>();
    private String _baseLabel = null;
    
    public WmiHyperlinkLabel(String text) {
        // The JLabel constructor already calls the overridden setText, but this class's field
        // initializers run afterwards and reset _baseLabel to null. The explicit setText call
        // below is what actually stores the text.
        super("<html>NOTHING</html>");
        
        setText(text);
        
        addMouseListener(new HyperlinkLabelMouseListener(this));
    }
    
    public WmiHyperlinkLabel(String text, int horizontalAlignment) {
        // This constructor and the two below add no mouse listener, so these labels never
        // underline or notify listeners.
        super(text, horizontalAlignment);
    }
    
    public WmiHyperlinkLabel(Icon icon, int horizontalAlignment) {
        super(icon, horizontalAlignment);
    }
    
    public WmiHyperlinkLabel(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
    }
    
    /**
     * Standard <code>setText</code> will set the label basic un-hyperlinked text
     * value.  This method should not be explicitly called.  Use <code>addActionListener</code>
     * to attach listeners.
     */
    public void setText(String text) {
        _baseLabel = text;
        updateLabel(false);
    }
    
    /**
     * Add an <code>ActionListener</code> to be notified on mouse clicks
     * @param listener
     */
    public void addActionListener(ActionListener listener) {
        // Null listeners are ignored, so notifyListeners never calls through a null reference.
        if (listener != null) {
            _actionListeners.add(listener);
        }
    }
    
    /**
     * Remove an <code>ActionListener</code>
     * @param listener
     */
    public void removeActionListener(ActionListener listener) {
        if (listener != null && _actionListeners.contains(listener)) {
            _actionListeners.remove(listener);
        }
    }
    
    protected void notifyListeners() {
        // Drops the underline before notifying, so the label shows plain text again even if the
        // mouse has not left it yet.
        updateLabel(false);
        // The event carries no action command; listeners can tell labels apart only through the
        // event source.
        ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
        for (ActionListener l : _actionListeners) {
            l.actionPerformed(e);
        }
    }
    
    protected void updateLabel(boolean isUnderline) {
        if (isUnderline) {
            super.setText("<html><u><font color=#0000ff>" + _baseLabel + "</font></u></html>");
        }
        else {
            // Shows _baseLabel as plain text; with a null base the label shows nothing.
            super.setText(_baseLabel);
        }
        repaint();
    }
    
    private static class HyperlinkLabelMouseListener extends MouseAdapter {
        
        WmiHyperlinkLabel _hyperlinkLabel = null;
        
        public HyperlinkLabelMouseListener(WmiHyperlinkLabel component) {
            _hyperlinkLabel = component;
        }
        
        public void mouseEntered(MouseEvent e) {
            _hyperlinkLabel.updateLabel(true);
            super.mouseEntered(e);
        }
        
        public void mouseExited(MouseEvent e) {
            _hyperlinkLabel.updateLabel(false);
            super.mouseExited(e);
        }
        
        public void mouseClicked(MouseEvent e) {
            _hyperlinkLabel.notifyListeners();
            super.mouseClicked(e);
        }
        
    }

}
