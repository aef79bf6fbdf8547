package com.tallezo.worksheet.application;

/**
 * Allows objects to listen for file list events.
 * 
 */
public interface FileListListener {
    /**
     * Perform some action when the file list changes.
     * @param filenames - the updated file list.
     */
    public void onFileList(String [] filenames);
}
