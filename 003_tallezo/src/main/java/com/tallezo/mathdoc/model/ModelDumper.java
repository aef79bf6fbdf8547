/*
 * Writes an indented, tag-like text dump of a document model tree to a PrintStream for debugging.
 * dump picks the starting node (the whole model, or the smallest node spanning a range) and, for a
 * range, first records per-node flags in a weak map. dumpNode then recurses through composites,
 * printing each node's start line, its sorted attributes through printAttributes and printDag, any
 * text, and an end line. At a DocumentModel node, printStyles first lists its named font and
 * layout styles. The settings fields are read on every call, while the flags map lives only for
 * one dump call.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.WeakHashMap;

/**
 * This class makes it possible to dump a particular model to the console.
 * It will format the structure and flavor of the model nodes it encounters
 * as it encounters them so that debugging is somewhat easier.
 *
 */
public class ModelDumper {

    private PrintStream out = null;
    /**
     * When true, each DocumentModel node met during a dump is preceded by its font and layout
     * style listing.
     */
    private boolean includeStyles = true;
    /**
     * Cap on printed attribute value length; any negative value turns truncation off.
     */
    private int maxValueLength = -1;
    /**
     * Attribute key strings in this set are left out of printAttributes output.
     */
    private HashSet skippedNames = new HashSet();
    /**
     * Only when this is true can a plain text node (text type 0) whose model type is in
     * ignoredNames be hidden.
     */
    private boolean filterByDag = false;
    private HashSet ignoredNames = new HashSet();
    
    public ModelDumper(PrintStream out) {
        this.out = out;
    }
    
    /**
     * Output mode comes from flags: with no map every node prints with attributes; with a map,
     * unlisted nodes are skipped together with their whole subtree, false prints the node without
     * attributes, and true prints it with them.
     */
    private void dumpNode(ModelNode node, boolean open, int padding, WeakHashMap flags) 
    throws NoReadAccessException {
        
        try {
            // 0: skip the node, 1: print without attributes, 2: print with attributes
            int nullCheck = 2;
            if (flags != null) {
                nullCheck = 0;
                Boolean flag = (Boolean) flags.get(node);
                if (flag != null) {
                    nullCheck = flag.booleanValue() ? 2 : 1;
                }
            }
            
            // Styles print before the node's own line and are not affected by the flags.
            if (node instanceof DocumentModel && includeStyles) {
                this.printStyles((DocumentModel) node, open, padding);
            }
            boolean display = true;
            if (filterByDag && ignoredNames.contains(node.getType()) && node instanceof TextNode && ((TextNode) node).getTextType() == 0) {
                display = false;
            }
            if (nullCheck != 0 && display) {
                this.indent(padding);
                
                // With open false the start line is just ">" plus the node and the end line "<"
                // plus the node, with no attributes.
                this.out.print((open) ? "<" : ">");
                this.out.print(node);
                if (open) {
                    // printAttributes returns true after putting attributes on their own lines, so
                    // the closing ">" is re-indented under the node.
                    if (nullCheck == 2 && this.printAttributes(node.getAttributes(), padding + 1)) {
                        this.indent(padding);
                    }
                    this.out.print(">");
                }
                this.out.println();
            }
            // Children are indented two more spaces; each child's own try block keeps a failure in
            // one child from stopping its siblings.
            if (node instanceof CompositeModel && nullCheck != 0) {
                CompositeModel composite = (CompositeModel) node;
                
                int childrenCount = composite.size2();
                for (int ii = 0; ii < childrenCount; ii++) {
                    ModelNode child = composite.getChild(ii);
                    this.dumpNode(child, open, padding + 2, flags);
                }
            } else if (node instanceof TextNode && nullCheck != 0 && display) {
                this.indent(padding + 1);
                TextNode text = (TextNode) node;
                this.out.println("["+text.getText()+"]");
            }
            
            if (nullCheck != 0 && display) {
                this.indent(padding);
                
                this.out.print((open) ? "</" : "<");
                this.out.print(node);
                if (open) {
                    this.out.print(">");
                }
                this.out.println();
            }
            
        } catch (NullPointerException e) {
            // ignore, we don't care about it for debug outputting
        }
    }
    
    /**
     * Prints "key=Name#type {identity} 'label' - " and appends the child count only when positive,
     * e.g. " (3)". The identity hash tells apart Dag instances that share a label.
     */
    private void printDag(Object key, Dag dag) {
        StringBuffer buf = new StringBuffer();
        int type = dag.getType();
        // The Dag type is used directly as an index into the factory class names array.
        buf.append(DagBuilder.factoryClassNames[type]+"#"+type);
        buf.append(" {"+System.identityHashCode(dag)+"} '");
        buf.append(dag.getLabel()+"' - ");
        int childCount = dag.getChildCount();
        if (childCount > 0) {
            buf.append(" ("+childCount+")");
        }
        this.out.println(key+"="+buf);
    }
    
    private void indent(int padding) {
        for (int ii = 0; ii < padding; ii++) {
            this.out.print(" ");
        }
    }
    
    /**
     * Returns true only when at least one non-null key exists, in which case a line break has
     * already been written after the node name.
     */
    private boolean printAttributes(AttributeSet3 attributes, int padding) {
        boolean hasAttributes = false;
        try {
            Iterator i = null;
            if (attributes != null && attributes.size() > 0) {
                Enumeration attrEnum = attributes.keys();
                if (attrEnum != null) {
                    // A TreeSet gives sorted output with duplicate key strings collapsed.
                    TreeSet ordered = new TreeSet();
                    while (attrEnum.hasMoreElements()) {
                        Object nextKey = attrEnum.nextElement();
                        if (nextKey != null) {
                            ordered.add(nextKey.toString());
                        }
                    }
                    if (!ordered.isEmpty()) {
                        hasAttributes = true;
                        this.out.println();
                    }
                    i = ordered.iterator();
                }
            }
            // i stays null for a null or empty set, or when keys() returns null.
            if (i == null) {
                hasAttributes = false;
            } else {
                while (i.hasNext()) {
                    Object key = i.next();
                    if (!skippedNames.contains(key)) {
                        indent(padding);
                        // The lookup uses the key's string form, not the original key object.
                        Object o = attributes.getValue(key);
                        if (o instanceof Dag) {
                            this.printDag(key, (Dag) o);
                        } else {
                            // Example: with a cap of 5, the value "abcdefgh" prints as "abcde...";
                            // with a cap of 0 only "..." remains.
                            if (o != null && this.maxValueLength >= 0) {
                                StringBuffer value = new StringBuffer(o.toString());
                                int vLen = value.length();
                                if (vLen > this.maxValueLength) {
                                    value.setLength(this.maxValueLength);
                                    value.append("...");
                                    o = value.toString();
                                }
                            }
                            this.out.println(key+"="+o);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is reported and the method still returns whatever hasAttributes held at
            // that point.
            ExceptionDialog.report(e);
        }
        return hasAttributes;
    }
    
    /**
     * With a null range the whole model is dumped and every node prints with attributes; otherwise
     * only cells visited in the range appear.
     */
    public void dump(DocumentModel model, boolean open, PositionRange range) 
    throws NoReadAccessException {
        WeakHashMap flags = null;
        
        try {
            ModelNode minimumSpanningNode = model;
            if (range != null) {
                flags = new WeakHashMap();
                final WeakHashMap flagsMap = flags;
                range.forEachCell(model, new NodeFlagVisitor(){
                    private WeakHashMap flagMap;
                    {
                        this.flagMap = flagsMap;
                    }
                    
                    public void visit(ModelNode node, boolean open) {
                        // A visited node gets true (attributes shown) when the visitor reports it
                        // open or when it is a text node, and false otherwise.
                        boolean isText = open | (node instanceof TextNode);
                        
                        this.flagMap.put(node, new Boolean(isText));
                    }});
                // The shared prefix of the start and end paths locates the deepest node containing
                // the whole range, so output starts there rather than at the root.
                Region region = NodePath.commonPrefix(range.getStart(), range.getEnd());
                RegionCap cap = region.locate(model);
                minimumSpanningNode = cap.getNode();
            }
            this.dumpNode(minimumSpanningNode, open, 2, flags);
        } catch (NullPointerException e) {
            // ignore, we don't care about it for debug outputting
        } finally {
            // The per-call map is emptied and the stream flushed even after a swallowed failure,
            // so partial output still appears.
            if (flags != null) {
                flags.clear();
            }
            if (this.out != null) {
                this.out.flush();
            }
        }
    }
    
    /**
     * Named font styles print first, then layout styles, each block sorted by name and shown only
     * when it has at least one name.
     */
    public void printStyles(DocumentModel model, boolean open, int padding) throws NoReadAccessException {
        try {
            Iterator i = model.elementNames();
            if (i.hasNext()) {
                this.indent(padding);
                
                this.out.print((open) ? "<" : ">");
                this.out.print("Font Styles");
                if (open) {
                    this.out.print(">");
                }
                this.out.println();
                
                TreeSet ordered = new TreeSet();
                while (i.hasNext()) {
                    ordered.add(i.next());
                }
                
                Iterator j = ordered.iterator();
                while (j.hasNext()) {
                    this.indent(padding+2);
                    // The names are cast to String, so the element and section name iterators must
                    // yield strings.
                    String key = (String) j.next();
                    TextStyle style = model.getElement(key);
                    this.out.print(key);
                    
                    if (open) {
                        // Attribute lines sit one space deeper than the style name; with open
                        // false only the name is printed.
                        this.printAttributes(style, padding + 2 + 1);
                    } else {
                        this.out.println();
                    }
                }
                
                this.indent(padding);
                
                this.out.print((open) ? "</" : "<");
                this.out.print("Font Styles");
                if (open) {
                    this.out.print(">");
                }
                this.out.println();
            }
            
            i = model.sectionNames();
            if (i.hasNext()) {
                this.indent(padding);
                
                this.out.print((open) ? "<" : ">");
                this.out.print("Layout Styles");
                if (open) {
                    this.out.print(">");
                }
                this.out.println();
                
                TreeSet ordered = new TreeSet();
                while (i.hasNext()) {
                    ordered.add(i.next());
                }
                
                Iterator j = ordered.iterator();
                while (j.hasNext()) {
                    this.indent(padding+2);
                    String key = (String) j.next();
                    ParagraphAttributes style = model.getSection(key);
                    this.out.print(key);
                    
                    if (open) {
                        this.printAttributes(style, padding + 2 + 1);
                    } else {
                        this.out.println();
                    }
                }
                
                this.indent(padding);
                
                this.out.print((open) ? "</" : "<");
                this.out.print("Layout Styles");
                if (open) {
                    this.out.print(">");
                }
                this.out.println();
            }
        } catch (NullPointerException e) {
            // ignore, we don't care about it for debug outputting
        }
    }

    /**
     * A negative length turns truncation off; zero leaves only the "..." marker.
     */
    public void setMaxValueLength(int maxValueLength) {
        this.maxValueLength = maxValueLength;
    }
    
    /**
     * Affects later dumps only; it is checked at each DocumentModel node as the dump reaches it.
     */
    public void setIncludeStyles(boolean includeStyles) {
        this.includeStyles = includeStyles;
    }
}
