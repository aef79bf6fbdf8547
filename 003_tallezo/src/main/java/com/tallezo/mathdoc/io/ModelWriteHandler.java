package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Writes one node per call; read and I/O failures are thrown to the caller.
 */
public interface ModelWriteHandler {

    /**
     * Write a node out to the writer.
     */
    public void writeNode(WmiModel modelNode)
    throws WmiNoReadAccessException, IOException;
}
