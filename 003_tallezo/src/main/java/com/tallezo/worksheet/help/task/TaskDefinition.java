package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.HashMap;
import java.util.Iterator;

import org.xml.sax.Attributes;

/**
 * Describes the metadata information for a task worksheet: its name,
 * category, input and output variables and the insertion content setting.
 * <BR><BR>
 *
 * In the worksheet itself, a placeholder refers to a variable by name,
 * for example, @"__VARIABLE1__", which is kept in this class
 * using name = "VARIABLE1".
 */
public class TaskDefinition extends MetatagRegistry
{
    private String name = null;
    private String category = null;
    
    /**
     * Keyed by the bare placeholder name, for example "VARIABLE1". Values are TaskInputVariable or
     * TaskOutputVariable.
     */
    protected HashMap inputVariables = new HashMap();
    protected HashMap outputVariables = new HashMap();
    
    /**
     * Non-null only between beginCollection and endCollection.
     */
    private HashMap pendingInputs = null;
    private HashMap pendingOutputs = null;
    
    private String insertionContent;
    
    public TaskDefinition()
    {
        this(null);
    }


    public TaskDefinition(WmiWorksheetModel model)
    {
        super(model);
    }


    public void copyFrom(TaskDefinition copyFrom)
    {
        this.name = copyFrom.name;
        this.category = copyFrom.category;
        this.insertionContent = copyFrom.insertionContent;
        // Variables are cloned, so editing this definition does not change the source definition.
        this.inputVariables = copyVariableMap(copyFrom.inputVariables);
        this.outputVariables = copyVariableMap(copyFrom.outputVariables);
        
        // Clear out the pending lists after the copy.
        this.pendingInputs = null;
        this.pendingOutputs = null;
    }
    
    
    
    
    /**
     * Get the name of this task definition.
     * @return the task name
     */
    public String getName()
    {
        return name;
    }


    /**
     * Set the name of this task.
     * @param name the name to set for this task
     */
    public void setName(String name)
    {
        this.name = name;
    }


    /**
     * Get the category that this task falls into.
     * @return the task category
     */
    public String getCategory()
    {
        return category;
    }


    /**
     * Set the category for this task.
     * @param category the category to set this task into
     */
    public void setCategory(String category)
    {
        this.category = category;
    }
    
    
    /**
     * Resolve a placeholder name into a real string. The place holder is
     * looked up in the hash map and its default value is returned. If the
     * value is the empty string, then it is returned as null.
     * @param placeHolerName the name of the place holder
     * @throws IllegalArgumentException if no input variable has that name
     */
    public String resolveNewName(String placeHolerName)
    {
        String returnValue = null;
        TaskInputVariable variable = (TaskInputVariable)this.inputVariables.get(placeHolerName);
        if(variable == null) {
            // Every placeholder name in the worksheet must have been collected first, otherwise
            // replacement fails here.
            throw new IllegalArgumentException("Unable to find task variable with name: " + placeHolerName);
        }
        returnValue = variable.getDefaultValue();
        if("".equals(returnValue)) {
            System.out.println("Empty value for new name!!!");
            // Null makes the replacer keep the bare name instead of inserting an empty string.
            returnValue = null;
        }
        return returnValue;
    }
    
    
    public void beginCollection()
    {
        this.pendingInputs = new HashMap();
        this.pendingOutputs = new HashMap();
    }
    
    
    public void endCollection()
    {
        // Must follow beginCollection, otherwise both maps become null. Variables not requested
        // since beginCollection are dropped.
        this.inputVariables = this.pendingInputs;
        this.outputVariables = this.pendingOutputs;
        this.pendingInputs = null;
        this.pendingOutputs = null;
    }

    
    /**
     * Returns the input variable with the given name for the current
     * collection, reusing a known one or creating one with an empty value.
     * @param variableName the name of the variable
     */
    public TaskInputVariable getOrCreateInputVariable(String variableName)
    {
        // Looks in the pending map first, then in the previous collection, so that values and
        // settings survive a new collection.
        TaskInputVariable taskVariable = (TaskInputVariable)this.pendingInputs.get(variableName);
        if(taskVariable == null) {
            taskVariable = (TaskInputVariable)this.inputVariables.get(variableName);
            if(taskVariable == null) {
                taskVariable = new TaskInputVariable();
                taskVariable.setName(variableName);
                // A new variable starts with value "" and no default value.
                taskVariable.setValue("");
            }
            this.pendingInputs.put(variableName, taskVariable);
        }
        
        return taskVariable;
    }
    

    /**
     * Returns the output variable with the given name for the current
     * collection, reusing a known one or creating one with an empty value.
     * @param variableName the name of the variable
     */
    public TaskOutputVariable getOrCreateOutputVariable(String variableName)
    {
        // Works the same way as getOrCreateInputVariable, but for outputs.
        TaskOutputVariable taskVariable = (TaskOutputVariable)this.pendingOutputs.get(variableName);
        if(taskVariable == null) {
            taskVariable = (TaskOutputVariable)this.outputVariables.get(variableName);
            if(taskVariable == null) {
                taskVariable = new TaskOutputVariable();
                taskVariable.setName(variableName);
                taskVariable.setValue("");
            }
            this.pendingOutputs.put(variableName, taskVariable);
        }
        
        return taskVariable;
    }

    
    public Iterator variableIterator()
    {
        // Returns all input variables, then all output variables, in HashMap order. It reads the
        // current maps, so it must not be used across endCollection.
        return new Iterator() {
            private Iterator inputIterator = TaskDefinition.this.inputVariables.values().iterator();
            private Iterator outputIterator = TaskDefinition.this.outputVariables.values().iterator();

            public boolean hasNext()
            {
                return inputIterator.hasNext() || outputIterator.hasNext();
            }

            public Object next()
            {
                Object value = null;
                if(inputIterator.hasNext()) {
                    value = inputIterator.next();
                } else {
                    value = outputIterator.next();
                }
                return value;
            }

            public void remove()
            {
                throw new UnsupportedOperationException("Cannot remove using task element iterator.");
            }
        };

    }


    /**
     * A value of "Task Default" is replaced by the user preference in
     * TaskPlaceholderVisitor.insertTaskContent.
     */
    public void setInsertionContent(String insertionContent)
    {
        // @non-inserts get inserted if the content is "0".
        // @optional content gets inserted if the content is "1" or "0"
        // Nothing else is to be inserted.
        this.insertionContent = insertionContent;
    }
    
    public String getInsertionContent()
    {
        return insertionContent;
    }
    
    /**
     * Copy a HashMap that contains task variables.
     */
    private HashMap copyVariableMap(HashMap original)
    {
        HashMap clonedCopy = new HashMap();
        Iterator keys = original.keySet().iterator();
        while(keys.hasNext()) {
            String key = (String)keys.next();
            TaskVariable orig = (TaskVariable)original.get(key);
            TaskVariable copy = null;
            if(orig != null) {
                copy = (TaskVariable)orig.clone();
            }
            // A null value is copied as a null entry, so every key is kept.
            clonedCopy.put(key, copy);
        }
        return clonedCopy;
    }



    /**
     * Copies the metadata registered under the id in the first attribute
     * onto the given node.
     */
    public static void applyMetadata(Attributes attrs, WmiModel node) throws WmiNoWriteAccessException
    {
        WmiWorksheetModel model = (WmiWorksheetModel)node.getDocument();
        TaskDefinition definition = model.getTaskDefinition();
        // The first attribute carries the id under which the metadata node was registered.
        LabeledNode metadataNode = definition.getNode(attrs.getValue(0));
        
        if (node != null && metadataNode != null)
        {
            // The same keys as TaskMetadataGroup.createMetadataGroup, so the visitor can read the
            // category.
            node.setAttribute("metadataname", metadataNode.getLabel());
            node.setAttribute("metadatacategory", metadataNode.getAnnotation());
    
            Iterator it = metadataNode.attributeNames().iterator();
            while (it.hasNext())
            {
                Object key = it.next();
                
                node.setAttribute(key, metadataNode.getAttribute((String)key));
            }
        }

    }
}
