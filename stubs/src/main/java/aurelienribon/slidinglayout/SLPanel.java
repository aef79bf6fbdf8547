// Stand-in for the sliding layout library (package aurelienribon.slidinglayout), which no
// registry serves: the panel whose children the library lays out and slides. Here it is a plain
// Swing panel that places its children as its current SLConfig says.
package aurelienribon.slidinglayout;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

public class SLPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    private SLConfig currentConfig = null;

    public SLPanel() {
        super();
        setLayout(null);
    }

    /** Shows the components of the layout, placed as it says, and only those. */
    public void initialize(SLConfig config) {
        currentConfig = config;
        Map<Component, Rectangle> bounds = new HashMap<Component, Rectangle>();
        config.layout(new Rectangle(0, 0, getWidth(), getHeight()), bounds);
        for (Component c : getComponents()) {
            if (!bounds.containsKey(c)) {
                remove(c);
            }
        }
        for (Map.Entry<Component, Rectangle> e : bounds.entrySet()) {
            if (e.getKey().getParent() != this) {
                add(e.getKey());
            }
            e.getKey().setBounds(e.getValue());
        }
        revalidate();
        repaint();
    }

    public SLConfig getCurrentConfig() {
        return currentConfig;
    }

    public void setTweenManager(Object tweenManager) {
    }

    public SLTransition createTransition() {
        return new SLTransition(this);
    }

    /** Lays the current layout out again over the new size. */
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        if (currentConfig != null) {
            initialize(currentConfig);
        }
    }
}
