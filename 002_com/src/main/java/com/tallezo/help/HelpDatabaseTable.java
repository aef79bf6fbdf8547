/*
 * Reads key/value records from one B-tree in a paged help database file, leaving key ordering to
 * subclasses through compare. Each lookup starts in searchSetup, which walks from the tree's root
 * down to a leaf and records in a HelpRecord the page and offset taken at each level. fetch then
 * looks for an exact key on that leaf, while scanForward and scanBackward walk leaves in key order
 * through nextPage and prevPage, which move those recorded positions. Found entries go to a
 * HelpDatabaseTableVisitor, and a scan stops as soon as the visitor returns 0.
 */
package com.tallezo.help;

import java.io.IOException;

/**
 * This abstract class represents a help database "table".
 * Most of the work involves implementing the abstract method
 * compare(byte[], byte[], int, int), which is used to compare
 * a newly-created key to an existing key that lives in a database
 * page.  The reason for this is that each table has a key whose
 * structure differs from that of many of the other tables.
 *
 */

public abstract class HelpDatabaseTable {
    
    protected HelpDatabase db;
    /**
     * Handed to each new HelpRecord; root and height are then looked up by the record's ID.
     */
    protected int tableID;
    
    protected HelpDatabaseTable(HelpDatabase db, int tableID) {
        this.db = db;
        this.tableID = tableID;
    }
    
    protected int getDatabaseID() {
        return db.getDatabaseID();
    }
    
    /**
     * Leaf entries are a 4-byte key length, the key, a 4-byte value length and the value, so each
     * spans 4 + klen + 4 + vlen bytes, and a key length of 0 ends the page. Returns the visitor's
     * result on a match and 0 otherwise, so callers check what the visitor saw.
     */
    protected int fetch(byte[] k, HelpDatabaseTableVisitor v) throws IOException {
        HelpRecord rec = new HelpRecord(db, tableID);
        this.searchSetup(rec, k);
        int p = rec.getPage(0);
        
        int i0 = 0;				// offset to start of key instance
        int i = i0;
        int code = 0;
        byte page[] = db.readPage(p);
        int klen = HelpUtil.decodeUint4(page, i);
        
        while( klen != 0) {
            int vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
            // compare is positive when k sorts after the stored key.
            code = compare(k, page, klen, i + 4);
            
            if( code == 0 ) {
                // An entry whose key, value and three 4-byte fields reach half a page is an
                // overflow entry, alone at the start of its page; with 1024-byte pages, klen 10
                // and vlen 490 give 512, not below 512, so readOverflow is used.
                if( vlen + klen + 12 >= db.getPageSize() / 2 ) {
                    return readOverflow(page, v);
                } else {
                    return v.visitTable(page, i + 4, klen, i + 4 + 4 + klen, vlen);
                }
            } else {
                // Stops at the first stored key above k, since keys are ordered, and at an
                // overflow entry, which has nothing after it; otherwise steps over the entry, e.g.
                // klen 6 and vlen 20 advance i by 34.
                if( (vlen + klen + 12 < db.getPageSize() / 2) && (code > 0) ) {
                    i += 4 + vlen + klen + 4;
                    klen = HelpUtil.decodeUint4(page, i);
                } else {
                    klen = 0;
                }
            }
        };
        return 0;
    }
    
    /**
     * Visits entries in ascending order from the first key not below k, across leaf pages, until
     * the visitor returns 0 or the tree ends.
     */
    protected void scanForward(byte[] k, HelpDatabaseTableVisitor v) throws IOException {
        int logical_p = 0;
        HelpRecord rec = new HelpRecord(db, tableID);
        searchSetup(rec, k);
        int p = rec.getPage(0);
        byte[] page = db.readPage(p);
        int i0 = 0;				// offset to start of key instance
        int i = i0;
        int code = 0;
        int klen = HelpUtil.decodeUint4(page, i);
        int vlen;
        while (klen != 0) {
            vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
            code = compare(k, page, klen, i + 4);
            if (code > 0) {
                // An overflow entry fills its page, so if it is below k nothing else here can
                // match.
                if (i == 0 && (klen + vlen + 12 >= db.getPageSize() / 2)) {
                    klen = 0;
                } else {
                    // Not in node, go to next
                    i += 4 + klen + vlen + 4;
                    klen = HelpUtil.decodeUint4(page, i);
                }
            } else {
                break;
            }
        }
        // Every key on this leaf is below k, so the scan starts at the next leaf's first entry;
        // nextPage returns 0 past the last leaf.
        if (klen == 0) {
            logical_p = nextPage(rec, 1);
            if (logical_p == 0) {
                return;
            }
            rec.setPage(0, logical_p);
            i = 0;
            rec.setOffset(0, i);
            page = db.readPage(logical_p);
        }
        klen = HelpUtil.decodeUint4(page, i);
        while (true) {
            if (klen > 0) {
                vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
                // An overflow page holds only that entry, so the scan then goes straight to the
                // next leaf.
                if (i == 0 && (klen + vlen + 12 >= db.getPageSize() / 2)) {
                    if (readOverflow(page, v) == 0) {
                        return;
                    }
                } else {
                    if (v.visitTable(page, i + 4, klen, i + 4 + 4 + klen, vlen) == 0) {
                        return;
                    }
                    i += 4 + klen + vlen + 4;
                    
                    klen = HelpUtil.decodeUint4(page, i);
                    while (klen != 0) {
                        vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
                        if (v.visitTable(page, i + 4, klen, i + 4 + 4 + klen, vlen) == 0) {
                            return;
                        }
                        i += 4 + klen + vlen + 4;
                        klen = HelpUtil.decodeUint4(page, i);
                    }
                }
            }
            
            logical_p = nextPage(rec, 1);
            if( logical_p == 0 ) {
                return;
            }
            page = db.readPage(logical_p);
            i = 0;
            klen = HelpUtil.decodeUint4(page, i);
        }
    }

    /**
     * Visits entries in descending order from the last key below k, moving to earlier leaves until
     * the visitor returns 0 or none remain.
     */
    protected void scanBackward(byte[] k, HelpDatabaseTableVisitor v) throws IOException {
        int logical_p = 0;
        int p0 = 0;
        HelpRecord rec = new HelpRecord(db, this.tableID);
        this.searchSetup(rec, k);
        int p = rec.getPage(0);
        byte[] page = db.readPage(p);
        int i0 = -1;				// offset of the last key instance before k
        int i = 0;
        int code = 0;
        int klen = HelpUtil.decodeUint4(page, i);
        int vlen;
        
        // Ends with i0 at the last entry below k, or -1 when the leaf's first key is not below k.
        while( klen != 0 ) {
            vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
            code = compare(k, page, klen, i + 4);
            if( code > 0 ) {
                // Not in node, go to next
                i0 = i;
                if( i == 0 && (klen + vlen + 12 >= db.getPageSize() / 2) ) {
                    break;
                }
                i += 4 + klen + vlen + 4;
                klen = HelpUtil.decodeUint4(page, i);
            } else {
                klen = 0;
            }
        }
        
        // No key here is below k, so start at the previous leaf's last entry; if that leaf starts
        // with an overflow entry, i0 stays 0.
        if( i0 < 0 ) {
            logical_p = prevPage(rec, 1);
            if( logical_p == 0 ) {
                return;
            }
            rec.setPage(0, logical_p);
            rec.setOffset(0, 0);
            page = db.readPage(logical_p);
            
            i = 0;
            i0 = 0;
            klen = HelpUtil.decodeUint4(page, i);
            if( klen == 0 ) {
                i0 = 0;
            } else {
                vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
                
                if( klen + vlen + 12 < db.getPageSize() / 2 ) {
                    // Find the last key instance on the page
                    while( klen != 0 ) {
                        i0 = i;
                        i += 4 + klen + vlen + 4;
                        klen = HelpUtil.decodeUint4(page, i);
                        if( klen != 0 ) {
                            vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
                        }
                    }
                }
            }
        }
        
        i = i0;
        while( true ) {
            klen = HelpUtil.decodeUint4(page, i);
            
            if( klen > 0 ) {
                vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
                
                if( i == 0 && (klen + vlen + 12 >= db.getPageSize() / 2) ) {
                    if( readOverflow(page, v) == 0 ) {
                        return;
                    }
                } else {
                    if( v.visitTable(page, i + 4, klen, i + 4 + 4 + klen, vlen) == 0 ) {
                        return;
                    }
                    
                    // Walk back through the earlier key instances on the page
                    while( i != 0 ) {
                        p0 = i;
                        i = 0;
                        while( true ) {
                            klen = HelpUtil.decodeUint4(page, i);
                            vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
                            i0 = i + 4 + klen + vlen + 4;
                            
                            if( i0 == p0 ) {
                                if( v.visitTable(page, i + 4, klen, i + 4 + 4 + klen, vlen) == 0 ) {
                                    return;
                                }
                                break;
                            } else {
                                i = i0;
                            }
                        }
                    }
                }
            }
            
            logical_p = prevPage(rec, 1);
            if( logical_p == 0 ) {
                return;
            }
            page = db.readPage(logical_p);
            
            i = 0;
            klen = HelpUtil.decodeUint4(page, i);
            if( klen != 0 ) {
                vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
                
                if( klen + vlen + 12 < db.getPageSize() / 2 ) {
                    // Find the last key instance on the page
                    while( klen != 0 ) {
                        i0 = i;
                        i += 4 + klen + vlen + 4;
                        klen = HelpUtil.decodeUint4(page, i);
                        if( klen != 0 ) {
                            vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
                        }
                    }
                    i = i0;
                }
            }
        }
    }
    
    // Helper functions
    
    protected abstract int compare(byte[] k1, byte[] k2, int klen2, int i2);

    /**
     * Index pages repeat a 4-byte child page number, a 4-byte key length and the key, ending with
     * a child number whose key length is 0. At each of height levels the child just before the
     * first key not below k is taken and its offset saved in rec; the leaf becomes rec's level-0
     * page, and with height 0 the root is the leaf.
     */
    private void searchSetup(HelpRecord rec, byte[] k) throws IOException {
        int h = db.getHeight(rec.getID());
        int p = db.getRoot(rec.getID());
        
        while (h != 0 ) {
            rec.setPage(h, p);
            byte[] page = db.readPage(p);
            
            int i = 0;
            // klen=key length
            int klen = HelpUtil.decodeUint4(page, i + 4);

            while (klen != 0 && compare(k, page, klen, i + 4 + 4) > 0) {
                i += 4 + klen + 4;
                klen = HelpUtil.decodeUint4(page, i + 4);
            }

            rec.setOffset(h, i);
            p = HelpUtil.decodeUint4(page, i);
            h--;
        }
        rec.setPage(h, p);
    }

    /**
     * Joins the key and value of the overflow entry at offset 0 into one array, key at 0 and value
     * at klen, for the visitor.
     */
    private int readOverflow(byte[] page, HelpDatabaseTableVisitor v) throws IOException {
        int i = 0;
        int klen = HelpUtil.decodeUint4(page, i);

        int vlen = HelpUtil.decodeUint4(page, i + 4 + klen);
        
        byte[] kv = new byte[klen + vlen];
        System.arraycopy(page, i + 4, kv, 0, klen);

        if (klen + vlen + 4 + 4 <= db.getPageSize()) {
            System.arraycopy(page, i + 4 + 4 + klen, kv, klen, vlen);
        } else {
            // The first page holds both length fields, the key, part of the value and, in its last
            // 4 bytes, the next page number; later pages hold pageSize - 4 value bytes plus their
            // own next number. With 1024-byte pages, klen 10 and vlen 3000: 1002 bytes, then 1020,
            // then the last 978.
            int vlenLargeOnPage = db.getPageSize() - klen - (4 + 4 + 4);
            System.arraycopy(page, klen + 4 + 4, kv, klen, vlenLargeOnPage);
            
            int overp = HelpUtil.decodeUint4(page, db.getPageSize() - 4);
            int remaining = vlen - vlenLargeOnPage;
            int dst = klen + vlenLargeOnPage;
            int src = db.getPageSize() - 4;
            while (true) {
                page = db.readPage(overp);
                if (remaining <= db.getPageSize()) {
                    break;
                }
                System.arraycopy(page, 0, kv, dst, src);
                remaining -= src;
                dst += src;
                overp = HelpUtil.decodeUint4(page, src);
            }
            System.arraycopy(page, 0, kv, dst, remaining);
        }
        return v.visitTable(kv, 0, klen, klen, vlen);
    }
    
    /**
     * Moves the saved position at index level h to the next child pointer and returns that child's
     * page, or 0 when none follows. When level h's page is used up, level h + 1 supplies the next
     * page, entered at its first pointer; level height + 1 is above the root and ends the walk.
     */
    private int nextPage(HelpRecord rec, int h) throws IOException {
        int i = rec.getOffset(h);
        int p = rec.getPage(h);
        if (h == db.getHeight(rec.getID()) + 1) {
            return 0;
        }
        byte[] page = db.readPage(p);
        
        int klen = HelpUtil.decodeUint4(page, i + 4);
        int ip;
        if (klen == 0) {
            ip = nextPage(rec, h + 1);
            if (ip == 0) {
                return 0;
            }
            rec.setPage(h, ip);
            rec.setOffset(h, 0);
            page = db.readPage(ip);
            return HelpUtil.decodeUint4(page, 0);
        } else {
            i += (4 + klen + 4);
            rec.setOffset(h, i);
            return HelpUtil.decodeUint4(page, i);					
        }
    }
    
    private int prevPage(HelpRecord rec, int h) throws IOException {
        int i = rec.getOffset(h);
        int p = rec.getPage(h);
        byte[] page = null;
        
        if (h == db.getHeight(rec.getID()) + 1) {
            return 0;
        }
        // At the first pointer, the previous one is the final pointer, with key length 0, on the
        // previous index page.
        if (rec.getOffset(h) == 0) {
            int np = prevPage(rec, h + 1);
            if (np == 0) {
                return 0;
            }
            page = db.readPage(np);
            rec.setPage(h, np);
            i = 0;
            // Move to the last entry on the page
            int nklen = HelpUtil.decodeUint4(page, i + 4);
            while( nklen != 0 ) {
                i += 4 + nklen + 4;
                nklen = HelpUtil.decodeUint4(page, i + 4);
            }
        } else {
            page = db.readPage(p);
            i = 0;
            // Pointers cannot be read backwards, so the page is rescanned for the pointer whose
            // entry ends at the saved offset.
            while ( true) {
                int klen = HelpUtil.decodeUint4(page, i + 4);
                if (i + klen + 4 + 4 == rec.getOffset(h)) {
                    break;
                }
                i += 4 + klen + 4;
            }
        }
        rec.setOffset(h, i);
        return HelpUtil.decodeUint4(page, i);
    }
    
}
