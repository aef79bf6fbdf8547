/*
 * Inserts a matrix whose content comes from evaluating a command in the kernel instead of from
 * parsing MathML text. insert stores the command, kernel id, listener and selection-only flag in
 * fields, calls insertMath, and resets them in a finally block. The overriding createFromMathML
 * reads those fields, runs the command, builds math from the returned Dag, marks placeholders and
 * attaches the semantic Dag. Because the request lives in instance fields, overlapping calls on
 * one instance such as INSTANCE2 would share them.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.client.KernelEvalTask;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathIdentifier;
import com.tallezo.mathdoc.model.math.MathNumber;
import com.tallezo.mathdoc.model.math.MathResources;
import com.tallezo.mathdoc.model.math.MathSemantics;
import com.tallezo.mathdoc.model.math.MathSequence;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;

/**
 * <p>
 * The WmiInsertMatrixCommmand class inserts a matrix built by evaluating a
 * command in the kernel. Most of the work is done by the parent WmiInsertMathMLCommand
 * class.
 * </p>
 */
public class WmiInsertMatrixCommand extends WmiInsertMathMLCommand {

    /**
     * Shared instance with the id "Insert.Matrix".
     */
    public static final WmiInsertMatrixCommand INSTANCE2 = new WmiInsertMatrixCommand("Insert.Matrix");

    private String commandName = null;
    /**
     * -1 means no kernel is set, and createFromMathML throws IllegalStateException in that state.
     */
    private int kernelId = -1;
    private KernelListener kernelListener = null;
    private boolean inserting = false;
    /**
     * Switches placeholder detection to numbers equal to "1" instead of m(...) groups and flagged
     * sequences.
     */
    private boolean selectionOnly = false;

    public WmiInsertMatrixCommand(String id) {
        super(id);
    }

    protected String getCommandSuffix(){
        return "";
    }

    /**
     * The input string is not parsed; the kernel command comes from commandName. The task's
     * processResult does nothing, and the result is read with getResult after execute. A non-Dag
     * result yields null. A read failure is reported, and whatever was built is still returned.
     */
    public MathExpression createFromMathML(String input, ModelNode model, MathContext context) throws NoWriteAccessException, NoReadAccessException {
        if (kernelId == -1) {
            throw new IllegalStateException("Invalid kernel id. Specify a kernel id to use via the insert( WmiMathDocumentView, String, int, KernelListener ) method.");
        }
        MathExpression mathML = null;
        DocumentModel doc = model.getDocument();
        KernelEvalTask evalTask = new KernelEvalTask(kernelId, kernelListener) {
            protected String getCommand() {
                return commandName;
            }

            protected void processResult() {
            }
        };
        evalTask.execute();
        Object result = evalTask.getResult();
        if (result instanceof Dag) {
            Dag dag = (Dag) result;
            try {
                // The unwrapped Dag drives both the visible math and the semantic form attached
                // below.
                Dag resultDag = DagBuilder.unwrapResult(dag);
                Dag semanticDag = DagUtil.toSemanticDag(resultDag);
                mathML = DagMathBuilder.build(doc, resultDag, context);
                markPlaceholders(mathML);
                if (mathML != null) {
                    // The semantics go on the first maction node in the built tree, or on the root
                    // when there is none.
                    MathExpression target = (MathExpression) MathTreeUtils.findNextWithTag(mathML, ModelType.MACTION);
                    if (target == null) {
                        target = mathML;
                    }
                    target.setSemantics(new MathSemantics(DagUtil.wrapSemanticDag(semanticDag)) {
                    });
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }
        return mathML;
    }

    /**
     * Requires the current thread to hold the model's write lock; otherwise NoWriteAccessException
     * is thrown before any field changes. The finally block restores the defaults even when
     * insertion throws, so kernelId is back at -1 afterwards.
     */
    public boolean insert(WmiMathDocumentView view, String commandName, boolean selectionOnly, int kernelId, KernelListener kernelListener) throws NoReadAccessException, NoWriteAccessException {
        ModelNode model = view.getModel();
        if (ModelLock.isWriteLockedByCurrent(model)) {
            this.commandName = commandName;
            this.kernelId = kernelId;
            this.kernelListener = kernelListener;
            boolean inserted;
            try {
                this.selectionOnly = selectionOnly;
                inserted = super.insertMath(view, commandName);
            } finally {
                this.commandName = null;
                this.kernelId = -1;
                this.kernelListener = null;
                this.selectionOnly = false;
            }
            inserting = false;
            return inserted;
        }
        throw new NoWriteAccessException(model);
    }

    /**
     * Flags a candidate with placeholder "true" and colours it with the colour decoded from the
     * ph_purple resource. For a composite, child 0 is coloured, and so is each child of child 1
     * when that is a MathSequence; a leaf is coloured itself.
     */
    private void markPlaceholder(ModelNode node) throws NoReadAccessException, NoWriteAccessException {
        if (isPlaceholderCandidate(node)) {
            Color color = Color.decode(MathResources.getString("ph_purple"));
            node.addAttribute("placeholder", "true");
            if (node instanceof CompositeModel) {
                CompositeModel composite = (CompositeModel) node;
                composite.getChild(0).addAttribute("foreground", color);
                if (composite.getChild(1) instanceof MathSequence) {
                    MathSequence sequence = (MathSequence) composite.getChild(1);
                    for (int i = 0; i < sequence.getChildCount(); i++) {
                        sequence.getChild(i).addAttribute("foreground", color);
                    }
                }
            } else {
                node.addAttribute("foreground", color);
            }
        }
    }

    /**
     * In selection-only mode, only a MathNumber whose text is "1" qualifies. Otherwise, an
     * ExpressionGroup qualifies when it is the identifier m followed by a MathSequence, and a
     * MathSequence qualifies when any child already has placeholder "true".
     */
    private boolean isPlaceholderCandidate(ModelNode node) throws NoReadAccessException {
        boolean candidate = false;
        if (selectionOnly) {
            if (node instanceof MathNumber) {
                candidate = ((MathNumber) node).getText().equals("1");
            }
        } else if (node instanceof ExpressionGroup) {
            ExpressionGroup group = (ExpressionGroup) node;
            if (group.getChild(0) instanceof MathIdentifier && ((MathIdentifier) group.getChild(0)).getText().equals("m")) {
                candidate = group.getChild(1) instanceof MathSequence;
            }
        } else if (node instanceof MathSequence) {
            MathSequence sequence = (MathSequence) node;
            // The loop stops at the first flagged child, because candidate is then true.
            for (int i = 0; i < sequence.getChildCount() && !candidate; i++) {
                Object value = sequence.getChild(i).getAttributesForRead().getValue("placeholder");
                if (value != null) {
                    candidate |= value.equals("true");
                }
            }
        }
        return candidate;
    }

    /**
     * Works post-order: children are marked before their parent, so a MathSequence sees its
     * children's new flags when it is tested. Example: in a sequence holding m(a,b) and 3, the m
     * group is flagged first, and then the sequence qualifies because one of its children is now
     * "true".
     */
    private void markPlaceholders(ModelNode node) throws NoReadAccessException, NoWriteAccessException {
        if (node instanceof CompositeModel) {
            CompositeModel composite = (CompositeModel) node;
            for (int i = 0; i < composite.getChildCount(); i++) {
                markPlaceholders(composite.getChild(i));
            }
        }
        markPlaceholder(node);
    }
}
