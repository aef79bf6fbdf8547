/*
 * Exports an embedded video player as an HTML video element. openModel writes the opening tag with
 * width, height and controls, plus a single source that points at the video file and has a MIME
 * type derived from its extension; closeModel writes the closing tag. Children are not visited.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel;

import java.io.IOException;
import java.util.HashMap;

public class WmiHTMLVideoPlayerECExportAction implements WmiExportAction {
    
    /**
     * Keys are compared exactly as they appear after the last dot, so "clip.mp4" gives
     * "video/mp4", "clip.webm" passes through as "video/webm", and "clip.MOV" gives "video/MOV"
     * because no upper-case key exists.
     */
    private static HashMap<String,String> filetypeMap = new HashMap<String, String>();
    static {
        // Maps file extensions to the video MIME subtype
        filetypeMap.put("asf","x-ms-wmv");
        filetypeMap.put("avi","quicktime");
        filetypeMap.put("flv","x-flv");
        filetypeMap.put("mov","quicktime");
        filetypeMap.put("mp4","mp4");
        filetypeMap.put("mpeg","mpeg");
        filetypeMap.put("ogv","ogg");
        filetypeMap.put("wmv","x-ms-wmv");

    }
    
    public void openModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException, IOException {
        
        WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet attributeSet = (WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet) model.getAttributes();

        // Without an attribute set no opening markup is written.
        if ( attributeSet != null ) {
            String w = String.valueOf(WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet.VIDEO_WIDTH_KEY.getIntValue(attributeSet));
            String h = String.valueOf(WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet.VIDEO_HEIGHT_KEY.getIntValue(attributeSet));
            String file = WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet.VIDEO_FILE_KEY.getStringValue(attributeSet);
            
            //Create type on html input tag
            String ext = "";
            // A name with no dot leaves the extension empty, which matches no map key.
            int extIndex = file.lastIndexOf(".");
            if ( extIndex > -1 ) {
                ext = file.substring(extIndex + 1);
            }
            
            String htmlMediaType = filetypeMap.get(ext);
            if( htmlMediaType != null) {
                ext = htmlMediaType;
            }
            formatter.writeBinary("<video width=\"" + w + "\" height=\"" + h + "\" controls=\"controls\">\n");
            // The file path is written after a file URL prefix through writeText, while the
            // surrounding attribute markup goes through writeBinary.
            formatter.writeBinary("<source src=\"file:///");
            formatter.writeText(file);
            formatter.writeBinary("\"" + " type=\"video/");
            formatter.writeText(ext);
            formatter.writeBinary("\"" + "/>\n");
        }
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException, IOException {
        
        formatter.writeBinary("</video>");
    }

    public boolean processChildModels() {
        // The element is built entirely from the model's attributes, so its descendants are not
        // exported.
        return false;
    }
}
