package com.tallezo.worksheet.help.database;

import com.tallezo.util.RuntimeLocale;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A collection of search entries from which the most desirable
 * ones can be retrieved.  
 * 
 */
public class EntrySet implements Set {

	/**
	 * One comparator is shared by all sets; it orders sortedIterator and decides replacements in
	 * replaceIfBetter.
	 */
	private static EntryComparator ordering = new EntryComparator();
	private static final boolean localeFilterEnabled;
	
	/**
	 * This stores all of the entries, each keyed by itself.
	 */
	private Map entriesByKey;
	
	/**
	 * A list of the best entries out of all of them.  This comes
	 * from the hash map, but is built up lazily.
	 */
	private ArrayList bestEntries;
	
	/**
	 * Integer.MAX_VALUE means no rank has been computed yet, so the first entry ranked always
	 * becomes the best.
	 */
	private int bestRank;
	
	/**
	 * -1 marks the cached ranking as stale; insert sets it back to -1, and getBest and getCategory
	 * then call rank lazily.
	 */
	private int category;

	static {
		// Evaluated once when the class loads, so a later change of display locale does not switch
		// the filter in add on or off.
		localeFilterEnabled = RuntimeLocale.areLocalesEqual(RuntimeLocale.getDisplayLocale(), Locale.ENGLISH);
	}
	
	private int topicCount;
	private int topicMatchCount;
	private int topicSynonymCount;
	private int topicSynonymMatchCount;
	private int plainCount;
	private int plainMatchCount;
	private int plainSynonymCount;
	private int plainSynonymMatchCount;
	
	public EntrySet() {
		resetCounters();
		entriesByKey = new HashMap();
		bestEntries = new ArrayList();
		bestRank = Integer.MAX_VALUE;
		
		category = -1;
	}

	private void resetCounters() {
		topicCount = 0;
		topicMatchCount = 0;
		topicSynonymCount = 0;
		topicSynonymMatchCount = 0;
		plainCount = 0;
		plainMatchCount = 0;
		plainSynonymCount = 0;
		plainSynonymMatchCount = 0;
	}
	
	/**
	 * @return The best (first) entry out of all of those we have
	 */
	public SearchEntry first() {
		// This uses the full comparator order, not getRank, so first() need not be one of the
		// entries getBest() returns.
		Iterator entryIt = sortedIterator();
		SearchEntry bestEntry = null;
		if (entryIt.hasNext()) {
			bestEntry = (SearchEntry)entryIt.next();
		}
		return bestEntry;
	}
	
	/***
	 * Returns the first entries in this entry set.  This will generally be
	 * one entry, but may be more if we have a tie.
	 * 
	 * @return The list of best entries out of all of the ones in this collection.
	 */
	public List getBest() {
		if(category == -1){
			rank();
		}
		return bestEntries;
	}
	
	public int getCategory(){
		if(category == -1){
			rank();
		}
		return category;
	}
	
	/**
	 * Replaces only when the new entry sorts strictly before the existing one; on a tie the
	 * existing entry stays and false is returned.
	 */
	protected boolean replaceIfBetter(SearchEntry existingEntry, SearchEntry entryToInsert) {
		boolean inserted = false;
		if (ordering.compare(entryToInsert, existingEntry) < 0) {
			entriesByKey.remove(existingEntry);
			insert(entryToInsert);
			inserted = true;
		}
		return inserted;
	}
	
	public boolean add(Object o) {
		// Null and non-SearchEntry arguments throw rather than returning false.
		if (o == null || !(o instanceof SearchEntry)) {
			throw new IllegalArgumentException("This class does not support objects of type: " + (o == null ? null : o.getClass()));
		}
		
		boolean inserted = false;
		
		SearchEntry entryToInsert = (SearchEntry)o;
		// With the English filter on, non-English entries are refused and add returns false.
		if (localeFilterEnabled && !RuntimeLocale.areLocalesEqual(Locale.ENGLISH, entryToInsert.getLocale())) {
			// we're in English, and this is not an English topic.  Skip it.
			inserted = false;
		} else {
			// Entries are keyed by themselves, so this finds an equal entry, which may be a
			// different object from the one being added.
			SearchEntry existingEntry = (SearchEntry) entriesByKey.get(entryToInsert);
			if (existingEntry == null) {
				insert(entryToInsert);
				inserted = true;
			} else {
				inserted = replaceIfBetter(existingEntry, entryToInsert);
			}
		}
		
		return inserted;
	}

	/**
	 * Returns true only if every element was added; an empty collection gives true.
	 */
	public boolean addAll(Collection c) {
		boolean inserted = true;
		Iterator entryIt = c.iterator();
		while(entryIt.hasNext()){
			inserted &= this.add(entryIt.next());
		}
		
		return inserted;
	}

	public void clear() {
		entriesByKey.clear();
		bestEntries.clear();
		bestRank = Integer.MAX_VALUE;
		category = -1;
	}

	public boolean contains(Object o) {
		return entriesByKey.containsKey(o);
	}

	/**
	 * Stops at the first element not present.
	 */
	public boolean containsAll(Collection c) {
		Iterator entryIt = c.iterator();
		boolean contains = true;
		while(entryIt.hasNext()){
			contains &= this.contains(entryIt.next());
			if(!contains){
				break;
			}
		}
		return contains;
	}

	/**
	 * Only the stored entries count for equality; cached ranking state is ignored.
	 */
	public boolean equals(Object o) {
		boolean eq = false;
		if(o instanceof EntrySet){
			eq = ((EntrySet)o).entriesByKey.equals(this.entriesByKey);
		}
		return eq;
	}

	public int hashCode() {
		return entriesByKey.hashCode();
	}

	public boolean isEmpty() {
		return entriesByKey.isEmpty();
	}
	
	/**
	 * Builds a fresh TreeSet each call. Entries the comparator scores 0 against each other
	 * collapse into one in this view.
	 */
	public Iterator sortedIterator(){
		Collection entries = entriesByKey.values();
		SortedSet sortedEntries = new TreeSet(ordering);
		sortedEntries.addAll(entries);
		return sortedEntries.iterator();
	}

	/**
	 * Follows HashMap order, which is unspecified and not ranked.
	 */
	public Iterator iterator() {
		return entriesByKey.values().iterator();
	}

	public boolean remove(Object o) {
		Object removed = entriesByKey.remove(o);
		if (removed != null) {
			bestEntries.clear();
			bestRank = Integer.MAX_VALUE;
			category = -1;
		}
		return (removed != null);
	}

	public boolean removeAll(Collection c) {
		throw new UnsupportedOperationException("This class does not support removeAll.");
	}

	public boolean retainAll(Collection c) {
		throw new UnsupportedOperationException("This class does not support retainAll.");
	}

	public int size() {
		return entriesByKey.size();
	}

	public Object[] toArray() {
		return entriesByKey.values().toArray();
	}

	public Object[] toArray(Object[] a) {
		return entriesByKey.values().toArray(a);
	}
	
	/**
	 * put replaces any equal entry already stored under the same key.
	 */
	protected void insert(SearchEntry newEntry) {
		entriesByKey.put(newEntry, newEntry);
		// clear up the bests and make them later
		bestEntries.clear();
		bestRank = Integer.MAX_VALUE;
		category = -1;
	}
	
	/**
	 * Lowest getRank wins. On equal rank, an entry that is neither alternate nor canonical
	 * displaces alternate or canonical bests; an alternate or canonical entry cannot join plain
	 * bests and is dropped.
	 */
	protected void rank(){
		Iterator bestIt = entriesByKey.values().iterator();
		while(bestIt.hasNext()){
			SearchEntry entry = (SearchEntry)bestIt.next();
			boolean useIt = false;
			if(bestEntries.isEmpty()){
				useIt = true;
				resetCounters();
				bestEntries.add(entry);
				bestRank = entry.getRank();
			} else {
				int score = entry.getRank();
				if(score < bestRank){
					useIt = true;
					bestEntries.clear();
					resetCounters();
					bestEntries.add(entry);
					bestRank = score;
				} else if(score == bestRank){
					SearchEntry bestEntry = (SearchEntry)bestEntries.get(0);
					// An entry that is neither alternate nor canonical beats one that is;
					// an alternate or canonical entry only ties with another such entry.
					if(!entry.isAlternate() && !entry.isCanonical()){
						if(!bestEntry.isAlternate() && !bestEntry.isCanonical()){
							useIt = true;
							bestEntries.add(entry);
						} else {
							useIt = true;
							bestEntries.clear();
							resetCounters();
							bestEntries.add(entry);
						}
					} else if(bestEntry.isAlternate() || bestEntry.isCanonical()){
						useIt = true;
						bestEntries.add(entry);
					}
				}
			}
			
			// Counters track only entries kept in bestEntries, since every clear of the list also
			// resets them.
			if(useIt){
				if(entry.isPrimary()){
					if(entry.isCanonical()){
						// a canonical topic name
						if(entry.isAlternate()){
							// in an alternate locale
							this.topicMatchCount++;
						} else {
							// in the local locale
							this.topicSynonymCount++;
						}
					} else {
						// not a canonical topic name
						if(entry.isAlternate()){
							// in an alternate locale
							this.topicCount++;
						} else {
							// in the local locale
							this.topicSynonymMatchCount++;
						}
					}
				} else {
					// not a topic name at this point
					if(entry.isCanonical()){
						if(entry.isAlternate()){
							this.plainSynonymMatchCount++;
						} else {
							this.plainSynonymCount++;
						}
					} else if(entry.isAlternate()){
						this.plainMatchCount++;
					} else {
						this.plainCount++;
					}
				}
			}
		}
		// Category priority by the flags of the best entries: 0 empty; primary non-canonical local
		// 1 (one) or 5 (several); primary canonical local 3 or 7; primary non-canonical alternate
		// 2 or 6; primary canonical alternate 4 or 8; then non-primary singles 9 to 12 before
		// multiples 13 to 16, except plain multiples (13) come right after a plain single. For
		// example two primary canonical local bests give 7.
		if(this.entriesByKey.size() == 0){
			category = 0;
		} else if(this.topicSynonymMatchCount == 1){
			category = 1;
		} else if(this.topicSynonymMatchCount > 1){
			category = 5;
		} else if(this.topicSynonymCount == 1){
			category = 3;
		} else if(this.topicSynonymCount > 1){
			category = 7;
		} else if(this.topicCount == 1){
			category = 2;
		} else if(this.topicCount > 1){
			category = 6;
		} else if(this.topicMatchCount == 1){
			category = 4;
		} else if(this.topicMatchCount > 1){
			category = 8;
		} else if(this.plainCount == 1){
			category = 9;
		} else if(this.plainCount > 1){
			category = 13;
		} else if(this.plainMatchCount == 1){
			category = 10;
		} else if(this.plainSynonymCount == 1){
			category = 11;
		} else if(this.plainSynonymMatchCount == 1){
			category = 12;
		} else if(this.plainMatchCount > 1){
			category = 14;
		} else if(this.plainSynonymCount > 1){
			category = 15;
		} else if(this.plainSynonymMatchCount > 1){
			category = 16;
		}
	}
}
