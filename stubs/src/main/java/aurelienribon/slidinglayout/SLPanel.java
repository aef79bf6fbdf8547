// Stand-in for the sliding layout library (package aurelienribon.slidinglayout), which no
// registry serves: the panel whose children the library lays out and slides. Here it is a plain
// Swing panel.
package aurelienribon.slidinglayout;

import javax.swing.JPanel;

public class SLPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    public SLPanel() {
        super();
    }
}
