/*
 * Contract for handling one statement Dag against a node, with the reader passed in for recursive
 * reads and pin recording.
 */
package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;

public interface ReaderAction {

    public void apply(WmiModel node, Dag dagTree, DrawingDagReader reader) throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
