/*
 * Checks how TemplateTimeline builds init and segment addresses from a URI template, and how many
 * segments it counts from a duration, an end number or a listed timeline.
 */
package media.segment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import format.TrackFormat;
import java.util.Arrays;
import org.junit.Test;
import template.UriTemplate;

public class TemplateTimelineTest {
    private final TrackFormat format = new TrackFormat("video1", 800000);
    /**
     * $Number%05d$ pads to five digits and $$ gives a literal $, as in
     * seg-00004-800000-12000$.m4s.
     */
    private final UriTemplate media = new UriTemplate("$RepresentationID$/seg-$Number%05d$-$Bandwidth$-$Time$$$.m4s");

    private TemplateTimeline timeline(UriTemplate init, long endNumber, java.util.List entries) {
        // The SampleQueue is the fixed initialization returned when no init template is given.
        return new TemplateTimeline(new SampleQueue(0, -1, "fixed.mp4"), 1000, 0, 1, endNumber, 4000,
                entries, 0, init, media, 0, 0);
    }

    @Test
    public void segmentsAreAddressedFromTheTemplate() {
        TemplateTimeline t = timeline(new UriTemplate("$RepresentationID$/init.mp4"), -1, null);
        assertEquals("video1/init.mp4", t.getInitialization(new RequestContext(format)).uri);
        SampleQueue segment = t.getSegment(new SegmentContext(format), 4);
        // Segment 4 at time 12000 = (4 - 1) x 4000 shows that numbering starts at 1 with 4000-unit
        // segments.
        assertEquals("video1/seg-00004-800000-12000$.m4s", segment.uri);
        assertEquals(-1, segment.length);
        // 10 s at timescale 1000 with 4000-unit segments: 2.5 segments, counted as 3.
        assertEquals(3, t.getSegmentCount(10_000_000L));
        // Long.MIN_VALUE + 1 as the duration gives -1.
        assertEquals(-1, t.getSegmentCount(-9223372036854775807L));
    }

    @Test
    public void fixedInitEndNumberAndTimelineCounts() {
        TemplateTimeline fixed = timeline(null, 5, null);
        assertSame(fixed.initialization, fixed.getInitialization(new RequestContext(format)));
        // An end number of 5 sets the count to 5, although 10 s alone would give 3.
        assertEquals(5, fixed.getSegmentCount(10_000_000L));

        TemplateTimeline listed = timeline(null, -1,
                Arrays.asList(new SegmentEntry(0), new SegmentEntry(3000), new SegmentEntry(7500)));
        // With listed entries the count is the list size, and segment 3 takes the third entry's
        // start, 7500.
        assertEquals(3, listed.getSegmentCount(10_000_000L));
        assertEquals("video1/seg-00003-800000-7500$.m4s", listed.getSegment(new SegmentContext(format), 3).uri);
    }
}
