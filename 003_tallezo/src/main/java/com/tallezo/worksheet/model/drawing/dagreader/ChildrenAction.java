/*
 * Runs each statement in child 1 of the Dag against the given node through the reader's dispatch,
 * so nested statements attach to that node instead of to a new element.
 */
package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;

public class ChildrenAction implements ReaderAction {

    public void apply(WmiModel node, Dag dagTree, DrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Dag graphics = dagTree.getChild(1);

        for (int i = 0; i < graphics.getLength(); i++) {
            Dag g = graphics.getChild(i);
            reader.dispatch(g, node);
        }
    }
}
