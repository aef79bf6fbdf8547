/*
 * Checks that a task-template request whose only part is id = "t1" is turned down by both getState
 * and setState, each returning false here even with null for their other two arguments.
 */
package com.tallezo.worksheet.connection;

import static org.junit.Assert.assertFalse;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

import org.junit.Test;

/** Task template requests of the engine as the worksheet answers them. */
public class WmiTaskTemplateUtilTest {

    @Test
    public void aRequestWithoutACommandIsNotHandledAsGetOrSetState() {
        Dag request = DagUtil.createExpSeqDag(new Dag[] {
                DagUtil.createEquationDag(DagUtil.createNameDag("id"), DagUtil.createStringDag("t1")) });
        KernelEvent event = new KernelEvent(4, DagBuilder.createDotm(request), true, null);
        assertFalse(WmiTaskTemplateUtil.getState(event, null, null));
        assertFalse(WmiTaskTemplateUtil.setState(event, null, null));
    }
}
