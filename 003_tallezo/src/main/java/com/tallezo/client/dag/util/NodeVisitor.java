package com.tallezo.client.dag.util;

/** A NodeVisitor is a individual piece of behaviour or functionality. */
public interface NodeVisitor {
      /** Method is called by DagWalker::dispatch() or otherwise
          to perform the visitor's behaviour - implementers may
          assume the existence of an implementation-specific WalkState
          type. If this type is implementation specific, ie not currently
          provided as WalkState, implementers will have to cast WalkState. */
      public void visit(WalkNode wn, WalkState state);
}
