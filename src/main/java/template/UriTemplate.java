/*
 * Expands a template by scanning it left to right for $-delimited identifiers. Literal text
 * between identifiers is copied as is, and each identifier is replaced by the matching argument,
 * formatted with the identifier's own width or with %01d.
 */
package template;

import java.util.Locale;

/**
 * A segment URI template with the identifiers $RepresentationID$, $Number$, $Bandwidth$ and
 * $Time$ (each may ask for a width, as in $Number%05d$), and $$ for a dollar sign.
 */
public final class UriTemplate {
    private final String template;

    public UriTemplate(String template) {
        this.template = template;
    }

    public String buildUri(String id, long number, int bitrate, long time) {
        StringBuilder out = new StringBuilder();
        int pos = 0;
        while (pos < template.length()) {
            int start = template.indexOf('$', pos);
            int end = start < 0 ? -1 : template.indexOf('$', start + 1);
            // With no opening $ left, or an opening $ with no closing partner, the rest is copied
            // literally, so an unmatched $ stays in the output as text.
            if (end < 0) {
                out.append(template, pos, template.length());
                break;
            }
            out.append(template, pos, start);
            String name = template.substring(start + 1, end);
            String format = "%01d";
            // A width suffix is split off: Number%05d gives name Number and format %05d, so 42
            // becomes 00042.
            int percent = name.indexOf("%0");
            if (percent >= 0) {
                format = name.substring(percent);
                name = name.substring(0, percent);
            }
            switch (name) {
                // An empty name comes from $$, which yields one dollar sign.
                case "":
                    out.append('$');
                    break;
                case "RepresentationID":
                    out.append(id);
                    break;
                case "Number":
                    out.append(String.format(Locale.US, format, number));
                    break;
                case "Bandwidth":
                    out.append(String.format(Locale.US, format, bitrate));
                    break;
                case "Time":
                    out.append(String.format(Locale.US, format, time));
                    break;
                // Any unknown identifier rejects the whole template rather than leaving it in the
                // output.
                default:
                    throw new IllegalArgumentException("Invalid template: " + template);
            }
            pos = end + 1;
        }
        return out.toString();
    }
}
