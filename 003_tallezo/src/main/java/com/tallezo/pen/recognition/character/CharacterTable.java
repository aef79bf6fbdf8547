/*
 * Builds an in-memory table of recognizable characters from a resource bundle, then lets callers
 * look up a character's dense index by name, alias or bundle key and read its fields by that
 * index. Each bundle value is a comma-separated row that the constructor parses into an Entry.
 * Rows with fewer than five fields, an unknown operator type or no known classification are
 * dropped. An optional second bundle adds extra aliases to the same alias map. Indices run from 0
 * to getCount() - 1 with no gaps, which randomIterator relies on.
 */
package com.tallezo.pen.recognition.character;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;

public class CharacterTable implements Serializable {
  /**
   * These are the names of the different operator types.
   */
  public static final String operatorTypes[] = {
    "operator",
    "integral",
    "rangeop",
    "horizontal",
    "brackets",
    "root",
    "punctuation",
    "centered",
    "ascender",
    "descender",
    "extender",
    "small_i",
    "small_j",
    "unknown",
  };

  /**
   * These are the names of the different operator classification
   * types. An operator may belong to multiple classifications.
   */
  public static final String classTypes[] = {
    "unary",
    "postunary",
    "binary",
    "subscript",
    "integral",
    "range",
    "overbar",
    "underline",
    "open",
    "close",
    "parallel",
    "root",
    "fraction",
    "punctuation",
    "digit",
    "roman",
    "other",
  };

  /**
   * One past the highest stored index, which equals the number of accepted rows because indices
   * are handed out without gaps.
   */
  protected int count;
  /**
   * Initial size of the entries array and a sizing hint for the maps; the 1001st accepted row
   * (index 1000) doubles the array from 1000 to 2000 slots.
   */
  protected int capacity = 1000;
  /**
   * Indexed by Entry.index; slots at or beyond count are null.
   */
  protected Entry[] entries;
  /**
   * Maps each bundle key to its entry index, boxed as an Integer.
   */
  protected Map indexByKey;
  /**
   * Maps row names, row aliases and alias-bundle aliases to bundle keys; it stays null when no
   * alias bundle is named, and indexOf then treats names as bundle keys.
   */
  protected Map aliasToKey;
  protected Map symbolIndex;

  public CharacterTable() {
    this("com.tallezo.pen.recognition.character.resources.aliases",
         "com.tallezo.pen.recognition.character.resources.character");

  }

  /**
   * ResourceBundle.getBundle throws MissingResourceException if a named bundle cannot be found.
   */
  public CharacterTable(String aliasResourceName, String resourceName) {
    count = 0;
    entries = new Entry[capacity];
    indexByKey = new HashMap(capacity);
    if (aliasResourceName != null) {
      aliasToKey = new HashMap(capacity * 2);
    }
    symbolIndex = new HashMap(capacity);

    ResourceBundle resources = ResourceBundle.getBundle(resourceName);
    Enumeration keys = resources.getKeys();
    // The index is only used up once the type and flag checks pass, so a skipped entry leaves no
    // null slot below count.
    int index = 0;
    while (keys.hasMoreElements()) {
      Object key = keys.nextElement();
      String entry = resources.getString((String)key);
      // Expected row layout: name, alias, description, group, operator type, then zero or more
      // classification names.
      String[] fields = entry.split(",");
      if (fields.length >= 5) {
        for (int i = 0; i < fields.length; i++) {
          fields[i] = fields[i].trim();
        }

        Entry e = new Entry(this);
        e.index = index;
        e.name = fields[0];
        e.alias = fields[1];
        e.description = fields[2];
        e.group = fields[3];

        // Entries whose type is not a known operator type are skipped.
        int typeCode;
        // The matched position becomes typeCode, so "brackets" gives 4; with no match the loop
        // ends with typeCode equal to the array length.
        for (typeCode = 0; typeCode < operatorTypes.length; typeCode++) {
          if (fields[4].equals(operatorTypes[typeCode])) {
            e.typeCode = typeCode;
            break;
          }
        }
        if (typeCode == operatorTypes.length) {
          continue;
        }
        for (int i = 5; i < fields.length; i++) {
          // Any unrecognized classification type is ignored.
          for (int j = 0; j < classTypes.length; j++) {
            if (fields[i].equals(classTypes[j])) {
              // Bit j marks classTypes[j], so "binary" plus "open" gives 4 | 256 = 260; a repeated
              // name sets the same bit again.
              e.flags |= 1 << j;
              break; // Don't try matching any more
            }
          }
        }
        if (e.flags == 0) {
          continue;
        }
        index++;

        if (e.index >= entries.length) {
          Entry[] tmp = new Entry[entries.length * 2];
          // Only the first count slots hold entries, so copying that many is enough.
          System.arraycopy(entries, 0, tmp, 0, count);
          entries = tmp;
        }

        entries[e.index] = e;
        if (count <= e.index) {
          count = e.index + 1;
        }

        indexByKey.put(key, new Integer(e.index));
        if (aliasToKey != null) {
          // A later row overwrites an earlier one that shares its name or alias.
          aliasToKey.put(e.name, key);
          aliasToKey.put(e.alias, key);
        }
      }
    }

    if (aliasToKey != null) {
      java.util.Locale loc = java.util.Locale.getDefault();
      resources = ResourceBundle.getBundle(aliasResourceName, loc);
      keys = resources.getKeys();
      while (keys.hasMoreElements()) {
        Object key = keys.nextElement();
        String keySymbols = resources.getString((String)key);
        if (keySymbols.length() > 0) {
          String[] fields = keySymbols.split(",");
          for (int i = 0; i < fields.length; i++) {
              String alias = fields[i].trim();
              // Names and aliases from the character rows take precedence; the alias bundle only
              // fills names not yet mapped, and the first bundle key to claim an alias keeps it.
              if (false == aliasToKey.containsKey(alias)) {
                  aliasToKey.put(fields[i].trim(), key);
              }
          }
        }
      }
    }
  }

  public int getCount() {
    return count;
  }

  public int indexOf(String name) {
    // Without an alias map the name is used directly as a bundle key; with one, a name missing
    // from the map gives -1.
    if (aliasToKey == null || aliasToKey.containsKey(name)) {
      String key;
      if (aliasToKey != null) {
        key = (String)aliasToKey.get(name);
      }
      else {
        key = name;
      }
      if (indexByKey.containsKey(key)) {
        return ((Integer)indexByKey.get(key)).intValue();
      }
    }

    return -1;
  }

  /**
   * Valid indices are 0 to getCount() - 1, as returned by indexOf; larger ones hit a null slot or
   * run past the array.
   */
  public String getName(int index) {
    return entries[index].name;
  }

  public String getAlias(int index) {
    return entries[index].alias;
  }

  public String getDescription(int index) {
    return entries[index].description;
  }

  public String getGroup(int index) {
    return entries[index].group;
  }

  public int getTypeCode(int index) {
    return entries[index].typeCode;
  }

  public int getFlags(int index) {
    return entries[index].flags;
  }

  public Iterator randomIterator() {
    return new Iterator() {
        private ArrayList remaining = null;
        private Random random = new Random();

        {
          // Snapshot of 0..count-1 taken when the iterator is created; each next draws one at
          // random and removes it, so every index appears exactly once.
          remaining = new ArrayList(getCount());
          for (int i = 0; i < getCount(); i++) {
            remaining.add(new Integer(i));
          }
        }

        public boolean hasNext() {
          return remaining.size() > 0;
        }

        public Object next() {
          // Call only while hasNext is true: with the list empty, Random.nextInt(0) throws
          // IllegalArgumentException.
          int index = random.nextInt(remaining.size());
          Integer i = (Integer)remaining.get(index);
          remaining.remove(index);
          return i;
        }

        public void remove() {
          throw new UnsupportedOperationException();
        }
      };
  }
}
