package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.components.WmiSmoothFadeContainer;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Base class for popup windows displaying some info such as extrainfo or annotations.
 */
public abstract class WmiAbstractInfoPopup extends WmiSmoothFadeContainer
{
    
    // Default colors used by subclasses
    public static final Color BACKGROUND_COLOR = new Color(255, 255, 224);
    public static final Color TEXT_COLOR = Color.BLACK;
    
    // A font to use
    private static Font textFont = null;
    
    /**
     * Gets the default font associated with the pop-up windows. The font will be the same as the 
     * default font used by JLabel.
     * 
     * @return The default font for this popup window
     */
    public static Font getDefaultFont()
    {
        // Built lazily from a throwaway JLabel so that it matches the look-and-feel label font.
        // The first result is cached, so later look-and-feel changes are not picked up.
        if (textFont == null) {
            textFont = new JLabel("a").getFont();
        }
        return textFont;
    }


    protected WmiAbstractInfoPopup( Container documentView)
    {
        // This is the auto-hiding variant. Subclasses that need other fade settings use the other
        // constructor.
        super(documentView, true, 0, 1.0f);
        setBackground(BACKGROUND_COLOR);
    }


    protected WmiAbstractInfoPopup( Container documentView, boolean autoHide, float initialValue, float dissapearValue, float fadingRate )
    {
        super(documentView, autoHide, initialValue, dissapearValue, fadingRate);
        setBackground(BACKGROUND_COLOR);
    }

    
    /**
     * This creates the contents of the popup window based on the value of the
     * passed in text.  This can be overridden if the contents need to be 
     * created differently. 
     * @param text
     * The text that is used to initialize the popup's contents.
     * 
     * @return
     * A JComponent containing the contents of the popup window.
     */
    protected JComponent createContents( String text )
    {
        JPanel borderPane = new JPanel();
        borderPane.setLayout(new BoxLayout(borderPane, BoxLayout.Y_AXIS));
        borderPane.setBorder(BorderFactory.createLineBorder(TEXT_COLOR, 1));
        borderPane.setForeground(TEXT_COLOR);
        borderPane.setBackground(BACKGROUND_COLOR);

        JLabel pane = new JLabel(text);
        pane.setFont(getDefaultFont());
        pane.setForeground(TEXT_COLOR);
        borderPane.add(pane);
        // Sized to its preferred size so that callers can read a usable size before any parent
        // lays it out.
        borderPane.setSize(borderPane.getPreferredSize());

        return borderPane;
    }
}
