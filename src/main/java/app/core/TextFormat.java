/*
 * Fills each placeholder left to right from the arguments and never throws when their counts
 * differ.
 */
package app.core;

/**
 * Message formatting for the argument checks: each %s in the template takes the next argument,
 * and arguments left over are appended in square brackets.
 */
public final class TextFormat {

    public static String lenientFormat(String template, Object... args) {
        template = String.valueOf(template);
        if (args == null) {
            // A null argument array still appears in the output, as one argument.
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            // Extra arguments go to the bracket list below; extra "%s" stay as literal text.
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(String.valueOf(args[i++]));
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Example: template "a %s b" with arguments 1, 2, 3 gives "a 1 b [2, 3]".
        if (i < args.length) {
            builder.append(" [");
            builder.append(String.valueOf(args[i++]));
            while (i < args.length) {
                builder.append(", ");
                builder.append(String.valueOf(args[i++]));
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
