// Stand-in for remote config: it holds the values a test put in values, and none by default.
package com.google.firebase.b;

import java.util.HashMap;
import java.util.Map;

public class a_2 {

    public static final Map<String, Boolean> values = new HashMap<>();

    public boolean c(String key) {
        return values.getOrDefault(key, false);
    }
}
