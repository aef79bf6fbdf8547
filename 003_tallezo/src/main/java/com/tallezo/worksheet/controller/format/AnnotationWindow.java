/*
 * An owned, undecorated window holding a scrollable text area for annotation text; subclasses
 * decide in applyAnnotation what happens to the typed text.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.worksheet.controller.WmiAbstractInfoPopup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JWindow;
import javax.swing.border.LineBorder;

public abstract class AnnotationWindow extends JWindow
{
    /**
     * The user types into this area, and subclasses read its text in applyAnnotation.
     */
    protected JTextArea textArea;

    protected AnnotationWindow(Frame frame)
    {
        super(frame);
        Container c = this.getContentPane();
        JScrollPane scrollPane = new JScrollPane();
        this.textArea = new JTextArea();
        this.textArea.setFont(WmiAbstractInfoPopup.getDefaultFont());
        // The 5 by 25 size sets the text area's preferred size, while setSize below fixes the
        // window itself at 200 by 200 pixels.
        this.textArea.setRows(5);
        this.textArea.setColumns(25);
        this.textArea.setWrapStyleWord(true);
        scrollPane.getViewport().add(this.textArea);
        c.setLayout(new BorderLayout());
        c.add(scrollPane, BorderLayout.CENTER);
        scrollPane.setBorder(new LineBorder(Color.BLACK));
        this.setSize(200, 200);
    }


    /**
     * Applies the text entered in the window.
     */
    public abstract void applyAnnotation();

}
