/*
 * Hands out one shared Gson instance, created once at class load.
 */
package top.totalo.apollo.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
