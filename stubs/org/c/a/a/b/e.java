// Stand-in for the extractor library's checked exception for a challenge (HTTP 429).
package org.c.a.a.b;

public class e extends Exception {

    public e(String message) {
        super(message);
    }
}
