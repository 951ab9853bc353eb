/*
 * Turns a frame into wire text: a line with the command name, one key:value line per header in map
 * iteration order, a blank line, then NUL. Only the command and headers are written.
 */
package app.realtime;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class FrameSerializerKt {
    public static final String serialize(Frame frame) {
        Intrinsics.checkNotNullParameter(frame, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append(frame.getCommand().name()).append('\n');
        for (Map.Entry entry : frame.getHeaders().entrySet()) {
            // Keys and values go out as they are, so a colon or newline inside them is not
            // escaped.
            sb.append((String) entry.getKey() + ':' + entry.getValue() + '\n');
        }
        // blank line ends the headers, NUL ends the frame
        sb.append('\n').append((char) 0);
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }
}
