// Stand-in only: reads the tracks that a stream declares, as ExoPlayer's extractors and HLS playlist parser find them, and maps them for the track selector (renderer 0 video, 1 audio, 2 text). It reads an HLS master playlist's #EXT-X-MEDIA renditions (and its variants as the video), an MPEG-TS program map table's streams, and an MP4's moov/trak handler and mdhd language; nothing is decoded. Other input fails as an unrecognized format.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MediaTracks {

    /**
     * A table or moov box past the first MiB is never seen here, while ExoPlayer's extractors read
     * on or seek until they find it.
     */
    private static final int MAX_BYTES = 1 << 20; // a live stream never ends: its tables come first
    private static final int VIDEO = 0;
    private static final int AUDIO = 1;
    private static final int TEXT = 2;

    private final List<List<TrackGroupArray.Track>> tracks = new ArrayList<>();
    private String handler;
    private String language;

    private MediaTracks() {
        for (int i = 0; i < 3; i++) {
            tracks.add(new ArrayList<>());
        }
    }

    static MappingTrackSelector.MappedTrackInfo read(InputStream in) throws IOException {
        byte[] data = readStart(in);
        MediaTracks media = new MediaTracks();
        if (startsWith(data, 0, "#EXTM3U")) {
            media.playlist(new String(data, StandardCharsets.UTF_8));
        } else if (data.length > 0 && data[0] == 0x47) {
            media.transportStream(data);
        } else if (startsWith(data, 4, "ftyp")) {
            media.boxes(data, 0, data.length);
        } else {
            // A plain IOException here; ExoPlayer throws UnrecognizedInputFormatException, whose
            // message also names the extractors it tried.
            throw new IOException("None of the available extractors could read the stream.");
        }
        TrackGroupArray[] groups = new TrackGroupArray[3];
        for (int i = 0; i < 3; i++) {
            groups[i] = new TrackGroupArray(media.tracks.get(i).toArray(new TrackGroupArray.Track[0]));
        }
        // There are only three renderers here, while ExoPlayer maps one entry per renderer of the
        // player.
        return new MappingTrackSelector.MappedTrackInfo(new int[] {2, 1, 3}, groups);
    }

    private static boolean startsWith(byte[] data, int offset, String text) {
        return data.length >= offset + text.length()
                && new String(data, offset, text.length(), StandardCharsets.US_ASCII).equals(text);
    }

    private static byte[] readStart(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; out.size() < MAX_BYTES && (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** HLS: TYPE=AUDIO and TYPE=SUBTITLES renditions by NAME and LANGUAGE; the variants (EXT-X-STREAM-INF) are one video group. */
    private void playlist(String text) {
        boolean variants = false;
        for (String line : text.split("\r?\n")) {
            if (line.startsWith("#EXT-X-MEDIA:")) {
                String type = attribute(line, "TYPE");
                int kind = "AUDIO".equals(type) ? AUDIO : "SUBTITLES".equals(type) ? TEXT : -1;
                if (kind >= 0) {
                    tracks.get(kind).add(new TrackGroupArray.Track(attribute(line, "NAME"), attribute(line, "LANGUAGE")));
                }
            } else if (line.startsWith("#EXT-X-STREAM-INF:")) {
                variants = true;
            }
        }
        if (variants) {
            // All variants make one track here, while ExoPlayer's video group holds one track per
            // variant.
            tracks.get(VIDEO).add(new TrackGroupArray.Track(null, null));
        }
    }

    private static String attribute(String line, String name) {
        Matcher m = Pattern.compile("[:,]" + name + "=(?:\"([^\"]*)\"|([^,]*))").matcher(line);
        return !m.find() ? null : m.group(1) != null ? m.group(1) : m.group(2);
    }

    /** MPEG-TS: the PAT gives the PMT's PID; the PMT's streams are typed by stream type (a DVB subtitling descriptor marks subtitles), with the ISO 639 language of their descriptors. */
    private void transportStream(byte[] d) {
        int pmtPid = -1;
        for (int pos = 0; pos + 188 <= d.length && d[pos] == 0x47; pos += 188) {
            int pid = (d[pos + 1] & 0x1f) << 8 | d[pos + 2] & 0xff;
            int adaptation = d[pos + 3] >> 4 & 3;
            if ((d[pos + 1] & 0x40) == 0 || adaptation == 2) {
                continue; // no section starts here; the tables fit in one packet each
            }
            int payload = pos + 4 + (adaptation == 3 ? 1 + (d[pos + 4] & 0xff) : 0);
            int s = payload + 1 + (d[payload] & 0xff);
            int end = Math.min(pos + 188, s + 3 + ((d[s + 1] & 0x0f) << 8 | d[s + 2] & 0xff) - 4); // less the CRC
            if (pid == 0 && d[s] == 0) {
                for (int p = s + 8; p + 4 <= end; p += 4) {
                    if ((d[p] & 0xff | d[p + 1] & 0xff) != 0) {
                        pmtPid = (d[p + 2] & 0x1f) << 8 | d[p + 3] & 0xff;
                    }
                }
            } else if (pid == pmtPid && d[s] == 2) {
                int p = s + 12 + ((d[s + 10] & 0x0f) << 8 | d[s + 11] & 0xff);
                while (p + 5 <= end) {
                    int streamType = d[p] & 0xff;
                    int esEnd = p + 5 + ((d[p + 3] & 0x0f) << 8 | d[p + 4] & 0xff);
                    String lang = null;
                    boolean subtitles = false;
                    for (int q = p + 5; q + 2 <= esEnd; q += 2 + (d[q + 1] & 0xff)) {
                        if (d[q] == 0x0a || d[q] == 0x59) {
                            lang = new String(d, q + 2, 3, StandardCharsets.US_ASCII);
                            subtitles |= d[q] == 0x59;
                        }
                    }
                    // E-AC-3 (0x87) and DTS (0x8A) streams are dropped here, though ExoPlayer
                    // reads them as audio.
                    int kind = subtitles ? TEXT : streamType == 0x01 || streamType == 0x02 || streamType == 0x1b || streamType == 0x24 ? VIDEO
                            : streamType == 0x03 || streamType == 0x04 || streamType == 0x0f || streamType == 0x81 ? AUDIO : -1;
                    if (kind >= 0) {
                        tracks.get(kind).add(new TrackGroupArray.Track(null, lang));
                    }
                    p = esEnd;
                }
                return;
            }
        }
    }

    /** MP4: moov, trak and mdia are entered; each trak's hdlr type (vide, soun, text/sbtl/subt) and mdhd language make its track. */
    private void boxes(byte[] d, int start, int end) {
        for (int pos = start; pos + 8 <= end; ) {
            int size = (d[pos] & 0xff) << 24 | (d[pos + 1] & 0xff) << 16 | (d[pos + 2] & 0xff) << 8 | d[pos + 3] & 0xff;
            // A 64-bit size (1) or a to-the-end size (0) stops the walk here, while ExoPlayer's
            // Mp4Extractor reads both.
            if (size < 8 || pos + size > end) {
                return; // a box past what was read
            }
            String type = new String(d, pos + 4, 4, StandardCharsets.US_ASCII);
            if (type.equals("moov") || type.equals("mdia")) {
                boxes(d, pos + 8, pos + size);
            } else if (type.equals("trak")) {
                handler = null;
                language = null;
                boxes(d, pos + 8, pos + size);
                int kind = "vide".equals(handler) ? VIDEO : "soun".equals(handler) ? AUDIO
                        : "text".equals(handler) || "sbtl".equals(handler) || "subt".equals(handler) ? TEXT : -1;
                if (kind >= 0) {
                    tracks.get(kind).add(new TrackGroupArray.Track(null, language));
                }
            } else if (type.equals("hdlr")) {
                handler = new String(d, pos + 16, 4, StandardCharsets.US_ASCII);
            } else if (type.equals("mdhd")) {
                int packed = pos + 8 + (d[pos + 8] == 1 ? 32 : 20); // after the version's times, timescale and duration
                int code = (d[packed] & 0x7f) << 8 | d[packed + 1] & 0xff;
                language = new String(new char[] {(char) ((code >> 10 & 31) + 0x60), (char) ((code >> 5 & 31) + 0x60), (char) ((code & 31) + 0x60)});
            }
            pos += size;
        }
    }
}
