/*
 * Sets the shared execution-group command's direction flag to true (forward).
 */
package com.tallezo.worksheet.command.view;

public class NextExecutionGroup extends NextPrevExecutionGroup
{

    public NextExecutionGroup()
    {
        super("@View.Next Execution Group", true);
    }
}
