package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.io.IOException;

/**
 * Table in database file that contains the contents for topics.
 */
public class WmiHelpFileContentTable extends WmiHelpFileDatabaseTable implements WmiHelpFileDatabaseTableVisitor {
    /**
     * The id and contents of the last record visitTable saw. getContents checks the id before
     * using the contents.
     */
    private int m_lastFoundID;
    private byte[] m_lastFoundContents;

    public WmiHelpFileContentTable(WmiHelpFileDatabaseFile dbFile) {
        super(dbFile, 3);
        m_lastFoundID = -1;
        m_lastFoundContents = null;
    }

    /**
     * Attempt to retrieve contents of the input Topic
     * @param topic The topic to search.
     * @return found contents for the topic.  null if topic not found
     */
    public byte[] getContents(String topic) {
        byte[] topicContents = null;
        // Table 1 maps topic names to ids.
        WmiHelpFileTopicIDTable topicTable = (WmiHelpFileTopicIDTable) m_dbFile.getDatabaseTable(1);
        if (topicTable != null) {
            int id = topicTable.getTopicID(topic);
            // A negative id means the topic name was not found.
            if (id >= 0) {
                topicContents = getContents(id);
            }
        }
        return topicContents;
    }

    /**
     * Attempt to retrieve contents for the input Topic id
     * @param id The id of the topic to retrieve.
     * @return null if id not found
     */
    public byte[] getContents(int id) {
        byte[] topicContents = null;
        try {
            // The key is the id as two bytes, so ids must fit in two bytes.
            byte[] key = new byte[2];

            WmiHelpFileUtil.encodeUint2(key, id, 0);
            // visitTable records the id and contents of the entry found
            this.fetch(key, this);

            // fetch may visit no record or a different one, so contents are returned only when the
            // visited id equals the requested one.
            if (id == m_lastFoundID) {
                topicContents = m_lastFoundContents;
            }
        } catch (IOException e) {
            WmiErrorLog.log(e);
        }
        return topicContents;
    }

    protected int compare(byte[] key, byte[] entry, int compLen, int entryOffset) {

        // Keys in this table are always 2 bytes. Any other length is rejected.
        if (compLen != 2) {
            throw new IllegalArgumentException("unexpected key length: " + compLen);
        }
        return WmiHelpFileUtil.shortCompare(key, entry, entryOffset);
    }

    public int visitTable(byte[] data, int kstart, int klen, int vstart, int vlen) {

        this.m_lastFoundID = WmiHelpFileUtil.decodeUint2(data, kstart);
        // Copies the value so the returned array does not share the table's data buffer.
        this.m_lastFoundContents = new byte[vlen];
        System.arraycopy(data, vstart, this.m_lastFoundContents, 0, vlen);
        return 0;
    }

}
