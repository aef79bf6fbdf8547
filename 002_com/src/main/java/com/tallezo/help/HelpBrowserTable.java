package com.tallezo.help;

import com.tallezo.util.CategorizedLogger;

import java.io.StringWriter;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * This class extends <code>HelpDatabaseTable</code> and provides
 * functionality necessary to access and read from the SNI table.
 */
public class HelpBrowserTable extends HelpDatabaseTable {

    private static final String category = "help.HelpBrowserTable";

    private static CategorizedLogger logger =
            new CategorizedLogger(category);

    public HelpBrowserTable(HelpDatabase db) {
        super(db, 9);
    }

    /**
     * Return the help browser menu entries below the given '/' separated
     * path.  The search key is the path prefixed with a byte holding its
     * level, which is one more than the number of slashes in the path.
     *
     * @param topic the path for which we want the browser menu
     * @return a <code>BrowserMenuItem[]</code> consisting of the browser menu,
     * or null if it could not be read
     */
    public BrowserMenuItem[] getBrowserMenu(String topic) {

        BrowserMenuItem ret[] = null;

        // Any failure, including Shift_JIS being unavailable, is swallowed and yields null.
        try {

            // get the bytes for the current topic 
            byte[] bytes = topic.getBytes("Shift_JIS");

            // the level is one more than the number of slashes
            int nSlash = 1; 
            // Example: "a/b" has one slash, so the level is 2 and the key is the byte 2 followed
            // by the bytes of "a/b". An empty path gives the single byte 1. The level is kept in
            // one byte, so only its low 8 bits survive.
            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] == '/') {
                    nSlash++;
                }
            }
            
            // add in a byte for the level 
            byte[] nextBytes = new byte[bytes.length + 1]; //add one for the level of the browser menu

            // Leaves index 0 free for the level byte.
            System.arraycopy(bytes, 0, nextBytes, 1, bytes.length);

            // set the level 
            nextBytes[0] = (byte) nSlash;
            
            ScanBrowser visitor =
                    new ScanBrowser(nextBytes, db.getDatabaseID());

            // The same level-prefixed bytes both position the scan and serve as the prefix
            // ScanBrowser compares against.
            scanForward(nextBytes, visitor);

            ret = visitor.getItems();

        } catch (Throwable t) {
        }

        return ret;
    }

    /**
     * This HelpBrowserMenu class is essentally a container for the data record
     * kept in the SNI table. It essentally represents a help browser menu
     * entry.
     */
    public static class BrowserMenuItem {

        private boolean menu;
        private String name;
        private String topic;
        private String description;
        private int databaseID;
        /**
         * -1 means the ID has not been looked up yet.
         */
        private int id = -1;
        private int sortPriority;

        /**
         * Returns the sort priority of this item
         */
        public int getPriority() {
            return sortPriority;
        }

        /**
         * Indicates whether this item is associated with a menu
         */
        public boolean isMenu() {
            return this.menu;
        }

        public String getName() {
            return this.name;
        }

        public String getTopic() {
            return this.topic;
        }

        public String getDescription() {
            return this.description;
        }

        public int getDatabaseID() {
            return this.databaseID;
        }

        public int getID() {
            // The ID is looked up lazily on first use. A lookup that returns -1 is repeated on
            // each later call.
            if (id == -1) {
                id = MapleHelpWin.topicIDTableSet.getTopicID(topic, databaseID);
            }
            return id;
        }

        /**
         * The record holds a flag byte (0 for a menu). A menu then has a 2-byte key index and a
         * 0-terminated description. A topic has a 0-terminated topic and a 0-terminated
         * description. Both end with a 2-byte sort priority.
         */
        public static BrowserMenuItem createItem(String inputstr,
                                                 int databaseID,
                                                 byte[] buffer,
                                                 int offset,
                                                 int len) {

            BrowserMenuItem item = new BrowserMenuItem();

            item.name = inputstr;
            item.menu = buffer[offset] == 0 ? true : false;
            offset++;

            int transitOffset = offset;
           
            if (item.menu) {

                // menus don't have topics 
                HelpUtil.decodeUint2(buffer, transitOffset); //key index
                transitOffset += 2;

                item.description = extractString(buffer, transitOffset);
                // Advancing by the re-encoded length assumes the default charset turns the decoded
                // string back into as many bytes as were read.
                transitOffset += item.description.getBytes().length + 1; //descrip, null byte
                
                // Menus get an empty topic, never null.
                item.topic = "";

            } else {

                item.topic = extractString(buffer, transitOffset);
                transitOffset += item.topic.getBytes().length + 1; //key & null byte
            
                item.description = extractString(buffer, transitOffset);
                transitOffset += item.description.getBytes().length + 1; //descrip & null byte
            }

            // set the sort priority and the database id
            item.sortPriority = HelpUtil.decodeUint2(buffer, transitOffset);
            item.databaseID = databaseID;

            return item;
        }

        public String toString() {

            String rtn = null;

            StringWriter sw = new StringWriter();

            // StringWriter.write throws on a null field, and the catch then leaves the result
            // null.
            try {

                sw.write("HelpBrowserTable.BrowserMenuItem:");
                sw.write("\nMenu: ");
                sw.write(this.menu ? "true" : "false");
                sw.write("\nName: ");
                sw.write(this.name);
                sw.write("\nTopic: ");
                sw.write(this.topic);
                sw.write("\nDescription: ");
                sw.write(this.description);
                sw.write("\n");

                sw.flush();

                StringBuffer buf = sw.getBuffer();
                rtn = buf.toString();

            } catch (Throwable t) {}

            return rtn;
        }
    }

    /**
     * The <code>HelpDatabaseTableVisitor</code> implementation specific to
     * <code>HelpBrowserTable</code>. It collects the matching entries as
     * <code>BrowserMenuItem</code>s.
     */
    static private class ScanBrowser implements HelpDatabaseTableVisitor {

        private byte[] prefix; // prefix is the search string
        private TreeMap priorityMap = new TreeMap();
        private int dbID;

        /**
         * Constructor
         *
         */
        ScanBrowser(byte[] prefix, int dbID) {
            this.prefix = prefix;
            this.dbID = dbID;
        }

        
        /**
         * Checks whether the key starts with the prefix and, if so, records
         * a menu item for it.
         *
         * @param buffer a <code>byte[]</code> that holds the current set of
         * records.
         * @param dataOffset an <code>int</code> that points to the offset in
         * the buffer of the key.
         * @param keyLength an <code>int</code> that describes the length of
         * this key.
         * @param offset an <code>int</code> that points to the data offset.
         * @param availBytesInBuffer an <code>int</code> that indicates how
         * many bytes the Visitor can look at in <code>buffer</code>
         * @return 1 if there was a "match", 0 otherwise
         */
        public int visitTable(byte[] buffer, 
                              int dataOffset, 
                              int keyLength, 
                              int offset, 
                              int availBytesInBuffer) {

            boolean isMatch = true;

            // compare the key with the prefix
            if ((keyLength * 2) > prefix.length) {

                for (int i = 0; i < prefix.length; ++i) {

                    // The comparison is byte-exact and case-sensitive and starts with the level
                    // byte, so only keys with the same level byte can match.
                    if (prefix[i] != buffer[dataOffset + i]) {
                        isMatch = false;
                    }
                }
            } else {
                isMatch = false;
            }

            if (isMatch) {

                // The caption leaves out the key's leading level byte.
                String inputstr = new String(buffer, dataOffset + 1, keyLength - 1);

                BrowserMenuItem mi =
                        BrowserMenuItem.createItem(inputstr, dbID, buffer, offset, availBytesInBuffer);

                int key = mi.getPriority();
                TreeMap matchingItems;

                if (priorityMap.containsKey(new Integer(key))) {
                    matchingItems = (TreeMap) priorityMap.get(new Integer(key));
                } else {
                    matchingItems = new TreeMap();
                    priorityMap.put(new Integer(key), matchingItems);
                }

                // Items are grouped by priority and then keyed by name in natural String order. An
                // item whose name was already seen at the same priority replaces the earlier one.
                matchingItems.put(mi.getName(), mi);
            }

            return isMatch ? 1 : 0;
        }

        /**
         * Returns the <code>HelpBrowserTable.BrowserMenuItem</code>s found the
         * most recent scan.<br> The TreeMap contained in priorityMap is
         * used to sort the <code>MenuItem</code>s by their priority, which is
         * just a number; the highest priority comes first.  Items with the
         * same priority are ordered by name.
         */
        public HelpBrowserTable.BrowserMenuItem[] getItems() {

            int count = this.priorityMap.size();

            int itemCount = 0;
            Iterator it = priorityMap.keySet().iterator();

            while (it.hasNext()) {
                itemCount += ((TreeMap) priorityMap.get(it.next())).size();
            }

            BrowserMenuItem ret[] = new HelpBrowserTable.BrowserMenuItem[itemCount];
            // Groups are visited in ascending priority, and each fills the slots just before the
            // previous group, so the highest priority ends up first. Example: with priority 1
            // holding two items and priority 5 holding one, priority 1 takes slots 1 and 2 and
            // priority 5 takes slot 0.
            int index = itemCount;
            BrowserMenuItem tmp = null;

            it = priorityMap.keySet().iterator();

            while (it.hasNext()) {

                Integer priorityLevel = (Integer) it.next();
                TreeMap priorityItems = (TreeMap) priorityMap.get(priorityLevel);
                Iterator items = priorityItems.keySet().iterator();

                // lower priorities are filled in from the end of the array
                index -= priorityItems.size();
                int slot = index;

                while (items.hasNext()) {

                    String itemName = (String) items.next();

                    tmp =
                            (BrowserMenuItem) priorityItems.get(itemName);

                    ret[slot++] = tmp;
                }
            }

            return ret;
        }

        /**
         * A <code>Comparator</code> for the names of items with equal
         * priorities: a case insensitive sort, except that ties are broken
         * case sensitively.
         */
        private class NonPriorityMapComparator implements Comparator {

            public int compare(Object o1, Object o2) {

                int rtn;
                String s1 = (String) o1;
                String s2 = (String) o2;

                // Example: "abc" and "ABC" are equal ignoring case, so compareTo puts "ABC" first.
                // Any other pair is compared ignoring case.
                if (s1.equalsIgnoreCase(s2)) {
                    rtn = s1.compareTo(s2);
                } else {
                    rtn = s1.compareToIgnoreCase(s2);
                }

                return rtn;
            }

            public boolean equals(Object obj) {
                return super.equals(obj);
            }
        }
    }


    /**
     * A comparator that knows the details about how to compare strings in an
     * HDB SNI table with a given string.
     * 
     * @param keyBuffer the bytes from the table
     * @param priorKey the key to compare with
     * @param bufOffset the offset into keyBuffer
     * @param length the number of bytes to compare
     *
     * @return the result of <code>HelpUtil.stringCompare</code>
     */
    protected int compare(byte[] keyBuffer, byte[] priorKey, int bufOffset, int length) {

	    return HelpUtil.stringCompare(keyBuffer, priorKey, bufOffset, length);
    }

    /**
     * Static utility function used convert a zero-terminated string in a byte
     * array to a <code>String</code>.
     *
     * @param buffer a <code>byte[]</code> value the zero-terminated string
     * @param index an <code>int</code> value marking the start of the string
     * @return a <code>String</code> value decoded with the default charset.
     */
    private static String extractString(byte[] buffer, int index) {

        int endIndex = index;

        // The string must be 0-terminated inside the buffer, or this loop runs past the end and
        // throws.
        while (buffer[endIndex] != 0) { //increment until you get a ZERO
            endIndex++;
        }

        // Decoded with the platform default charset.
        return new String(buffer, index, endIndex - index);
    }
}
