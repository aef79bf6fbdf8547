/*
 * Builds a one-line text summary of a DAG by mapping numeric DAG types to display names and, for
 * some types, to operations that append a short description to a StringBuffer held in the walker
 * context. initializeDagVisitOps fills both tables, with setupDagOp registering an operation and a
 * name together, and createStartingResultObject supplies the empty buffer. Each operation extends
 * WmiSummaryOperation, which appends whatever getSummaryString returns. Integers, strings and
 * identifiers show their own text only when it is short. Branches show a count or an order, and
 * enqueue limits further walking to single-element expression sequences.
 */
package com.tallezo.client.dag.util;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.LeafDag;

/**
 * The WmiSummaryDagVisitor class
 * 
 * This class defines a visitor for walking a DAG and filling out a string descriptor.
 */

class WmiSummaryDagVisitor extends WmiAbstractDagVisitor {
    
    /**
     * Nodes of any other type or length are dropped here and never reach the inherited enqueue.
     * This pairs with WmiSummaryExpSeqOperation, which appends nothing for a sequence of length 1,
     * so such a wrapper adds no text of its own.
     */
    public void enqueue(WmiDagWalkNode node, WmiDagWalkerContext context) {
        Dag nodeDag = node.getDag();
        
        // Only recurse into expression sequences holding a single element
        if ((nodeDag.getType() == 29) &&
            (nodeDag.getLength() == 1)) {
            
            super.enqueue(node, context);
        }
    }
    
    /**
     * Fills the operation and name tables, keyed by DAG type number. Type 0 gets the default
     * operation, which appends only a type name. Types given just a name through setDagTypeName
     * have no operation registered in this method. Product and Sum share one operation class, and
     * so do List and Set, each using a separate instance.
     */
    protected void initializeDagVisitOps() {

        setDagVisitOp(0, new WmiSummaryDefaultOperation());
        
        // Numbers
        setupDagOp(2, new WmiSummaryPositiveIntegerOperation(), "Positive Integer");
        // The minus sign is added by the operation itself rather than taken from the leaf data.
        setupDagOp(1, new WmiSummaryNegativeIntegerOperation(), "Negative Integer");
        setDagTypeName(3, "Rational");
        setDagTypeName(4, "Float Number");
        setDagTypeName(5, "Hardware Float");
        setDagTypeName(6, "Complex Value");

        // Strings
        setupDagOp(7, new WmiSummaryStringOperation(), "String");

        // Identifiers
        setupDagOp(8, new WmiSummaryIdentifierOperation(), "Identifier");

        // References
        setDagTypeName(9, "Member");
        setDagTypeName(10, "Table Reference");
        setDagTypeName(11, "Type Specification");

        // Some Expression Types
        setDagTypeName(12, "Name Concatenation");
        setDagTypeName(13, "Power");
        setupDagOp(14, new WmiSummaryProductSumOperation(), "Product");
        setupDagOp(15, new WmiSummarySeriesOperation(), "Series");
        setupDagOp(16, new WmiSummaryProductSumOperation(), "Sum");
        setDagTypeName(17, "Polynomial");
        setDagTypeName(18, "Function Call");

        // Evaluataion and Equality
        setDagTypeName(19, "Unevaluated Expression");
        setDagTypeName(20, "Equality");
        setDagTypeName(21, "Inequality");
        setDagTypeName(22, "Less Than or Equal");
        setDagTypeName(23, "Less Than");

        // Boolean Operators
        setDagTypeName(24, "Logical AND");
        setDagTypeName(25, "Logical NOT");
        setDagTypeName(26, "Logical OR");
        setDagTypeName(27, "Logical Xor");
        setDagTypeName(28, "Inplication");

        // Expression Sequences
        setupDagOp(29, new WmiSummaryExpSeqOperation(), "Expression Sequence");
        setupDagOp(30, new WmiSummaryListSetOperation(), "List");
        setupDagOp(36, new WmiSummaryListSetOperation(), "Set");
        setDagTypeName(35, "Range");
        setDagTypeName(37, "Table");
        setDagTypeName(38, "Rectangular Table");

        // Procedures
        setDagTypeName(31, "Local Variable");
        setDagTypeName(32, "Procedure Parameter");
        setDagTypeName(33, "Lexically Scoped Variable");
        setDagTypeName(34, "Procedure Definition");

        // Execution Sequences
        setDagTypeName(39, "Module Definition");
        setDagTypeName(40, "Module Instance");
        setDagTypeName(41, "Assignment");
        setDagTypeName(42, "For/While Loop");
        setDagTypeName(43, "If Statement");
        setDagTypeName(44, "Read Statement");
        setDagTypeName(45, "Save Statement");
        setDagTypeName(46, "Statement Sequence");
        setDagTypeName(47, "Stop Maple");
        setDagTypeName(48, "Error Statement");
        setDagTypeName(49, "Try Statement");
        setDagTypeName(50, "Return Statement");
        setDagTypeName(51, "Break Statement");
        setDagTypeName(52, "Next Statement");
        setDagTypeName(53, "Use Statement");

        // Internal
        setDagTypeName(54, "Binary Object");
        setDagTypeName(55, "Hash Table");
        setDagTypeName(56, "Back Reference");
        setDagTypeName(57, "Garbage");
        setDagTypeName(58, "Foreign Data");
        setDagTypeName(59, "Control Structure");
        setDagTypeName(60, "Debug");
    }
    
    /**
     * The summary operations append to this buffer. appendResults replaces any result that is not
     * a StringBuffer, so any other starting object would be discarded on the first append.
     */
    public Object createStartingResultObject() {
        return new StringBuffer();
    }
    
    /**
     * Registers an operation and its display name under one type number. The operations fall back
     * to that name when the data is too long or the node is not the expected kind.
     */
    private void setupDagOp(int dagType, WmiDagVisitOperation op, String typeName) {
        setDagVisitOp(dagType, op);
        setDagTypeName(dagType, typeName);
    }
    
    private static abstract class WmiSummaryOperation implements WmiDagVisitOperation {
        
        /**
         * A null result, or one of any other type, is replaced by a fresh StringBuffer before
         * appending, and the old value is lost. Summaries from several nodes are joined with no
         * separator.
         */
        private void appendResults(Object str, WmiDagWalkerContext context) {
            if (!(context.getResult() instanceof StringBuffer)) {
                context.setResult(new StringBuffer());
            }
            
            StringBuffer summary = ((StringBuffer)context.getResult());
            summary.append(str);
        }
        
        protected abstract String getSummaryString(WmiDagWalkNode node);
        
        /**
         * Subclasses supply only the text and this method appends it. WmiSummaryExpSeqOperation
         * overrides it to skip the append in some cases.
         */
        public void performOperation(WmiDagWalkNode node, WmiDagWalkerContext context) {
            appendResults(getSummaryString(node), context);
        }
    }
    
    private class WmiSummaryDefaultOperation extends WmiSummaryOperation {
        
        /**
         * Appends just the registered name for the node's type.
         */
        protected String getSummaryString(WmiDagWalkNode node) {
            return getDagTypeName(node);
        }
    }
    
    private class WmiSummaryNegativeIntegerOperation extends WmiSummaryOperation {
        
        /**
         * Leaf data shorter than 15 characters gets a leading minus, so the shown text is at most
         * 15 characters. For example, data 42 gives -42. Longer data, or a non-leaf node, shows
         * "Negative Integer" instead.
         */
        protected String getSummaryString(WmiDagWalkNode node) {
            String summary = null;

            Dag nodeDag = node.getDag();
            if (nodeDag instanceof LeafDag) {
                if (nodeDag.getData().length() < 15) {
                    summary = "-" + nodeDag.getData();
                } else {
                    summary = getDagTypeName(nodeDag);
                }
            } else {
                summary = getDagTypeName(nodeDag);
            }
            
            return summary;
        }                
    }

    private class WmiSummaryPositiveIntegerOperation extends WmiSummaryOperation {
        
        /**
         * Leaf data of up to 15 characters is shown as is. Data of 16 or more characters, or a
         * non-leaf node, yields "Positive Integer".
         */
        protected String getSummaryString(WmiDagWalkNode node) {
            String summary = null;

            Dag nodeDag = node.getDag();
            if (nodeDag instanceof LeafDag) {
                if (nodeDag.getData().length() <= 15) {
                    summary = nodeDag.getData();
                } else {
                    summary = getDagTypeName(nodeDag);
                }
            } else {
                summary = getDagTypeName(nodeDag);
            }
            
            return summary;
        }                
    }

    private class WmiSummaryStringOperation extends WmiSummaryOperation {
        
        /**
         * The limit is 13 characters because the two added quotes bring the shown text to at most
         * 15. For example, data hello is shown with surrounding quotes, while a 14-character
         * string shows as "String".
         */
        protected String getSummaryString(WmiDagWalkNode node) {
            String summary = null;

            Dag nodeDag = node.getDag();
            if (nodeDag instanceof LeafDag) {
                int dataLength = nodeDag.getData().length();
                if (dataLength <= 13) {
                    summary = "\"" + nodeDag.getData() + "\"";
                } else {
                    summary = getDagTypeName(nodeDag);
                }
            } else {
                summary = getDagTypeName(nodeDag);
            }
            
            return summary;
        }                
    }

    private class WmiSummaryIdentifierOperation extends WmiSummaryOperation {
        
        /**
         * Uses the same 15-character limit as positive integers and falls back to "Identifier".
         */
        protected String getSummaryString(WmiDagWalkNode node) {
            String summary = null;

            Dag nodeDag = node.getDag();
            if (nodeDag instanceof LeafDag) {
                int dataLength = nodeDag.getData().length();
                if (dataLength <= 15) {
                    summary = nodeDag.getData();
                } else {
                    summary = getDagTypeName(nodeDag);
                }
            } else {
                summary = getDagTypeName(nodeDag);
            }
            
            return summary;
        }                
    }
    
    private class WmiSummarySeriesOperation extends WmiSummaryOperation {
        
        /**
         * For a branch with at least two children, the last child's data is read as the order. For
         * example, four children whose child 3 holds 5 give "Series of order 5". A leaf, or a
         * branch with fewer than two children, gives just "Series".
         */
        protected String getSummaryString(WmiDagWalkNode node) {
            String summary = null;

            Dag nodeDag = node.getDag();
            if ((nodeDag instanceof BranchDag) && (nodeDag.getLength() > 1)) {
                String order = nodeDag.getChild(nodeDag.getLength() - 1).getData();
                summary = getDagTypeName(nodeDag) + " of order " + order;
            } else {
                summary = getDagTypeName(nodeDag);
            }
            return summary;
        }                
    }
    
    private class WmiSummaryProductSumOperation extends WmiSummaryOperation {
        
        /**
         * The term count is the child count halved with integer division. For example, 6 children
         * give "Sum with 3 terms" and 5 children give 2 terms. Leaves and branches with fewer than
         * two children show only the name.
         */
        protected String getSummaryString(WmiDagWalkNode node) {
            String summary = null;

            Dag nodeDag = node.getDag();
            if ((nodeDag instanceof BranchDag) &&
                (nodeDag.getLength() > 1)) {
                
                int numTerms = (nodeDag.getLength() / 2);
                summary = getDagTypeName(nodeDag) + " with " + numTerms + " terms";
            } else {
                summary = getDagTypeName(nodeDag);
            }
            
            return summary;
        }                
    }
    
    private class WmiSummaryExpSeqOperation extends WmiSummaryOperation {
        
        /**
         * Reports the raw child count, for example "Expression Sequence with 3 elements".
         */
        protected String getSummaryString(WmiDagWalkNode node) {
            String summary = null;

            Dag nodeDag = node.getDag();
            summary = getDagTypeName(nodeDag) + " with " + nodeDag.getLength() + " elements";
            
            return summary;
        }                

        /**
         * Sequences of length 0 or 1 append nothing. A sequence of length 1 is passed on by
         * enqueue instead.
         */
        public void performOperation(WmiDagWalkNode node, WmiDagWalkerContext context) {
            
            if (node.getDag().getLength() > 1) {
                super.performOperation(node, context);
            }
        }
    }

    private class WmiSummaryListSetOperation extends WmiSummaryOperation {
        
        /**
         * Leaves and empty branches show only "List" or "Set". For example, a list whose first
         * child is an expression sequence of 4 gives "List with 4 elements".
         */
        protected String getSummaryString(WmiDagWalkNode node) {
            String summary = null;

            Dag nodeDag = node.getDag();
            if ((nodeDag instanceof BranchDag) &&
                (nodeDag.getLength() > 0)) {
                
                Dag firstChild = nodeDag.getChild(0);
                // Elements held in an inner expression sequence are counted there. Otherwise every
                // child is counted.
                int numElements = (firstChild.getType() == 29) ? firstChild.getLength() : nodeDag.getLength();
                summary = getDagTypeName(nodeDag) + " with " + numElements + " elements";
            } else {
                summary = getDagTypeName(nodeDag);
            }
            
            return summary;
        }                
    }
}
