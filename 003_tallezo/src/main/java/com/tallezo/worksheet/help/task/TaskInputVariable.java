package com.tallezo.worksheet.help.task;

/**
 * Represents an input variable when running a task, together with its
 * default value and whether it is included.
 */
public class TaskInputVariable extends TaskVariable
{
    /**
     * A new input variable is not included and has no default value.
     */
    private boolean included = false;
    private String defaultValue = null;

    public TaskInputVariable()
    {
        super();
    }

    
    public boolean isIncluded()
    {
        return included;
    }


    public void setIncluded(boolean included)
    {
        this.included = included;
    }


    public String getDefaultValue()
    {
        return defaultValue;
    }


    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    public Object clone()
    {
        // The base clone creates a TaskInputVariable for this class and copies only name and
        // value. The fields of this class are copied here.
        TaskInputVariable copy = (TaskInputVariable)super.clone();
        copy.defaultValue = this.defaultValue;
        copy.included = this.included;
        return copy;
    }
}
