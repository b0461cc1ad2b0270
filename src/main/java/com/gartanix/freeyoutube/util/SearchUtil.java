/*
 * Turns the suggestion service's jsonp text into a list of suggestion strings, giving either every
 * suggestion or none.
 */
package com.gartanix.freeyoutube.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class SearchUtil {
    /**
     * Reads the suggestions out of a jsonp reply such as
     * window.google.ac.h(["q",[["first",0],["second",0]],{...}]). Any other reply gives an empty list.
     */
    public static List<String> getSearchResultList(String response) {
        List<String> result = new ArrayList<>();
        try {
            int start = response.indexOf('(');
            int end = response.lastIndexOf(')');
            JsonArray reply = new JsonParser().parse(response.substring(start + 1, end)).getAsJsonArray();
            // Element 1 of the reply array holds the suggestions, and each one is an array whose
            // element 0 is the text; the example above gives first and second.
            for (JsonElement suggestion : reply.get(1).getAsJsonArray()) {
                result.add(suggestion.getAsJsonArray().get(0).getAsString());
            }
        } catch (RuntimeException e) {
            // Clearing drops any suggestions read before a later element failed, so a bad reply
            // never yields a partial list.
            result.clear();
        }
        return result;
    }
}
