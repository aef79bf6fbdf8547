package com.tallezo.plot.test;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

public class PlotDagWalker {

    /**
     * This error log is shared. isEqual clears it at the start, and isEqualList clears it whenever
     * optional items are skipped.
     */
    private static LinkedList errors = new LinkedList(); 
    
    // set up the set of functions where it does not matter where the arguments lie in function call
    private static HashSet unorderedArguments = null;
    /**
     * Arguments of these functions are sorted by name before comparing, so their order does not
     * matter.
     */
    private static String[] UNORDERED_ARG_FUNCTION_NAMES = new String[] {
        "PLOT", "PLOT3D", "CURVES", "MESH", "POLYGONS", "FRAME"
    };
    
    private static HashSet optionalFunctions = null;
    /**
     * These calls may be present on one side and absent on the other.
     */
    private static String[] OPTIONAL_FUNCTION_NAMES = new String[] {
        "FONT", "LIGHTMODEL"
    };
    
    private static HashSet ignoreArgumentFunctions = null;
    /**
     * Only the function name is compared for these. The check uses the resolved alias, not the raw
     * name.
     */
    private static String[] IGNORE_ARGUMENT_FUNCTION_NAMES = new String[] {
        "COLOR"
    };
    
    private static HashMap aliases = null;
    /**
     * Holds alias and canonical name pairs, so the array length must be even.
     */
    private static String[] ALIASED_NAMES = new String[] {
        "COLOUR", "COLOR"
    };

    // Comparator used to sort dag feature calls by name.
    private static Comparator dagFunctionComparator = new DagFunctionComparator(); 
    
    
    static {
        unorderedArguments = new HashSet();
        for (int i = 0; i < UNORDERED_ARG_FUNCTION_NAMES.length; i++) {
            unorderedArguments.add(UNORDERED_ARG_FUNCTION_NAMES[i]);
        }
        optionalFunctions = new HashSet();
        for (int i = 0; i < OPTIONAL_FUNCTION_NAMES.length; i++) {
            optionalFunctions.add(OPTIONAL_FUNCTION_NAMES[i]);
        }
        ignoreArgumentFunctions = new HashSet();
        for (int i = 0; i < IGNORE_ARGUMENT_FUNCTION_NAMES.length; i++) {
            ignoreArgumentFunctions.add(IGNORE_ARGUMENT_FUNCTION_NAMES[i]);
        }
        aliases = new HashMap();
        for (int i = 0; i < ALIASED_NAMES.length; i+=2) {
            aliases.put(ALIASED_NAMES[i], ALIASED_NAMES[i+1]);
        }
    }


    private PlotDagWalker() {
    }
    
    private static boolean areBothNull(Object o1, Object o2) {
        return o1 == null && o2 == null;
    }
    
    private static boolean areBothNonNull(Object o1, Object o2) {
        return o1 != null && o2 != null;
    }
    
    private static boolean areSameNullity(Object o1, Object o2) {
        return areBothNonNull(o1, o2) || areBothNull(o1, o2);
    }
    /**
     * For a function application this gives the function name; otherwise it gives the node's own
     * data. It returns null for a null node.
     */
    private static String getName(Dag child, boolean resolve) {
        String name = null;
        if (child != null) {
            // 18: function application, named by its first child
            if (child.getType() == 18) {
                child = child.getChild(0);
            }
            name = (resolve ? resolveAlias(child.getData()) : child.getData());
        }
        return name;
    }
    
    private static String getName(Dag child) {
        return getName(child, true);
    }
    
    private static boolean isOptionalFunction(String functionName) {
        return optionalFunctions.contains(functionName);
    }
    
    private static String resolveAlias(String name) {
        String cname = (String)aliases.get(name);
        return (cname == null ? name : cname);
    }

    /**
     *  Compares lists for content and order, if ordering is required.
     *  Optional functions may be skipped in either list.
     */
    private static boolean isEqualList(Dag d1, Dag d2, boolean ordered, boolean supportsOptionals) {
        // When optionals are supported, the lengths may differ, because unmatched optional calls
        // are skipped.
        int l1 = d1.getLength();
        int l2 = d2.getLength();
        if (supportsOptionals == false && l1 != l2) {
            printError("list: unequal lengths " + l1 + " and " + l2, d1, d2);
            return false;
        }
        Dag[] c1 = new Dag[l1];
        Dag[] c2 = new Dag[l2];
        for (int i = 0; i < l1; i++) {
            c1[i] = d1.getChild(i);
        }
        for (int i = 0; i < l2; i++) {
            c2[i] = d2.getChild(i);
        }
        // Sorting groups items by resolved name, with null names first. Arrays.sort on objects is
        // stable, so items with the same name keep their relative order.
        if (!ordered) {
            Arrays.sort(c1, dagFunctionComparator);
            Arrays.sort(c2, dagFunctionComparator);
        }
        int i = 0;
        int j = 0;
        String currentName = null;
        String newName = null;
        // Walks both lists in step. On a mismatch it skips optional items at the current position
        // on either side and retries. Once one list is exhausted, its name is null, which is never
        // optional, so any remaining non-optional item fails.
        while (i < l1 || j < l2) {
            try {
                currentName = (i < l1 ? getName(c1[i]) : null);
                newName = (j < l2 ? getName(c2[j]) : null);
                print("list: Comparing items:" + currentName + " and " + newName);
            } catch (Exception e) {
                print("list: Comparing items");
            }
            if (i < l1 && j < l2 && isEqualExpr(c1[i], c2[j]) == true) {
                print("list: equal expressions");
                i++;
                j++;
                continue;
            }
            boolean dontFail = false;
            while (isOptionalFunction(currentName) && i < l1) {
                print("list: skipping optional argument in list 1:" + currentName);
                i++;
                dontFail = true;
                if (i < l1) {
                    currentName = getName(c1[i]);
                }
            }
            while (isOptionalFunction(newName) && j < l2) {
                print("list: skipping optional argument in list 2:" + newName);
                j++;
                dontFail = true;
                if (j < l2) {
                    newName = getName(c2[j]);
                }
            }
            // This clears the whole shared log, not just the messages from this mismatch.
            if (dontFail == true) {
                errors.clear();
                continue;
            }
            printError("list: non-matching, non-optional items " + currentName + " (1) and " + newName + " (2)", d1, d2);
            return false;
        }
        print("list: counters passed end of both lists, true");
        return true;
    }
    
    /**
     * Both dags must be function applications, with the name at child 0 and the arguments at child
     * 1.
     */
    private static boolean isEqualFunction(Dag d1, Dag d2) {
        Dag child1 = d1.getChild(0);
        Dag child2 = d2.getChild(0);
        print("function: comparing functions " + child1.getData() + " and " + child2.getData());
        if (!isDataEqual(child1, child2)) {
            // If the names of the functions don't match, don't look
            // any farther!
            printError("function: non-matching names, " + child1.getData() + " and " + child2.getData(), d1, d2);
            return false;
        }
        // Some functions that shouldn't be compared.  For instance, color arguments change
        // quite a bit between saving and re-creating and that the arguments should NOT
        // be compared.  Compare the name only, and call it a day.
        if (ignoreArgumentFunctions.contains(resolveAlias(child1.getData()))) {
            print("function: ignoring arguments");
            return true;
        }
        
        Dag argSeq1 = d1.getChild(1);
        Dag argSeq2 = d2.getChild(1);
        // Ordering is decided by the first dag's raw name.
        boolean ordered = !unorderedArguments.contains(child1.getData());
        
        print("function: ordered=" + ordered);

        return isEqualList(argSeq1, argSeq2, ordered, true);
    }
    
    private static boolean isDataEqual(Dag d1, Dag d2, boolean resolve) {
        String data1 = (resolve ? resolveAlias(d1.getData()) : d1.getData());
        String data2 = (resolve ? resolveAlias(d2.getData()) : d2.getData());
        print("data: comparing data " + data1 + " (1) and " + data2 + " (2)");
        // A DEFAULT on either side matches anything, including null data on the other side.
        if (areBothNull(data1, data2)) {
            print("data: both null, true");
            return true;
        }
        boolean skip = (data1 != null && data1.equals("DEFAULT")) || 
            (data2 != null && data2.equals("DEFAULT"));
        if (!skip) {    
            if (!areSameNullity(data1, data2)) {
                printError("data: non-matching data " + data1 + " (1) and " + data2 + " (2)", d1, d2);
                return false;
            }
            // Both values are non-null at this point, because the case of both being null returned
            // earlier.
            if (!data1.equals(data2)) {
                printError("data: non-matching data " + data1 + " (1) and " + data2 + " (2)", d1, d2);
                return false;
            }
        }
        print("data: equal");
        return true;
    }
    
    /** Evaluates the data portion of the item that is stored in the Dag object,
     *  resolving aliases.  A DEFAULT value on either side matches anything.
     */
    private static boolean isDataEqual(Dag d1, Dag d2) {
        return isDataEqual(d1, d2, true);
    }

    /**
     * A node is judged by its length, its data and each of its children in turn.
     */
    private static boolean isEqualDefault(Dag d1, Dag d2) {
        int l1 = d1.getLength();
        int l2 = d2.getLength();
        if (l1 != l2) {
            printError("default: unequal lengths " + l1 + " (1) and " + l2 + " (2)", d1, d2);
            return false;
        }
        if (!isDataEqual(d1, d2)) {
            return false;
        }
        if (l1 > 0) {
            for (int i = 0; i < l1; i++) {
                Dag c1 = d1.getChild(i);
                Dag c2 = d2.getChild(i);
                if (!isEqualExpr(c1, c2)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * d1 is reported as expected and d2 as received. lPrint failures are caught, so building the
     * message never throws.
     */
    private static void printError(String prefix, Dag d1, Dag d2) {
        StringBuffer sb = new StringBuffer();
        sb.append("at ");
        sb.append(prefix);
        sb.append("\n    expected:");
        
        try {
            String lprint = (d1 != null ? DagBuilder.lPrint(d1) : "<<null dag>>");
            sb.append(lprint);
        } catch (Exception e) {
            sb.append("<<error generating lprint>>");
        }
        
        sb.append("\n    received:");
        
        try {
            String lprint = (d2 != null ? DagBuilder.lPrint(d2) : "<<null dag>>");
            sb.append(lprint);
        } catch (Exception e) {
            sb.append("<<error generating lprint>>");
        }
        
        errors.addLast(sb);
    }
    
    private static boolean isEqualExpr(Dag d1, Dag d2) {
        String tag = "expr";
        print(tag + ": beginning comparison");
        
        if (areBothNull(d1, d2) == true) {
            print(tag + ": both null, true");
            return true;
        }
        if (!areSameNullity(d1, d2)) {
            printError(tag + ": not same nullity", d1, d2);
            return false;
        }
        
        int type1 = d1.getType();
        int type2 = d2.getType();
        // The numeric and name cases do not check type2 at all.
        switch (type1) {
        // numeric types
        case 1:
        case 2:
        case 3:
        case 4:
        case 5: {
            double value1 = DagUtil.parseDouble(d1);
            double value2 = DagUtil.parseDouble(d2);
            print(tag + ": checking numerical values " + value1 + " and " + value2);
            // This is exact double equality with no tolerance; NaN never matches.
            return value1 == value2;
        }
        // names and strings
        case 7:
        case 8:
            return isDataEqual(d1, d2);
            
        // function application
        case 18:
            print(tag + ": checking function equivalence");
            return isEqualFunction(d1, d2);
        default:
            print(tag + ": checking equivalence of type " + type1);
            // If the dags don't have the same type, and it isn't a case in which the types differ,
            // log the error and return false
            if (type1 != type2) {
                // 35: a range, which matches the DEFAULT name
                if (type1 == 35) {
                    print("expr: checking range (1) and default (2)");
                    return DagUtil.isNameNamed(d2, "DEFAULT");
                }
                if (type2 == 35) {
                    print("expr: checking range (2) and default (1)");
                    return DagUtil.isNameNamed(d1, "DEFAULT");
                }
                printError("expr: different types " + type1 + " (1) and " + type2 + " (2)", d1, d2);
                return false;
            }
            // Otherwise, treat these exactly like the DEFAULT function, which is the name and the expression sequence
            return isEqualDefault(d1, d2);
        }
    }
    
    
    /** Compares two plot dags without regard to the order of their top-level arguments.
     *  Any mismatch reports are appended to the error log.
     */
    public static boolean isEqual(Dag d1, Dag d2, StringBuffer errorLog) {
        // Top-level arguments are compared unordered, with optionals allowed. Logged errors are
        // moved into errorLog, each followed by a newline, and are discarded when errorLog is
        // null.
        errors.clear();
        boolean result = isEqualList(d1, d2, false, true);
        while (!errors.isEmpty()) {
            Object error = errors.removeFirst();
            if (errorLog != null) {
                errorLog.append(error);
                errorLog.append("\n");
            }
        }
        return result;
    }
    
    public static boolean isEqual(Dag d1, Dag d2) {
        return isEqual(d1, d2, null);
    }
    
    
    /** Compares nodes according to their name (first child).
     * 
     */
    private static class DagFunctionComparator implements Comparator {

        public boolean equals(Object o) {
            return o instanceof DagFunctionComparator;
        }
        
        /**
         * Names are alias-resolved, so COLOUR and COLOR sort together.
         */
        public int compare(Object o1, Object o2) {
            String name1 = getName((Dag)o1);
            String name2 = getName((Dag)o2);
            if (areBothNull(name1, name2)) {
                return 0;
            }
            if (name1 == null) {
                return -1;  // nonNull is always gunna be > null
            }
            if (name2 == null) {
                return 1;   // nonNull is always gunna be > null
            }
            return name1.compareTo(name2);
        }
        
    }
    
    /**
     * This does nothing, so trace messages are discarded, although their strings are still built.
     */
    private static void print(String message) {
    }
}
