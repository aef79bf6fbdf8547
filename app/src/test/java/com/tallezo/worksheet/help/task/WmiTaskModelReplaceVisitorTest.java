package com.tallezo.worksheet.help.task;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Inserting a task replaces its variables in the task's text with the names the user chose. */
public class WmiTaskModelReplaceVisitorTest {

    @Test
    public void aDelimitedNameThatIsNoTaskVariableIsKept() {
        WmiTaskManager manager = new WmiTaskManager();
        manager.startVisitingElements();
        manager.visitTaskVariable("width").setNewName("w");
        manager.finishVisitingElements();

        WmiTaskModelReplaceVisitor visitor = new WmiTaskModelReplaceVisitor();
        visitor.m_localTaskManager = manager;
        assertEquals("plot(w, __data__)", visitor.getModifiedText("plot(__width__, __data__)"));
    }
}
