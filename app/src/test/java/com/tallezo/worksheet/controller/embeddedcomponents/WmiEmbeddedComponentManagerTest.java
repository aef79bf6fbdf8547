/*
 * Inserts a button into the sample sheet, then sends SetProperty for a property name that does not
 * exist. The request is built as an expression sequence of the component name, the property name
 * and the integer 1. The reply must be a message, and the document's undo manager must have no
 * edit left active.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import org.junit.Rule;
import org.junit.Test;

/** SetProperty from Maple code on a component of the worksheet. */
public class WmiEmbeddedComponentManagerTest {
    @Rule public WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void unknownPropertyLeavesNoUndoEditOpen() throws Exception {
        WmiWorksheetModel doc = WorksheetFixture.open(WorksheetFixture.sample());
        WmiEmbeddedComponentManager manager = (WmiEmbeddedComponentManager) doc.getAddressableContentManager();
        WmiModel button = manager.createModel("EC-Button");
        WmiModelLock.writeLock(doc, true);
        try {
            for (WmiModel m : WmiModelSearcher.collectDescendants(doc, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT))) {
                if (((WmiTextModel) m).getText().equals("Costs 5% & more")) {
                    m.getParent().addChild(button, m.getParent().indexOf(m) + 1);
                }
            }
            doc.update("Insert");
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
        // Takes the first name the manager lists; the call below needs it to name a component.
        String id = manager.getComponentNames().get(0);

        String message = manager.processSetProperty(DagUtil.createExpSeqDag(new Dag[] {
            DagUtil.createStringDag(id), DagUtil.createStringDag("nosuchproperty"), DagUtil.createIntDag(1)}));

        assertNotNull(message);
        // A failed set must not leave an undo edit open.
        assertNull(doc.getUndoManager().getActiveEdit());
    }
}
