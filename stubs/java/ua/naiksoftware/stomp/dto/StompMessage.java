// Stand-in for ua.naiksoftware.stomp (StompProtocolAndroid, library not served): a STOMP 1.2 frame.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.List;

public class StompMessage {
    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders == null ? new ArrayList<>() : stompHeaders;
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public List<StompHeader> getStompHeaders() {
        return stompHeaders;
    }

    public String getPayload() {
        return payload;
    }

    /** First header with this key, or null. */
    public String findHeader(String key) {
        for (StompHeader h : stompHeaders) {
            if (h.getKey().equals(key)) {
                return h.getValue();
            }
        }
        return null;
    }

    /** The frame as sent on the wire: command, escaped headers, blank line, body, NUL. */
    public String compile() {
        StringBuilder sb = new StringBuilder(stompCommand).append('\n');
        for (StompHeader h : stompHeaders) {
            sb.append(escape(h.getKey())).append(':').append(escape(h.getValue())).append('\n');
        }
        sb.append('\n');
        if (payload != null) {
            sb.append(payload);
        }
        return sb.append('\u0000').toString();
    }

    /** Parses one frame; a bare end-of-line (heart-beat) gives null. */
    public static StompMessage from(String data) {
        if (data == null || data.trim().isEmpty()) {
            return null;
        }
        int i = 0;
        while (i < data.length() && (data.charAt(i) == '\n' || data.charAt(i) == '\r')) {
            i++;
        }
        int end = data.indexOf("\n\n", i);
        int bodyStart;
        if (end < 0) {
            end = data.indexOf("\r\n\r\n", i);
            bodyStart = end < 0 ? data.length() : end + 4;
        } else {
            bodyStart = end + 2;
        }
        if (end < 0) {
            end = data.length();
        }
        String[] lines = data.substring(i, end).split("\r?\n");
        List<StompHeader> headers = new ArrayList<>();
        for (int l = 1; l < lines.length; l++) {
            int colon = lines[l].indexOf(':');
            if (colon > 0) {
                headers.add(new StompHeader(unescape(lines[l].substring(0, colon)), unescape(lines[l].substring(colon + 1))));
            }
        }
        String body = bodyStart >= data.length() ? "" : data.substring(bodyStart);
        int nul = body.indexOf('\u0000');
        if (nul >= 0) {
            body = body.substring(0, nul);
        }
        return new StompMessage(lines[0].trim(), headers, body);
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
