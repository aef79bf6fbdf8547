package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * Handler for one action name. node is the node the statement applies to, and reader serves
 * recursion and pin storage.
 */
public interface ReaderAction {

    public void apply(ModelNode node, Dag dagTree, DrawingDagReader reader) throws NoReadAccessException, NoWriteAccessException;
}
