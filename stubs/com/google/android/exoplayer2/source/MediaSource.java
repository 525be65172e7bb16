// Stand-in for ExoPlayer (source.MediaSource): written from this project's callers; not the library's code.
package com.google.android.exoplayer2.source;

import java.util.Objects;

public interface MediaSource {

    /** A period id: the period's uid and the sequence number of the window it belongs to. */
    final class MediaPeriodId {
        public final Object periodUid;
        public final long windowSequenceNumber;

        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
            this.periodUid = periodUid;
            this.windowSequenceNumber = windowSequenceNumber;
        }

        /** A copy with a new uid. */
        public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
            return new MediaPeriodId(newPeriodUid, windowSequenceNumber);
        }

        @Override
        public boolean equals(Object o) {
            // Only the uid and sequence number count here; the library's id also holds and
            // compares ad group and ad indices.
            return o instanceof MediaPeriodId && ((MediaPeriodId) o).windowSequenceNumber == windowSequenceNumber
                    && Objects.equals(((MediaPeriodId) o).periodUid, periodUid);
        }

        @Override
        public int hashCode() {
            return Objects.hash(periodUid, windowSequenceNumber);
        }
    }
}
