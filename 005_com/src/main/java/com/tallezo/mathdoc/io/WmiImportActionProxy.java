package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.util.WmiStartup;

/**
 *   Creates a WmiImportAction from its class name and delegates to it.
 * 
 *   In other words, this is not a PROXY class in the sense of proxy 
 *   design patterns, it is a factory.
 */
public class WmiImportActionProxy implements WmiImportAction
{
    /**
     * packageName + "." + classname, as passed to Class.forName.
     */
    protected String fullyQualifiedClassname;
    // create action on demand
    protected WmiImportAction action;

    // While checkAll is set, each proxy loads its action class when it is
    // constructed, so that a missing class shows up early.
    protected static boolean checkAll = true;
    /**
     * Set after the first eager check so the timing note is printed only once.
     */
    protected static boolean checkChosen = false;
    
    protected WmiImportActionProxy()
    {
    }

    public WmiImportActionProxy(String packageName, String classname)
    {
        this.fullyQualifiedClassname = packageName + "." + classname;    
        if (WmiImportActionProxy.checkAll)
        {
            if (!WmiImportActionProxy.checkAll)
            {
                WmiImportActionProxy.checkAll = 
                    (((int)(System.currentTimeMillis() % 0x32L)) == 1);
            }
            if (WmiImportActionProxy.checkAll)
            {
                // Only the first proxy constructed prints this note.
                if (!WmiImportActionProxy.checkChosen)
                {
                    WmiStartup.progress("* * * NOTE * * * extra check in  WmiImportActionProxy; do not use this timing");
                }
                // load the class now to verify that it is available
                this.loadAction();
            }
            WmiImportActionProxy.checkChosen = true;
        }
    }

    /**
     * Implements lazy class loading.  Since the loading might not be needed,
     * it is deferred to when needed and results are cached in action.
     */
    protected void loadAction()
    {
        Class actionClass = null;
        try
        {
            actionClass = Class.forName(this.fullyQualifiedClassname);
        }
        catch(ClassNotFoundException couldHappen )
        {
            WmiErrorLog.log(couldHappen);
        }
        catch (IllegalArgumentException couldMaybeHappen )
        {
            WmiErrorLog.log(couldMaybeHappen);
        }
        
        // If the class was not found, actionClass is null here; the resulting exception is logged
        // by the catch below and action stays null.
        try
        {
            // newInstance needs an accessible no-argument constructor; otherwise the failure is
            // logged and action stays null.
            this.action = (WmiImportAction) actionClass.newInstance();
        }
        catch (Exception potential)
        {
            WmiErrorLog.log(potential);
        }
    }
    
    /**
     * 
     * Creates a WmiImportAction if needed, and returns it.
     * @return the action with this fullyQualifiedClassname.
     */
    private final WmiImportAction getAction()
    {
        // A failed load leaves action null, so loading is tried again on every later call.
        if (this.action == null)
        {
            this.loadAction();
        }
        
        // With assertions disabled a null action is returned, and the delegating call then throws
        // NullPointerException.
        assert this.action != null : "got a null pointer trying to create " + this.fullyQualifiedClassname;
        return this.action;
    }

    /**
     *
     * This method is the entry method for executing an import operation. 
     *
     * <p>
     *
     * Called when a model is opened in the parse session, this delegates to
     * the wrapped action.
     * </p>
     *

     * @param parser The parse session in where the active import occurs.

     * @param modelInfo The unparsed element in the document being imported.

     */
    public void beginAction(WmiImportParser parser, Object modelInfo) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {
        this.getAction().beginAction(parser, modelInfo);
    }

    /**
     *
     * This method is the exit operation for the importation of an element;
     * it delegates to the wrapped action.
     *
     * @param parser The parse session in where the active import occurs.

     * @param modelInfo The unparsed element in the document being imported.

     */
    public void endAction(WmiImportParser parser, Object modelInfo) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        this.getAction().endAction(parser, modelInfo);
    }

    
    /**
     * Normal getters for classname.  This one only gets the class name as
     * typed by the programmer.
     * 
     * @return fully qualified classname.
     */
    public String getFullyQualifiedClassname()
    {
        return this.fullyQualifiedClassname;
    }

}
