/*
 * Indexes a track's segments and fills their init and media URIs from templates. Segments are
 * numbered from startNumber. Each number maps to a start time, either from the explicit
 * segmentTimeline list or as the offset times the fixed duration. The media template is then
 * filled with the format id, the segment number, the bitrate and that time.
 */
package media.segment;

import format.TrackFormat;

import template.UriTemplate;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class TemplateTimeline extends MultiSegmentBase {
    public final long endNumber;
    public final UriTemplate mediaTemplate;
    public final UriTemplate initTemplate;

    public TemplateTimeline(SampleQueue initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List list, long availabilityTimeOffset, UriTemplate initTemplate, UriTemplate mediaTemplate, long timeShiftBufferDepth, long periodStartTime) {
        super(initialization, timescale, presentationTimeOffset, startNumber, duration, list, availabilityTimeOffset, timeShiftBufferDepth, periodStartTime);
        this.initTemplate = initTemplate;
        this.mediaTemplate = mediaTemplate;
        this.endNumber = endNumber;
    }

    @Override
    public final SampleQueue getInitialization(RequestContext requestContext) {
        // With an init template, the URI is built with number and time 0; otherwise the stored
        // initialization is returned.
        if (this.initTemplate != null) {
            TrackFormat format = requestContext.format;
            return new SampleQueue(0, -1, this.initTemplate.buildUri(format.id, 0L, format.bitrate, 0L));
        }
        return this.initialization;
    }

    @Override
    public final long getSegmentCount(long periodDurationUs) {
        List list = this.segmentTimeline;
        if (list != null) {
            return list.size();
        }
        long lastNumber = this.endNumber;
        // An end number of -1 means none was given; with one, start 1 and end 10 give 10 segments.
        if (lastNumber != -1) {
            return (lastNumber - this.startNumber) + 1;
        }
        if (periodDurationUs != -9223372036854775807L) {
            // Rounds up so that a partial last segment is still counted
            BigInteger multiply = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(this.timescale));
            BigInteger multiply2 = BigInteger.valueOf(this.duration).multiply(BigInteger.valueOf(1000000L));
            return new BigDecimal(multiply).divide(new BigDecimal(multiply2), 0, RoundingMode.CEILING).toBigIntegerExact().longValue();
        }
        // With no list, no end number and the period value -9223372036854775807, the count is -1.
        return -1L;
    }

    @Override
    public final SampleQueue getSegment(SegmentContext segmentContext, long sequenceNumber) {
        long time;
        long firstNumber = this.startNumber;
        List list = this.segmentTimeline;
        if (list != null) {
            // The list index is the offset from startNumber: start 1 and sequence 3 read entry 2.
            time = ((SegmentEntry) list.get((int) (sequenceNumber - firstNumber))).startTime;
        } else {
            // Without a list the start time is the offset times duration: start 1, sequence 3 and
            // duration 4000 give 8000 timescale units.
            time = (sequenceNumber - firstNumber) * this.duration;
        }
        TrackFormat format = segmentContext.format;
        return new SampleQueue(0, -1, this.mediaTemplate.buildUri(format.id, sequenceNumber, format.bitrate, time));
    }
}
