/*
 * Checks that fixBrokenLabelReferences, run under the model's write lock, keeps the first group
 * holding each label and gives later groups that reuse it new labels. The test builds the
 * worksheet from XML made by group(), reads every execution group's label key with labels(), and
 * runs the repair a second time to show it then has nothing left to change.
 */
package com.tallezo.worksheet.controller.tools;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

/** Repair of equation labels that two execution groups share, as done when labels are inserted. */
public class WmiWorksheetToolsFixLabelsTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * Wraps one line of Maple input in a Group whose labelreference attribute carries the label;
     * the prompt is written as &gt; because it sits inside an XML attribute.
     */
    private static String group(String label, String input) {
        return "<Group labelreference=\"" + label + "\"><Input><Text-field prompt=\"&gt; \" style=\"Maple Input\" layout=\"Normal\">"
                + input + "</Text-field></Input></Group>";
    }

    private static List<String> labels(WmiWorksheetModel model) throws Exception {
        List<String> labels = new ArrayList<String>();
        for (WmiModel g : WmiModelSearcher.collectDescendants(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP))) {
            labels.add(((WmiExecutionGroupModel) g).getLabelKey());
        }
        return labels;
    }

    @Test
    public void laterGroupsSharingALabelGetNewOnes() throws Exception {
        WmiWorksheetModel model = WorksheetFixture.open("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Worksheet><Version major=\"2017\" minor=\"3\"/>"
                + group("L1", "a:=1;") + group("L2", "b:=2;") + group("L1", "c:=3;") + group("L1", "d:=4;") + "</Worksheet>");
        WmiModelLock.writeLock(model, true);
        try {
            // Groups three and four both reuse L1, which the first group already holds, so two
            // labels are replaced and the count returned is 2.
            assertEquals(2, WmiWorksheetToolsFixLabels.fixBrokenLabelReferences(model));
            List<String> labels = labels(model);
            // The first two groups keep L1 and L2, so the repair never changes a group that is the
            // first to use a label.
            assertEquals(List.of("L1", "L2"), labels.subList(0, 2));
            // Four groups with four distinct keys means the new labels clash neither with each
            // other nor with L1 or L2.
            assertEquals("every label is used once", 4, new HashSet<String>(labels).size());
            assertEquals("nothing left to fix", 0, WmiWorksheetToolsFixLabels.fixBrokenLabelReferences(model));
        } finally {
            WmiModelLock.writeUnlock(model);
        }
    }
}
