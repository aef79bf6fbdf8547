package com.tallezo.client.dag.util;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;

/**
 * DagWalkers that want to explicitly handle specific node types should
 * extend DispatchDagWalker and associate handlers with particular
 * types with setHandler(). The default DispatchDagWalker#walk() pushes
 * the children of every BranchDag passed to it onto the WalkState.
 * The default DispatchDagWalker#dispatch() method retrieves the
 * type-specific handler by using the type of the node's Dag as an index
 * into an array of NodeVisitors; types without a handler use the handler
 * of type 0. Note that both methods are still intended to be overriden
 * if necessary. Every DispatchDagWalker should also implement 
 * registerHandlers() - the place where types and handlers are
 * actually associated.
 */
public abstract class DispatchDagWalker implements DagWalker {

    /**
     * Indexed by type code 0 to 60, so 61 entries, e.g. 17 is "zppoly" and 29 is "expseq".
     */
    private static final String[] typeNames  =
        { "", "intneg", "intpos", "rational", "float", "hfloat", "complex",
          "string", "name", "member", "tableref", "dcolon", "catenate", "power",
          "prod", "series", "sum", "zppoly", "function", "uneval", "equation",
          "inequat", "lesseq", "lessthan", "and", "not", "or", "xor", "implies",
          "expseq", "list", "local", "param", "lexical", "proc", "range", "set",
          "table", "rtable", "moddef", "module", "assign", "for", "if", "read",
          "save", "statseq", "stop", "error", "try", "return", "break", "next",
          "use", "binary", "hash", "backref", "garbage", "foreign", "control",
          "debug", };

    protected final static NodeVisitor noOpHandler = new NoOpVisitor(); 

    private NodeVisitor[] handlers;
    private String[] nameOverrides;

    public DispatchDagWalker() {
        // Type 0 starts out with the no-op visitor.
        handlers = new NodeVisitor[61];
        nameOverrides = new String[61];

        handlers[0] = noOpHandler; 
        // Runs from this constructor, before any subclass field initialisers, so handlers must not
        // rely on subclass fields.
        registerHandlers();
    }

    public void walk(WalkNode wn, WalkState state) {
        Dag tree = wn.getDag();
        if (tree instanceof BranchDag) {
            BranchDag node = (BranchDag)tree;
            /* push children backwards so that child(0) will be popped first */
            for (int i=node.getLength()-1; i>-1; i--) {
                state.pushChild(node.getChild(i), wn);
            }
        }
    }

    protected String nameOf(Dag dag) {
        int w=dag.getType();
        // Out-of-range codes fall back to the name of type 0.
        if (w<0 || w>=61)
            w=0;
        return this.nameOfType(w);
    }

    protected String nameOfType(int index) {
        String s=nameOverrides[index];
        if (s==null)
            s=typeNames[index];
        return s;
    }


    protected String nameOfNode(WalkNode node) {
        return nameOf(node.getDag());
    }


    public NodeVisitor handlerFor(int type) {
        return handlers[type];
    }

    /* subclasses provide behaviour by registering handlers on particular-type nodes.
       this function arranges for any node type that does not have a handler
       to be associated with the handler of type 0
    */
    protected NodeVisitor findHandler(WalkNode wn) {
        NodeVisitor s=null;
        int i = wn.getDag().getType();
        // Type 0 and codes outside 1 to 60 use the type 0 handler.
        if(i>0 && i<61)
            s=handlerFor(i);
        // A type with no registered handler also uses the type 0 handler.
        return s == null ? handlerFor(0) : s;
    }


    public void dispatch(WalkNode wn, WalkState state) {
        findHandler(wn).visit(wn, state);
    }


    /* This is where subclasses should call setHandler() with the argument types.
     * '''Should not be called explicitly! Called by Ctor'''
     */
    protected abstract void registerHandlers();

    protected void setName(int type, String name) {
        nameOverrides[type] = name;
    }

    protected void setHandler(int type, NodeVisitor h) {
        handlers[type] = h;
    }

}
