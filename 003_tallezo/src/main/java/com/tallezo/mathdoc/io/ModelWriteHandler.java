package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;

import java.io.IOException;

/**
 * Writes one node per call; read and I/O failures are thrown to the caller.
 */
public interface ModelWriteHandler {

    /**
     * Write a node out to the writer.
     */
    public void writeNode(ModelNode modelNode)
    throws NoReadAccessException, IOException;
}
