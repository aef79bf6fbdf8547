/*
 * Keeps running applications, each paired with its thread, as a forest of Swing tree nodes. The
 * list holds only root nodes in insertion order, and the last root counts as the current app. Apps
 * joining a parent's group become child nodes; all others become new roots. Lookups walk every
 * root breadth-first and compare by identity. Removal either drops a whole subtree or splices out
 * one node, promoting its children. Window enabling, disabling and shutdown act on root nodes
 * only, and only on those that are MapletContext instances.
 */
package com.tallezo.applicationmanager;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletShutdownHandler;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

public class ApplicationList {
    
    /**
     * Checked signal for a failed findNode lookup. Each caller turns it into a null return or a
     * printed stack trace.
     */
    private static class NodeNotFoundException extends Exception {
        private NodeNotFoundException() {}
    }
    // This datastructure is (currently) reserved for the ApplicationManager
    // and is not meant to be accessed externally
    ApplicationList() {}
    
    /**
     * Root tree nodes only, each wrapping an ApplicationListElement. Order matters because the
     * last root is treated as the current app.
     */
    private ArrayList list = new ArrayList();
    
    boolean isEmpty() {
        return list.isEmpty();
    }

    /**
     * Appends a new root when the app is not in the parent's group or has no parent. Otherwise the
     * node goes under the parent's node. If that parent is not in the structure, the stack trace
     * is printed and the app is not added anywhere.
     */
    void addApplication(Application app, Thread t, Application parentApp, boolean inSameApplicationGroup) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(new ApplicationListElement(app, t));
        if(!inSameApplicationGroup || parentApp == null) {
            list.add(node);
            return;
        } else {
            try {
                DefaultMutableTreeNode parentNode = findNode(parentApp);
                parentNode.add(node);
                return;
            } catch(NodeNotFoundException e) {
                //Should NEVER happen
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Returns the app's node followed by its descendants, breadth-first, or null when the app is
     * not present.
     */
    Enumeration getApplicationTree(Application app) {
        DefaultMutableTreeNode node = null;
        
        try {
            node = findNode(app);
        } catch(NodeNotFoundException e) {
            return null;
        }

        return node.breadthFirstEnumeration();
    }
    
    /**
     * Removes the app together with all of its descendants. An app that is not found only prints a
     * stack trace.
     */
    void removeApplicationTree(Application app) {
        DefaultMutableTreeNode node = null;
        DefaultMutableTreeNode parentNode = null;
        
        try {
            node = findNode(app);
            parentNode = (DefaultMutableTreeNode)node.getParent();
        } catch(NodeNotFoundException e) {
            e.printStackTrace();
            return;
        }
        
        if(parentNode == null) {
            //Remove top-level tree;
            list.remove(node);
        } else {
            //Remove sub-tree
            parentNode.remove(node);
        }

    }
    
    /**
     * Removes just the node for this thread and keeps its descendants in the structure.
     */
    void removeApplication(Thread t) {
        DefaultMutableTreeNode node = null;
        DefaultMutableTreeNode parentNode = null;

        try {
            node = findNode(t);
            parentNode = (DefaultMutableTreeNode)node.getParent();
        } catch(NodeNotFoundException e) {
            e.printStackTrace();
            return;
        }
        
        if(parentNode == null) {
            // A root application was removed.  Make all its children root applications
            while(node.getChildCount() > 0) {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(0);
                node.remove(child);
                list.add(child);
            }   
            list.remove(node);            
        } else {
            // Remove a node from the structure.  Make all its children the parent's children
            while(node.getChildCount() > 0) {
                // Adding to the parent detaches the child from node, so getChildAt(0) yields a new
                // child on each pass and the loop ends when node is empty. Moved children land
                // after the parent's existing children.
                parentNode.add((DefaultMutableTreeNode)node.getChildAt(0));
            }   
            parentNode.remove(node);
        } 
    }
    
    /**
     * Disable the windows of all top-level apps
     */
    void disableApps() {
        // Only top level elements contain windows
        for(int i=0; i<list.size(); i++) {
            ApplicationListElement elem = ((ApplicationListElement)((DefaultMutableTreeNode)list.get(i)).getUserObject());
            Application app = elem.getApplication();
            
            // Children are skipped, and so are roots that are not MapletContext instances.
            if (app instanceof MapletContext) {
                MapletContext mapletApp = (MapletContext)app;
                mapletApp.enableWindows(false);
            }
        }
    }
    
    /**
     * Enable the windows of the most recent top-level app.
     */
    void enableApps() {
        // An empty list is left alone.
        if(list.size() > 0) {
            int i=list.size() - 1;
            ApplicationListElement elem = ((ApplicationListElement)((DefaultMutableTreeNode)list.get(i)).getUserObject());
            Application app = elem.getApplication();

            if (app instanceof MapletContext) {
                MapletContext mapletApp = (MapletContext)app;
                mapletApp.enableWindows(true);
            }
        }
    }
    
    /**
     * Searches roots in list order, each breadth-first, and matches by reference; the first match
     * wins. The Thread overload below works the same way.
     */
    private DefaultMutableTreeNode findNode(Application app) throws NodeNotFoundException {
        for(int i=0; i<list.size(); i++) { 
            Enumeration walker = ((DefaultMutableTreeNode)list.get(i)).breadthFirstEnumeration();

            while(walker.hasMoreElements()) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)walker.nextElement();
                ApplicationListElement elem = ((ApplicationListElement)node.getUserObject());
                if(elem.getApplication() == app) {
                    return node;
                }
            }
        }
        throw new NodeNotFoundException();
    }
    
    private DefaultMutableTreeNode findNode(Thread t) throws NodeNotFoundException {
        for(int i=0; i<list.size(); i++) { 
            Enumeration walker = ((DefaultMutableTreeNode)list.get(i)).breadthFirstEnumeration();

            while(walker.hasMoreElements()) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)walker.nextElement();
                ApplicationListElement elem = ((ApplicationListElement)node.getUserObject());
                if(elem.getThread() == t) {
                    return node;
                }
            }
        }
        throw new NodeNotFoundException();
    }
    
    /**
     * Back door for exiting all currently running apps
     */
    public void exitAll() {
        // Only top level elements contain windows
        for(int i=0; i<list.size(); i++) {
            ApplicationListElement elem = ((ApplicationListElement)((DefaultMutableTreeNode)list.get(i)).getUserObject());
            Application app = elem.getApplication();
            
            // Only roots that are MapletContext get shut down; other roots and all child nodes are
            // untouched.
            if (app instanceof MapletContext) {
                MapletContext mapletApp = (MapletContext)app;
                mapletApp.shutdown();
            }
        }
    }
    
    /**
     * interrupt all currently running apps
     */
    public void interruptAll() {
        // Only top level elements contain windows
        for(int i=0; i<list.size(); i++) {
            ApplicationListElement elem = ((ApplicationListElement)((DefaultMutableTreeNode)list.get(i)).getUserObject());
            Application app = elem.getApplication();
            
            if (app instanceof MapletContext) {
                MapletContext mapletApp = (MapletContext)app;
                // Requests shutdown as a user exit instead of calling shutdown directly, for the
                // same MapletContext roots as exitAll.
                mapletApp.shutdownRequest(MapletShutdownHandler.Clients.USER_EXIT);
            }
        }
    }

    /**
     * Gets the Application that currently has focus (i.e.
     * the bottom most item in the stack)
     * @return current Application with focus
     */
    public Application getCurrentApp() {
        Application result = null;
        // Returns null when no application is registered.
        if(!list.isEmpty()) {
            int i=list.size() - 1;
            ApplicationListElement elem = ((ApplicationListElement)((DefaultMutableTreeNode)list.get(i)).getUserObject());
            result = elem.getApplication();
        }
        return result;
    }

}
