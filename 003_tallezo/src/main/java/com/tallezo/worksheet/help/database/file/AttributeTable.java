/*
 * Reads table 4 of a help database file, whose records pair a 16-bit key with a string label, and
 * acts as its own record parser.
 */
package com.tallezo.worksheet.help.database.file;

/**
 * Table that associates a 16-bit key with a string label.
 */


public class AttributeTable extends BlockTreeReader implements RecordParser {
    private int value;
    private String label;

    public AttributeTable(HelpDatabaseFile file) {
        super(file, 4);
    }

    protected int compareKey(byte[] buffer1, byte[] buffer2, int pos1, int pos2) {
        return FileUtil.compareUint16At(buffer1, buffer2, pos2);
    }

    public int parseRecord(byte[] buffer, int keyPos, int keyLen,
                            int valuePos, int valueLen) {
        // Each parsed record overwrites the key and label, so only the last one is kept.
        this.value = FileUtil.readUint16(buffer, keyPos);
        this.label = FileUtil.decodeString(buffer, valuePos, valueLen);

        return 0;
    }
}
