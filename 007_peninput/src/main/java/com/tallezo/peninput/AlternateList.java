/*
 * Shows recognition alternates as a vertical column of toggle buttons, one per result, each
 * painting the result's boxes scaled into a 100 by 100 icon with a number in the corner. Every
 * button goes into one ButtonGroup, so selecting one deselects the rest. A click is passed on to
 * the single stored listener as a new event whose command is the button's position as text, so the
 * receiver can look up the matching result. clear removes the buttons and starts with empty
 * vectors and a new group.
 */
package com.tallezo.peninput;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class AlternateList extends JPanel {
    
    private ActionListener listener = null;
    private Vector buttons = null;
    private Vector results = null;
    private ButtonGroup buttonGroup = null;
    
    public static final int defaultWidth = 100;
    
    public AlternateList() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        buttons = new Vector();
        results = new Vector();
        buttonGroup = new ButtonGroup();
    }
    
    public void addActionListener(ActionListener listener) {
        // Keeps only one listener; a later call replaces the earlier one.
        this.listener = listener;
    }
    
    public void addResult(RecognitionResult result) {
        // The icon number is 1-based (size()+1) while the select listener below gets the 0-based
        // size(), so the button drawn as 1 fires command "0".
        JToggleButton p = new JToggleButton(new AlternateIcon(result, buttons.size()+1));
        p.setBackground(Color.white);
        
        //add a listener for the button that fires events, carrying the button's index, to the list's listener
        p.addActionListener(new AlternateSelectListener(buttons.size()));
        buttons.add(p);
        buttonGroup.add(p);
        
        results.add(result);
        super.add(p);
    }
    
    public void clear() {
        removeAll();
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        buttons = new Vector();
        results = new Vector();
        buttonGroup = new ButtonGroup();
    }

    private class AlternateIcon implements Icon {
        
        private RecognitionResult r = null;
        private int index = 0;
        
        private AlternateIcon(RecognitionResult r, int index) {
            this.r = r;
            this.index = index;
        }

        public int getIconHeight() {
            return defaultWidth;
        }

        public int getIconWidth() {
            return defaultWidth;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            // Both sides are 100, so the result is fitted into 85 by 85, leaving room for the
            // number drawn at (5,15).
            r.paintInIcon(g, getIconHeight()-15, getIconWidth()-15);
            g.setColor(Color.black);
            g.drawString(Integer.toString(index), 5, 15);
        }
        
    }
    
    private class AlternateSelectListener implements ActionListener {
        String number = null;
        
        private AlternateSelectListener(int index) {
            number = Integer.toString(index);
        }

        public void actionPerformed(ActionEvent event) {
            // The event's source is this inner listener, not the button.
            listener.actionPerformed(new ActionEvent(this, 0, number));
        }
    }

}
