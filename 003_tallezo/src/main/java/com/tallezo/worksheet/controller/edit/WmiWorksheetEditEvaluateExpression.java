package com.tallezo.worksheet.controller.edit;

import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.VersionPreferences;

/**
 * <p>WmiWorksheetEditEvaluateExpression
 *
 * <p>Evaluates an expression in place.
 * See {@link com.tallezo.worksheet.controller.edit.WmiAbstractEvaluate}
 * for the code that handles displaying the evaluation.
 */
public class WmiWorksheetEditEvaluateExpression extends WmiAbstractEvaluate
{

    public WmiWorksheetEditEvaluateExpression()
    {
        super("Edit.Evaluate");
    }

    /**
     * Returns the number of outputs appropriate for the expression when
     * evaluating.  If the "EvaluateInline" preference is set, the output
     * count is 0, otherwise 2.
     *
     * @param group The group containing the outputs who's count is being
     *              obtained.
     *
     * @return either 0 or 2.
     */
    protected int getOutputCount(GroupModel group)
    {
        // Starts at 1 so that a missing preference store still maps to 2 outputs below.
        int outputCount = 1;
        PreferenceStore prefs = VersionPreferences.getInstance().getPrefs();
        if(prefs != null)
        {
            // The preference defaults to false when unset, which also gives 2 outputs.
            boolean useEvalInline = prefs.getBoolean(
                "Worksheets",
                "EvaluateInline",
                false,
                false);

            outputCount = useEvalInline ? 0 : 1;
        }
        // Inline evaluation needs no outputs; otherwise two are expected.
        outputCount = outputCount != 0 ? 2 : 0;
        return outputCount;
    }

    /**
     * Returns true if an answer should be shown given the context, otherwise
     * false.
     *
     * @return false
     */
    protected boolean shouldShowAnswer()
    {
        return false;
    }

    /**
     * Returns true if an evaluation should be performed in place,
     * otherwise false.
     *
     * @return true
     */
    protected boolean shouldEvaluateInPlace()
    {
        return true;
    }

}
