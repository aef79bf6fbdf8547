/*
 * Packs a locale-specific title, description, optional thumbnail id and optional screenshot ids
 * for one workbook into a WorkbookCommand of type WBCMD_SETWORKBOOKLOCALIZEDMETADATA. The widest
 * constructor stores the values and the three callbacks, looks up the workbook client by id, and
 * then calls buildCommand, which fills the inherited command field. The shorter constructors only
 * chain to it, passing null for the callbacks they omit. If no client exists for the id, the
 * success callback receives null and no command is built. The command carries no return value, so
 * getResult gives null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SetWorkbookLocalizedMetadata;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;

import java.util.List;

public class WmiSetWorkbookLocalizedMetadata extends WmiWorkbookCommand<Void> {

    private final String locale;
            
    private final String title;
            
    private final String description;
            
    /**
     * Optional thumbnail id; when null the message field is left at its protobuf default.
     */
    private final Long thumbnail;
            
    /**
     * Optional screenshot ids; a null list adds none, and an empty list also adds none.
     */
    private final List<Long> screenshots;
            
    public WmiSetWorkbookLocalizedMetadata(String workbookId, String locale, String title, String description, Long thumbnail, List<Long> screenshots, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.locale = locale;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.screenshots = screenshots;

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        
        // The client lookup must come before buildCommand. For a missing instance the constructor
        // reports null through callback and returns, so command is not assigned here and
        // errorCallback is not invoked.
        try {
            client = WmiWorkbookClient.getInstance(workbookId);
        } catch (InstanceNotFoundException ex) {
            if (callback != null) callback.onResult(null);
            return;
        }
        buildCommand();
    }
    
    public WmiSetWorkbookLocalizedMetadata(String workbookId, String locale, String title, String description, Long thumbnail, List<Long> screenshots, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
        this(workbookId, locale, title,description,thumbnail, screenshots, callback, errorCallback,  null);
    }

    public WmiSetWorkbookLocalizedMetadata(String workbookId, String locale, String title, String description, Long thumbnail, List<Long> screenshots, WmiWorkbookCallback<Void> callback) {
        this(workbookId, locale, title,description,thumbnail, screenshots, callback,  null);
    }
    
    public WmiSetWorkbookLocalizedMetadata(String workbookId, String locale, String title, String description, Long thumbnail, List<Long> screenshots) {
        this(workbookId, locale, title,description,thumbnail, screenshots, null);
    }
    
    @Override
    protected void buildCommand() {
        WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_SETWORKBOOKLOCALIZEDMETADATA);

        SetWorkbookLocalizedMetadata.Builder contentBuilder = SetWorkbookLocalizedMetadata.newBuilder();
        // Protobuf string setters reject null, so locale, title and description must all be
        // non-null or buildCommand throws NullPointerException.
        contentBuilder.setLocale(locale);
        contentBuilder.setTitle(title);
        contentBuilder.setDescription(description);
        // The guard keeps a null Long from being unboxed for the setter, which would throw.
        if (thumbnail != null) {
            contentBuilder.setThumbnail(thumbnail);
        }
        if (screenshots != null) {
            contentBuilder.addAllScreenshots(screenshots);
        }
        commandBuilder.setSetworkbooklocalizedmetadata(contentBuilder);
        
        command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        return null;
    }

}
