/*
 * Opens the XML element for a video component: the start tag with its attributes, then the closing
 * ">" of that start tag. When the document's "embedded videos" attribute is "true", the video
 * file's bytes follow in 1024-byte chunks. Each chunk is compressed and encoded, then written as
 * its encoded length in brackets followed by the encoded text. The method writes no closing tag.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public class WmiEmbeddedVideoComponentExportAction extends WmiEmbeddedComponentExportAction
{
    /**
     * Size in bytes of each raw chunk, and also the BufferedInputStream buffer size.
     */
    private static final int BUFFER_SIZE = 1024;
    
    public void openModel( WmiExportFormatter formatter, WmiModel model ) throws WmiNoReadAccessException, IOException
    {
        if( formatter == null || model == null )
        {
            return;
        }

        formatter.openCompositeModel( model.getTag() );
        formatter.writeBinary( "<" + getTagText( model ) );

        WmiAttributeSet attrSet = model.getAttributesForRead();
        if( attrSet != null && attrSet.getAttributeCount() > 0 )
        {
            processAttributes( attrSet, formatter );
        }
            
        formatter.writeBinary( ">" );
        // Assumes the model's document is a WmiWorksheetModel; the cast fails otherwise.
        WmiWorksheetAttributeSet docAttrs = (WmiWorksheetAttributeSet)((WmiWorksheetModel)model.getDocument()).getAttributes();
        boolean embedVideos = false;
        if( docAttrs != null )
        {
            // Boolean.parseBoolean accepts only "true", ignoring case; any other value leaves the
            // video out of the output.
            embedVideos = Boolean.parseBoolean( docAttrs.getAttribute( "embedded videos" ).toString() );
        }
        
        if( attrSet != null && embedVideos )
        {
            String videoFileName = WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet.VIDEO_FILE_KEY.getStringValue( attrSet );
            // The placeholder token is replaced with the installation path, the video path and the
            // platform file separator.
            if( videoFileName.indexOf( "{MAPLE_VIDEOS_DIR}" ) >= 0 )
            {
                videoFileName = videoFileName.replace( "{MAPLE_VIDEOS_DIR}", WmiHelpManager.getInstallationPath() + WmiECVideoPlayerModel.MAPLE_VIDEOS_PATH + 
                        System.getProperty( "file.separator" ) );
            }
            File videoFile = new File( videoFileName );
            // A missing file ends the export quietly after the start tag, with no video data
            // written.
            if( !videoFile.exists() )
            {
                return;
            }
            FileInputStream fis = new FileInputStream( videoFile );
            BufferedInputStream bis = new BufferedInputStream( fis, BUFFER_SIZE );
            try
            {
                int bytesRead = 0;
                // Loops until read returns -1 at end of stream.
                while( bytesRead > -1 )
                {
                    StringBuffer buffer = new StringBuffer();
                    byte[] data = new byte[BUFFER_SIZE];
                    bytesRead = bis.read( data, 0, BUFFER_SIZE );
                    if( bytesRead > -1 )
                    {
                        // A short read is trimmed so that only real bytes are encoded; a 2500-byte
                        // file yields chunks of 1024, 1024 and 452 bytes.
                        if( bytesRead < BUFFER_SIZE )
                        {
                            data = Arrays.copyOf( data, bytesRead );
                        }
                        WmiIOUtilities.compressAndEncodeData( data, buffer );
                        // The bracketed length counts encoded characters, not raw bytes, and is
                        // written as text while the data is written as binary.
                        formatter.writeText( "[" + buffer.length() + "]" );
                        formatter.writeBinary( buffer.toString() );
                    }
                }
            }
            finally
            {
                // Both streams are closed in finally, even when reading or encoding throws.
                bis.close();
                fis.close();
            }
        }
    }
   
}
