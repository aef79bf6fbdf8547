/*
 * Sets the shared execution-group command's direction flag to false (backward).
 */
package com.tallezo.worksheet.command.view;

public class PrevExecutionGroup extends NextPrevExecutionGroup
{

    public PrevExecutionGroup()
    {
        super("@View.Prev Execution Group", false);
    }
}
