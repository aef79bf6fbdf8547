/*
 * Exports a Maple-graded question as key=value lines. After the parent's openModel it writes the
 * mode and type keys, then the maple key from the last graded response and the plot key from all
 * graded plots. The overridden writeAlgorithmicVariables writes the algorithm key, where each
 * assignment among the answers, responses and plots is passed the function calls of the parts
 * before it. It also writes maple_answer, which holds only the last graded answer.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class WmiMapleTAMapleGradedQuestionExportAction extends WmiMapleTAQuestionExportAction{

	public void openModel(WmiExportFormatter formatter, WmiModel model)
	throws WmiNoReadAccessException, IOException {
		// The parent runs first, so these keys follow whatever it writes; the response key and
		// then the plot key come last.
		super.openModel(formatter, model);
		this.write("mode=Maple");
		this.write("type=maple");

		this.writeResponseCommands();
		this.writePlotCommands();
	}
	

	protected String getAlgorithmicVariables()
	throws WmiNoReadAccessException, MapleTAVariableException {
		// The parent's variable expression stays as the prefix, and each converted part below is
		// appended after it.
		String variableExpression = super.getAlgorithmicVariables();
		StringBuffer buffer = new StringBuffer(variableExpression);
		
		// Each section's entries come back in list order; the maps from collectFunctionCalls are
		// looked up by entry index, and an index with no entry is skipped below.
		ArrayList<String> variables = this.collectContentsAsMapleInput("Algorithmic Variables", 1);
		HashMap<Integer, String> newVarMap = this.collectFunctionCalls(variables);

		ArrayList<String> answers = this.collectContentsAsMapleInput("Maple Graded Answer", 0);
		HashMap<Integer, String> answerMap = this.collectFunctionCalls(answers);
		
		ArrayList<String> responses = this.collectContentsAsMapleInput("Maple Graded Response", 0);
		HashMap<Integer, String> responseMap = this.collectFunctionCalls(responses);

		ArrayList<String> plots = this.collectContentsAsMapleInput("Maple Graded Plot", 0);
		HashMap<Integer, String> plotMap = this.collectFunctionCalls(plots);
		
		// Process answers
		ArrayList<String> functionArguments; 
		functionArguments = new ArrayList<String>();
		// The bound leaves out the last answer, which getLastAnswerCommand writes as maple_answer.
		// With answers a0, a1 and a2, only a0 and a1 are processed; if a1 is an assignment it
		// receives every variable call, then answerMap entry 0 if present, then a1 itself.
		for( int i = 0; i < answers.size()-1; i++ ) {
			functionArguments = new ArrayList<String>();
			String answer = answers.get(i).toString();
			// An answer that is not an assignment adds nothing to the buffer, but its function
			// call, if any, still reaches later answers through answerMap.
			if( WmiMapleTAQuestionExportAction.isVariableAssignment(answer) ) {
				for( int j = 0; j < variables.size(); j++ ) {
					if( newVarMap.get(new Integer(j)) != null ) {
						functionArguments.add(newVarMap.get(new Integer(j)));
					}
				}
				for( int j = 0; j < i; j++ ) {
					if( answerMap.get(new Integer(j)) != null ) {
						functionArguments.add(answerMap.get(new Integer(j)));
					}
				}
				functionArguments.add(answer);
				buffer.append( this.convertToEDUFormat(functionArguments) );
			}
		}
		
		// Process responses
		functionArguments = new ArrayList<String>();
		// Responses see the variables, all answers but the last, and the earlier
		// responses. The last response is left out.
		for( int i = 0; i < responses.size()-1; i++ ) {
			functionArguments = new ArrayList<String>();
			String response = responses.get(i).toString();
			if( WmiMapleTAQuestionExportAction.isVariableAssignment(response) ) {
				for( int j = 0; j < variables.size(); j++ ) {
					if( newVarMap.get(new Integer(j)) != null ) {
						functionArguments.add(newVarMap.get(new Integer(j)));
					}
				}
				for( int j = 0; j < answers.size()-1; j++ ) {
					if( answerMap.get(new Integer(j)) != null ) {
						functionArguments.add(answerMap.get(new Integer(j)));
					}
				}
				for( int j = 0; j < i; j++ ) {
					if( responseMap.get(new Integer(j)) != null ) {
						functionArguments.add(responseMap.get(new Integer(j)));
					}
				}
				functionArguments.add(response);
				// Responses and plots use the two-argument convertToEDUFormat with null, while
				// answers use the one-argument form.
				buffer.append( this.convertToEDUFormat(functionArguments, null) );
			}
		}

		// Process plots
		functionArguments = new ArrayList<String>();
		// Plots see the variables, all answers and responses but the last of each, and the
		// earlier plots.
		for( int i = 0; i < plots.size()-1; i++ ) {
			functionArguments = new ArrayList<String>();
			String plot = plots.get(i).toString();
			if( WmiMapleTAQuestionExportAction.isVariableAssignment(plot) ) {
				for( int j = 0; j < variables.size(); j++ ) {
					if( newVarMap.get(new Integer(j)) != null ) {
						functionArguments.add(newVarMap.get(new Integer(j)));
					}
				}
				for( int j = 0; j < answers.size()-1; j++ ) {
					if( answerMap.get(new Integer(j)) != null ) {
						functionArguments.add(answerMap.get(new Integer(j)));
					}
				}
				for( int j = 0; j < responses.size()-1; j++ ) {
					if( responseMap.get(new Integer(j)) != null ) {
						functionArguments.add(responseMap.get(new Integer(j)));
					}
				}
				for( int j = 0; j < i; j++ ) {
					if( plotMap.get(new Integer(j)) != null ) {
						functionArguments.add(plotMap.get(new Integer(j)));
					}
				}
				functionArguments.add(plot);
				// No separator is added here between converted parts.
				buffer.append( this.convertToEDUFormat(functionArguments, null) );
			}
		}
		
		
		return buffer.toString();
	}

	protected String getLastAnswerCommand() throws WmiNoReadAccessException, MapleTAVariableException {
		ArrayList<String> list = this.collectContentsAsMapleInput("Maple Graded Answer", 0);
		// With no answer the maple_answer value is left empty.
		if (list.isEmpty()) {
			return "";
		}
		// Only the last answer is used; earlier answers reach the algorithm key through
		// getAlgorithmicVariables.
		String lastAnswer = list.get(list.size() -1).toString();
		
		ArrayList<String> functionArguments = new ArrayList<String>();
		functionArguments.add(lastAnswer);
		
		return this.convertToEDUFormat(functionArguments);
	}

	
	protected void writeAlgorithmicVariables() 
	throws WmiNoReadAccessException, MapleTAVariableException, IOException {
		// The algorithm key is written before maple_answer, and each of the two collects the Maple
		// Graded Answer section on its own.
		this.write("algorithm=" + this.getAlgorithmicVariables());
		this.write("maple_answer=" + this.getLastAnswerCommand());
	}

	
	protected void writeResponseCommands() 
	throws WmiNoReadAccessException, IOException  {
		// Response command is just the last response.
		ArrayList<String> list = this.collectContentsAsMapleInput("Maple Graded Response", 0);
		// Only the last response is used. With no response no maple key is written.
		if (list.size() > 0) {
			// The response is written as collected, without the EDU conversion that is applied to
			// the last answer.
			this.write("maple=" + list.get(list.size()-1));
		}
	}
	
	
	
	protected void writePlotCommands() 
	throws WmiNoReadAccessException, IOException  {
		ArrayList<String> list = this.collectContentsAsMapleInput("Maple Graded Plot", 0);

		if (list.size() > 0) {
			StringBuffer commands = new StringBuffer();
			// Commands are joined with nothing between them, so the entries a; and b; give
			// plot=a;b; and an empty list writes no plot key.
			for (String command : list) {
				commands.append(command);
			}

			
			this.write("plot=" + commands);
		}
	}
	
}
