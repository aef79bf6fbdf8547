/*
 * Provides an edit command that clears the parsed meaning of the math expression enclosing the
 * caret. It also provides static helpers that do the same for one expression or for every editable
 * expression under a node. isEnabled and doCommand both find the expression through
 * getParsedMeaning, which climbs from the position marker's model to its nearest MATH-tagged
 * ancestor. isEnabled inspects the model only while holding a read lock, which it releases in a
 * finally block. doCommand clears the meaning through discardMeaning and then commits the change
 * with applyEdit on the expression's owner.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;

import java.awt.event.ActionEvent;

public class WmiDiscardParsedMeaningCommand extends WmiCommand
{
    public WmiDiscardParsedMeaningCommand()
    {
        super("edit.discardmeaning");
    }

    public boolean isEnabled(WmiView view)
    {
        boolean result = false;
        WmiMathDocumentView docView = view != null ? view.getDocumentView() : null;
        if (docView != null)
        {
            WmiPositionMarker positionMarker = docView.getPositionMarker();
            // If the read lock is not acquired the check is skipped and the method returns false.
            boolean acquired = ModelLock.acquireRead(view.getModel(), false);
            if (acquired)
            {
                try
                {
                    MathExpression meaning = this.getParsedMeaning(positionMarker);
                    // Enabled only when a MATH ancestor exists and the caret position is not
                    // read-only; a missing ancestor or a read-only marker both give false.
                    result = meaning != null && !positionMarker.isReadOnly();
                }
                catch (NoReadAccessException e)
                {
                    ExceptionDialog.report(e);
                }
                finally
                {
                    // Released in finally so the lock is returned even when reading the model
                    // throws.
                    ModelLock.releaseRead(view.getModel());
                }
            }
        }
        return result;
    }

    /**
     * Returns null when the marker, its view or the view's model is missing, or when no
     * MATH-tagged ancestor exists. The cast assumes any node found with the MATH tag is a
     * MathExpression.
     */
    private MathExpression getParsedMeaning(WmiPositionMarker positionMarker) throws NoReadAccessException
    {
        MathExpression meaning = null;
        if (positionMarker != null)
        {
            WmiView view = positionMarker.getView();
            if (view != null)
            {
                ModelNode containingModel = view.getModel();
                if (containingModel != null)
                {
                    meaning = (MathExpression)MathTreeUtils.findAncestorWithTag(containingModel, ModelType.MATH);
                }
            }
        }
        return meaning;
    }

    /**
     * Clear the parsed meaning for the input math expression.
     * @param meaning The MathExpression whose parsed meaning is cleared.
     */
    public static void discardMeaning(MathExpression meaning) throws NoReadAccessException, NoWriteAccessException
    {
        // Clearing is done by refreshing the expression. Callers must commit the change
        // themselves, as doCommand does with applyEdit; discardMeaningInModel does not call
        // applyEdit.
        meaning.refreshAll();
    }

    /**
     * Clears the parsed meaning of every editable math expression found under the start node.
     */
    public static void discardMeaningInModel(ModelNode startNode) throws NoReadAccessException, NoWriteAccessException
    {
        // The visitor runs for each node matched by the MATH tag-pair search. Expressions whose
        // owner does not allow editing are left untouched. Access failures are reported rather
        // than thrown, so one failure does not abort the visit.
        WmiSearchVisitor searchVisitor = new WmiSearchVisitor()
        {
            @Override
            public int visitMatch(Object obj)
            {
                int searchCode = 0;
                if (obj instanceof MathExpression)
                {
                    MathExpression expr = (MathExpression)obj;
                    DocumentModel owner = expr.getOwner();
                    try
                    {
                        if (owner.canEditElement(expr))
                        {
                            WmiDiscardParsedMeaningCommand.discardMeaning(expr);
                        }
                    }
                    catch (NoReadAccessException e)
                    {
                        ExceptionDialog.report(e);
                    }
                    catch (NoWriteAccessException e)
                    {
                        ExceptionDialog.report(e);
                    }
                    // Every MathExpression match returns 1, whether or not it was editable, and
                    // any other object returns 0.
                    searchCode = 1;
                }
                return searchCode;
            }
        };

        MathTreeUtils.searchByTagPair(startNode, searchVisitor, ModelType.MATH, ModelType.MATH);
    }

    public void doCommand(ActionEvent event)
            throws NoReadAccessException, NoWriteAccessException
    {
        final WmiMathDocumentView controller = this.getDocumentView(event);
        // Repeating isEnabled means nothing happens unless a MATH ancestor exists and the marker
        // is not read-only.
        if (controller != null && this.isEnabled((WmiView)controller))
        {
            final WmiPositionMarker positionMarker = controller.getPositionMarker();
            MathExpression meaning = null;
            if ((meaning = this.getParsedMeaning(positionMarker)) != null)
            {
                WmiDiscardParsedMeaningCommand.discardMeaning(meaning);
                try
                {
                    // Commits the refreshed expression, passing the resource string at index 5. If
                    // the update fails it is only reported, and the meaning has already been
                    // discarded.
                    meaning.getOwner().applyEdit(this.getResourceString(5));
                }
                catch (NoUpdateAccessException e)
                {
                    ExceptionDialog.report(e);
                }
            }
        }
    }



    /**
     * Resource strings such as the one passed to applyEdit are looked up in this shared edit
     * bundle.
     */
    protected String getResourceBundleName()
    {
        return "com.tallezo.mathdoc.controller.edit.resources.Edit";
    }
}
