package app.realtime;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** The STOMP frames that the realtime client sends: command line, headers, blank line, NUL. */
public class FrameSerializerTest {
    @Test
    public void subscribeFrameIsWrittenAsStompText() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", "sub-0");
        headers.put("destination", "/user/queue/messenger/message");
        assertEquals("SUBSCRIBE\nid:sub-0\ndestination:/user/queue/messenger/message\n\n\0",
                FrameSerializerKt.serialize(new Frame.SubscribeFrame(headers)));
    }
}
