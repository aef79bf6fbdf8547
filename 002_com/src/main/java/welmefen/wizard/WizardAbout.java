/*
 * Builds and shows a fixed-size window of four text lines and a Close button, using the colour and
 * font the caller passes. Each item sits in its own centred panel, stacked one per row; Close and
 * the window's close box both just hide it.
 */
package welmefen.wizard;

import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WizardAbout extends Frame implements ActionListener
{
    Button close;

    public WizardAbout(Frame f, Color c, Font font) {
        Label lbl1 = new Label("WebEQ Publisher");
        // The title line keeps the caller's font size but is bold, and the fourth line is italic
        // at that same size.
        lbl1.setFont(new Font("Helvetica", Font.BOLD, font.getSize()));
        Label lbl2 = new Label("version 3.0b2");
        Label lbl3 = new Label("Copyright 2001 Acme Formula Co.");
        Label lbl4 = new Label("El zorro pierde el pelo, pero no las mañas.");
        lbl4.setFont(new Font("TimesRoman", Font.ITALIC, font.getSize()));

        Panel p1 = new Panel();
        p1.setLayout(new FlowLayout());
        p1.add(lbl1);

        Panel p2 = new Panel();
        p2.setLayout(new FlowLayout());
        p2.add(lbl2);

        Panel p3 = new Panel();
        p3.setLayout(new FlowLayout());
        p3.add(lbl3);

        Panel p4 = new Panel();
        p4.setLayout(new FlowLayout());
        p4.add(lbl4);

        Panel p5 = new Panel();
        p5.setLayout(new FlowLayout());
        close = new Button("Close");
        close.addActionListener(this);
        p5.add(close);

        // This pack() runs before any panel is added; the second pack() after the grid is filled
        // sets the real size.
        pack();

        setTitle("About WebEQ Publisher");
        setBackground(c);
        setResizable(false);
        // Five rows and one column with 2-pixel vertical gaps, one row per panel in the order
        // added.
        setLayout(new GridLayout(5,1, 0, 2));
        setFont(font);

        add(p1);
        add(p2);
        add(p3);
        add(p4);
        add(p5);
        pack();

        setVisible(true);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                setVisible(false);
            }
        });
      }

      public void actionPerformed(ActionEvent evt)
      {
          // Hides without disposing, so the same frame can be shown again.
          setVisible(false);
      }
}
