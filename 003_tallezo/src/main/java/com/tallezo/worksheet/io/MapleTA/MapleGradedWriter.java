package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Writes a question which is graded by Maple for Maple T.A.
 * 
 */
public class MapleGradedWriter extends WmiMapleTAQuestionExportAction
{

	public MapleGradedWriter()
	{
		super();
	}

	public void openModel(WmiExportFormatter writer, WmiModel question)
			throws WmiNoReadAccessException, IOException
	{
		super.openModel(writer, question);

		this.write("mode=Maple");
		this.write("type=maple");

		// Write the last response from the maple input
		this.writeMapleResponse();

		this.writePlot();

		return;
	}

	protected String getAlgorithmicVariables() throws WmiNoReadAccessException, MapleTAVariableException
	{
		String result = super.getAlgorithmicVariables();

		// append everything to what is already being built in the base
		// method
		StringBuffer buffer = new StringBuffer(result);

		// RETRIEVE DATA
		HashMap variables = this.collectFunctionCalls(this
				.collectContentsAsMapleInput("Algorithmic Variables", 1));

		// GET ANSWERS
		// retrieve all answers in the maple section, the last answer is
		// written separately
		ArrayList ans = this.collectContentsAsMapleInput("Maple Graded Answer", 0);
		HashMap answers = this.collectFunctionCalls(ans);

		// GET RESPONSES
		ArrayList resp = this.collectContentsAsMapleInput("Maple Graded Response", 0);
		HashMap responses = this.collectFunctionCalls(resp);

		// GET PLOTS
		ArrayList plot = this.collectContentsAsMapleInput(
				"Maple Graded Plot", 0);
		HashMap plots = this.collectFunctionCalls(plot);

		// ***** BUILD STATEMENTS *****
		// build all answer assignments first
		ArrayList list = new ArrayList();
		for (int i = 0; i < ans.size() - 1; ++i)
		{
			ArrayList argList = new ArrayList();
			String answer = ans.get(i).toString();

			if (isVariableAssignment(answer))
			{
				// add all algorithmic variables to parameter list
				for (int j = 0; j < variables.size(); ++j)
				{
					if (variables.get(new Integer(j)) != null)
					{
						argList.add(variables.get(new Integer(j)));
					}
				}

				// add the preceding answers
				for (int j = 0; j < i; ++j)
				{
					if (answers.get(new Integer(j)) != null)
					{
						argList.add(answers.get(new Integer(j)));
					}
				}
				argList.add(answer); // needs to be last

				buffer.append(this.convertToEDUFormat(argList)); // build
			}
		}

		// build all responses as functions, they can be used in any plot
		// statements as well.
		for (int i = 0; i < resp.size() - 1; ++i)
		{
			ArrayList argList = new ArrayList();
			String response = resp.get(i).toString();

			if (isVariableAssignment(response))
			{
				// add all algorithmic variables to parameter list
				for (int j = 0; j < variables.size(); ++j)
				{
					if (variables.get(new Integer(j)) != null)
					{
						argList.add(variables.get(new Integer(j)));
					}
				}

				// add the answers
				for (int j = 0; j < answers.size() - 1; ++j)
				{
					if (answers.get(new Integer(j)) != null)
					{
						argList.add(answers.get(new Integer(j)));
					}
				}

				// also add in the statements preceding this statement
				for (int j = 0; j < i; ++j)
				{
					if (responses.get(new Integer(j)) != null)
					{
						argList.add(responses.get(new Integer(j)));
					}
				}
				argList.add(response); // needs to be last

				buffer.append(this.convertToEDUFormat(argList, null)); // build
			}
		}

		// build all plots as functions
		for (int i = 0; i < plot.size() - 1; ++i)
		{
			ArrayList argList = new ArrayList();
			String plotString = plot.get(i).toString();

			if (isVariableAssignment(plotString))
			{
				// add all algorithmic variables to parameter list
				for (int j = 0; j < variables.size(); ++j)
				{
					if (variables.get(new Integer(j)) != null)
					{
						argList.add(variables.get(new Integer(j)));
					}
				}

				// add the answers
				for (int j = 0; j < answers.size() - 1; ++j)
				{
					if (answers.get(new Integer(j)) != null)
					{
						argList.add(answers.get(new Integer(j)));
					}
				}

				// add the responses
				for (int j = 0; j < responses.size() - 1; ++j)
				{
					if (responses.get(new Integer(j)) != null)
					{
						argList.add(responses.get(new Integer(j)));
					}
				}

				// also add in the plots preceding this statement
				for (int j = 0; j < i; ++j)
				{
					if (plots.get(new Integer(j)) != null)
					{
						argList.add(plots.get(new Integer(j)));
					}
				}

				argList.add(plotString); // needs to be last
				buffer.append(this.convertToEDUFormat(argList, null)); // build
			}
		}

		return buffer.toString();
	}

	protected String buildMapleAnswer() throws WmiNoReadAccessException, MapleTAVariableException
	{
		// ***** HANDLE MAPLE ANSWER *****
		// retrieve the last answer from the list of answers

		ArrayList ans = this.collectContentsAsMapleInput("Maple Graded Answer", 0);
		if (ans.isEmpty())
		{
			return "";
		}
		String mapleAnswer = ans.get(ans.size() - 1).toString(); // last element
		ArrayList list = new ArrayList();
		list.add(mapleAnswer);
		String answer = this.convertToEDUFormat(list);

		return answer;
	}

	protected void writeAlgorithmicVariables() throws WmiNoReadAccessException, MapleTAVariableException, IOException
	{
		// This is the maple equivalent of the "algorithm=" section of the map
		// file
		this.write("algorithm=" + this.getAlgorithmicVariables());

		this.write("maple_answer=" + this.buildMapleAnswer());
		return;
	}

	protected void writeMapleResponse() throws WmiNoReadAccessException, IOException
	{
		ArrayList resp = this.collectContentsAsMapleInput("Maple Graded Response", 0);
		if (resp.size() > 0)
		{
			Object resp_element = resp.get(resp.size() - 1); // last element
			this.write("maple=" + resp_element);
		}
		return;
	}

	protected void writePlot() throws WmiNoReadAccessException, IOException
	{
		ArrayList plotList = this.collectContentsAsMapleInput("Maple Graded Plot", 0);
		if (plotList.size() > 0)
		{
			// combine all of the plot strings into one
			StringBuffer cumulativePlotString = new StringBuffer();
			
			for (int i = 0; i < plotList.size(); ++i)
			{
				cumulativePlotString.append(plotList.get(i));
			}
		
			// output the combined plot
			this.write("plot=" + cumulativePlotString);
		}

		return;
	}
}
