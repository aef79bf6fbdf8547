package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * Dispatches every argument to the same node, so the listed graphics become children of that node
 * rather than of a new container.
 */
public class ChildrenAction implements ReaderAction {

    public void apply(ModelNode node, Dag dagTree, DrawingDagReader reader) throws NoReadAccessException, NoWriteAccessException {
        Dag graphics = dagTree.getChild(1);

        for (int i = 0; i < graphics.getChildCount(); i++) {
            Dag g = graphics.getChild(i);
            reader.dispatch(g, node);
        }
    }
}
