package com.tallezo.worksheet.document;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.util.Slashifier;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.DotMCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The <code>WorksheetRTableIOEvaluator</code> implements a file IO evaluator on
 * behalf of other objects within this package.
 */
public class WorksheetRTableIOEvaluator extends BlockingEvaluation
{
	/** Constant value representing a read from file operation. */
	public static final int READ_RTABLES = 1;

	/** Constant value representing a write to file operation. */
	public static final int WRITE_RTABLES = 2;

	/** Constant value specifying the name of a temporary .m file. */
	private static final String TEMP_FILENAME = "rtable.m";

	private WorksheetDocument doc = null;
	private int evalType = 0;
	private long id = 0;
	private File dataFile = null;
	/**
	 * This is the default directory; it is replaced by the user path when one is set.
	 */
	private StringBuffer tempDir = new StringBuffer("c:/temp/");

	/**
	 * Creates a new <code>WorksheetRTableIOEvaluator</code>.
	 * 
	 * @param doc <code>WorksheetDocument</code> that this
	 *            <code>WorksheetRTableIOEvaluator</code> belongs to. It is used to
	 *            determine the kernel id associated with the kernel listener.
	 * @param evalType specifies wether the evaluator is processing a read or a
	 *            write to file.
	 */
	public WorksheetRTableIOEvaluator(WorksheetDocument doc, int evalType)
	{
		super(doc.getKernelID(), doc.getKernelListener());
		this.doc = doc;
		this.evalType = evalType;

		String tDir = MapleApp.getInstance().getUserPath();
		if (tDir != null)
		{
			tempDir = new StringBuffer(tDir);
			Slashifier.slashify(tempDir);
		}
	}

	/**
	 * Overridden from the <code>BlockingEvaluation</code> class. This method
	 * also removes the temp file <code>TEMP_FILENAME</code> from
	 * <code>tempDir</code>.
	 */
	public void dispose()
	{
		File notesFile = new File(tempDir + TEMP_FILENAME);
		notesFile.delete();
	}

	/**
	 * Processes an RTable read from file operation given the the RTable's
	 * <code>id</code> and corresponding <code>contents</code> (the RTable's
	 * dotm code). Returns the new <code>id</code> associated with the read
	 * RTable.
	 * 
	 * @param theID id of the RTable.
	 * @param contents the RTable's dotm encoding.
	 * @return the RTable's id.
	 */
	public synchronized long processRead(long theID, String contents)
	{
		try
		{
			// The contents must be in the temp file before the read command runs, because the
			// kernel reads that file.
			FileWriter fw = new FileWriter(tempDir + TEMP_FILENAME);
			fw.write(contents);
			fw.flush();
			fw.close();
			process(theID);
		} catch (IOException ie)
		{
			// -1 marks a failure to write the temp file; no kernel command was run.
			id = -1;
		}

		return id;
	}

	/**
	 * Processes a Rtable write to file operation given the RTable's
	 * <code>pKernel</code> id, and record it in the specified
	 * <code>FileWriter</code>. A dotm encoding of the RTableis available in
	 * the <code>FileWriter</code> when this method returns.
	 * 
	 * @param theID id of the RTable.
	 * @param fw <code>FileWriter</code> used to record the RTable's dotm
	 *            code.
	 * @param encode whether the data is dotm encoded while being copied.
	 */
	public void processWrite(long theID, FileWriter fw, boolean encode)
	{
		// The old temp file is deleted first, so a failed save leaves no file and getData copies
		// nothing.
		File notesFile = new File(tempDir + TEMP_FILENAME);
		notesFile.delete();
		process(theID);
		getData(fw, encode);
	}

	/**
	 * Processes a Rtable write to file operation given the RTable's
	 * <code>pKernel</code> id, and returns the resulting <code>FileReader</code>
	 * containing information relevant to the RTable. This information can be
	 * directly copied into a <code>CodeResponse</code> object.
	 * 
	 * @param theID id of the RTable.
	 * @return the resulting FileReader once the RTable save to file coammnd has
	 *         been processed, or null if it failed.
	 */
	public FileReader processWrite(long theID)
	{
		// This returns null when no dataFile was set or the file is missing.
		File notesFile = new File(tempDir + TEMP_FILENAME);
		notesFile.delete();
		process(theID);

		FileReader fr = null;
		try
		{
			fr = new FileReader(dataFile);
		} catch (FileNotFoundException e)
		{
			/** failed, handled below **/
		} catch (NullPointerException e)
		{
			/** failed, handled below **/
		}
		return fr;
	}

	/**
	 * Obtains the <code>RTable</code> data from the temporary
	 * <code>TEMP_FILENAME</code> file and places it into the specified
	 * <code>fw</code> parameter.
	 * 
	 * @param fw the <code>FileWriter</code> which will store the RTable's
	 *            binary code
	 * @param encode whether the data is dotm encoded while being copied
	 */
	private void getData(FileWriter fw, boolean encode)
	{
		FileReader fr = null;

		try
		{
			fr = new FileReader(dataFile);
			char b[] = null;

			int bytesProcessed = 0;

			do
			{
				// Allocate memory for the data to be stored temporarily
				b = new char[300];
				// Data is copied 300 characters at a time. When encode is set, each block is
				// encoded into fw. Errors are swallowed, leaving fw with whatever was copied.
				bytesProcessed = fr.read(b, 0, b.length);

				if (bytesProcessed > 0)
				{
					if (encode)
					{
						DotMCode.encode(b, bytesProcessed, fw);
					} else
					{
						fw.write(b, 0, bytesProcessed);
					}
				}
			} while (bytesProcessed != -1);
			fr.close();
			fw.flush();
		} catch (NullPointerException e)
		{
			/** failed, handled by the caller **/
		} catch (FileNotFoundException e)
		{
			/** failed, handled by the caller **/
		} catch (IOException e)
		{
			/** failed, handled by the caller **/

		} catch (Throwable t)
		{
			/** failed, handled by the caller **/
		}
	}

	/**
	 * Processes a read or write to file operation for an RTable identified
	 * by the specified <code>id</code>
	 * 
	 * @param theID id of the RTable
	 */
	private void process(long theID)
	{
		// The ReDirector constructor has already captured the kernel's current directory.
		// Switching to tempDir before the command lets the relative TEMP_FILENAME resolve there,
		// and the old directory is restored afterwards.
		ReDirector reDir = new ReDirector(this);
		reDir.setDirectory();
		
		this.id = theID;
		// dataFile is cleared so that only an update from this evaluation can set it.
		dataFile = null;
		// accept string responses
		setResultType(-2);
		internalProcess();

		reDir.resetDirectory();
	}

	/**
	 * Builds the RTABLE_QUERY command reading from or saving to the
	 * temporary file, depending on the evaluation type.
	 */
	protected String getCommand()
	{
		// For id 42 on a write, the command is RTABLE_QUERY( 42, 'save_to_file', "rtable.m" );.
		// Any other evalType leaves the quoted name empty.
		StringBuffer command = new StringBuffer("RTABLE_QUERY( ");
		command.append(id);
		command.append(", '");

		switch (evalType)
		{
		case READ_RTABLES:
			command.append("read_from_file");
			break;
		case WRITE_RTABLES:
			command.append("save_to_file");
			break;
		}

		command.append("', \"");
		command.append(TEMP_FILENAME);
		command.append("\" );");
		return command.toString();

	}

	/**
	 * This method updates the <code>dataFile</code> used to store the RTable
	 * information from the kernel, or the new id after a read.
	 */
	protected void update()
	{
		Object result = this.getResult();
		switch (this.evalType)
		{
		case READ_RTABLES:
			// Expecting to be an id, we should get that back.
			if (result instanceof Dag)
			{
				// The first child is parsed as the new id, giving 0 if it is not a number. A
				// result that is not a Dag leaves the id passed in.
				Dag child = ((Dag) result).getChild(0);
				try
				{
					id = Long.parseLong(child.getData());
				} catch (NumberFormatException nfe)
				{
					id = 0;
				}
			}
			break;
		case WRITE_RTABLES:
			// On a write, dataFile is set to the temp path whenever update runs.
			dataFile = new File(tempDir + TEMP_FILENAME);
		}
	}

	/**
	 * inner class that handles redirecting the current directory to the tempdir
	 * and back.
	 */
	private static class ReDirector extends BlockingEvaluation
	{
		private StringBuffer directory;

		private String dirCommand;

		private final WorksheetRTableIOEvaluator owner;

		private ReDirector(WorksheetRTableIOEvaluator owner)
		{
			super(owner.doc.getKernelID(), owner.doc.getKernelListener());
			this.owner = owner;
			this.directory = null;
			this.dirCommand = "currentdir();";
			internalProcess();
		}

		/**
		 * sets the current directory back to what it was before.
		 */
		public void resetDirectory()
		{
			// This needs the directory captured in the constructor. The directory is null again
			// afterwards.
			Slashifier.slashify(directory);
			dirCommand = new StringBuffer("currentdir( \"").append(directory)
					.append("\" );").toString();
			internalProcess();
			directory = null;
		}

		/**
		 * changes the current directory to the tempdir
		 */
		public void setDirectory()
		{
			dirCommand = new StringBuffer("currentdir( \"").append(owner.tempDir).append("\" );").toString();
			internalProcess();
		}
		
		public synchronized void internalProcess()
		{
			// ensure we accept string responses
			setResultType(-2);
			super.internalProcess();
		}

		protected String getCommand()
		{
			return dirCommand;
		}

		protected void update()
		{
			Object result = getResult();
			// Only the first result is kept: the currentdir() call from the constructor. Results
			// from later directory changes do not overwrite it.
			if (result instanceof Dag && directory == null)
			{
				Dag child = ((Dag) result).getChild(0);
				directory = new StringBuffer(child.getData());
			}
		}
	}
}
