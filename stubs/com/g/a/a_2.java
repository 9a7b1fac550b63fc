// Stand-in for the string decoder (AES) that the app's hidden strings go through. The project
// does not have it: a(key, text) hands the text back undecoded. The throws clause is there
// because callers catch GeneralSecurityException.
package com.g.a;

import java.security.GeneralSecurityException;

public final class a_2 {
    private a_2() {}

    public static String a(String key, String text) throws GeneralSecurityException {
        return text;
    }
}
