/*
 * Provides the worksheet view used for help pages. It is backed by a new help worksheet model and
 * the shared help manager, refuses file drops, and paints with a background colour read once from
 * the options properties and kept in a static field shared by all instances. When help contents
 * are displayed, it wraps the caller's callback. After the superclass reports the loaded content,
 * and if the properties exist, example conversion is enabled and the Help/Help2D property is true,
 * it starts a background thread that waits for loading to end and then converts examples to 2D
 * under the model's write lock.
 */
package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetManager;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.Color;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.StringTokenizer;

public class WmiHelpWorksheetView extends WmiDatabaseWorksheetView implements ItemListener{

    private static final long serialVersionUID = -3109840195194339910L;

    protected static Color s_backgroundColour = null;

    /**
     * Reads the "HelpBGColor" option as whitespace-separated red, green and blue integers,
     * clamping each to 0..255; for example "240 250 -5" yields (240, 250, 0). A missing or
     * unparseable component keeps its default of 255, so "abc 128" yields (255, 128, 255).
     */
    protected void determineBackgroundColours() {
        // The colour is computed only for the first view; later views reuse the cached static
        // value.
        if (s_backgroundColour == null) {
            //Get the help background colour from the options file
            String propertyString =
                    WmiWorksheet.getInstance().getProperties()
                    .getProperty("Options", "HelpBGColor", true);
            int[] colour = {255, 255, 255};
            StringTokenizer tokenizer = new StringTokenizer(propertyString);
            int index = 0;
            // Only the first three tokens are read, so any extra tokens are ignored.
            while (index < 3 && tokenizer.hasMoreTokens()) {
                String rgbComponent = tokenizer.nextToken();
                try {
                    int rgbInt = Integer.parseInt(rgbComponent);

                    // clamp the value to the allowed range 0..255
                    colour[index] = Math.min(255, Math.max(0, rgbInt));
                }
                catch (NumberFormatException nfe) {
                }
                finally{
                    // Advancing in finally means a bad token still uses up its slot, so later
                    // tokens are not shifted into the wrong component.
                    index++;
                }
            }
            s_backgroundColour = new Color(colour[0], colour[1], colour[2]);
        }

        this.setBackground(s_backgroundColour);
    }

    public WmiHelpWorksheetView(boolean isSidebar) {
        super(new WmiHelpWorksheetModel(), null, WmiHelpManager.getInstance());
    }    


    /**
     * Returns the same singleton that the constructor passed to the superclass.
     */
    public WmiDatabaseWorksheetManager getWorksheetManager() {
        return WmiHelpManager.getInstance();
    }

    public boolean canDropFile() {
        return false;
    }
    
    public void displayHelpContents(WmiHelpPageData pageData, Locale language, final WmiWorkbookCallback<Void> callback){
        super.displayHelpContents(pageData, language, new WmiWorkbookCallback<Void>() {
            public void onResult(Void targetContent) {
                WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
                if ((properties != null)){
                    if(WmiHelpUtil.shouldConvertExamples()){
                        if(properties.getPropertyAsBoolean("Help", "Help2D", false, true)){
                            Runnable runnable = new Runnable() {
                                public void run() {
                                    //We can't convert examples until all of the content has loaded
                                    while(isLoadingFromFile()){
                                        try {
                                            Thread.sleep(25);
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                    
                                    WmiModel model = getModel();
                                    // If the write lock is not obtained, conversion is skipped;
                                    // the lock is released only when it was taken.
                                    boolean locked = WmiModelLock.writeLock(model, true);
                                    if (locked) {
                                        try {
                                            WmiHelpUtil.examplesTo2D(null, WmiHelpWorksheetView.this);
                                         }catch (WmiNoWriteAccessException e) {
                                            WmiErrorLog.log(e);
                                        } catch (WmiNoReadAccessException e) {
                                            WmiErrorLog.log(e);
                                        }finally{
                                            WmiModelLock.writeUnlock(model);
                                        }
                                    }
                                }
                            };
                            
                            Thread convertThread = new Thread(runnable);
                            convertThread.setName("convert help to 2D");
                            convertThread.start();
                        }
                    }
                }
                // Runs as soon as the thread is started, or when any check fails, so the caller
                // can receive the content before the examples are converted.
                callback.onResult(targetContent);
            }
        });
    }

    
}
