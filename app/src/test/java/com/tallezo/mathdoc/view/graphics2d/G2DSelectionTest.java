/*
 * Adds one line view to a G2DSelection over a document view and removes it again. Afterwards
 * getFirstSelectedView must return null.
 */
package com.tallezo.mathdoc.view.graphics2d;

import static org.junit.Assert.assertNull;

import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.components.WmiContextualMenu;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import org.junit.Test;

/** Removing the first selected view moves the first selection on. */
public class G2DSelectionTest {

    @Test
    public void removingTheOnlyViewClearsTheFirstSelectedView() {
        WmiMathDocumentView docView = new WmiMathDocumentView();
        // A context manager with empty methods and no menus, so the document view can be created
        // and used without any UI.
        docView.setContextManager(new WmiContextManager() {
            public void setContextForDocument(WmiView view) { }
            protected WmiContextualMenu getMenuForModel(WmiModel model) { return null; }
        });
        // A line view with a null model is enough for selection bookkeeping.
        G2DLineView shape = new G2DLineView(null, docView);
        G2DSelection selection = new G2DSelection(docView);
        selection.add(shape);
        // Removing the only member leaves no view to move the first selection on to.
        selection.remove(shape);
        assertNull(selection.getFirstSelectedView());
    }
}
