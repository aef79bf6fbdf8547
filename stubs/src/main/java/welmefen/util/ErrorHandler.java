// Stand-in for the error window of the MathML editing library (package welmefen.util, in no part and
// served by no registry): collects the messages it is given in one window.
package welmefen.util;

import java.awt.Color;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ErrorHandler {

    private final Color background;
    private Frame frame;
    private TextArea text;

    /** @param background the background of the error window */
    public ErrorHandler(Color background) {
        this.background = background;
    }

    /** Adds the message on a line of its own and shows the window. */
    public void print(String message) {
        if (frame == null) {
            frame = new Frame("Error");
            frame.setBackground(background);
            text = new TextArea(8, 60);
            text.setEditable(false);
            frame.add(text);
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    frame.setVisible(false);
                }
            });
            frame.pack();
        }
        text.append(message + "\n");
        frame.setVisible(true);
        frame.toFront();
    }
}
