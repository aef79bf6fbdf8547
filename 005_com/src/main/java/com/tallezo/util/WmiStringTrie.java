package com.tallezo.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A class for performing fast string comparison given a set of known strings. The
 * comparison is done through a prefix tree. A prefix tree provides for fast searching
 * given a large number of target strings; no matter how many strings are added to the
 * tree, the search times are identical, and equal to the length of the candidate itself.
 * 
 * Because only comparison is done, the WmiStringTrie merely associates a String value with
 * the search strings, which are then returned after a successful comparison. Only one target
 * string is supported at a time (i.e., once a match is made, it is returned and the search
 * resets its position in the tree). To check for expansion of the input string, i.e. for 
 * finding whether an input will eventually match a target string (or continue accumulating)
 * use the method isPossibleMatch().
 * 
 * @see WmiStringTrie.WmiStringTrieSearcher#isPossibleMatch()
 * 
 */
public class WmiStringTrie {
	/**
	 * The root holds no character. Adding an empty key stores its value on the root.
	 */
	private WmiStringTrieNode root;

	/**
	 * This private class is used to implement the node in a prefix tree. Every non-root
	 * node in the prefix tree represents a character. The effect of traversing a line from the
	 * root to a node with a value results in a string being matched.
	 * 
	 */
	private class WmiStringTrieNode {
		private String value;
		/**
		 * Keys are boxed Characters, so lookups must pass Character objects to find them.
		 */
		private Map children;

		public WmiStringTrieNode() {
			this.value = null;
			this.children = new HashMap();
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		/**
		 * Returns a descendant node for the a specified character. This is
		 * used when building a string into the prefix tree. If the character has
		 * not been added to the tree, a null is returned.
		 * 
		 * @param key
		 *            a character to search the children map for
		 * 
		 * @return a descendant node or null if no node exists for the specified key
		 */
		public WmiStringTrieNode getChildForCharacter(Character key) {
			return (WmiStringTrieNode)children.get(key);
		}

		public boolean hasChildForCharacter(Character key) {
			return children.containsKey(key);
		}

		/**
		 * Adds a descendant node for a specified character into the children map.
		 * This is used when building a string into the prefix tree.
		 * 
		 * @param key   a character that would reach a child node
		 * @param child the descendant node for the corresponding key
		 */
		public void addChild(Character key, WmiStringTrieNode child) {
			if (key == null) {
				throw new RuntimeException("Null child added to trie");
			}

			children.put(key, child);
		}

		/**
		 * A node is empty when it has no descendant nodes and no associated value.
		 * 
		 * @return true if the node is empty.
		 */
		public boolean isEmpty() {
			// add only creates nodes on a path that ends in a value, so every non-root node has a
			// child or a value. Only the root of a trie with nothing added is empty.
			return value == null && children.isEmpty();
		}
	}
	
	/**
	 * Creates an instance of a string comparison prefix tree.
	 */
	public WmiStringTrie() {
		this.root = new WmiStringTrieNode();
	}

	/**
	 * Adds a string to the prefix tree, and associates a value to search
	 * to. If the string is already added, its value is replaced.
	 * 
	 * @param key   the string to be added
	 * @param value the value to associate with the matched string 
	 */
	public void add(String key, String value) {
		if (key == null) {
			throw new RuntimeException("Key is null");
		}
		if (value == null) {
			throw new RuntimeException("Value is null");
		}

		WmiStringTrieNode currentNode = this.root;

		// Keys that share a prefix reuse the existing nodes for that prefix, and only the
		// differing tail gets new nodes.
		for (int i = 0; i < key.length(); i++) {
			Character currentKey = new Character(key.charAt(i));
			WmiStringTrieNode child = currentNode.getChildForCharacter(currentKey); 

			// add a new string trie node for any unvisited character as a key
			if (child == null) {
				child = new WmiStringTrieNode();
				currentNode.addChild(currentKey, child);
			}

			currentNode = child;
		}

		// always force a new value to be associated with a node
		currentNode.setValue(value);
	}

	/**
	 * Returns a searcher implementation that can be used to search through the
	 * prefix tree. 
	 * 
	 * @return a prefix tree searcher.
	 */
	public WmiStringTrieSearcher getSearcher() {
		// Each searcher keeps its own position, so several can walk the same trie independently.
		return new WmiStringTrieSearcher(this);
	}
	
	/**
	 * This class is used to search the prefix tree to perform search/replace operations. An internal
	 * mark is kept of the current position of the match in the tries. The searcher can be reset
	 * at any time, and is recommended to with a null match (i.e. when no more nodes can be traversed).
	 * To check if a match has been performed, the current result should be queried from the searcher. 
	 */
	public class WmiStringTrieSearcher {
		// reference to the tree to traverse
		private WmiStringTrie trie;

		// keep track of whether there is a possible match (useful to avoid unnecessary searches)
		private boolean isMatchPossible;

		// node routing through the prefix tree
		private WmiStringTrieNode currentNode;

		/**
		 * Creates a search handler for a given prefix tree.
		 * 
		 * @param trie the prefix tree to search
		 */
		public WmiStringTrieSearcher(WmiStringTrie trie) {
			this.trie = trie;
			this.reset();
		}

		/**
		 * Resets the search marker to the root of the tree.
		 */
		public void reset() {
			currentNode = trie.root;
			// For a trie with no keys, no match is possible from the start, so nextCharacter
			// ignores all input.
			isMatchPossible = !(currentNode.isEmpty());
		}

		/**
		 * This method should be called on each new character in the search. It keeps
		 * internal memory of the search, and maintains its position on the prefix tree. 
		 * 
		 * @param c the next input to search the prefix tree for
		 */
		public void nextCharacter(Character c) {
			/* once no match is possible, do not continue searching the prefix
			   tree. There's no need to check further characters */
			if (isMatchPossible) {
				// After a miss, currentNode stays on the last node reached and isMatchPossible
				// stays false until reset. getCurrentResult then returns null.
				WmiStringTrieNode child = currentNode.getChildForCharacter(c);
				if (child != null) {
					currentNode = child;
				} else {
					isMatchPossible = false;
				}
			}
		}

		/**
		 * Returns whether or not the input searched so far can still lead to a match
		 * in the prefix tree.
		 * 
		 * @return true if the search may match a node.
		 */
		public boolean isPossibleMatch() {
			return isMatchPossible;
		}

		/**
		 * Returns the value associated with the current node in the prefix tree. The
		 * method returns null when there's no possible match.
		 * 
		 * @return the word that currently best matches the input, or null if no search has been done, 
		 * 				and no strings are possible. 
		 */
		public String getCurrentResult() {
			if (isMatchPossible) {
				// This is null for a prefix that is not itself a key.
				return currentNode.getValue();
			} else {
				return null;
			}
		}

		/**
		 * Indicates whether the search is at a starting point (i.e. it is start position for
		 * search/replace operations).
		 * 
		 * @return true if the searcher is at a start point in the prefix tree.
		 */
		public boolean isAtRoot() {
			// This stays true after a miss on the first character, because a miss does not move
			// currentNode.
			return (this.currentNode == WmiStringTrie.this.root);
		}
	}
}
