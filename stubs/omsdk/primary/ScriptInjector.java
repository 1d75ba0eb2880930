// Stand-in for the Open Measurement SDK (first bundled copy): puts a script tag into HTML at a tag.
package omsdk.primary;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScriptInjector {
    public static final Pattern HEAD_OPEN_TAG = tag("<head(\\s[^>]*)?>");
    public static final Pattern HEAD_CLOSE_TAG = tag("</head\\s*>");
    public static final Pattern BODY_OPEN_TAG = tag("<body(\\s[^>]*)?>");
    public static final Pattern BODY_CLOSE_TAG = tag("</body\\s*>");
    public static final Pattern HTML_OPEN_TAG = tag("<html(\\s[^>]*)?>");
    public static final Pattern HTML_CLOSE_TAG = tag("</html\\s*>");
    /** Any element's opening tag; a doctype or comment does not match. */
    public static final Pattern FALLBACK_TAG = tag("<[a-z][^>]*>");

    private static Pattern tag(String regex) {
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    }

    /**
     * Appends html to builder with script right after the first match of tag that does not start
     * inside one of the comment ranges ([start of "<!--", start of "-->"]). Returns false, and
     * appends nothing, when there is no such match.
     */
    public static boolean injectAfter(String html, StringBuilder builder, Pattern tag, String script, int[][] commentRanges) {
        return inject(html, builder, tag, script, commentRanges, true);
    }

    /** As injectAfter, with script right before the match. */
    public static boolean injectBefore(String html, StringBuilder builder, Pattern tag, String script, int[][] commentRanges) {
        return inject(html, builder, tag, script, commentRanges, false);
    }

    private static boolean inject(String html, StringBuilder builder, Pattern tag, String script, int[][] commentRanges, boolean after) {
        Matcher matcher = tag.matcher(html);
        search:
        while (matcher.find()) {
            for (int[] range : commentRanges) {
                if (matcher.start() >= range[0] && matcher.start() < range[1]) {
                    continue search;
                }
            }
            int at = after ? matcher.end() : matcher.start();
            builder.append(html, 0, at).append(script).append(html, at, html.length());
            return true;
        }
        return false;
    }
}
