package com.tallezo.worksheet.help.database;

import com.tallezo.util.RuntimeLocale;

import java.util.Comparator;
import java.util.Locale;

/**
 * Compares search entries, best first.  Ranked entries are ordered by
 * key count, then by name, both descending.  Other entries are ordered as follows:
 * 
 * <ul><li>Primary entries come before non-primary entries.</li>
 * <li>Among non-primary entries, preferred entries come first.</li>
 * <li>Non-alternate entries come before alternate entries.</li>
 * <li>Entries in the display locale come first; otherwise entries are
 * ordered by their text, ignoring case.</li></ul>
 * 
 */
class EntryComparator implements Comparator {

	EntryComparator() {
	}

	/**
	 * Two RankedEntry objects use compareRanked; a mixed pair falls to the SearchEntry rules, and
	 * objects that are not SearchEntry compare as 0.
	 */
	public int compare(Object arg0, Object arg1) {
		
		int score = 0;
		if(arg0 instanceof RankedEntry && arg1 instanceof RankedEntry){
			score = this.compareRanked((RankedEntry)arg0, (RankedEntry)arg1);
		} else if(arg0 instanceof SearchEntry && arg1 instanceof SearchEntry){
			SearchEntry entry0 = (SearchEntry)arg0;
			SearchEntry entry1 = (SearchEntry)arg1;
			if(entry0.isPrimary()){
				if(entry1.isPrimary()){
					// both primary, so we compare further
					score = this.compareEntries(entry0, entry1);
				} else {
					// only the first is primary
					score = -1;
				}
			} else {
				if(entry1.isPrimary()){
					// primary entries come first
					score = 1;
				} else {
					// preferred entries come first
					if(entry0.isPreferred() && !entry1.isPreferred()){
						score = -1;
					} else if(!entry0.isPreferred() && entry1.isPreferred()){
						score = 1;
					} else {
						score = this.compareEntries(entry0, entry1);
					}
				}
			}
			// as a last resort, use the natural ordering
			if(score == 0){
				// The natural-order fallback keeps distinct entries from collapsing in a TreeSet
				// when every flag and string ties.
				score = entry0.compareTo(entry1);
			}
		}
		return score;
	}

	/**
	 * Non-alternate beats alternate; otherwise locale, then case-insensitive text decide.
	 */
	private int compareEntries(SearchEntry entry0, SearchEntry entry1) {
		int score = 0;
		
		if (entry0.isAlternate() && !entry1.isAlternate()){
			// entry1 is a better match
			score = 1;
		} else if(!entry0.isAlternate() && entry1.isAlternate()){
			// entry0 is a better match;
			score = -1;
		} else {
			// at this point we need to look at the locales and compare those
			Locale locale0 = entry0.getLocale();
			Locale locale1 = entry1.getLocale();

			boolean localeWinner = false;
			// Only differing locales get a locale decision; when either side matches the display
			// locale, the string comparison is skipped.
			if(!RuntimeLocale.areLocalesEqual(locale0, locale1)){
				// the two locales are not the same; prefer the display locale
				Locale currentLocale = RuntimeLocale.getDisplayLocale();
				if(RuntimeLocale.areLocalesEqual(locale0, currentLocale)){
					score--;
					localeWinner = true;
				}
				if(RuntimeLocale.areLocalesEqual(locale1, currentLocale)){
					score++;
					localeWinner = true;
				}
			}
			if(!localeWinner){
				// the locales do not decide; just look at the strings, ignoring case
				score = entry0.toString().compareToIgnoreCase(entry1.toString());
			}
		}
		
		return score;
	}
	/***
	 * Used to compare two ranked entries by their key counts and then
	 * their names, both descending.
	 *  
	 * @param entry0 A ranked entry
	 * @param entry1 A ranked entry
	 * @return a value indicating the comparison
	 */
	private int compareRanked(RankedEntry entry0, RankedEntry entry1){
		int score = 0;
		int count0 = entry0.getKeyCount();
		int count1 = entry1.getKeyCount();
		// Higher key counts sort first: counts 3 and 1 give -2, so the three-key entry leads. Key
		// counts are set sizes, never negative.
		score = count1-count0;
		if(score == 0){
			// key counts are the same.  Fall back to the names
			score = entry1.getName()-entry0.getName();
			if(score == 0){
				score = entry0.compareTo(entry1);
			}
		}
		return score;
	}
}
