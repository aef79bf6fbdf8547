package com.tallezo.client.prettyprinter.selection.dagtools;

/** Uses the default dag building behaviour. */
public class DefaultTool extends DagBuilderTool{
}
