/*
 * Stand-in for the native workbook library "workbookjni" (a workbook engine that can't be had).
 * The program's workbook client loads it in its static initializer, so the client class, and with
 * it the "no workbook open" answers of its Java side (getInstance finds no instance), needs the
 * library to load. No job that runs without a workbook calls one of the client's native methods,
 * so this library defines none: a call to one fails with UnsatisfiedLinkError naming the method.
 * Built by stubs/pom.xml into stubs/target/native; the program finds it through java.library.path.
 */
