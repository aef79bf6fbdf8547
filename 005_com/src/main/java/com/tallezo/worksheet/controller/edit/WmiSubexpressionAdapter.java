/*
 * Listens for the kernel's reply to a subexpression request and turns the returned list into a
 * popup near the stored point of the originating manipulator. processRealMath checks the reply's
 * shape, then hands the list items to the Swing event thread, which builds and shows the popup
 * unless a context menu is already open. A static field holds the current popup, and createPopup
 * kills it before creating a new one.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Point;

import javax.swing.SwingUtilities;

/**
 * An adapter which traps kernel commands generated to produce information for the subexpression popup and
 * constructs the popup when that information has returned from the server.  Then displays the popup.
 */
public class WmiSubexpressionAdapter extends KernelAdapter {

    /**
     * You can only do one of these at a time.
     */
    private static WmiSubexpressionPopup popup = null;

    /**
     * backpointer to the manipulator the request originated with
     */
    WmiSubexpressionManipulate manipulator;

    /**
     * standard constructor.
     * @param manipulator - the manipulator the request originated with
     */
    public WmiSubexpressionAdapter(
            WmiSubexpressionManipulate manipulator
    ) {
        super();
        this.manipulator = manipulator;
    }


    /**
     * Returns the kernel listener of the manipulator's worksheet model, or null when there is no
     * view or the model is not a WmiWorksheetModel.
     */
    public KernelListener getParentListener() {
        KernelListener kernelListener = null;

        WmiMathDocumentView documentView = manipulator.documentView;
        if(documentView != null) {
            if(documentView.getModel() instanceof WmiWorksheetModel) {
                kernelListener = ((WmiWorksheetModel) documentView.getModel()).getKernelListener();
            }
        }

        return kernelListener;
    }

    /** {@inheritDoc} */
    public boolean processError(KernelEvent event) {
        // Errors are ignored, and no popup is shown for them.
        return true;
    }

    /** {@inheritDoc} */
    public boolean processRealMath(KernelEvent event) {

        // The expected shape is nested: a type-29 Dag with children, whose first child is type 18
        // with exactly two children, whose second child is a non-empty type-29 Dag. For example,
        // 29[18[x, 29[a, b, c]]] yields three popup items a, b and c; any other shape shows
        // nothing.
        Dag data = event.getDag();
        if (data.getType() == 29  && data.getLength()>0) {
            final Dag result = data.getChild(0);
            if (result.getType() == 18 && result.getLength()==2) {
                final Dag listHolder = result.getChild(1);
                if (listHolder.getType() == 29 && listHolder.getLength()>0) {
                    final Dag[] items = listHolder.getChildrenAsArray();
                    // The popup is a Swing component, so it is built on the event dispatch thread
                    // rather than on the thread that delivered the kernel event.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            WmiMathDocumentView documentView = WmiSubexpressionAdapter.this.manipulator.documentView;
                            if (documentView != null) {
                                WmiContextManager contextManager = documentView.getContextManager();
                                // Skips the popup while the document's context menu is showing, so
                                // the two never appear together.
                                if (contextManager == null || !contextManager.isMenuVisible()) {
                                    WmiSubexpressionPopup popup = createPopup(items);
                                    popup.setPopupLocation(new Point(manipulator.p));
                                    popup.setVisible(true);
                                }
                            }
                        }
                      });
                }
            }
        }
        return true;
    }


    /**
     * Kills any existing popup first, then keeps the new one in the static field so killPopup and
     * isPopupActive can reach it later.
     */
    protected WmiSubexpressionPopup createPopup(Dag dags[]) {
       killPopup();
       popup = new WmiSubexpressionPopup(manipulator, dags, false, .15f, .2f, .05f);
       return popup;
    }

    public static void killPopup() {
        if (popup != null) {
            popup.killPopup();
            popup = null;
        }
    }

    /**
     * Reports active only when a popup exists and is currently visible.
     */
    public static boolean isPopupActive() {
        if (popup == null || !popup.isVisible()) {
            return false;
        }
        return true;
    }
}
