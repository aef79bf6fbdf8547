package com.tallezo.pen.component;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolUpdateListener;
import com.tallezo.pen.controller.PenDrawingContext;
import com.tallezo.pen.controller.PenToolContext;

import javax.swing.JPanel;

/**
 * Displays the configuration options for the settings pane.
 */
public class PenToolSettingsPanel extends JPanel {
	private static final long serialVersionUID = 0L;

    private PanelUpdateToolListener listener = null;
    private PenDrawingContext context;
    private PenToolContext tc = null;

    // options pane for pen, highlighter and lasso
    private PenStrokeStyleEditorPanel styleEditor;
    // options pane for the eraser
    private PenEraserOptionsPanel eraserPanel;
   
    // the active control panel
    private JPanel activePanel;

    /**
     * Constructs a new options panel for the specified context.
     * @param context the drawing context
     */
    public PenToolSettingsPanel(PenDrawingContext context) {
        super();

        this.context = context;
        // The drawing context's tool context must be a PenToolContext, otherwise this cast throws.
        this.tc = (PenToolContext)context.getToolContext();
        // The panels must exist before the listener can fire and before styleEditor is made active
        // below.
        addComponents();
        this.listener = new PanelUpdateToolListener();
        this.tc.addToolUpdateListener(this.listener);

        setActiveControlPanel(this.styleEditor);
    }

    /**
     * Allows an embedded component to set the active control panel. By default, the
     * <code>PenStrokeStyleEditorPanel</code> is added upon construction.
     * 
     * @param panel the control panel to display, replacing the current one.
     */
    public void setActiveControlPanel(JPanel panel) {
        // Setting the panel that is already active does nothing, avoiding a needless remove, add
        // and relayout.
        if (this.activePanel != panel || this.activePanel == null) {
            if (this.activePanel != null) {
                remove(this.activePanel);
            }
            add(panel);
            // revalidate lays out the swapped panel.
            revalidate();
            this.activePanel = panel;
        }
    }

    /**
	 * Detaches the tool update listener from the tool context.
	 */
    public void releaseResources() {
        // Clearing tc makes a second call a no-op.
        if (this.tc != null) {
            this.tc.removeToolUpdateListener(this.listener);
            this.tc = null;
            this.listener = null;
        }
    }
    
	/**
	 * Creates the option panels used by the configuration pane.
	 */
	private void addComponents() {
        this.styleEditor = new PenStrokeStyleEditorPanel(this.context);
        this.eraserPanel = new PenEraserOptionsPanel(this.context);
    }

    public void setDrawingContext(PenDrawingContext context) {
        // Both child panels follow the new context as well as this panel's listener.
        this.styleEditor.setDrawingContext(context);
        this.eraserPanel.setDrawingContext(context);

        // The listener is removed from the old tool context before tc is replaced, so only the new
        // context notifies this panel.
        this.tc.removeToolUpdateListener(this.listener);
        this.context = context;
        this.tc = (PenToolContext)context.getToolContext();
        this.tc.addToolUpdateListener(this.listener);
    }

	/**
	 * Switches the active control panel when the current tool changes.
	 */
	private class PanelUpdateToolListener implements G2DToolUpdateListener {
        public void stylesUpdated() {
            // nothing to do yet
        }

		public void toolChanged(WmiController controller, int toolId) {
            // Tool ids 0, 1 and 3 show the style editor and 2 shows the eraser options; any other
            // id leaves the current panel in place.
            switch (toolId) {
            case 0:
            case 1:
                setActiveControlPanel(PenToolSettingsPanel.this.styleEditor);
                break;
            case 2:
                setActiveControlPanel(PenToolSettingsPanel.this.eraserPanel);
                break;
            case 3:
                setActiveControlPanel(PenToolSettingsPanel.this.styleEditor);
                break;
            }
		}

		public void toolStyleChanged(WmiController controller, int toolId) {
            // nothing to do yet
        }
	}
}
