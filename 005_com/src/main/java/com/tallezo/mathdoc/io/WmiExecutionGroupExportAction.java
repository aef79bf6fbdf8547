package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.text.WmiMapletFormatter;

import java.io.IOException;

public class WmiExecutionGroupExportAction extends WmiContainerExportAction {

    /**
     * Runs after all children are written, so the semicolon check sees the group's full text. Only
     * the engine input export ends an unterminated statement: its lines are the input alone, without
     * prompts or output. Other formatters write nothing here.
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        if(formatter instanceof WmiMapletFormatter){
            ((WmiMapletFormatter)formatter).appendSemicolonIfNeeded();
        }
    }
    
}
