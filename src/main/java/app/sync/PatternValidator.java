package app.sync;

import java.util.regex.Pattern;

/**
 * Checks text typed into forms: against a whole pattern, or for the kinds of characters a
 * password must hold.
 */
public class PatternValidator {

    /**
     * True when the whole input matches the regular expression.
     */
    public boolean matches(String input, String regex) {
        return input != null && Pattern.matches(regex, input);
    }

    public boolean hasMinLength(String input, int length) {
        return input.length() >= length;
    }

    public boolean hasUppercase(String input) {
        return contains(input, "[A-Z]");
    }

    public boolean hasLowercase(String input) {
        return contains(input, "[a-z]");
    }

    public boolean hasDigit(String input) {
        return contains(input, "[0-9]");
    }

    /**
     * Any character that is not a letter, a digit or white space counts as special.
     */
    public boolean hasSpecialCharacter(String input) {
        return contains(input, "[^a-zA-Z0-9\\s]");
    }

    private static boolean contains(String input, String characterClass) {
        return Pattern.compile(characterClass).matcher(input).find();
    }
}
