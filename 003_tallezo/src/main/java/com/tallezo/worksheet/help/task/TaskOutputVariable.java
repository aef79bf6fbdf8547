package com.tallezo.worksheet.help.task;

/**
 * Represents an output variable when running a task.
 */
public class TaskOutputVariable extends TaskVariable
{
    public TaskOutputVariable()
    {
        super();
    }

    public Object clone()
    {
        // TaskVariable.clone builds a TaskOutputVariable for this class, so the cast holds.
        TaskOutputVariable copy = (TaskOutputVariable)super.clone();
        return copy;
    }

}
