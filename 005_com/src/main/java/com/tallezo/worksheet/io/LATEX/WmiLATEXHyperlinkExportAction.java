package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiHyperlinkModel;

import java.io.IOException;

/**
 * Opens a LaTeX link group in openModel and leaves its text argument open. The link text comes
 * from the child models, and closeModel writes the closing "}".
 */
public class WmiLATEXHyperlinkExportAction extends WmiContainerExportAction
{

    private static final String TALLEZO_MAPLE_HELP_URL = "https://docs.vendor.example/support/help/view.aspx";

    /**
     * Called when the Formatter begins a model, prints out opening text if any
     *
     * @param formatter
     *             The formatter writing the text
     * @param model
     *             The model that the formatter is starting to process
     * @throws WmiNoReadAccessException
     * @throws IOException
     */
    @Override
    public void openModel( WmiExportFormatter formatter, WmiModel model ) throws WmiNoReadAccessException, IOException
    {
        // closeModel makes the same check, so braces stay balanced when this returns early.
        if ( formatter == null || !( model instanceof WmiHyperlinkModel ) )
            return;
        formatter.openCompositeModel( model.getTag() );
        String targetStr;
        Object target = ( (WmiHyperlinkModel)model ).getTarget();
        // With a null target nothing is written here, and closeModel writes no brace either.
        if ( target != null )
        {
            StringBuffer type = new StringBuffer();
            StringBuffer targetBuf = new StringBuffer();
            WmiHyperlinkAttributeSet.isolateTargetAndType( target, type, targetBuf );
            String typeStr = type.toString();
            // For a help topic "plot" the link becomes "<help url>?path=plot".
            if ( typeStr.equals( "Help:" ) )
            {
                //  \href{<help url>?path=topic}{text}
                formatter.writeBinary( "\\href{" );
                String link = String.format("%s?path=%s", TALLEZO_MAPLE_HELP_URL, targetBuf.toString());
                link = link.replace( '\\', '/' );   // a file path may be input by user, switch backslash to pretty forward slash
                formatter.writeText( link );
                formatter.writeBinary( "}{" );
            }
            else if ( typeStr.equals( "Dictionary:" ) )
            {
                // Opens a plain group so the text is emitted without a link.
                formatter.writeBinary( "{" );
            }
            else 
            {
                boolean fileLink = false;
                // Any type other than Wks: and Maplet: is treated as external. The whole target
                // string is used, not just the part after the type.
                if ( !typeStr.equals( "Wks:" ) &&
                     !typeStr.equals( "Maplet:" ) )
                {
                    fileLink = true;
                    // a link to outside the worksheet
                    formatter.writeBinary( "\\href{" );
                    targetStr = target.toString();
                    targetStr = targetStr.replace( '\\', '/' );   // a file path may be input by user, switch backslash to pretty forward slash
                    formatter.writeText( targetStr );
                    formatter.writeBinary( "}{" );
                }
                else
                {
                    // For "#sec1" this writes "\hyperref[sec1]{".
                    if (targetBuf.toString().startsWith("#"))
                    {
                        // an internal link to something else in the worksheet
                        // \hyperref[option]{text}
                        formatter.writeBinary( "\\hyperref[" );
                        String link = targetBuf.toString().substring(1); // remove the leading '#'
                        formatter.writeText( link );
                        formatter.writeBinary( "]{" );
                    }
                    else
                    {
                        // links in a Maple package to other files in the package
                        // change package.mws to package.tex, as there will be only a .tex file and no .mws
                        int idx = targetBuf.lastIndexOf(".");
                        if (idx > -1)
                        {
                            targetBuf.setLength(idx + 1);
                        }
                        targetBuf.append("tex");

                        target = targetBuf.toString();
                        // a link to another LaTeX file in the package
                        formatter.writeBinary( "\\href{" );
                        targetStr = target.toString();
                        targetStr = targetStr.replace( '\\', '/' );   // a file path may be input by user, switch backslash to pretty forward slash
                        formatter.writeText( targetStr );
                        formatter.writeBinary( "}{" );
                    }
                }
            }
        }                
    }

    /**
     * Called when the Formatter ends processing a model, prints out closing text if any
     *
     * @param formatter
     *             The formatter writing the text
     * @param model
     *             The model that the formatter is done processing
     * @throws WmiNoReadAccessException
     * @throws IOException
     */
    @Override
    public void closeModel( WmiExportFormatter formatter, WmiModel model ) throws WmiNoReadAccessException, IOException
    {
        if ( formatter == null || !( model instanceof WmiHyperlinkModel ) )
            return;
        Object target = ( (WmiHyperlinkModel)model ).getTarget();
        if ( target != null )
        {
            // Every branch of openModel for a non-null target leaves exactly one brace group open,
            // and this closes it.
            formatter.writeBinary( "}" );
        }
        formatter.closeCompositeModel( model.getTag() );
    }

    /**
     * If overridden to return true, this method causes the Formatter to continue processing the child 
     * model that makes up the hyper-linked region.  Setting this to return false causes the Formatter to 
     * skip processing of tags between the opening and closing hyperlink tags.
     * @return A boolean indicating if the Formatter should continue processing 
     * 		tags between the opening and closing hyperlink tags
     */
    @Override
    public boolean processChildModels()
    {
        return true;
    }
}
