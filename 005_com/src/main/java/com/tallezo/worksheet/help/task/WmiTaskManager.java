package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.xml.sax.Attributes;

/**
 * Worksheet specific metadata manager.
 * 
 *
 */
public class WmiTaskManager extends WmiMetadataManager
{

    // Constants representing the task content levels:
    public static final String TASK_CONTENT_DEFAULT  = "Task Default";
    /**
     * Content levels read by WmiTaskModelFilterVisitor. "0" keeps all content. "1" keeps optional
     * content but drops non-insert content. "2", null or any other value drops both.
     */
    public static final String TASK_CONTENT_ALL      = "0";
    public static final String TASK_CONTENT_STANDARD = "1";
    public static final String TASK_CONTENT_MINIMAL  = "2";
    
    private String m_taskName        = null;
    private String m_taskDescription = null;
    
    /**
     * Key for this map is the variable name, value is a WmiTaskVariable.
     */
    protected HashMap m_taskVariables = new HashMap();
    
    /**
     * Key for this map is the placeholder name, value is a WmiTaskPlaceholder.
     */
    protected HashMap m_taskPlaceholders = new HashMap();
    
    
    /**
     * Temporary map used when traversing the document for task element visitations.
     * Can be inspected to determine what task elements have been visited.
     */
    private HashMap<String, WmiTaskVariable> m_tempTaskVariables = null;
    /**
     * Both temporary maps are non-null only between startVisitingElements and
     * finishVisitingElements. A visit call outside that window throws NullPointerException.
     */
    private HashMap<String, WmiTaskPlaceholder> m_tempTaskPlaceholders = null;
    
    
    private String copyMode; // Indicates a copy mode for task generation
   
    
    public WmiTaskManager()
    {
        this(null);
    }
    
    
    public WmiTaskManager(WmiWorksheetModel worksheet)
    {
        super(worksheet);
    }


    /**
     * Copies all perisistable data from the source TaskManager into the
     * this WmiTaskManager.
     * 
     * @param taskManager The source WmiTaskManager.
     */
    public void copy(WmiTaskManager taskManager)
    {        
        // First, do what super knows to do (copy all metatags)
        super.copy(taskManager);

        // Then, do Task specific stuff
        this.m_taskName          = taskManager.m_taskName;
        this.m_taskDescription   = taskManager.m_taskDescription;
        // Elements are cloned, so later edits to this manager's variables or placeholders do not
        // reach the source manager. Null values stay null.
        this.m_taskVariables     = deepCopy(taskManager.m_taskVariables);
        this.m_taskPlaceholders  = deepCopy(taskManager.m_taskPlaceholders);
        
        // Release references to the expensive maps used in visitation
        this.m_tempTaskVariables     = null;
        // Any visitation in progress on this manager is abandoned by the copy.
        this.m_tempTaskPlaceholders  = null;
    }
    
    
    public String getTaskName()
    {
        return this.m_taskName;
    }
    
    
    public void setTaskName(String name)
    {
        this.m_taskName = name;
    }
    
    
    public String getTaskDescription()
    {
        return this.m_taskDescription;
    }
    
    
    public void setTaskDescription(String description)
    {
        this.m_taskDescription = description;
    }


    /**
     * Throws IllegalArgumentException for an unknown variable name. An empty new name is returned
     * as null, which callers take to mean "keep the original name".
     */
    public String getVaribleNewName(String taskVariableName)
    {
        WmiTaskVariable variable = null;
        String newName = null;

        variable = (WmiTaskVariable)m_taskVariables.get(taskVariableName);

        if (variable == null) {
            throw new IllegalArgumentException("Unable to find task variable with name: "
                                                   + taskVariableName);
        }

        newName = variable.getNewName();
        if ("".equals(newName)) {
            System.out.println("Empty value for new name!!!");
            newName = null;
        }
        

        return newName;
    }


    /**
     * Initializes internal state in preparation of visiting all task elements
     * associated with this task.
     */
    public void startVisitingElements()
    {
        // Fresh maps on every pass. Elements not visited before finishVisitingElements are dropped
        // from the task.
        this.m_tempTaskVariables     = new HashMap();
        this.m_tempTaskPlaceholders  = new HashMap();
    }


    /**
     * Cleans up internal state after visiting all task elements
     * associated with this task.
     */
    public void finishVisitingElements()
    {
        /*
         * Now that we're finished visiting the elements (and thereby
         * discovering which ones actually still exist within the worksheet),
         * we'll modify the 'important' maps to reflect the result.
         */
        this.m_taskVariables     = this.m_tempTaskVariables;
        // The maps are replaced, not merged, so a variable or placeholder not visited in this pass
        // is removed. A pass with no visits leaves both maps empty. Calling this without
        // startVisitingElements sets both maps to null.
        this.m_taskPlaceholders  = this.m_tempTaskPlaceholders;
        
        this.m_tempTaskVariables     = null;
        this.m_tempTaskPlaceholders  = null;
    }


    /**
     * Visits the task variable with the supplied name, adding the generated
     * WmiTaskVariable to the list of visited variables.
     * <br>
     * If the map of previously visited variables already contains a mapping for
     * the supplied name, then a WmiTaskVariable is not instantiated.
     * 
     * @param name The name of a task variable being visited.
     * 
     */
    public WmiTaskVariable visitTaskVariable(String name)
    {
        // A name visited twice in one pass yields the same object. An element known from before
        // keeps its description and new name. A new element starts with an empty description.
        WmiTaskVariable variable = m_tempTaskVariables.get(name);
        
        if (variable == null) {
            // The variable has not yet been visited. See if it's
            // already a part of the overall (previous) Task Variable space,
            // or instantiate a new one.
            variable = (WmiTaskVariable) this.m_taskVariables.get(name);
            if (variable == null) {
                variable = new WmiTaskVariable();
                variable.setTaskElementName(name);
                variable.setTaskElementDescription("");
            }
            
            m_tempTaskVariables.put(name, variable);
        }
        
        return variable;
    }
    
    
    /**
     * Visits the task placeholder with the supplied name, adding the generated
     * WmiTaskPlaceholder to the list of visited placeholders.
     * <br>
     * If the map of previously visited placeholders already contains a mapping for
     * the supplied name, then a WmiTaskPlaceholder is not instantiated.
     * 
     * @param name The name of a task placeholder being visited.
     */
    public WmiTaskPlaceholder visitTaskPlaceholder(String name)
    {
        // Same rules as visitTaskVariable: one object per name per pass, and earlier placeholders
        // are reused with their data intact.
        WmiTaskPlaceholder placeholder = m_tempTaskPlaceholders.get(name);

        if (placeholder == null) {
            // the variable has not yet been visited. See if it's
            // already a part of the overall (previous) Task
            // Placeholders, or instantiate a new one.
            placeholder = (WmiTaskPlaceholder) this.m_taskPlaceholders.get(name);
            if (placeholder == null) {
                placeholder = new WmiTaskPlaceholder();
                placeholder.setTaskElementName(name);
                placeholder.setTaskElementDescription("");
            }

            m_tempTaskPlaceholders.put(name, placeholder);

        }

        return placeholder;
    }
    
    
    /**
     * Get an iterator over all non-unique task elements in this task.
     * <br>
     * The iterator is non-unique because, at this time, variables and
     * placeholders could have the same name.
     * 
     * @return An iterator over all task elements.
     */
    public Iterator getTaskElements()
    {
        // All variables come before all placeholders. A variable and a placeholder with the same
        // name are both returned. The iterator reads the maps current at creation time.
        return new WmiTaskElementIterator();
    }


    public void setCopyMode(String copyMode)
    {
        this.copyMode = copyMode;
    }


    public String getCopyMode()
    {
        return this.copyMode;
    }


    private class WmiTaskElementIterator implements Iterator
    {
        private Iterator taskVariableIterator;
        private Iterator taskPlaceholderIterator;
        
        
        private WmiTaskElementIterator()
        {
            taskVariableIterator = m_taskVariables.values().iterator();
            taskPlaceholderIterator = m_taskPlaceholders.values().iterator();
        }
        

        public boolean hasNext()
        {
            return taskVariableIterator.hasNext() || taskPlaceholderIterator.hasNext();
        }

        public Object next()
        {
            WmiTaskElement nextElement = null;
            
            if (taskVariableIterator.hasNext()) {
                nextElement = (WmiTaskElement)taskVariableIterator.next();
            } else {
                nextElement = (WmiTaskElement)taskPlaceholderIterator.next();
            }
            
            return nextElement;
        }

        public void remove()
        {
            throw new UnsupportedOperationException("Cannot remove using task element iterator.");
        }
        
    }
    
    
    /**
     * Keys are kept as they are; each non-null element is replaced by its clone.
     */
    private HashMap<String, WmiTaskElement> deepCopy(HashMap hm)
    {
        HashMap<String, WmiTaskElement> temp = new HashMap<String, WmiTaskElement>();

        for (String key : (Set<String>) hm.keySet()) {
            WmiTaskElement item = (WmiTaskElement) hm.get(key);
            WmiTaskElement clone = null;
            if (item != null) {
                clone = (WmiTaskElement) item.clone();
            }

            temp.put(key, clone);
        }

        return temp;
    }

    public static void processTaskImport(Attributes attributes, WmiModel model) throws WmiNoWriteAccessException
    {
        // The task id is read from the first SAX attribute by position, not by name, so attribute
        // order in the input matters. The model's document must be a WmiWorksheetModel. Nothing
        // changes when no metatag has that id.
        String taskUUID = attributes.getValue(0);
        WmiTaskManager manager = ((WmiWorksheetModel)model.getDocument()).getTaskManager();
        
        WmiMetatag taskTag = manager.findMetatag(taskUUID);
        
        if(model == null || taskTag == null)
            return;
        
        model.addAttribute("metadataname", taskTag.getName());
        model.addAttribute("metadatacategory", taskTag.getCategory());

        for (Iterator i = taskTag.getAttributeKeySet().iterator(); i.hasNext();)
        {
            String key = (String)i.next();
            Object value = taskTag.getAttribute(key);
            model.addAttribute(key, value);
        }
        return;
    }
    
    
}
