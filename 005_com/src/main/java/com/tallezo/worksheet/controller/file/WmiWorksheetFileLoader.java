package com.tallezo.worksheet.controller.file;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.controller.edit.WmiDiscardParsedMeaningCommand;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.help.task.WmiTaskModelSearchVisitor;
import com.tallezo.worksheet.io.WmiWorksheetInterface;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetParser;
import com.tallezo.worksheet.io.standard.WmiCompressedWorksheetParser;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetModelUtil;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads a worksheet file into an existing view, and also builds a new worksheet window from text.
 * Before doCommand does anything, both the file and the parser must be set.
 */
public class WmiWorksheetFileLoader
    extends WmiWorksheetFileCommand
{

    protected static final String LOAD_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";
    public static final String COMMAND_NAME = "File.Load";

    /**
     * A File that is associated with the parser used to open it. To open a worksheet,
     * the parse associated with that file is needed. If there is a parser and a file,
     * it signals that a File.Open command is taking place.
     */
    private File fileToOpen;
    private WmiImportParser fileParser;

    /**
     * Number of parses running at the moment; see isLoading.
     */
    private static final AtomicInteger loadsInProgress = new AtomicInteger();

    /**
     * True while a worksheet is being parsed into a view, so views can wait with their layout
     * until the load is over.
     */
    public static boolean isLoading()
    {
        return loadsInProgress.get() > 0;
    }

    private static void performParse( WmiImportParser parser, InputStream input, WmiWorksheetView target ) throws
    WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiParseException
    {
        performParse( parser, input, target, (WmiWorksheetModel) target.getModel() );
    }

    /**
     * Parses the input into the given model, which the caller has write locked. The target view
     * may be null (a model with no view); it then gets no file format.
     */
    public static void performParse( WmiImportParser parser, InputStream input, WmiWorksheetView target, WmiWorksheetModel model ) throws
    WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiParseException
    {
        loadsInProgress.incrementAndGet();
        try
        {
            parseContents( parser, input, target, model );
        }
        finally
        {
            loadsInProgress.decrementAndGet();
        }
    }

    /**
     * The caller must hold the model's write lock. Style definitions are loaded before the
     * existing children are removed, so the parser fills an empty model starting at index 0.
     */
    private static void parseContents( WmiImportParser parser, InputStream input, WmiWorksheetView target, WmiWorksheetModel model ) throws
    WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiParseException
{
    model.waitForConnection();

    WmiWorksheetFileOpen.loadStyleDefinitions( parser, model );

    int modelLength = model.getChildCount();
    if( modelLength != 0 )
    {
        model.removeChildren( 0, modelLength );
    }

    // The resequencers, semantic discard, update and file format run only when parse reports
    // success. After a failed parse the model is left as the parser left it.
    if( parser.parse( input, model, 0 ) )
    {
        try
        {
            model.armLabelResequencer();
            model.armNumberedListResequencer();
            WmiDiscardParsedMeaningCommand.discardAllSemantics( model );
            model.update( null );
        }
        catch ( WmiNoUpdateAccessException wnuae )
        {
            // A failed update is logged, and the file format below is still recorded.
            WmiErrorLog.log( wnuae );
        }

        // The classic parser maps to format 1, the compressed parser to 10, and any other parser
        // to 0.
        if( target == null )
        {
            // no view to record the format in
        }
        else if( parser instanceof WmiClassicWorksheetParser )
        {
            target.setFileFormat( 1 );
        }
        else if( parser instanceof WmiCompressedWorksheetParser )
        {
            target.setFileFormat( 10 );
        }
        else
        {
            target.setFileFormat( 0 );
        }
    }
}

    /**
     * Dumps the observer's report to System.out, shows at most one alert, and then rebuilds the
     * task map. A null errorReporter skips reporting but still rebuilds the map.
     */
    private static void postLoad( WmiWorksheetView target, WmiWorksheetFileOpenObserver errorReporter )
    {
        if( errorReporter != null )
        {
            String alert = null;

            errorReporter.report(System.out);

            // Only the most serious finding is shown: load errors outrank unrecognized features,
            // which outrank unsupported ones.
            if( errorReporter.observedError() )
            {
                alert = "Load_Problem";
            }
            else if( errorReporter.observedUnrecognized() )
            {
                alert = "Unrecognized_Feature";
            }
            else if( errorReporter.observedUnsupported() )
            {
                alert = "Unsupported_Feature";
            }

            if( alert != null )
            {
                WmiMessageDialog md = new WmiMessageDialog( LOAD_RESOURCES );
                md.setTitle( "File_Open" );
                md.setMessage( alert );
                md.setMessageType( 105 );

                md.show();
            }
        }

        // Update the task map
        WmiWorksheetModel mdm = (WmiWorksheetModel) target.getModel().getDocument();
        // If the read lock is not granted, the task map is simply not rebuilt. The three lists
        // passed in are fresh and are not kept afterwards.
        if( WmiModelLock.readLock( mdm, true ) )
        {
            try
            {
                WmiTaskManager manager = mdm.getTaskManager();
                if(manager != null)
                {
                    WmiTaskModelSearchVisitor.collectElements( mdm, manager, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                }
            }
            finally
            {
                WmiModelLock.readUnlock( mdm );
            }
        }
    }

    /**
     * Only checks that the file exists, showing a not-found dialog when it does not. A null file
     * throws NullPointerException.
     */
    protected static boolean isFileValid( File fileToOpen )
    {
        boolean result = true;

        if( !fileToOpen.exists() )
        {
            WmiWorksheetMessageDialog errorDialog = new WmiWorksheetMessageDialog( LOAD_RESOURCES );
            errorDialog.setTitle( "File_Open" );
            errorDialog.setMessage( "File_Not_Found", fileToOpen.getName() );
            errorDialog.setMessageType( 102 );

            errorDialog.show();

            result = false;
        }

        return result;
    }


    /**
     * Same as the two-argument form, with the autoexecute warning left on.
     */
    public static WmiMathDocumentView loadContents( String contents )
    {
        return loadContents( contents, false );
    }


    /**
     * Creates a new worksheet window and loads a given text, as a Maple worksheet text.
     * @param contents Text that specifies a Maple worksheet.
     * @param skipAutoexecWarning flag to determine whether or not to warn the user of an
     * autoexecute on document load
     * @return the view of the new worksheet, or null if nothing was loaded
     */
    public static WmiMathDocumentView loadContents( String contents, boolean skipAutoexecWarning )
    {
        return loadContents( contents, skipAutoexecWarning, true );
    }

    /**
     * Same as the two-argument form; autoexecute tells whether the worksheet's autoexecute
     * groups are run after the load.
     */
    public static WmiMathDocumentView loadContents( String contents, boolean skipAutoexecWarning, boolean autoexecute )
    {
        return loadContents( contents, skipAutoexecWarning, autoexecute, true );
    }

    /**
     * Same as the three-argument form; reuseIfEmpty tells whether a current empty worksheet may
     * take the contents instead of a new one.
     */
    public static WmiMathDocumentView loadContents( String contents, boolean skipAutoexecWarning, boolean autoexecute,
            boolean reuseIfEmpty )
    {
        return loadContents( contents, skipAutoexecWarning, autoexecute, reuseIfEmpty, true );
    }

    /**
     * Same as the four-argument form; markChanged tells whether the loaded document is marked
     * changed (it has no file that holds it).
     */
    public static WmiMathDocumentView loadContents( String contents, boolean skipAutoexecWarning, boolean autoexecute,
            boolean reuseIfEmpty, boolean markChanged )
    {
        return loadContents( contents, skipAutoexecWarning, autoexecute, reuseIfEmpty, markChanged, null );
    }

    /**
     * Loads a given worksheet text into the target view, or into a new worksheet window
     * when the target is null.
     * @param contents Text that specifies a worksheet.
     * @param skipAutoexecWarning whether or not to warn the user of an autoexecute on load
     * @param autoexecute whether the autoexecute groups are run after the load
     * @param reuseIfEmpty whether a current empty worksheet may be reused for a new window
     * @param markChanged whether the loaded document is marked changed
     * @param target the view to load into, or null for a new worksheet window
     * @return the view that holds the contents, or null if nothing was loaded
     */
    public static WmiMathDocumentView loadContents( String contents, boolean skipAutoexecWarning, boolean autoexecute,
            boolean reuseIfEmpty, boolean markChanged, WmiWorksheetView target )
    {
        WmiWorksheetView view = null;

        // Null contents, or contents no parser recognizes, return null without creating a window.
        if (contents != null)
        {
            // Do some attempt at autodetecting the content
            WmiImportParser parser = WmiWorksheetInterface.getParser( new StringReader(contents) );

            if (parser != null)
            {
                // Open in the same manner as a file being opened
                view = target;
                if( view == null )
                {
                    WmiWorksheetWindow worksheet = WmiWorksheetFileNewWorksheet.newWorksheet(reuseIfEmpty, true);
                    view = worksheet.getWorksheetView();
                }

                // Disable File.Open with a reference to the proxy (takes care of repeat autoexecutes)
                WmiCommand openCommand = WmiCommand.getCommandProxy( "File.Open" );
                // File.Open stays disabled for the whole load and is re-enabled in the finally
                // block, even if the load throws.
                if( openCommand != null )
                {
                    openCommand.setEnabled( false );
                }

                try
                {
                    WmiWorksheetFileOpenObserver errorReporter = new WmiWorksheetFileOpenObserver();
                    parser.registerObserver( errorReporter );

                    WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();

                    try
                    {
                        WmiModelLock.writeLock( model, true );
                        // The text is re-read as bytes because performParse takes an InputStream.
                        // The detection above only needed a Reader.
                        performParse( parser, new ByteArrayInputStream(contents.getBytes()), view );
                    }
                    catch ( WmiParseException e )
                    {
                        errorReporter.objectError( null, null, model, e );
                    }
                    catch ( WmiNoReadAccessException e )
                    {
                        // Shouldn't really get here...
                        errorReporter.objectError( null, null, model, e );
                    }
                    catch ( WmiNoWriteAccessException e )
                    {
                        // Doubt this would happen.
                        errorReporter.objectError( null, null, model, e );
                    }
                    catch ( WmiModelIndexOutOfBoundsException e )
                    {
                        // This is not good!
                        if( errorReporter != null )
                        {
                            errorReporter.objectError( null, null, model, e );
                        }
                    }
                    finally
                    {
                        WmiModelLock.writeUnlock( model );
                    }

                    // This runs whether or not parsing failed, so any errors collected above are
                    // reported.
                    WmiWorksheetFileLoader.postLoad( view, errorReporter );

                    // Tell the view to take care of loading messages
                    if ( skipAutoexecWarning )
                    {
                        view.setSkipAutoexecWarning( true );
                    }

                    // Handle autoexecutes in the worksheet
                    if ( autoexecute )
                    {
                        WmiWorksheetEditAutoexecute.invokeCommand("Edit.Execute.RepeatAutoexecute");
                    }

                    // Reset the visible postion
                    view.setPositionMarker( null );
                    final WmiMathDocumentModel docModel = view.getModel().getDocument();
                    // Marks the new document changed because it was not loaded from a file and has
                    // nothing saved to match.
                    if ( markChanged )
                    {
                        docModel.setDocumentChanged();
                    }

                    // Final touches...
                    WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(view, 4));
                }
                finally
                {
                    if ( openCommand != null )
                    {
                        openCommand.setEnabled( true );
                    }
                }
            }
        }

        return view;
    }


    /**
     * Polls up to 5 times, 100 ms apart (at most about 500 ms), then returns whether or not a
     * connection exists. An interrupted sleep still counts as one attempt.
     */
    public static void waitForKernel( int kernelID )
    {
        KernelProxy proxy = KernelProxy.getInstance();

        // wait an additional amount of time for the kernel to spawn
        // re-try this (up to 5 times) and then let the job get locked
        int i = 0;
        while ( i < 5 && proxy.getKernelConnection( kernelID ) == null )
        {
            try
            {
                Thread.sleep( 100 );
            }
            catch ( InterruptedException e )
            {
                // actually, we don't care if this gets interrupted, as
                // we are just waiting for an additional amount of time
                // to have passed
            } // catch

            i++;
        } // while

    } // waitForKernel()

    /**
     * Sets the kernel's currentdir to the folder of the given file (or to the file itself when it
     * is a folder).
     *
     * @param initial true when the folder is the document's initial currentdir; the model keeps
     * the first one it is given
     */
    public static void setCurrentdir( WmiWorksheetModel model, File file, boolean initial )
    {
        File dir = file.isDirectory() ? file : file.getAbsoluteFile().getParentFile();
        if( dir != null )
        {
            setCurrentdir( model, dir.getAbsolutePath(), initial );
        }
    }

    /**
     * Sets the kernel's currentdir to the given folder path.
     */
    public static void setCurrentdir( WmiWorksheetModel model, String path, boolean initial )
    {
        if( initial )
        {
            model.setInitialCurrentdir( path );
        }
        evaluateDirectoryCommand( model, "print(currentdir(\"" + StringTools.escapeWindowsBackslashes( path ) + "\"));" );
    }

    /**
     * Sets the kernel's worksheetdir interface property to the folder of the given file.
     */
    public static void setWorksheetDir( WmiWorksheetModel model, File file )
    {
        File dir = file.getAbsoluteFile().getParentFile();
        if( dir != null )
        {
            evaluateDirectoryCommand( model, "interface(worksheetdir=\"" + StringTools.escapeWindowsBackslashes( dir.getAbsolutePath() ) + "\"):" );
        }
    }

    private static void evaluateDirectoryCommand( WmiWorksheetModel model, String command )
    {
        try
        {
            // This will fail if the kernel hasn't been spawned
            int kernelID = model.getKernelID();
            WmiWorksheetFileLoader.waitForKernel( kernelID );
            KernelProxy.getInstance().evaluate( kernelID, model.getKernelListener(), command );
        }
        catch ( IllegalArgumentException e )
        {
            // no connection; the directory is left as it was
        }
    }

    /**
     * A file that does not start with '<' is not XML and counts as valid, and so does a compressed
     * worksheet, whose header is followed by compressed data. An XML file is valid when it holds
     * none of the control characters that XML 1.0 forbids (all but tab, LF and CR).
     */
    public static boolean isValidXML( File file )
    {
        boolean valid = true;
        try( InputStream in = new java.io.BufferedInputStream( new FileInputStream( file ) ) )
        {
            int b = in.read();
            // skip a UTF-8 byte order mark and leading white space
            while( b == 0xEF || b == 0xBB || b == 0xBF || ( b >= 0 && Character.isWhitespace( b ) ) )
            {
                b = in.read();
            }
            byte[] name = WmiCompressedWorksheetParser.ENTITY_NAME.getBytes( "UTF-8" );
            in.mark( name.length );
            boolean compressed = java.util.Arrays.equals( name, in.readNBytes( name.length ) );
            in.reset();
            if( b == '<' && !compressed )
            {
                while( valid && ( b = in.read() ) >= 0 )
                {
                    valid = !isForbiddenXMLByte( b );
                }
            }
        }
        catch( IOException e )
        {
            // an unreadable file is reported by the parser that opens it
        }
        return valid;
    }

    /**
     * Returns a temporary copy of the file without the control characters that XML 1.0 forbids,
     * or the file itself when no copy can be written.
     */
    public static File getValidXML( File file )
    {
        File result = file;
        try
        {
            File copy = File.createTempFile( "valid", file.getName() );
            copy.deleteOnExit();
            try( InputStream in = new java.io.BufferedInputStream( new FileInputStream( file ) );
                 java.io.OutputStream out = new java.io.BufferedOutputStream( new java.io.FileOutputStream( copy ) ) )
            {
                int b;
                while( ( b = in.read() ) >= 0 )
                {
                    if( !isForbiddenXMLByte( b ) )
                    {
                        out.write( b );
                    }
                }
            }
            result = copy;
        }
        catch( IOException e )
        {
            WmiErrorLog.log( e );
        }
        return result;
    }

    // In UTF-8 these bytes only stand for the control characters themselves.
    private static boolean isForbiddenXMLByte( int b )
    {
        return b < 0x20 && b != '\t' && b != '\n' && b != '\r';
    }


    /**
     * Either argument may be null. doCommand then does nothing.
     */
    public WmiWorksheetFileLoader(File file, WmiImportParser parser)
    {
        super( COMMAND_NAME );

        // Initialize stuff
        this.fileToOpen = file;
        this.fileParser = parser;
    }


    /**
     * Records the file in the recent-files list and, in the kernel mode checked below, sets the
     * kernel's current directory to the file's folder.
     */
    protected void finishPostLoad( WmiWorksheetView targetView )
    {
        WmiMathDocumentModel model = targetView.getModel().getDocument();

        if( fileToOpen != null )
        {
            // The file is made absolute so the recent-files list stores a full path and getParent
            // returns a directory even for a bare relative name.
            fileToOpen = fileToOpen.getAbsoluteFile();
            WmiWorksheetFileMenu.updateMru( fileToOpen.getAbsolutePath() );

            if( model instanceof WmiWorksheetModel )
            {
                // If we're in direct mode, immediatly after loading the
                // model, also legally change the current working directory
                // in the kernel for the given model. See if the kernel is currently in
                // direct mode. If it is, execute the currentdir command.
                WmiWorksheet worksheet = WmiWorksheet.getInstance();
                if( worksheet.getKernelMode() == 2 )
                {
                    WmiWorksheetModel worksheetModel = (WmiWorksheetModel) model;

                    // The path goes inside a Maple string literal, so backslashes are doubled,
                    // e.g. C:\work becomes C:\\work.
                    String path = StringTools.escapeWindowsBackslashes( fileToOpen.getParent() );
                    StringBuffer command = new StringBuffer();
                    command.append( "print(currentdir(\"" );
                    command.append( path );
                    command.append( "\"));" );

                    KernelProxy proxy = KernelProxy.getInstance();
                    try
                    {
                        // This will fail if the kernel hasn't been spawned
                        int kernelID = worksheetModel.getKernelID();
                        WmiWorksheetKernelAdapter kernelListener = worksheetModel.getKernelListener();
                        // Gives a kernel that is still spawning a short chance to connect before
                        // evaluating.
                        WmiWorksheetFileLoader.waitForKernel( kernelID );
                        proxy.evaluate( kernelID, kernelListener, command.toString() );
                    }
                    catch ( IllegalArgumentException e )
                    {
                        // We'll fail silently here, as though this failure doesn't
                        // break things, it would be nice if it happened
                    }
                }
            }
        }

        // Notify the world
        model.setDocumentChanged();
        // Fires the same change event that loadContents fires after a text load.
        WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(targetView, 4));
    }

    /**
     * The repeat-autoexecute command needs the view as the event source. The new event keeps the
     * original ID and action command.
     */
    protected void autoexecute( WmiWorksheetView view, final ActionEvent event )
    {
        // Rebuild the actionEvent to use a reference to the view
        final WmiCommand repeatAutoexecCmd = WmiCommand.getCommandProxy( "Edit.Execute.RepeatAutoexecute" );
        if( repeatAutoexecCmd != null )
        {
            final ActionEvent autoExecEvent = new ActionEvent( view, event.getID(), event.getActionCommand() );

            try
            {
                repeatAutoexecCmd.doCommand( autoExecEvent );
            }
            catch( WmiModelException ex )
            {
                WmiErrorLog.log(ex);
            }
        }
    }

    /**
     * A Point in the event data scrolls to that location, and a non-empty String jumps to that
     * bookmark. Anything else, including an empty string, shows the document from position 0.
     */
    protected void setVisiblePosition( WmiWorksheetView view, WmiMathDocumentModel model, final ActionEvent event ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean useDefault = true;
        WmiDataActionEvent dataActionEvent = event instanceof WmiDataActionEvent? (WmiDataActionEvent)event : null;
        if( dataActionEvent != null )
        {
            Object eventData = dataActionEvent.getDataObject();
            if( eventData instanceof Point )
            {
                // The event can tell us the location of the view
                Point p = (Point) eventData;
                view.setVisibleRegion( p.x, p.y );
                useDefault = false;
            }
            else if(eventData instanceof String && eventData.toString().length()>0 )
            {
                // The event names a bookmark to show
                WmiBookmarkManager.goToBookmark( view, (String) eventData );
                useDefault = false;
            }
        }

        // only change the position viewed if told to though
        if( useDefault )
        {
            // Use the default update position, when the document load is over
            // we want to show the document entirely.
            view.updatePosition( new WmiModelPosition( model, 0 ), 1 );
        }
    }


    /**
     * The event source must be the WmiWorksheetView to load into.
     */
    public void doCommand( ActionEvent e )
    {
        // Only continue if a file has been specified
        if( ( fileParser != null ) && ( fileToOpen != null ) )
        {
            // Disable File.Open with a reference to the proxy (takes care of repeat autoexecutes)
            WmiCommand openCommand = WmiCommand.getCommandProxy( "File.Open" );
            if( openCommand != null )
            {
                openCommand.setEnabled( false );
            }

            try
            {
                FileInputStream input = null;
                try
                {
                    input = new FileInputStream( fileToOpen );
                }
                catch ( IOException ioe )
                {
                    WmiErrorLog.log( ioe );
                }

                // If the stream could not be opened, the error is only logged. Nothing else
                // happens except re-enabling File.Open.
                if( input != null )
                {
                    WmiWorksheetFileOpenObserver errorReporter = new WmiWorksheetFileOpenObserver();
                    fileParser.registerObserver( errorReporter );

                    // Parse the file
                    WmiWorksheetView view = (WmiWorksheetView) e.getSource();
                    WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();

                    // If the write lock is not granted, parsing is skipped, but the post-load
                    // steps below still run on the unchanged model.
                    if( WmiModelLock.writeLock( model, true ) )
                    {
                        try
                        {
                            performParse( fileParser, input, view );
                        }
                        catch ( WmiParseException wpe )
                        {
                            errorReporter.objectError( null, null, model, wpe );
                        }
                        catch ( WmiNoReadAccessException e1 )
                        {
                            errorReporter.objectError( null, null, model, e1 );
                        }
                        catch ( WmiNoWriteAccessException e2 )
                        {
                            errorReporter.objectError( null, null, model, e2 );
                        }
                        catch ( WmiModelIndexOutOfBoundsException e3 )
                        {
                            // This is not good!
                            if( errorReporter != null )
                            {
                                errorReporter.objectError( null, null, model, e3 );
                            }
                        }
                        finally
                        {
                            WmiModelLock.writeUnlock( model );
                        }
                    }

                    // Check that the view's model is still around...
                    // otherwise, we could be having a problem in the parser and
                    // that would cause the next few lines to error out and cause
                    // more problems.
                    if( view.getModel() != null )
                    {
                        WmiWorksheetFileLoader.postLoad( view, errorReporter );
                        finishPostLoad( view );

                        boolean isAssessTextAssignment = false;
                        int numberOfQuestions = 0;
                        // The model is checked again under this second lock because it may have
                        // gone away since the earlier check.
                        if(WmiModelLock.writeLock(model,true))
                        {
                            try
                            {
                                if( view.getModel() != null )
                                {
                                    // Read under the lock because it decides both autoexecution
                                    // and whether the assignment view is opened.
                                    isAssessTextAssignment = ((WmiWorksheetModel)view.getModel()).getAttributes().getAttribute("assignment").equals("true");

                                    numberOfQuestions = WmiWorksheetModelUtil.getMapleTAQuestionCount((WmiWorksheetModel)view.getModel());

                                    setVisiblePosition( view, model, e );
                                    // The freshly loaded document is marked as saved, so it does
                                    // not start out modified.
                                    model.documentSaved();
                                }
                            }
                            catch(WmiNoReadAccessException ex)
                            {
                                WmiErrorLog.log( ex );
                            }
                            catch(WmiNoWriteAccessException ex)
                            {
                                WmiErrorLog.log( ex );
                            }
                            finally
                            {
                                WmiModelLock.writeUnlock(model);
                            }

                            // Possibly autoexecute (if this is not an Assessment text file)
                            if(!isAssessTextAssignment)
                            {
                                autoexecute( view, e );
                            }
                        }

                        // Open the assignment view for assignments that contain questions
                        if(numberOfQuestions > 0 && isAssessTextAssignment)
                        {
                            WmiCommand assessCmd = WmiCommand.getCommandInstance("View.Assignment");
                            if(assessCmd != null)
                            {
                                ((WmiWorksheetViewAssignment)assessCmd).setLoadingWorksheet(true);
                                ActionEvent createEvent = new ActionEvent(view,0,assessCmd.getName());
                                assessCmd.actionPerformed(createEvent);
                            }
                        }
                    }
                } // if input != null
            }
            finally
            {
                // Re-enable the File.Open command
                if ( openCommand != null )
                {
                    openCommand.setEnabled( true );
                }
            }

        }
    }


    /**
     * Always enabled. Missing input is handled inside doCommand.
     */
    public boolean isEnabled( WmiView view )
    {
        return true;
    }

}
