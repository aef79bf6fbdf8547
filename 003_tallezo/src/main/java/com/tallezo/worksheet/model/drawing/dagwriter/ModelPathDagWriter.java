/*
 * Writes a pin attribute, whose value is a model node, as MODEL_PATH(...). It holds one dag per
 * NodePath entry from the context's root model, or from the nearest g ancestor, down to that node.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.OperandList;
import com.tallezo.mathdoc.model.graphics2d.g;

public class ModelPathDagWriter extends AbstractValueDagWriter {

    public ModelPathDagWriter(String name) {
        super(name);
    }

    protected Dag writeValue(DagWriterContext context, WmiModel node, AttributeAccessor attribute, Object value) {
        // The value must be a WmiModel.
        return dagForPath(context.getModel(), (WmiModel) value);
    }

    private static Dag dagForPath(WmiCompositeModel model, WmiModel node) {
        Dag[] dags = null;
        // The path is read under the node's read lock; if the lock is not obtained, dags stays
        // null and the pin is omitted.
        if (WmiModelLock.readLock(node, true)) {
            try {
                // A node that indexOf does not find in the model also yields null, so the base
                // class drops the argument.
                if (model.indexOf(node) > -1) {
                    // Within an operand list the path starts at the enclosing g ancestor instead.
                    if (model instanceof OperandList) {
                        Class graphicClass = (g.class);
                        model = MathTreeUtils.findAncestorOfClass(node, graphicClass);
                    }
                    // For a path of depth 3, dags gets three entries, taken from path.peek(0)
                    // through path.peek(2).
                    NodePath path = new NodePath(model, node);
                    dags = new Dag[path.depth()];
                    for (int i = 0; i < dags.length; i++) {
                        dags[i] = DagUtil.fromNode(path.peek(i));
                    }
                }
            } catch (WmiNoReadAccessException ex) {
                // A read failure is reported instead of thrown, because writeValue declares no
                // checked exception.
                ExceptionDialog.report(ex);
            } finally {
                // Runs only when the lock was taken, pairing each readLock with one readUnlock.
                WmiModelLock.readUnlock(node);
            }
        }
        Dag dag = null;
        if (dags != null) {
            dag = DagWriterContext.call("MODEL_PATH", dags);
        }
        return dag;
    }
}
