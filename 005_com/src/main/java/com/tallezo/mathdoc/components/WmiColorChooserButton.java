package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.font.WmiFontMetrics;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>Title: WmiColorChooserButton</p>
 * <p>Description: The WmiColorChooserButton is a button that the user can press
 * to open up the Maple Color Chooser. This component can be placed on any pane
 * like a normal JButton.</p>
 * */
public class WmiColorChooserButton extends JButton
{
    private static final long serialVersionUID = 0L;
    private JPopupMenu jpop = new JPopupMenu();
    private WmiColorChooserPanel panel;
    private JPopupMenu jpopSwingChooser;
    
    public WmiColorChooserButton(WmiColorChooserEyedropperSource source)
    {
        this.panel = new WmiColorChooserPanel(Color.BLACK, source, true);
        this.jpop.add(this.panel);
        
        //add mouse listeners
        ChooserButtonMouseListener mlistener = new ChooserButtonMouseListener();
        this.addMouseListener(mlistener);
        this.addMouseMotionListener(mlistener);
        
        //set the size of the button
        Dimension d = new Dimension(50, 24);
        // The same size for preferred, minimum and maximum keeps layouts from stretching the
        // button.
        this.setPreferredSize(d);
        this.setMinimumSize(d);
        this.setMaximumSize(d);
        
        //turn off the border
        this.setBorder(null);
        
        // Repaints the swatch whenever the panel's colour changes.
        this.addColorChangeListener(new RepaintListener());
    }
    
    /**
     * Adds a ColorChangeListener onto the underlying color chooser
     * */
    public void addColorChangeListener(WmiColorChooserListener listener)
    {
        this.panel.addColorChooserListener(listener);
    }

    /**
     * Sets the color on the button
     * */
    public void setColor(Color c)
    {
        this.panel.setColor(c);
        this.repaint();
    }

    /**
     * Gets the currently selected color
     * */
    public Color getColor()
    {
        return this.panel.getColor();
    }
    
    protected void paintComponent(Graphics g)
    {
        //customize the painting of the button
        Graphics2D g2 = (Graphics2D)g;
        
        //draw the border
        GradientPaint gp = new GradientPaint(new Point(0,0), Color.DARK_GRAY, new Point(0,this.getHeight()), Color.LIGHT_GRAY.brighter());
        g2.setPaint(gp);
        // The current hints are saved before this method sets its own and restored at the end, so
        // the Graphics leaves with its original hints.
        WmiFontMetrics.RenderingHintsContainer rhc = WmiFontMetrics.getRenderingHints(g2);
        WmiFontMetrics.setRenderingHints(g2);
        g2.drawRoundRect(0, 0, this.getWidth()-1, this.getHeight()-1, 8, 8);
        g2.setColor(Color.LIGHT_GRAY);
        g2.drawRoundRect(1, 1, this.getWidth()-3, this.getHeight()-3, 8, 8);
        
        //draw the color
        g2.setColor(this.panel.getColor());
        // The fill is inset 2 pixels to sit inside the two outlines. There is no super call, so
        // only this outline and swatch are drawn.
        g2.fillRoundRect(2, 2, this.getWidth()-4, this.getHeight()-4, 8, 8);
        WmiFontMetrics.setRenderingHints(g2, rhc);
    }
    
    private class ChooserButtonMouseListener extends WmiMouseInputAdapter
    {
        /**
         * On mouse pushed, we open up the popup menu with our color chooser panel.
         * */
        public void mousePressed(MouseEvent evt)
        {
            // Presses toggle: a press while either popup is open only closes it. Holding Alt opens
            // the standard Swing chooser instead of the panel.
            if(WmiColorChooserButton.this.jpop.isVisible()){
                WmiColorChooserButton.this.jpop.setVisible(false);
            } else if(WmiColorChooserButton.this.jpopSwingChooser != null &&
                    WmiColorChooserButton.this.jpopSwingChooser.isVisible()){
                WmiColorChooserButton.this.jpopSwingChooser.setVisible(false);
                // Dropping the reference makes the next Alt press build a fresh chooser that
                // starts from the current colour.
                WmiColorChooserButton.this.jpopSwingChooser = null;
            } else if(evt.isAltDown()){
                final JColorChooser cc = new JColorChooser(WmiColorChooserButton.this.getColor());
                WmiColorChooserButton.this.jpopSwingChooser = new JPopupMenu();
                WmiColorChooserButton.this.jpopSwingChooser.add(cc);
                cc.getSelectionModel().addChangeListener(
                    new ChangeListener(){
                        public void stateChanged(ChangeEvent e)
                        {
                            // Colours picked in the Swing chooser are pushed into the panel, so
                            // getColor and the panel's listeners see them.
                            WmiColorChooserButton.this.panel.setColor(cc.getColor());
                        }
                    }
                );
                WmiColorChooserButton.this.jpopSwingChooser.show(WmiColorChooserButton.this, 0, WmiColorChooserButton.this.getHeight()-1);
            } else{
                // Shown one pixel above the bottom edge, so the popup overlaps the button.
                WmiColorChooserButton.this.jpop.show(WmiColorChooserButton.this, 0, WmiColorChooserButton.this.getHeight()-1);
            }
            
        }
        
        /**
         * We need to dispatch our mouse motion events to our popup menu
         * so that mouse overs work correctly.
         * @param evt MouseEvent
         */
        private void redispatchEvent(JPopupMenu jpop, MouseEvent evt){

            Object source = evt.getSource();
            
            // The source is swapped only for this dispatch and restored afterwards, so later
            // listeners on the button still see the original source.
            evt.setSource(jpop);
            jpop.dispatchEvent(evt);
            evt.consume();
            
            evt.setSource(source);
        }

        /**
         * Redispatch mouse moved events to our popup menu.
         * @param evt MouseEvent
         */
        public void mouseMoved(MouseEvent evt){
            if(WmiColorChooserButton.this.jpop.isVisible()){
                this.redispatchEvent(WmiColorChooserButton.this.jpop, evt);
            } else if(WmiColorChooserButton.this.jpopSwingChooser != null &&
                WmiColorChooserButton.this.jpopSwingChooser.isVisible()){
                this.redispatchEvent(WmiColorChooserButton.this.jpopSwingChooser, evt);
            }
        }
    }
    
    private class RepaintListener implements WmiColorChooserListener
    {
        public void colorSelected(Color col) 
        {
            WmiColorChooserButton.this.repaint();
        }

        public void colorSelectionFinished(){}
        public void colorSelectionStarted(){}
        public void colorSelectionCanceled(){}
        
    }
    
}
