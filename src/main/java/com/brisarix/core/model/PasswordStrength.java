package com.brisarix.core.model;

/**
 * Password strength by the number of character kinds used (lower case, upper case, digits,
 * others) and the length.
 */
public enum PasswordStrength {
    WEAK, MEDIUM, STRONG;

    public static PasswordStrength calculateStrength(String password) {
        int kinds = 0;
        if (password.matches(".*[a-z].*")) kinds++;
        if (password.matches(".*[A-Z].*")) kinds++;
        if (password.matches(".*[0-9].*")) kinds++;
        if (password.matches(".*[^a-zA-Z0-9].*")) kinds++;
        if (password.length() >= 8 && kinds >= 3) return STRONG;
        if (password.length() >= 6 && kinds >= 2) return MEDIUM;
        return WEAK;
    }
}
