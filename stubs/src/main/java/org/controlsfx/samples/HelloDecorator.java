// Stand-in for the ControlsFX samples (package org.controlsfx.samples), which no registry serves.
// The program uses the sample class only to find the validation style sheet that sits beside it
// (validation.css in the stand-ins' resources).
package org.controlsfx.samples;

public class HelloDecorator {
}
