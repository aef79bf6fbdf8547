package com.tallezo.mathdoc.controller.insert.entitystore;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

/**
 * This is a hybrid TernarySearchTree. Languages like Java already have pointers, so the
 * trinary tree is unrolled into a binary tree.
 */
public class EntityStore {

    private StoreNode root = new StoreNode();


    /**
     * Inserts the given data into the store
     * 
     * @param key Data to be added
     */
    public void insert(String key) {
        // The key doubles as the data, so lookup returns it as a plain String rather than a
        // wrapped result.
        this.insert(key, key);
    }


    /**
     * Inserts the given key-value pairing into the store
     * 
     * @param key String lookup value
     * @param kvData Object to be returned with the lookup value
     */
    public void insert(String key, Object kvData) {
        StoreNode currentRoot;
        int keyLength;

        // Find the right spot to put the node. 
        // Throughout this, null root nodes should be created in order to properly insert the 
        // specified string.

        currentRoot = this.root;
        // Index of the last character. An empty key gives -1, so the loop is skipped and nothing
        // is stored.
        keyLength = key.length() - 1;
        
        // Every character but the last only needs a node, created on demand. An existing node
        // keeps its terminal flag and data.
        for (int i = 0; i < keyLength; i++) {
            // Not at the end, so we know we don't have any data to add
            currentRoot = currentRoot.insert(key.charAt(i), false);
        }

        // Now we know we are at the correct 'level' for the node, so we just need to add it
        // as a child of this current root node
        if ((keyLength >= 0) && (keyLength < key.length())) {
            // Only the last character's node becomes terminal and receives the data. Inserting the
            // same key again adds a second entry rather than replacing the first.
            currentRoot.insert(key.charAt(keyLength), true, kvData);
        }
    }


    /**
     * Removes the first entry for the given key whose stored object is of the given type
     */
    public void remove(String key, Class type) {
        // A null render string selects the type-only match in StoreNode.remove(Class).
        this.remove(key, null, type);
    }


    /**
     * Removes the first entry for the given key whose stored object is of the given type
     * and, if a render string is given, whose render string matches it. Nodes left without
     * data or children are pruned.
     */
    public void remove(String keys, String renderString, Class type) {
        LinkedList nodes;
        StoreNode currentRoot;
        int keyLength;
        StoreNode currChild;
        StoreNode temp;

        // Holds the path nodes for every character but the last, root excluded, so the pruning
        // loop can walk back up without parent links.
        nodes = new LinkedList();

        // Find the right leaf containing this string
        currentRoot = this.root;
        // keys must hold at least one character. For an empty string keyLength is -1, and
        // charAt(-1) below throws StringIndexOutOfBoundsException.
        keyLength = keys.length() - 1;

        // Stops early when a character has no node; currentRoot is then null and the method
        // returns.
        for (int i = 0; (i < keyLength) && (currentRoot != null); i++) {
            currentRoot = currentRoot.findChild(keys.charAt(i));
            if (currentRoot != null) {
                nodes.add(currentRoot);
            }
        }

        if (currentRoot == null) {
            // We couldn't find the string we wanted
            return;
        }

        currChild = currentRoot.findChild(keys.charAt(keyLength));
        if (currChild == null) {
            // Couldn't find the node we wanted
            return;
        }
        else {

            // First remove the data from this node, then detach it
            // from its parent if it can be removed
            if (renderString != null) {
                // Only StoredObjectResult entries can match a render string, so plain Strings are
                // never removed this way.
                currChild.remove(type, renderString);
            }
            else {
                currChild.remove(type);
            }

            // A node that still holds other entries or has children stays in the tree.
            if (currChild.isRemovable()) {
                this.removeNode(currentRoot, currChild);
            }

            // Walk back up the stack and remove nodes that have no data or 
            // children
            for (int i = nodes.size()-1; i >= 0; i--) {
                // Going from the deepest node upward means each parent is tested only after its
                // emptied child has been unlinked.
                temp = (StoreNode) nodes.get(i);
                if (temp.isRemovable()) {
                    // nodes.get(0) is a child of the root, which is not in the list.
                    this.removeNode(
                            ((i > 0) ? (StoreNode) nodes.get(i - 1) : this.root),
                            temp);
                }
            }
        }
    }


    /**
     * Unlinks the given node from its parent and siblings
     */
    private void removeNode(StoreNode parent, StoreNode removeMe) {
        StoreNode prev, next;

        prev = removeMe.previousSibling;
        next = removeMe.nextSibling;

        // Only the head of a sibling list lacks a previous sibling. The parent's childRoot then
        // advances to the next sibling, or to null if it was the only child.
        if ((prev == null) && (removeMe == parent.childRoot)) {
            parent.childRoot = next;
        }

        if (prev != null) {
            prev.nextSibling = next;
        }

        if (next != null) {
            next.previousSibling = prev;
        }

        // Clearing childRoot would drop a whole subtree, but both callers pass only nodes whose
        // childRoot is already null.
        removeMe.nextSibling = null;
        removeMe.previousSibling = null;
        removeMe.childRoot = null;
    }


    /**
     * Determines whether the store contains the given lookup string, and optionally
     * a matching object
     *
     * @param key lookup string
     * @param matching object to match against the lookup results
     * @return true if a matching entry was found
     */
    public boolean contains(String key, Object matching) {
        boolean itemFound;
        Vector lookupResults;
        int numResults;
        Object curr;
        StoredObjectResult finalResult;
        boolean matchSO;
        StoredObjectResult partialMatchSO;

        itemFound = false;
        // A StoredObjectResult argument matches by label and stored object. Any other object
        // matches a result's stored object or a plain String entry by equality.
        matchSO = (matching instanceof StoredObjectResult);

        // lookup matches by prefix, so results for longer keys are examined as well. Only the
        // branches comparing key with toString() require the label to equal the key.
        lookupResults = this.lookup(key);
        numResults = lookupResults.size();
        if (numResults > 0) {
            for (int i = 0; (i < numResults) && !itemFound; i++) {
                curr = lookupResults.get(i);

                if (curr instanceof StoredObjectResult) {
                    finalResult = (StoredObjectResult) curr;

                    // Same key and same stored object; the description is ignored.
                    itemFound = finalResult.equals(matching);
                    if (!itemFound) {
                        if (matchSO) {
                            partialMatchSO = (StoredObjectResult) matching;
                            // toString() is the description when set, otherwise the key. This
                            // accepts a result labelled with the lookup key or carrying the same
                            // label as matching.
                            if (key.equals(finalResult.toString()) || 
                                partialMatchSO.toString().equals(finalResult.toString())) {
                            
                                itemFound = finalResult.getStoredObject().equals(
                                    partialMatchSO.getStoredObject()
                                    );
                            }
                        }
                        else {
                            // A raw object matches only a result labelled exactly with the key
                            // whose stored object equals it.
                            itemFound = key.equals(finalResult.toString()) &&
                                finalResult.getStoredObject().equals(matching);
                        }
                    }                    
                }
                else {
                    // Plain String entries, as stored by insert(String), match only by equality,
                    // and a null matching never matches.
                    itemFound = ((matching != null) && matching.equals(curr));
                }
            }
        }

        return itemFound;
    }

    /**
     * Performs lookup for the matching key
     * @param key lookup prefix
     * @return sorted results for all entries starting with the key
     */
    public Vector<?> lookup(String key) {
        Vector keyCollision;
        int length;
        StoreNode finalNode;
        boolean stillFound;
        StoreNode currNode;

        keyCollision = new Vector();
        length = key.length();
        currNode = this.root;
        finalNode = currNode;
        stillFound = true;

        for (int i = 0; (i < length) && stillFound; i++) {
            finalNode = currNode.findChild(key.charAt(i));
            if (finalNode == null) {
                stillFound = false;
            }
            else {
                currNode = finalNode;
            }
        }

        // finalNode is still the root only for an empty key. So an empty key returns no results,
        // as does a key whose path breaks off.
        if (finalNode != this.root && stillFound) {
            // The prefix drops the last character because currNode appends its own. For key "ab"
            // the prefix is "a", and the node for 'b' completes "ab".
            currNode.buildResults(key.substring(0, length-1), keyCollision);
            // This replaces the tree's character order. Collections.sort is stable, so names that
            // compare equal keep their tree order.
            Collections.sort(keyCollision, new ResultComparator());
        }

        return keyCollision;
    }

    
    
    public static class StoreNode {

        /**
         * Marker type, so a set of colliding entries can be told apart from stored data that is
         * itself a Vector.
         */
        private class CollisionItems extends Vector { /* no implementation */
        }
                
        private char storedChar;
        /**
         * terminal means some key ends at this node. A non-terminal node holds no data.
         */
        private boolean terminal = false;
        Object storedData = null;
        /**
         * Children form a doubly linked sibling list headed by childRoot, sorted ascending by
         * storedChar, with at most one node per character.
         */
        StoreNode childRoot = null;
        StoreNode previousSibling = null;
        StoreNode nextSibling = null;


        /**
         * Constructor for use when a simple holding node is needed
         */
        public StoreNode() {
        }


        /**
         * Constructor. This initializes this node to be used with a specific character
         * which will need to be tracked during lookup and insertion
         *
         * @param storedChar The character to store
         * @param terminal Specifies whether this node is terminal in its string.
         * @param data Data to be returned (along with a lookup of this node)
         */
        public StoreNode(char storedChar, boolean terminal, Object data) {
            this.storedChar = storedChar;
            this.storedData = data;
            this.terminal = terminal;
        }


        /**
         * Returns the node containing the given character
         *
         * @param c Character to retrieve
         * @return The node containing the character
         */
        public StoreNode findChild(char c) {
            return this.findChild(c, false);
        }


        /**
         * Returns the node containing the given character.
         *
         * @param c Character to retrieve
         * @param create if true, the node will be created if it cannot be found
         * @return The node containing the character
         */
        private StoreNode findChild(char c, boolean create) {
            // A new node goes either at the head or right after the last sibling with a smaller
            // character, keeping the list sorted.
            StoreNode currNode;
            StoreNode newNode;

            currNode = childRoot;
            // Without create, a smaller c falls to the else branch. There the walk cannot advance
            // and the result is null.
            if (currNode == null || (currNode.storedChar > c && create)) {
                // Create a new node at the head of the sorted child list
                newNode = new StoreNode(c, false, null);
                if(currNode != null) {
                    newNode.nextSibling = currNode;
                    currNode.previousSibling = newNode;
                }
                currNode = newNode;
                childRoot = currNode;
            }
            else {
                // Stops at the last sibling whose character is not greater than c, which is c's
                // own node if one exists.
                while ((currNode.nextSibling != null) && (currNode.nextSibling.storedChar <= c)) {
                    currNode = currNode.nextSibling;
                    assert(currNode != null);
                }

                assert(currNode != null);
                assert(currNode.nextSibling == null || currNode.storedChar == c || currNode.nextSibling.storedChar > c);


                if (currNode.storedChar != c) {
                    if (create) {
                        // When creating, currNode.storedChar is below c here, so linking the new
                        // node after it keeps the order.
                        newNode = new StoreNode(c, false, null);
                        newNode.nextSibling = currNode.nextSibling;
                        newNode.previousSibling = currNode;
                        if (currNode.nextSibling != null) {
                            currNode.nextSibling.previousSibling = newNode;
                        }
                        currNode.nextSibling = newNode;
                        currNode = newNode;
                    }
                    else {
                        currNode = null;
                    }
                }

            }

            return currNode;

        }


        
        /**
         * A node may be unlinked only if no key ends at it, it holds no data (an empty collision
         * set counts as none) and it has no children.
         */
        public boolean isRemovable() {
            assert(this.terminal || this.storedData == null 
                    || (storedData instanceof CollisionItems && ((CollisionItems)storedData).size()==0));
            return (!this.terminal && 
                    (this.storedData == null || 
                        (this.storedData instanceof CollisionItems && ((CollisionItems)this.storedData).size()==0))) &
                this.childRoot == null;
        }


        /**
         * Removes the first stored entry whose stored object is of the given type
         *
         * @param type type of the stored object to remove
         */
        public void remove(Class type) {
            CollisionItems ci;
            Iterator iterator;
            Object o;

            // At most one entry is removed per call. Entries wrapped in StoredObjectResult are
            // tested by their stored object, and null data never matches. A set left with one
            // entry stays a set; the node stops being terminal only once the set is empty.
            if (this.storedData instanceof CollisionItems) {
                ci = (CollisionItems) this.storedData;
                iterator = ci.iterator();
                while (iterator.hasNext()) {
                    o = iterator.next();
                    if (o instanceof StoredObjectResult) {
                        o = ((StoredObjectResult) o).getStoredObject();
                    }

                    if (type.isInstance(o)) {
                        iterator.remove();
                        break;
                    }
                }

                // The collision was empty, so we no longer have any data
                if (ci.size() == 0) {
                    this.terminal = false;
                    this.storedData = null;
                }
            }
            else {
                o = this.storedData;
                if (this.storedData instanceof StoredObjectResult) {
                    o = ((StoredObjectResult) this.storedData).getStoredObject();
                }

                if (type.isInstance(o)) {
                    this.terminal = false;
                    this.storedData = null;
                }

            }
        }


        /**
         * Removes the first stored result whose stored object is of the given type
         * and whose render string matches
         *
         * @param type type of the stored object to remove
         * @param renderString render string of the result to remove
         */
        public void remove(Class type, String renderString) {
            CollisionItems ci;
            Iterator iterator;
            Object o;
            StoredObjectResult temp;

            if (this.storedData instanceof CollisionItems) {
                ci = (CollisionItems) this.storedData;
                iterator = ci.iterator();
                while (iterator.hasNext()) {
                    o = iterator.next();
                    // Plain Strings and other raw objects carry no render string and are skipped.
                    if (!(o instanceof StoredObjectResult)) {
                        continue;
                    }
                    temp = (StoredObjectResult) o;

                    // getRenderString() for "<" and ">" keys is the fixed inequality name, not the
                    // description.
                    if (renderString.equals(temp.getRenderString()) &&
                            type.isInstance(temp.getStoredObject())) {
                        iterator.remove();
                        break;
                    }
                }

                // The collision was empty, so we no longer have any data
                if (ci.size() == 0) {
                    this.terminal = false;
                    this.storedData = null;
                }
            }
            else {
                if (this.storedData instanceof StoredObjectResult) {
                    temp = (StoredObjectResult)this.storedData;

                    if (type.isInstance(temp.getStoredObject()) &&
                            renderString.equals(temp.getRenderString())) {
                        this.terminal = false;
                        this.storedData = null;
                    }
                }

            }
        }


        /**
         * Adds the data stored in the given node to the results
         *
         * @param prefix the full key of the node
         * @param node node whose data is added
         * @param results list receiving the results
         */
        private static void addNodeToResults(String prefix, StoreNode node, Vector results) {
            CollisionItems ci;
            StoredObjectResult sor;

            // Strings, as stored by insert(String), are returned as they are.
            if (node.storedData instanceof String) {
                results.add(node.storedData);
            }
            else if (node.storedData instanceof CollisionItems) {
                ci = (CollisionItems) node.storedData;
                for (Iterator ciIter = ci.iterator(); ciIter.hasNext(); /* do nothing */) {
                    Object obj = ciIter.next();
                    if (obj instanceof String) {
                        results.add(obj);
                    }
                    else if (obj instanceof StoredObjectResult) {
                        sor = (StoredObjectResult) obj;
                        // Rebuilt with the node's full key, keeping description and stored object.
                        // Through createStoredObject, a key of "<" or ">" becomes an
                        // InequalityStoredObjectResult and loses its description.
                        results.add(StoredObjectResult.createStoredObject(prefix, sor.getDescription(),
                                sor.getStoredObject()));
                    }
                    else {
                        // Raw objects get the full key and no description, so their label is the
                        // key.
                        results.add(StoredObjectResult.createStoredObject(prefix, obj));
                    }
                }
            }
            else if (node.storedData instanceof StoredObjectResult) {
                sor = (StoredObjectResult) node.storedData;
                results.add(StoredObjectResult.createStoredObject(prefix, sor.getDescription(),
                        sor.getStoredObject()));
            }
            else if (node.storedData != null){
                results.add(StoredObjectResult.createStoredObject(prefix, node.storedData));
            }

        }


        /**
         * Builds a vector of string from the data contained in this node and its children
         * recursively.
         *
         * @param prefix the key of the parent node
         * @param results String list to contain the list of entities. Results are appended to it.
         */
        private void buildResults(String prefix, Vector results) {
            StringBuffer newBuffer;
            StoreNode child;

            // Pre-order: a node's own entries come before its children's, and children are visited
            // in ascending character order.
            newBuffer = new StringBuffer(prefix);

            // The root node stores the null character, which is not part of the key
            if (this.storedChar > 0) {
                newBuffer.append(this.storedChar);
            }

            if (this.terminal) {
                StoreNode.addNodeToResults(newBuffer.toString(), this, results);
            }

            // Build the results from our children, left to right
            for (child = this.childRoot; child != null; child = child.nextSibling) {
                child.buildResults(newBuffer.toString(), results);
            }
        }


        /**
         * Inserts the given character into this node as a
         * child.
         *
         * @param c Character to be inserted
         * @param terminal Specifies whether this current node is the end of a string
         * @return The node inserted
         */
        public StoreNode insert(char c, boolean terminal) {
            // With terminal false, an existing node's data and flag are untouched, and a missing
            // node is created empty.
            return this.insert(c, terminal, null);
        }


        /**
         * Inserts the given character into this node as a child of this node
         *
         * @param c Character to be inserted
         * @param terminal Specifies whether this node represents the end of a string
         * @param data Data that will be returned whenever this node is looked up
         * @return The node inserted
         */
        public StoreNode insert(char c, boolean terminal, Object data) {
            StoreNode currNode;

            // Find the right Node to add this data to
            currNode = this.findChild(c, true);
            if (terminal) {
                if (!currNode.terminal) {
                    // This is the first entry in this node, so
                    // set it directly
                    currNode.storedData = data;
                    currNode.terminal = true;
                }
                else {
                    // Some data already exists in this node, so we're going to have
                    // to collect it into a vector, unless it already was collect
                    // in a vector
                    Object existingData = currNode.storedData;
                    // A node can be terminal with null data; a second entry then yields a set
                    // holding null and the new data. Inserting "pi" three times leaves the 'i'
                    // node with a set of three entries.
                    if (existingData instanceof CollisionItems) {
                        ((CollisionItems) existingData).add(data);
                    }
                    else {
                        currNode.storedData = new CollisionItems();
                        ((CollisionItems) currNode.storedData).add(existingData);
                        ((CollisionItems) currNode.storedData).add(data);
                    }
                }
            }

            return currNode;
        }


        /**
         * Specialized comparison routine for arranging entities
         *
         * @param s1 first key
         * @param s2 second key
         * @return negative, zero or positive as s1 sorts before, equal to or after s2
         */
        private int compareKeys(String s1, String s2) {
            // Parentheses are skipped in both keys. Letters compare ignoring case, testing upper
            // then lower case as String.regionMatches does when ignoring case.
            int min1 = 0;
            int max1 = s1.length();
            int min2 = 0;
            int max2 = s2.length();
            char char1;
            char char2;

            // Special comparator:
            //
            // Skip parentheses while comparing, ignoring case
            while (min1 < max1 && min2 < max2) {
                char1 = s1.charAt(min1);
                char2 = s2.charAt(min2);

                if (char1 == '(' || char1 == ')') {
                    min1++;
                    continue;
                }

                if (char2 == '(' || char2 == ')') {
                    min2++;
                    continue;
                }

                if (char1 != char2) {
                    char char1Up = Character.toUpperCase(char1);
                    char char2Up = Character.toUpperCase(char2);

                    if (char1Up != char2Up) {
                        char1Up = Character.toLowerCase(char1Up);
                        char2Up = Character.toLowerCase(char2Up);

                        if(char1Up != char2Up) {
                            // Difference of the lower-case characters, e.g. 'a' against 'C' gives
                            // 'a' - 'c' = -2.
                            return char1Up - char2Up;
                        }
                    }
                }

                min1++;
                min2++;
            }

            // Once one key runs out, the raw lengths decide, parentheses included: "a(b)" against
            // "ab" gives 4 - 2 = 2, not 0.
            return max1 - max2;

        }


        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("StoreNode for: ");
            sb.append(this.storedChar);
            if (this.previousSibling != null) {
                sb.append(" preceded by a node for ");
                sb.append(this.previousSibling.storedChar);
            }
            if (this.nextSibling != null) {
                sb.append(" followed by a node for ");
                sb.append(this.nextSibling.storedChar);
            }

            return sb.toString();
        }

    }
}
