// Stand-in for the host link of the MathML rendering library (package welmefen.app, in no part and
// served by no registry): the component an equation is shown in, its colours, and, when that component
// is an applet, the applet's status line and browser. Elsewhere status text goes nowhere and documents
// open in the desktop browser.
package welmefen.app;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.image.ImageObserver;
import java.net.URL;

public class Handler {

    private final Component component;

    public Handler(Component component) {
        this.component = component;
    }

    public Component getComponent() {
        return component;
    }

    public ImageObserver getImageObserver() {
        return component;
    }

    public Color getBackground() {
        return component.getBackground();
    }

    public Color getForeground() {
        return component.getForeground();
    }

    public Dimension size() {
        return component.getSize();
    }

    public void repaint() {
        component.repaint();
    }

    public void showStatus(String text) {
        if (component instanceof Applet) {
            ((Applet) component).showStatus(text);
        }
    }

    /** @return the applet's document base, or null (links must then be absolute) */
    public URL getDocumentBase() {
        return component instanceof Applet ? ((Applet) component).getDocumentBase() : null;
    }

    public void showDocument(URL url) {
        if (component instanceof Applet) {
            ((Applet) component).getAppletContext().showDocument(url);
            return;
        }
        try {
            Desktop.getDesktop().browse(url.toURI());
        }
        catch (Exception e) {
            System.err.println("Cannot open " + url + ": " + e);
        }
    }
}
