/*
 * Names four commands: start or stop input, and show or hide the software keyboard.
 */
package unnamed;

public enum SoftwareKeyboardCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
