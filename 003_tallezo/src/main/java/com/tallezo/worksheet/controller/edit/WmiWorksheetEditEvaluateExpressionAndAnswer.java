package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.model.ErrorSection;
import com.tallezo.worksheet.model.GroupModel;

/**
 * <p>WmiWorksheetEditEvaluateExpressionAndAnswer
 *
 * <p>Evaluates an expression and shows the answer.
 * See {@link com.tallezo.worksheet.controller.edit.WmiAbstractEvaluate}
 * for the class that handles displaying the evaluation.
 */
public class WmiWorksheetEditEvaluateExpressionAndAnswer extends WmiAbstractEvaluate
{

    public WmiWorksheetEditEvaluateExpressionAndAnswer()
    {
        super("Edit.EvaluateAndAnswer");
    }

    /**
     * Returns the number of outputs appropriate for the expression when
     * evaluating.
     *
     * @param group The group containing the outputs who's count is being
     *              obtained.
     *
     * @return 1 if the group has an error section that is not an error
     *         evaluation, otherwise 0.
     *
     * @throws NoReadAccessException If the group could not be read from.
     */
    protected int getOutputCount(GroupModel group) throws NoReadAccessException
    {
        // One output only when an error section exists and is not from an error evaluation. A
        // group without an error section gets 0.
        int outputCount = 0;
        ErrorSection error = group.getErrorSection();
        if (error != null)
        {
            if (!error.isErrorEvaluation())
            {
                outputCount = 1;
            }
        }
        return outputCount;
    }

    /**
     * Returns true if an answer should be shown given the context, otherwise
     * false.
     *
     * @return true
     */
    protected boolean shouldShowAnswer()
    {
        return true;
    }

    /**
     * Returns true if an in-place evaluation should be performed, otherwise
     * false.
     *
     * @return false
     */
    protected boolean shouldEvaluateInPlace()
    {
        // Showing the answer and evaluating in place are the reverse of
        // WmiWorksheetEditEvaluateExpression.
        return false;
    }


    /**
     * Returns the output flags used for this evaluation.
     *
     * @return the output flags
     */
    protected int getOutputFlags()
    {
        return 64;
    }
}
