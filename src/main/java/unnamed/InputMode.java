/*
 * Lists three input modes: the default, user input, and preventing user input.
 */
package unnamed;

public enum InputMode {
   Default,
   UserInput,
   PreventUserInput;
}
