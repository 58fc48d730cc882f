// Stand-in for the app's decoder of its hidden strings: it decodes nothing and hands its
// argument back unchanged.
package com.book.step;

public class StringDecoder {
    public static String decode(String str) {
        return str;
    }
}
