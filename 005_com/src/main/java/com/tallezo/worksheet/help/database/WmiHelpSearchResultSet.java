package com.tallezo.worksheet.help.database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The WmiHelpSearchResultSet is a collection object that encapsulates the
 * access to the list of HelpSearchResults for a given HelpQuery
 *
 */
public class WmiHelpSearchResultSet implements Set<WmiHelpSearchResult> {

	public static final int NO_MATCHES_FOUND = 0;
	
	/**
	 * Backing list for the set. It keeps insertion order, and duplicates are kept out by equals()
	 * in add.
	 */
	private final List<WmiHelpSearchResult> m_resultList = new ArrayList<WmiHelpSearchResult>();
	private final List<WmiHelpSearchResult> m_bestMatches = new ArrayList<WmiHelpSearchResult>();
	/**
	 * While true, m_bestMatches is stale and is rebuilt on the next best-match request.
	 */
	private boolean queryResultUnknown = true;
	
	/**
	 * Checks the HelpSearchResultSet for the "best match" for the search request
	 */
	public WmiHelpSearchResult getBestMatch() {
		if (this.queryResultUnknown) {
			processResults();
		}
		
		if (!m_bestMatches.isEmpty()) {
			return this.m_bestMatches.get(0);
		}
		
		return null;
	}
	
	/**
	 * Get the list of best matches for this HelpQuery
	 */
	public List<WmiHelpSearchResult> getBestMatches() {
		// Returns the internal list itself, so changes made by the caller show up here.
		if (this.queryResultUnknown) {
			processResults();
		}
		
		return this.m_bestMatches;
	}
	
	/**
	 * Get a new set containing only the HelpSearchResults that match the given category
	 * @param resultSet - the initial result set
	 * @param category - the category to subset
	 */
	public static WmiHelpSearchResultSet getSubset(WmiHelpSearchResultSet resultSet, String category) {
		// Only top-level members are tested, not their children. A null input gives an empty set.
		WmiHelpSearchResultSet newSet = new WmiHelpSearchResultSet();
		
		if (resultSet!=null) {
			for (WmiHelpSearchResult result : resultSet) {
				if (result.equalsCategory(category)) {
					newSet.add(result);
				}
			}
		}
		
		return newSet;
	}

	@Override
	public boolean add(WmiHelpSearchResult e) {
		boolean dataAdded = false;
		
		if (e==null) {
			throw new IllegalArgumentException("This class does not support objects of type: " + (e==null ? null : e.getClass()));
		}
		
		if (!m_resultList.contains(e)) {
			m_resultList.add(e);
			// Cleared before flagging, because processResults appends. Without the clear, a
			// rebuild would duplicate earlier best matches.
			this.m_bestMatches.clear();
			this.queryResultUnknown = true;
			dataAdded = true;
		}
		
		return dataAdded;
	}


	@Override
	public boolean addAll(Collection<? extends WmiHelpSearchResult> c) {
		// Returns true only if every element was new. A null element throws partway through, and
		// earlier elements stay added.
		boolean dataAdded = true;
		for (Iterator<? extends WmiHelpSearchResult> it = c.iterator(); it.hasNext();) {
			WmiHelpSearchResult e = it.next();
			dataAdded &= this.add(e);
		}
		
		return dataAdded;
	}

	@Override
	public void clear() {
		this.m_resultList.clear();
	}

	@Override
	public boolean contains(Object o) {
		return this.m_resultList.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		boolean contains = true;
		for (Iterator<?> it = c.iterator(); it.hasNext() && contains;) {
			Object e = (Object) it.next();
			contains &= this.contains(e);
		}
		
		return contains;
	}

	@Override
	public boolean equals(Object o) {
		boolean isEqual = false;
		if (o instanceof WmiHelpSearchResultSet) {
			// Order matters: {a,b} and {b,a} are not equal.
			isEqual = ((WmiHelpSearchResultSet) o).m_resultList.equals(this.m_resultList);
		}
		return isEqual;
	}

	@Override
	public int hashCode() {
		return this.m_resultList.hashCode();
	}

	@Override
	public boolean isEmpty() {
		return this.m_resultList.isEmpty();
	}

	@Override
	public Iterator<WmiHelpSearchResult> iterator() {
		// This is the live list iterator, so adding during iteration fails fast.
		return this.m_resultList.iterator();
	}

	/**
	 * Recursive function to add the child HelpSearchResults to the given list of results
	 * @param queryResults
	 * @param searchResults
	 */
    private void addChildrenToList(WmiHelpSearchResultSet queryResults, List<WmiHelpSearchResult> searchResults) {
        for (Iterator<WmiHelpSearchResult> resultIter = queryResults.iterator(); resultIter.hasNext();) {
            WmiHelpSearchResult result = resultIter.next();
			searchResults.add(result);
			this.addChildrenToList(result.getChildren(), searchResults);
		}
	}
	
	/**
	 * Returns an iterator that can iterate over all the found search results as well as their children
	 */
	public Iterator<WmiHelpSearchResult> treeIterator() {
		// Built from a snapshot, so later changes are not seen.
		List<WmiHelpSearchResult> allMatches = new ArrayList<WmiHelpSearchResult>();		
		this.addChildrenToList(this, allMatches);
		return allMatches.iterator();
	}
	
	@Override
	public boolean remove(Object o) {
		return this.m_resultList.remove(o);
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		throw new UnsupportedOperationException("This class does not support removeAll.");
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		throw new UnsupportedOperationException("This class does not support retainAll.");
	}

	@Override
	public int size() {
		return this.m_resultList.size();
	}

	@Override
	public Object[] toArray() {
		return this.m_resultList.toArray();
	}

	@Override
	public <T> T[] toArray(T[] a) {
		return this.m_resultList.toArray(a);
	}

	/**
	 * A folder adds its children's best matches in its own place, recursively, but never itself.
	 * Only non-folders are asked isBestMatch().
	 */
	private void processResults() {
		// Scan the top folder
		for (WmiHelpSearchResult result : this.m_resultList) {
			if (result.isFolder()) {
				m_bestMatches.addAll(result.getChildren().getBestMatches());
			} else {
                if (result.isBestMatch()) {
                    m_bestMatches.add(result);
                }
			}
		}

        queryResultUnknown = false;
	}

}
