/*
 * Inserts a button component after the text "Costs 5% & more" of the sample sheet, builds the
 * component's properties panel, and finds its name field by the component's current ID. The
 * panel's working data is built before its editor panel, both under one read lock, so the field
 * shows the ID. Typing a new name and firing the field's action must rename the component, and
 * typing the first ID back must rename it again.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;

/** The component name field of the context panel. */
public class WmiECPropertiesPanelTest {
    /**
     * This is an instance rule, so each test gets a fresh fixture.
     */
    @Rule public WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void renamingBackToTheFirstNameRenamesTheComponent() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample());
        WmiWorksheetModel doc = (WmiWorksheetModel) view.getModel();
        WmiEmbeddedComponentManager manager = (WmiEmbeddedComponentManager) doc.getAddressableContentManager();
        WmiModel button = manager.createModel("EC-Button");
        WmiModelLock.writeLock(doc, true);
        try {
            for (WmiModel m : WmiModelSearcher.collectDescendants(doc, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                if (((WmiTextModel) m).getText().equals("Costs 5% & more")) {
                    // Each matching text gets the button right after it; the sample holds that
                    // text once, so the button is added once.
                    m.getParent().addChild(button, m.getParent().indexOf(m) + 1);
                }
            }
            // The insertion is pushed through update while the write lock is still held.
            doc.update("Insert");
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
        WmiEmbeddedComponentModel component = (WmiEmbeddedComponentModel) button;
        // The other three constructor arguments are null here.
        WmiECPropertiesPanel panel = new WmiECPropertiesPanel(null, component, view, null);
        String id;
        JTextField name;
        WmiModelLock.readLock(doc, true);
        try {
            id = component.getComponentID();
            panel.createWorkingData();
            // The name field is the text field showing the ID. findField returns null if no field
            // shows it, and the setText call below then throws.
            name = findField(panel.createEditorPanel(), id);
        } finally {
            WmiModelLock.readUnlock(doc);
        }

        name.setText("Renamed");
        // postActionEvent notifies the field's action listeners as Enter would, which applies the
        // name.
        name.postActionEvent();
        assertEquals("Renamed", idOf(component));
        name.setText(id);
        name.postActionEvent();

        // Going back to the first ID must be applied as well.
        assertEquals(id, idOf(component));
    }

    /**
     * Reads the ID under the document's read lock.
     */
    private static String idOf(WmiEmbeddedComponentModel component) throws Exception {
        WmiModelLock.readLock(component.getDocument(), true);
        try {
            return component.getComponentID();
        } finally {
            WmiModelLock.readUnlock(component.getDocument());
        }
    }

    /**
     * Searches nested containers depth first for the first text field whose text equals the given
     * one, and returns null when no field matches.
     */
    private static JTextField findField(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof JTextField && text.equals(((JTextField) child).getText())) {
                return (JTextField) child;
            }
            if (child instanceof Container) {
                JTextField found = findField((Container) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
