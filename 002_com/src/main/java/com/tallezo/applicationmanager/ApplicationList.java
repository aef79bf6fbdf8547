package com.tallezo.applicationmanager;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletShutdownHandler;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class holds an ordered list of all currently running applications. The last application is the one having focus or the most
 * recently activated application
 */
public class ApplicationList {
    private static final String APP_APPLIST = "App.ApplicationList"; //$NON-NLS-1$
    /**
     * Holds only the root DefaultMutableTreeNode of each top-level tree, each wrapping an
     * ApplicationListElement; children live inside those trees. The last element is the current,
     * foreground application.
     */
    private ArrayList list;

    static private class NodeNotFoundException extends Exception {
        NodeNotFoundException() {}

        NodeNotFoundException(String message) {
            super(message);
        }
    }

    /**
     * Constructor.
     */
    ApplicationList() {
        list = new ArrayList();
    }

    /**
     * Check if the application list is empty.
     * @return true, if the list of applications is empty, false otherwise
     */
    boolean isEmpty() {
        return list.isEmpty();
    }

    /**
     * Add an application thread to the application list.
     * @param application the Application instance to be added
     * @param thread the thread running the application
     * @param parent the parent of the application in the application tree. Can be null.
     * @param child if true, then add as a child to the parent. If false, then add to the top level
     */
    void addApplication(Application application, Thread thread, Application parent, boolean child) {

        Debug.precondition(application != null, "ApplicationList -- addApplication: invalid parameters."); //$NON-NLS-1$

        ApplicationListElement element = new ApplicationListElement(application, thread);
        DefaultMutableTreeNode appNode = new DefaultMutableTreeNode(element);

        if (child && (parent != null)) {
            try {
                Debug.assertion(parent != null, "ApplicationList: parent is false in addApplication"); //$NON-NLS-1$
                DefaultMutableTreeNode parentNode = findNode(parent);
                parentNode.add(appNode);
            } catch (NodeNotFoundException nnfe) {
                // A missing parent means the new application is added nowhere, neither under a
                // parent nor at the top level.
                Debug.assertion(false, "ApplicationList -- addApplication: parent node not found."); //$NON-NLS-1$
            }
        } else {
            // Appending makes the new application the last element, so getCurrentApp() returns it
            // and enableApps() acts on it.
            list.add(appNode);
        }
    }

    /**
     * Retrieve the application tree rooted at the application whose tree is to be installed.
     * @param application the Application instance whose sub-tree is being retrieved
     * @return the Enumeration representing the sub-tree rooted at application, null if the application can not be found
     */
    Enumeration getApplicationTree(Application application) {
        Debug.precondition(application != null, "ApplicationList -- getApplicationTree: invalid parameters."); //$NON-NLS-1$
        DefaultMutableTreeNode node = null;
        try {
            node = findNode(application);
        } catch (NodeNotFoundException nnfe) {
            // node not found, return null
            return null;
        }
        // Breadth-first order yields the application's own node first, then its children level by
        // level, e.g. A, then its children B and C, then B's child D.
        return node.breadthFirstEnumeration();
    }

    /**
     * Remove the application tree. This method should be called when the whole tree is being transferred to another list.
     * @param application the Application instance whose sub-tree is likely being transfered
     */
    void removeApplicationTree(Application application) {
        Debug.precondition(application != null, "ApplicationList -- removeApplicationTree: invalid parameters."); //$NON-NLS-1$

        DefaultMutableTreeNode appNode = null;
        DefaultMutableTreeNode parentNode = null;
        try {
            appNode = findNode(application);
            parentNode = (DefaultMutableTreeNode) appNode.getParent();
        } catch (NodeNotFoundException nnfe) {
            Debug.assertion(false, "ApplicationList -- removeApplicationTree: node not found."); //$NON-NLS-1$
            return;
        }
        if (parentNode == null) {
            // A root node is held only in the top-level list, which removes it by reference
            // because tree nodes use Object equality.
            list.remove(appNode);
        } else {
            parentNode.remove(appNode);
        }
    }

    /**
     * Remove an application from the list. If this application has children, these are attached to the parent if there is one or added to
     * the top level if no parent.
     * @param thread the thread of the application being removed from the list
     */
    void removeApplication(Thread thread) {

        Debug.precondition(thread != null, "ApplicationList -- removeApplicationTree: invalid parameters."); //$NON-NLS-1$

        DefaultMutableTreeNode appNode = null;
        DefaultMutableTreeNode parentNode = null;
        int count;
        try {
            appNode = findNode(thread);
            parentNode = (DefaultMutableTreeNode) appNode.getParent();
        } catch (NodeNotFoundException nnfe) {
            Debug.assertion(false, "ApplicationList -- removeApplication: node not found."); //$NON-NLS-1$
            return;
        }
        if (parentNode == null) {
            // no parent
            for (count = 0; count < appNode.getChildCount(); count++) {
                // Promoted children go to the end of the list in child order, so the last child
                // becomes the current application once this node is removed.
                list.add((DefaultMutableTreeNode) appNode.getChildAt(count));
            }
            appNode.removeAllChildren();
            list.remove(appNode);
        } else {
            // The application has a parent
            while (appNode.getChildCount() > 0) {
                parentNode.add((DefaultMutableTreeNode) appNode.getChildAt(0));
            }
            parentNode.remove(appNode);
        }
    }

    /**
     * Disable all windows belonging to an application MapletContext.
     *
     */
    void disableApps() {
        for (int theIndex = 0; theIndex < list.size(); theIndex++) {
            // Only top-level entries are visited, so child applications nested under a node keep
            // whatever window state they already had.
            Application currentApp = ((ApplicationListElement) ((DefaultMutableTreeNode) list.get(theIndex)).getUserObject()).getApplication();
            if (currentApp instanceof MapletContext) {
                ((MapletContext) currentApp).enableWindows(false);
            }
        }
    }

    /**
     * Enable the windows of the most recent top-level application, if it is a MapletContext.
     *
     */
    void enableApps() {
        if (list.size() > 0) {
            // Only the most recent top-level application is re-enabled; earlier ones stay as
            // disableApps() left them.
            int theIndex = list.size() - 1;
            Application currentApp = ((ApplicationListElement) ((DefaultMutableTreeNode) list.get(theIndex)).getUserObject()).getApplication();
            if (currentApp instanceof MapletContext) {
                ((MapletContext) currentApp).enableWindows(true);

            }
        }
    }

    /**
     * Find a node in the application tree from the application.
     * @param application the Application whose corresponding node is being found
     * @return the TreeNode corresponding to the specified application
     * @throw <code>NodeNotFoundException</code> if the specified application can not be found
     */
    private DefaultMutableTreeNode findNode(Application application) throws NodeNotFoundException {
        Debug.precondition(application != null, "ApplicationList -- findNode: invalid parameters."); //$NON-NLS-1$

        // Each top-level tree is searched in turn, so a miss costs a full walk of every node.
        for (int count = 0; count < list.size(); count++) {
            Enumeration elements = ((DefaultMutableTreeNode) list.get(count)).breadthFirstEnumeration();
            while (elements.hasMoreElements()) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) elements.nextElement();
                Application entry = ((ApplicationListElement) node.getUserObject()).getApplication();
                // Matching is by reference, not equals(), so each Application instance must appear
                // in at most one node; the first match in breadth-first order wins.
                if (entry == application) {
                    return node;
                }
            }
        }
        throw (new NodeNotFoundException());
    }

    /**
     * Find a node in the application tree from the thread.
     * @param thread the Thread whose corresponding node is being found
     * @return the TreeNode corresponding to the specified thread
     * @throw <code>NodeNotFoundException</code> if the specified thread can not be found
     */
    private DefaultMutableTreeNode findNode(Thread thread) throws NodeNotFoundException {
        Debug.precondition(thread != null, "ApplicationList -- findNode: invalid parameters."); //$NON-NLS-1$

        for (int count = 0; count < list.size(); count++) {
            Enumeration elements = ((DefaultMutableTreeNode) list.get(count)).breadthFirstEnumeration();
            while (elements.hasMoreElements()) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) elements.nextElement();
                Thread entry = ((ApplicationListElement) node.getUserObject()).getThread();
                if (entry == thread) {
                    return node;
                }
            }
        }
        // The Thread lookup also asserts here, so a missing thread is reported even though callers
        // catch the exception.
        Debug.assertion(false, "ApplicationList: application not found in list"); //$NON-NLS-1$
        throw (new NodeNotFoundException());
    }

    /**
     * Exit all the top-level Applications in the applications list, by finding each MapletContext and calling its shutdown() method.
     */
    public void exitAll() {
        // Only top-level MapletContexts are shut down directly; other Application types are
        // skipped.
        for (int appIndex = 0; appIndex < this.list.size(); appIndex++) {
            Application curApp = ((ApplicationListElement) ((DefaultMutableTreeNode) this.list.get(appIndex)).getUserObject()).getApplication();

            if (curApp instanceof MapletContext) {
                MapletContext curContext = (MapletContext) curApp;
                curContext.shutdown();
            }
        }
    }

    /**
     * Request a user-exit shutdown of all currently active top-level Applications on the stack.
     */
    public void interruptAll() {
        for (int appIndex = 0; appIndex < this.list.size(); appIndex++) {
            Application curApp = ((ApplicationListElement) ((DefaultMutableTreeNode) this.list.get(appIndex)).getUserObject()).getApplication();

            if (curApp instanceof MapletContext) {
                MapletContext curContext = (MapletContext) curApp;
                // Unlike exitAll(), this asks each context to shut down as a user exit instead of
                // calling shutdown() directly.
                curContext.shutdownRequest(MapletShutdownHandler.Clients.USER_EXIT);
            }
        }
    }

    /**
     * Gets the Application on top of the stack (the Application that should be in the foreground).
     * @return the top level Application or Null if there is no current Application.
     */
    public Application getCurrentApp() {
        if (!this.list.isEmpty()) {
            // The last element is the foreground application by the ordering rule of the list.
            int theIndex = this.list.size() - 1;
            return (((ApplicationListElement) ((DefaultMutableTreeNode) this.list.get(theIndex)).getUserObject()).getApplication());
        }
        return null;
    }
}
