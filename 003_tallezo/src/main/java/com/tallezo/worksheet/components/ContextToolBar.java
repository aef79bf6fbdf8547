package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.ScrollableToolBar;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

public abstract class ContextToolBar extends ScrollableToolBar  {
	
    /**
     * Read once at class load. It is true only when the "jack.ui" system property equals "true",
     * ignoring case.
     */
    public static final boolean jackUi = Boolean.getBoolean("jack.ui");
	
	/**
     * The worksheet context for each mode code of ContextMenuManager.getContextType: 0 none,
     * 1 text, 2/3 2D/3D plot, 4/5 animated 2D/3D, 6 canvas, 7 component, 8 spreadsheet,
     * 9/10 plot and animated plot, 11 image, 12/13 plot and animated plot in a component.
     */
    private static final WmiWorksheetContextManager.Context[] MODE_CONTEXTS = {
        WmiWorksheetContextManager.Context.NONE, WmiWorksheetContextManager.Context.TEXT,
        WmiWorksheetContextManager.Context.PLOT_2D, WmiWorksheetContextManager.Context.PLOT_3D,
        WmiWorksheetContextManager.Context.ANIMATION_2D, WmiWorksheetContextManager.Context.ANIMATION_3D,
        WmiWorksheetContextManager.Context.CANVAS, WmiWorksheetContextManager.Context.COMPONENT,
        WmiWorksheetContextManager.Context.SPREADSHEET, WmiWorksheetContextManager.Context.PLOT_2D,
        WmiWorksheetContextManager.Context.ANIMATION_2D, WmiWorksheetContextManager.Context.IMAGE,
        WmiWorksheetContextManager.Context.EC_PLOT_2D, WmiWorksheetContextManager.Context.EC_ANIMATION_2D
    };

	/**
     * @return the index of the context toolbar that the worksheet's window
     * gives for the given mode, or -1 if there is none.
     */
    public static int findContextIndex(int mode, WmiWorksheetView worksheetView) {
        // Stays -1 when there is no window, no toolbar manager or no toolbar for the mode, and
        // also when the active toolbar has no index.
        int contextIndex = -1;

        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetWindow window = (manager != null) ? manager.getWindowForView(worksheetView) : null;
        if (window != null && mode >= 0 && mode < MODE_CONTEXTS.length) {
            WmiWorksheetToolBarManager palette = window.getToolBarManager();
            if (palette != null) {
                WmiCompositeToolBar tb = palette.getContextToolbar(MODE_CONTEXTS[mode], worksheetView, false);
                if (tb != null) {
                    contextIndex = getChoiceIndex(tb.getCurrentChoice());
                }
            }
        }

        return contextIndex;
    }

    /**
     * The index the active toolbar of a context gives: 0 for the plot toolbar, 1 for the drawing
     * toolbar, 2 for the text toolbar (the getIndex values of Plot2DContextToolBar,
     * WmiDrawingToolBar and WmiTextFormatToolBar), -1 for any other.
     */
    private static int getChoiceIndex(WmiCompositeToolBar.ToolBarChoice choice) {
        int index = -1;
        if (choice == WmiCompositeToolBar.ToolBarChoice.PLOT) {
            index = 0;
        } else if (choice == WmiCompositeToolBar.ToolBarChoice.DRAWING) {
            index = 1;
        } else if (choice == WmiCompositeToolBar.ToolBarChoice.TEXT) {
            index = 2;
        }
        return index;
    }
    
    protected ContextToolBar() {
        super();
    }

    protected ContextToolBar(int index, boolean restrictButtons) {
        super(index, restrictButtons);
    }

    /**
     * Update the buttons on the toolbar for the document view containing
     * the given view; nothing happens if there is no such document view.
     * @param view
     */
    public void updateForView(WmiView view) {
        WmiMathDocumentView documentView = null;

        if( view != null ) {
            documentView = view.getDocumentView();
        }

        if (documentView != null) {
            this.updateButtonStates(documentView);
        }
    }

    public void refreshForView(WmiView view) {
        this.updateForView( view );
    }
    
    public void onReset()
    {
    }
	
	public void setBorderPainted(boolean b) {
		super.setBorderPainted(b);
		// Under jack.ui a painted border also makes the bar opaque.
		if (b && jackUi) {
			this.setOpaque(true);
		}
	}
	
	/**
	 * The default of -1 is used unless a subclass overrides it.
	 */
	public int getButtonHeight() {
		return -1;
	}
    
	public void paint(Graphics g) {
		super.paint(g);

		if (this.isBorderPainted()) {
			if (jackUi) {
				g.setColor(new Color(180, 180, 180));
				g.drawLine(0, 0, this.getWidth(), 0);
			} else {
				g.setColor(Color.GRAY);
				// Width minus 1 keeps the right edge inside the component.
				g.drawRect(0, 0, this.getWidth() - 1, this.getHeight());
			}
		}
	}

    protected void paintComponent(Graphics g) {
    	if (jackUi) {
	        // The split sits 4 px above the middle. For height 30, midY is 11: the upper gradient
	        // fills rows 0–10 and the lower one fills rows 11–29.
	        int midY = this.getHeight() / 2 - 4;
	
	        Color upTop = new Color(223, 227, 234);
	        Color upBottom = new Color(185, 195, 209);
	        Color downTop = new Color(157, 169, 187);
	        Color downBottom = new Color(193, 202, 214);
	
	        Graphics2D g2 = (Graphics2D)g;
	
	        // Paint the upper part
	        GradientPaint gradientPaint = new GradientPaint(0, 0, upTop, 0, midY, upBottom);
	        g2.setPaint(gradientPaint);
        	g2.fillRect(0, 0, this.getWidth(), midY);
	
	        // Paint the lower part
	        gradientPaint = new GradientPaint(0, midY, downTop, 0, this.getHeight(), downBottom);
	        g2.setPaint(gradientPaint);
        	g2.fillRect(0, midY, this.getWidth(), this.getHeight() - midY);
    	} else {
    		super.paintComponent(g);
    	}
    }

	/**
	 * -1 means no index, and findContextIndex passes it through unchanged.
	 */
	public int getIndex() {
		return -1;
	}

}
