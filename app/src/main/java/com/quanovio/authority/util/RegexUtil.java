package com.quanovio.authority.util;

import java.util.regex.Pattern;

public class RegexUtil {

    /**
     * Whether text matches pattern whole, where '*' in the pattern stands for any run of
     * characters and '?' for one character.
     */
    public static boolean wildcardEquals(String pattern, String text) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return text != null && Pattern.matches(regex.toString(), text);
    }
}
